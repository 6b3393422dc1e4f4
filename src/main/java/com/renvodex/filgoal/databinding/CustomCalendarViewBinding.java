/*
 * Binds the views of the custom_calendar_view layout to typed fields so callers can reach them
 * without repeated lookups. The two inflate methods build the view tree from the layout and hand
 * it to bind. bind resolves fourteen child views by ID and passes them to the private constructor.
 * A binding can only come out of bind, so every public field is set once and is never null
 * afterwards. If any child is absent, bind throws instead of returning a partly filled binding.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.matchespicker.OneFrameLayout;

public final class CustomCalendarViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout currentDate;

  @NonNull
  public final OneFrameLayout fragmentContainer;

  @NonNull
  public final ImageButton imageButtonDown;

  @NonNull
  public final ImageButton imageButtonUp;

  @NonNull
  public final LinearLayout layoutCurrentday;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView textViewD;

  @NonNull
  public final TextView textViewJ;

  @NonNull
  public final TextView textViewL;

  @NonNull
  public final TextView textViewM;

  @NonNull
  public final TextView textViewMY;

  @NonNull
  public final TextView textViewS;

  @NonNull
  public final TextView textViewV;

  @NonNull
  public final TextView textViewX;

  private CustomCalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout currentDate, @NonNull OneFrameLayout fragmentContainer,
      @NonNull ImageButton imageButtonDown, @NonNull ImageButton imageButtonUp,
      @NonNull LinearLayout layoutCurrentday, @NonNull RelativeLayout mainContent,
      @NonNull TextView textViewD, @NonNull TextView textViewJ, @NonNull TextView textViewL,
      @NonNull TextView textViewM, @NonNull TextView textViewMY, @NonNull TextView textViewS,
      @NonNull TextView textViewV, @NonNull TextView textViewX) {
    this.rootView = rootView;
    this.currentDate = currentDate;
    this.fragmentContainer = fragmentContainer;
    this.imageButtonDown = imageButtonDown;
    this.imageButtonUp = imageButtonUp;
    this.layoutCurrentday = layoutCurrentday;
    this.mainContent = mainContent;
    this.textViewD = textViewD;
    this.textViewJ = textViewJ;
    this.textViewL = textViewL;
    this.textViewM = textViewM;
    this.textViewMY = textViewMY;
    this.textViewS = textViewS;
    this.textViewV = textViewV;
    this.textViewX = textViewX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params for
    // the root from it while the attach is done by hand below; this way the returned view is
    // always the layout's own top view, not the parent.
    View root = inflater.inflate(R.layout.custom_calendar_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCalendarViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, the error message names the
    // first view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null, and the only other way out is the
    // return inside it, so reaching the code after the block always means a view was missing.
    missingId: {
      id = R.id.currentDate;
      // A view found under this ID but of a different type fails with a ClassCastException at this
      // assignment rather than reaching the null check.
      RelativeLayout currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      OneFrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageButtonDown;
      ImageButton imageButtonDown = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDown == null) {
        break missingId;
      }

      id = R.id.imageButtonUp;
      ImageButton imageButtonUp = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonUp == null) {
        break missingId;
      }

      id = R.id.layout_currentday;
      LinearLayout layoutCurrentday = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentday == null) {
        break missingId;
      }

      id = R.id.mainContent;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.textViewD;
      TextView textViewD = ViewBindings.findChildViewById(rootView, id);
      if (textViewD == null) {
        break missingId;
      }

      id = R.id.textViewJ;
      TextView textViewJ = ViewBindings.findChildViewById(rootView, id);
      if (textViewJ == null) {
        break missingId;
      }

      id = R.id.textViewL;
      TextView textViewL = ViewBindings.findChildViewById(rootView, id);
      if (textViewL == null) {
        break missingId;
      }

      id = R.id.textViewM;
      TextView textViewM = ViewBindings.findChildViewById(rootView, id);
      if (textViewM == null) {
        break missingId;
      }

      id = R.id.textViewMY;
      TextView textViewMY = ViewBindings.findChildViewById(rootView, id);
      if (textViewMY == null) {
        break missingId;
      }

      id = R.id.textViewS;
      TextView textViewS = ViewBindings.findChildViewById(rootView, id);
      if (textViewS == null) {
        break missingId;
      }

      id = R.id.textViewV;
      TextView textViewV = ViewBindings.findChildViewById(rootView, id);
      if (textViewV == null) {
        break missingId;
      }

      id = R.id.textViewX;
      TextView textViewX = ViewBindings.findChildViewById(rootView, id);
      if (textViewX == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type throws
      // ClassCastException here even though every child was found.
      return new CustomCalendarViewBinding((LinearLayout) rootView, currentDate, fragmentContainer,
          imageButtonDown, imageButtonUp, layoutCurrentday, mainContent, textViewD, textViewJ,
          textViewL, textViewM, textViewMY, textViewS, textViewV, textViewX);
    }
    // id still holds the last ID assigned before the break; for example, if imageButtonUp was the
    // first absent view, the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
