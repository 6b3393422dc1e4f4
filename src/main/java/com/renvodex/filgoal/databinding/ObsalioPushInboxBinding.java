/*
 * Binds the obsalio_push_inbox tree into one object of typed fields: a ListView, a WebView,
 * several RelativeLayouts, buttons, a CheckBox and text views. The inflate overloads create the
 * tree and pass its root to bind. bind performs the id lookups in order, casts the root partway
 * through, and hands the root plus nineteen views to the private constructor. Code that already
 * holds an inflated tree can call bind directly. A binding exists only once every lookup has
 * succeeded.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

/**
 * Holds the views of obsalio_push_inbox with a RelativeLayout root; eighteen children are required
 * and bind throws naming the first one absent.
 */
public final class ObsalioPushInboxBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; it comes from the cast in bind, not from an id
   * lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout obsalioBottomLayout;

  @NonNull
  public final AppCompatButton obsalioDeleteButton;

  @NonNull
  public final RelativeLayout obsalioEmptyLayout;

  @NonNull
  public final ImageView obsalioImageView1;

  @NonNull
  public final LinearLayout obsalioLinearLayout;

  @NonNull
  public final RelativeLayout obsalioListLayout;

  @NonNull
  public final ListView obsalioListView1;

  /**
   * Not looked up by id: bind fills it by casting the root, so anything done through this field
   * acts on the root view.
   */
  @NonNull
  public final RelativeLayout obsalioMainRelativeLayout;

  @NonNull
  public final AppCompatButton obsalioNext;

  @NonNull
  public final AppCompatButton obsalioPrev;

  @NonNull
  public final TextView obsalioPushCounterText;

  @NonNull
  public final AppCompatButton obsalioReadButton;

  @NonNull
  public final CheckBox obsalioSelectAllCheckBox;

  @NonNull
  public final TextView obsalioSelectAllCheckBoxText;

  @NonNull
  public final RelativeLayout obsalioTopLayout;

  /**
   * The field name mirrors the id R.id.obsalioTtextView2 read in bind. Renaming the id in the
   * layout means changing that lookup too.
   */
  @NonNull
  public final TextView obsalioTtextView2;

  @NonNull
  public final AppCompatButton obsalioUnreadButton;

  @NonNull
  public final RelativeLayout obsalioWebLayout;

  @NonNull
  public final WebView obsalioWebView;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null. The
   * argument order in bind's call must match this list exactly, because many parameters share a
   * type and a swap would still compile.
   */
  private ObsalioPushInboxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout obsalioBottomLayout, @NonNull AppCompatButton obsalioDeleteButton,
      @NonNull RelativeLayout obsalioEmptyLayout, @NonNull ImageView obsalioImageView1,
      @NonNull LinearLayout obsalioLinearLayout, @NonNull RelativeLayout obsalioListLayout,
      @NonNull ListView obsalioListView1, @NonNull RelativeLayout obsalioMainRelativeLayout,
      @NonNull AppCompatButton obsalioNext, @NonNull AppCompatButton obsalioPrev,
      @NonNull TextView obsalioPushCounterText, @NonNull AppCompatButton obsalioReadButton,
      @NonNull CheckBox obsalioSelectAllCheckBox, @NonNull TextView obsalioSelectAllCheckBoxText,
      @NonNull RelativeLayout obsalioTopLayout, @NonNull TextView obsalioTtextView2,
      @NonNull AppCompatButton obsalioUnreadButton, @NonNull RelativeLayout obsalioWebLayout,
      @NonNull WebView obsalioWebView) {
    this.rootView = rootView;
    this.obsalioBottomLayout = obsalioBottomLayout;
    this.obsalioDeleteButton = obsalioDeleteButton;
    this.obsalioEmptyLayout = obsalioEmptyLayout;
    this.obsalioImageView1 = obsalioImageView1;
    this.obsalioLinearLayout = obsalioLinearLayout;
    this.obsalioListLayout = obsalioListLayout;
    this.obsalioListView1 = obsalioListView1;
    this.obsalioMainRelativeLayout = obsalioMainRelativeLayout;
    this.obsalioNext = obsalioNext;
    this.obsalioPrev = obsalioPrev;
    this.obsalioPushCounterText = obsalioPushCounterText;
    this.obsalioReadButton = obsalioReadButton;
    this.obsalioSelectAllCheckBox = obsalioSelectAllCheckBox;
    this.obsalioSelectAllCheckBoxText = obsalioSelectAllCheckBoxText;
    this.obsalioTopLayout = obsalioTopLayout;
    this.obsalioTtextView2 = obsalioTtextView2;
    this.obsalioUnreadButton = obsalioUnreadButton;
    this.obsalioWebLayout = obsalioWebLayout;
    this.obsalioWebView = obsalioWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ObsalioPushInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObsalioPushInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so inflation never attaches on its own. The branch below
    // adds the root, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.obsalio_push_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObsalioPushInboxBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the labeled block can report which one
    // failed.
    int id;
    missingId: {
      // Lookups run in a fixed order. If several views are absent, only the first one in this
      // order appears in the exception.
      id = R.id.obsalioBottomLayout;
      RelativeLayout obsalioBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (obsalioBottomLayout == null) {
        break missingId;
      }

      id = R.id.obsalioDeleteButton;
      AppCompatButton obsalioDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (obsalioDeleteButton == null) {
        break missingId;
      }

      id = R.id.obsalioEmptyLayout;
      RelativeLayout obsalioEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (obsalioEmptyLayout == null) {
        break missingId;
      }

      id = R.id.obsalioImageView1;
      ImageView obsalioImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (obsalioImageView1 == null) {
        break missingId;
      }

      id = R.id.obsalioLinearLayout;
      LinearLayout obsalioLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (obsalioLinearLayout == null) {
        break missingId;
      }

      id = R.id.obsalioListLayout;
      RelativeLayout obsalioListLayout = ViewBindings.findChildViewById(rootView, id);
      if (obsalioListLayout == null) {
        break missingId;
      }

      id = R.id.obsalioListView1;
      ListView obsalioListView1 = ViewBindings.findChildViewById(rootView, id);
      if (obsalioListView1 == null) {
        break missingId;
      }

      // Placed between lookups and done without any id check. A root that is not a RelativeLayout
      // throws ClassCastException here, and obsalioNext and the later views are never searched.
      RelativeLayout obsalioMainRelativeLayout = (RelativeLayout) rootView;

      id = R.id.obsalioNext;
      AppCompatButton obsalioNext = ViewBindings.findChildViewById(rootView, id);
      if (obsalioNext == null) {
        break missingId;
      }

      id = R.id.obsalioPrev;
      AppCompatButton obsalioPrev = ViewBindings.findChildViewById(rootView, id);
      if (obsalioPrev == null) {
        break missingId;
      }

      id = R.id.obsalioPushCounterText;
      TextView obsalioPushCounterText = ViewBindings.findChildViewById(rootView, id);
      if (obsalioPushCounterText == null) {
        break missingId;
      }

      id = R.id.obsalioReadButton;
      AppCompatButton obsalioReadButton = ViewBindings.findChildViewById(rootView, id);
      if (obsalioReadButton == null) {
        break missingId;
      }

      id = R.id.obsalioSelectAllCheckBox;
      // The declared local type must match the widget in the layout. The generic lookup result is
      // cast on assignment, and a mismatch throws ClassCastException instead of breaking out of
      // the block.
      CheckBox obsalioSelectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (obsalioSelectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.obsalioSelectAllCheckBoxText;
      TextView obsalioSelectAllCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (obsalioSelectAllCheckBoxText == null) {
        break missingId;
      }

      id = R.id.obsalioTopLayout;
      RelativeLayout obsalioTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (obsalioTopLayout == null) {
        break missingId;
      }

      id = R.id.obsalioTtextView2;
      TextView obsalioTtextView2 = ViewBindings.findChildViewById(rootView, id);
      if (obsalioTtextView2 == null) {
        break missingId;
      }

      id = R.id.obsalioUnreadButton;
      AppCompatButton obsalioUnreadButton = ViewBindings.findChildViewById(rootView, id);
      if (obsalioUnreadButton == null) {
        break missingId;
      }

      id = R.id.obsalioWebLayout;
      RelativeLayout obsalioWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (obsalioWebLayout == null) {
        break missingId;
      }

      id = R.id.obsalioWebView;
      // Last lookup; once past it, every required child is known to be non-null.
      WebView obsalioWebView = ViewBindings.findChildViewById(rootView, id);
      if (obsalioWebView == null) {
        break missingId;
      }

      // The root is cast again here and also passed as obsalioMainRelativeLayout, so both
      // references point to one view.
      return new ObsalioPushInboxBinding((RelativeLayout) rootView, obsalioBottomLayout,
          obsalioDeleteButton, obsalioEmptyLayout, obsalioImageView1, obsalioLinearLayout,
          obsalioListLayout, obsalioListView1, obsalioMainRelativeLayout, obsalioNext, obsalioPrev,
          obsalioPushCounterText, obsalioReadButton, obsalioSelectAllCheckBox,
          obsalioSelectAllCheckBoxText, obsalioTopLayout, obsalioTtextView2, obsalioUnreadButton,
          obsalioWebLayout, obsalioWebView);
    }
    // Example: if obsalioPrev is missing, id equals R.id.obsalioPrev and the lookups from
    // obsalioPushCounterText onward are skipped. The message then ends with the name in the form
    // package:id/obsalioPrev.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it. It also
    // propagates out of both inflate methods, since they end by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
