/*
 * Binds the header_home layout, a LinearLayout root holding: yesterday, today and tomorrow
 * buttons, a button row, a matches RecyclerView with its pager container, a more text with its
 * container, a no-data text, a co-sponsor image and a FrameLayout container. inflate builds the
 * tree and calls bind. bind resolves all eleven children in a fixed order and returns a holder
 * whose fields are all non-null, or throws a NullPointerException naming the first child not
 * found. Each holder refers only to the tree it was bound to.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class HeaderHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the whole tree, so adding it to a container shows every view
   * below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnToday;

  @NonNull
  public final AppCompatButton btnTomorrow;

  @NonNull
  public final AppCompatButton btnYesterday;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivCoSponsor;

  @NonNull
  public final RelativeLayout matchesPagerLay;

  @NonNull
  public final TextView more;

  @NonNull
  public final RelativeLayout moreLay;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final LinearLayout tabButtons;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, and called from bind alone once all eleven lookups have produced a view.
   */
  private HeaderHomeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnToday,
      @NonNull AppCompatButton btnTomorrow, @NonNull AppCompatButton btnYesterday,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivCoSponsor,
      @NonNull RelativeLayout matchesPagerLay, @NonNull TextView more,
      @NonNull RelativeLayout moreLay, @NonNull RecyclerView rvMatches,
      @NonNull LinearLayout tabButtons, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnToday = btnToday;
    this.btnTomorrow = btnTomorrow;
    this.btnYesterday = btnYesterday;
    this.fragmentContainer = fragmentContainer;
    this.ivCoSponsor = ivCoSponsor;
    this.matchesPagerLay = matchesPagerLay;
    this.more = more;
    this.moreLay = moreLay;
    this.rvMatches = rvMatches;
    this.tabButtons = tabButtons;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. A given parent only provides layout params, and the addView
    // below attaches the root when asked.
    View root = inflater.inflate(R.layout.header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order. For example, with btn_tomorrow and
      // tv_no_data both missing, the block breaks at btn_tomorrow and the message names it;
      // tv_no_data is never checked.
      id = R.id.btn_today;
      AppCompatButton btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.btn_tomorrow;
      AppCompatButton btnTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (btnTomorrow == null) {
        break missingId;
      }

      id = R.id.btn_yesterday;
      AppCompatButton btnYesterday = ViewBindings.findChildViewById(rootView, id);
      if (btnYesterday == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_co_sponsor;
      ImageView ivCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivCoSponsor == null) {
        break missingId;
      }

      id = R.id.matches_pager_lay;
      RelativeLayout matchesPagerLay = ViewBindings.findChildViewById(rootView, id);
      if (matchesPagerLay == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_lay;
      RelativeLayout moreLay = ViewBindings.findChildViewById(rootView, id);
      if (moreLay == null) {
        break missingId;
      }

      id = R.id.rv_matches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.tab_buttons;
      LinearLayout tabButtons = ViewBindings.findChildViewById(rootView, id);
      if (tabButtons == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException. The eleven
      // children are passed in the order the constructor declares.
      return new HeaderHomeBinding((LinearLayout) rootView, btnToday, btnTomorrow, btnYesterday,
          fragmentContainer, ivCoSponsor, matchesPagerLay, more, moreLay, rvMatches, tabButtons,
          tvNoData);
    }
    // Only reached through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
