/*
 * Binds the custom_co_sponsor_strip layout, whose only required child is a single image view under
 * a RelativeLayout root. Both inflate variants end in bind, which either returns a complete
 * binding or throws.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class CustomCoSponsorStripBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoSponsor;

  private CustomCoSponsorStripBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoSponsor) {
    this.rootView = rootView;
    this.ivCoSponsor = ivCoSponsor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCoSponsorStripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCoSponsorStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout's own root, which bind
    // then casts to RelativeLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.custom_co_sponsor_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCoSponsorStripBinding bind(@NonNull View rootView) {
    // With only one view to find, the check is inline instead of using a labeled block; the ID is
    // repeated in the error path so the message can name it.
    ImageView ivCoSponsor = ViewBindings.findChildViewById(rootView, R.id.iv_co_sponsor);
    if (ivCoSponsor == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.iv_co_sponsor);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomCoSponsorStripBinding((RelativeLayout) rootView, ivCoSponsor);
  }
}
