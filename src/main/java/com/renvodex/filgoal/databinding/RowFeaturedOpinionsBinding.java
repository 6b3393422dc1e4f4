/*
 * Binds the row_featured_opinions layout, whose root is a LinearLayout, to twenty typed child
 * fields. Sixteen of them form four numbered groups, each with a SimpleDraweeView, a LinearLayout,
 * a recent-opinion TextView and a writer TextView. The other four are divider Views. inflate
 * always ends in bind, which searches for each child by ID and either constructs the binding or
 * throws at the first missing one. Unlike some bindings, no child field is the root itself, so the
 * root is reachable only through getRoot.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;

public final class RowFeaturedOpinionsBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout; bind casts the inflated root to that
   * type, so a different root class throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered groups are separate final fields, not arrays, so code that walks groups 1 to 4
   * must name each field. Adding a fifth group needs a new layout ID, field, constructor parameter
   * and lookup.
   */
  @NonNull
  public final SimpleDraweeView ivWriter1;

  @NonNull
  public final SimpleDraweeView ivWriter2;

  @NonNull
  public final SimpleDraweeView ivWriter3;

  @NonNull
  public final SimpleDraweeView ivWriter4;

  @NonNull
  public final LinearLayout lvFeature1;

  @NonNull
  public final LinearLayout lvFeature2;

  @NonNull
  public final LinearLayout lvFeature3;

  @NonNull
  public final LinearLayout lvFeature4;

  @NonNull
  public final TextView tvRecentOpinion1;

  @NonNull
  public final TextView tvRecentOpinion2;

  @NonNull
  public final TextView tvRecentOpinion3;

  @NonNull
  public final TextView tvRecentOpinion4;

  @NonNull
  public final TextView tvWriter1;

  @NonNull
  public final TextView tvWriter2;

  @NonNull
  public final TextView tvWriter3;

  @NonNull
  public final TextView tvWriter4;

  /**
   * The four divider fields are typed plain View, so the layout can use any view class for these
   * IDs without a cast failure in bind.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vFeature1Divider;

  @NonNull
  public final View vFeature2Divider;

  @NonNull
  public final View vFeatureBetweenDivider;

  /**
   * Twenty-one parameters: the root first, then the children in the order bind finds them.
   * Private, so only bind creates instances.
   */
  private RowFeaturedOpinionsBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivWriter1, @NonNull SimpleDraweeView ivWriter2,
      @NonNull SimpleDraweeView ivWriter3, @NonNull SimpleDraweeView ivWriter4,
      @NonNull LinearLayout lvFeature1, @NonNull LinearLayout lvFeature2,
      @NonNull LinearLayout lvFeature3, @NonNull LinearLayout lvFeature4,
      @NonNull TextView tvRecentOpinion1, @NonNull TextView tvRecentOpinion2,
      @NonNull TextView tvRecentOpinion3, @NonNull TextView tvRecentOpinion4,
      @NonNull TextView tvWriter1, @NonNull TextView tvWriter2, @NonNull TextView tvWriter3,
      @NonNull TextView tvWriter4, @NonNull View vDivider, @NonNull View vFeature1Divider,
      @NonNull View vFeature2Divider, @NonNull View vFeatureBetweenDivider) {
    this.rootView = rootView;
    this.ivWriter1 = ivWriter1;
    this.ivWriter2 = ivWriter2;
    this.ivWriter3 = ivWriter3;
    this.ivWriter4 = ivWriter4;
    this.lvFeature1 = lvFeature1;
    this.lvFeature2 = lvFeature2;
    this.lvFeature3 = lvFeature3;
    this.lvFeature4 = lvFeature4;
    this.tvRecentOpinion1 = tvRecentOpinion1;
    this.tvRecentOpinion2 = tvRecentOpinion2;
    this.tvRecentOpinion3 = tvRecentOpinion3;
    this.tvRecentOpinion4 = tvRecentOpinion4;
    this.tvWriter1 = tvWriter1;
    this.tvWriter2 = tvWriter2;
    this.tvWriter3 = tvWriter3;
    this.tvWriter4 = tvWriter4;
    this.vDivider = vDivider;
    this.vFeature1Divider = vFeature1Divider;
    this.vFeature2Divider = vFeature2Divider;
    this.vFeatureBetweenDivider = vFeatureBetweenDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeaturedOpinionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root LinearLayout gets no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeaturedOpinionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets the parent shape layout params while
    // attachment stays optional; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_featured_opinions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeaturedOpinionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups go by kind, not by group: all four writer images first, then the four layouts,
      // opinions, writers and dividers. A layout missing both iv_writer3 and tv_writer1 therefore
      // reports iv_writer3.
      id = R.id.iv_writer1;
      SimpleDraweeView ivWriter1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWriter1 == null) {
        break missingId;
      }

      id = R.id.iv_writer2;
      SimpleDraweeView ivWriter2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWriter2 == null) {
        break missingId;
      }

      id = R.id.iv_writer3;
      SimpleDraweeView ivWriter3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWriter3 == null) {
        break missingId;
      }

      id = R.id.iv_writer4;
      SimpleDraweeView ivWriter4 = ViewBindings.findChildViewById(rootView, id);
      if (ivWriter4 == null) {
        break missingId;
      }

      // A view with this ID that is not a LinearLayout passes the null check only after a
      // ClassCastException on assignment, since the generic lookup casts to the variable's type.
      id = R.id.lv_feature1;
      LinearLayout lvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (lvFeature1 == null) {
        break missingId;
      }

      id = R.id.lv_feature2;
      LinearLayout lvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (lvFeature2 == null) {
        break missingId;
      }

      id = R.id.lv_feature3;
      LinearLayout lvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (lvFeature3 == null) {
        break missingId;
      }

      id = R.id.lv_feature4;
      LinearLayout lvFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (lvFeature4 == null) {
        break missingId;
      }

      id = R.id.tv_recent_opinion1;
      TextView tvRecentOpinion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentOpinion1 == null) {
        break missingId;
      }

      id = R.id.tv_recent_opinion2;
      TextView tvRecentOpinion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentOpinion2 == null) {
        break missingId;
      }

      id = R.id.tv_recent_opinion3;
      TextView tvRecentOpinion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentOpinion3 == null) {
        break missingId;
      }

      id = R.id.tv_recent_opinion4;
      TextView tvRecentOpinion4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentOpinion4 == null) {
        break missingId;
      }

      id = R.id.tv_writer1;
      TextView tvWriter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWriter1 == null) {
        break missingId;
      }

      id = R.id.tv_writer2;
      TextView tvWriter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWriter2 == null) {
        break missingId;
      }

      id = R.id.tv_writer3;
      TextView tvWriter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWriter3 == null) {
        break missingId;
      }

      id = R.id.tv_writer4;
      TextView tvWriter4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWriter4 == null) {
        break missingId;
      }

      // The divider lookups ask for plain View, so they fail only when the ID is absent, never on
      // type.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_feature1_divider;
      View vFeature1Divider = ViewBindings.findChildViewById(rootView, id);
      if (vFeature1Divider == null) {
        break missingId;
      }

      id = R.id.v_feature2_divider;
      View vFeature2Divider = ViewBindings.findChildViewById(rootView, id);
      if (vFeature2Divider == null) {
        break missingId;
      }

      id = R.id.v_feature_between_divider;
      View vFeatureBetweenDivider = ViewBindings.findChildViewById(rootView, id);
      if (vFeatureBetweenDivider == null) {
        break missingId;
      }

      // Reached only when all twenty searches succeeded, so every constructor argument is
      // non-null.
      return new RowFeaturedOpinionsBinding((LinearLayout) rootView, ivWriter1, ivWriter2,
          ivWriter3, ivWriter4, lvFeature1, lvFeature2, lvFeature3, lvFeature4, tvRecentOpinion1,
          tvRecentOpinion2, tvRecentOpinion3, tvRecentOpinion4, tvWriter1, tvWriter2, tvWriter3,
          tvWriter4, vDivider, vFeature1Divider, vFeature2Divider, vFeatureBetweenDivider);
    }
    // id still holds the failing ID, and getResourceName turns it into its readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
