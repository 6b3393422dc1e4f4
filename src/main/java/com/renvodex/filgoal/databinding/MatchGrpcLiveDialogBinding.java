/*
 * Binds the match_grpc_live_dialog layout: inflate builds the view tree and hands its root to
 * bind. bind looks up four required child views by id and returns a holder of them, or throws
 * naming the first id it did not find. The root must be a CardView, because bind casts it and
 * getRoot returns that same object.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class MatchGrpcLiveDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the concrete CardView so callers need
   * no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView doneBtn;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final TextView tvMatchInfo;

  @NonNull
  public final TextView tvMatchInfoTip;

  private MatchGrpcLiveDialogBinding(@NonNull CardView rootView, @NonNull ImageView doneBtn,
      @NonNull ImageView ivLive, @NonNull TextView tvMatchInfo,
      @NonNull TextView tvMatchInfoTip) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.ivLive = ivLive;
    this.tvMatchInfo = tvMatchInfo;
    this.tvMatchInfoTip = tvMatchInfoTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchGrpcLiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. With a null parent no container supplies layout params, and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchGrpcLiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while attaching is done
    // separately below, so the view returned is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.match_grpc_live_dialog, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchGrpcLiveDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.doneBtn;
      ImageView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.ivLive;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.tvMatchInfo;
      TextView tvMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchInfo == null) {
        break missingId;
      }

      id = R.id.tvMatchInfoTip;
      TextView tvMatchInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchInfoTip == null) {
        break missingId;
      }

      return new MatchGrpcLiveDialogBinding((CardView) rootView, doneBtn, ivLive, tvMatchInfo,
          tvMatchInfoTip);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
