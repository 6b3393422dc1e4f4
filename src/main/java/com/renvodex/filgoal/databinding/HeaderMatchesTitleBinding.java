/*
 * Binds the header_matches_title layout, whose only required child is champ_name. Either inflate
 * overload ends in bind, which throws a NullPointerException naming champ_name if it is absent.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class HeaderMatchesTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView champName;

  private HeaderMatchesTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView champName) {
    this.rootView = rootView;
    this.champName = champName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMatchesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMatchesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_matches_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMatchesTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.champ_name;
      TextView champName = ViewBindings.findChildViewById(rootView, id);
      if (champName == null) {
        break missingId;
      }

      // Only champ_name and the RelativeLayout cast are checked. Any tree with a RelativeLayout
      // root that contains champ_name therefore binds, including one inflated from header_matches.
      return new HeaderMatchesTitleBinding((RelativeLayout) rootView, champName);
    }
    // id can only be R.id.champ_name here, because that is the single lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
