/*
 * Binds the activity_selection layout, whose root is a ConstraintLayout, to final typed fields.
 * inflate creates the view tree and passes its root to bind. bind finds ten required children by
 * id in a fixed order and wraps the empty-state and toolbar includes in their own binding classes.
 * It throws on the first missing child. The main field is not looked up; it is the root itself, so
 * main and getRoot() return the same object.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivitySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintChoice;

  @NonNull
  public final ConstraintLayout constraintChoiceContainer;

  /**
   * Holds the binding of the included empty-state layout, so that layout's inner views are reached
   * through this object's fields.
   */
  @NonNull
  public final EmptyFollowersLayoutBinding emptyLayout;

  @NonNull
  public final CustomToolbarBinding inToolbar;

  /**
   * bind sets this to the root view itself rather than finding it with a lookup, so it is always
   * the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvFavs;

  /**
   * This is the framework android.widget.Switch, so callers use its API and not that of any other
   * switch class.
   */
  @NonNull
  public final Switch switchMatches;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvInfo;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vDivider;

  private ActivitySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintChoice,
      @NonNull ConstraintLayout constraintChoiceContainer,
      @NonNull EmptyFollowersLayoutBinding emptyLayout, @NonNull CustomToolbarBinding inToolbar,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvFavs, @NonNull Switch switchMatches, @NonNull TextView tvChoice,
      @NonNull TextView tvInfo, @NonNull View vDivider) {
    this.rootView = rootView;
    this.constraintChoice = constraintChoice;
    this.constraintChoiceContainer = constraintChoiceContainer;
    this.emptyLayout = emptyLayout;
    this.inToolbar = inToolbar;
    this.main = main;
    this.progressbar = progressbar;
    this.rvFavs = rvFavs;
    this.switchMatches = switchMatches;
    this.tvChoice = tvChoice;
    this.tvInfo = tvInfo;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and then added by hand if attachToParent is true. A true flag
   * with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten ids are checked, in the order below, and id always holds the one being tried. Example: if
   * both progressbar and tvInfo are missing, the exception names progressbar, because the first
   * failure ends the block.
   */
  @NonNull
  public static ActivitySelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.constraintChoice;
      ConstraintLayout constraintChoice = ViewBindings.findChildViewById(rootView, id);
      if (constraintChoice == null) {
        break missingId;
      }

      id = R.id.constraintChoiceContainer;
      ConstraintLayout constraintChoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintChoiceContainer == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The empty layout is checked before the toolbar, so a layout missing both of them reports
      // empty_layout.
      EmptyFollowersLayoutBinding binding_emptyLayout = EmptyFollowersLayoutBinding.bind(emptyLayout);

      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      // Taken directly from the root with no lookup or null check. The cast runs before the
      // remaining lookups, so a root of another type throws ClassCastException even if a later
      // view is also missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvFavs;
      RecyclerView rvFavs = ViewBindings.findChildViewById(rootView, id);
      if (rvFavs == null) {
        break missingId;
      }

      id = R.id.switchMatches;
      Switch switchMatches = ViewBindings.findChildViewById(rootView, id);
      if (switchMatches == null) {
        break missingId;
      }

      id = R.id.tvChoice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root was already cast for main, so this second cast cannot fail at this point.
      return new ActivitySelectionBinding((ConstraintLayout) rootView, constraintChoice,
          constraintChoiceContainer, binding_emptyLayout, binding_inToolbar, main, progressbar,
          rvFavs, switchMatches, tvChoice, tvInfo, vDivider);
    }
    // Reached only through a break; getResourceName turns the last id tried into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
