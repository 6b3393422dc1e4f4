/*
 * Binds the header_matches layout: inflate builds the tree and passes its root to bind. bind looks
 * up three children in order and builds the binding only if all three are found. Otherwise it
 * throws a NullPointerException naming the first missing id. The root must be a RelativeLayout.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class HeaderMatchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView champName;

  @NonNull
  public final ImageView ivCoSponsor;

  @NonNull
  public final RelativeLayout layChampName;

  private HeaderMatchesBinding(@NonNull RelativeLayout rootView, @NonNull TextView champName,
      @NonNull ImageView ivCoSponsor, @NonNull RelativeLayout layChampName) {
    this.rootView = rootView;
    this.champName = champName;
    this.ivCoSponsor = ivCoSponsor;
    this.layChampName = layChampName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings here, the parent only supplies layout params during inflation.
    // Attaching is done by addView so that bind receives the layout's root.
    View root = inflater.inflate(R.layout.header_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMatchesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.champ_name;
      TextView champName = ViewBindings.findChildViewById(rootView, id);
      if (champName == null) {
        break missingId;
      }

      // R.id.iv_co_sponsor is the same app-wide id constant used by
      // HeaderMatchCenterRevampBinding. Each lookup searches only under its own root, so the two
      // layouts do not clash.
      id = R.id.iv_co_sponsor;
      ImageView ivCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivCoSponsor == null) {
        break missingId;
      }

      id = R.id.lay_champ_name;
      RelativeLayout layChampName = ViewBindings.findChildViewById(rootView, id);
      if (layChampName == null) {
        break missingId;
      }

      return new HeaderMatchesBinding((RelativeLayout) rootView, champName, ivCoSponsor,
          layChampName);
    }
    // Example: if lay_champ_name alone is missing, id holds R.id.lay_champ_name when control
    // breaks out, and that resource name is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
