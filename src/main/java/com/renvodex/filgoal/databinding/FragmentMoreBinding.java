/*
 * Connects the fragment_more layout to typed references, so callers reach its views without
 * looking each one up by ID. The two static inflate methods build the view tree from that layout
 * and pass its root to bind. bind finds each required descendant, wraps the included toolbar in
 * its own binding, and hands everything to the private constructor. Every field is final, so once
 * bind returns, each one points at a view inside the same tree. getRoot gives the outer
 * LinearLayout that a fragment returns as its content.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. A caller that already holds an inflated fragment_more tree can call bind on its root
 * instead of inflating again.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, this is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout albumsLayout;
  @NonNull
  public final RelativeLayout bookmarkLayout;
  @NonNull
  public final LinearLayout champsLayout;
  @NonNull
  public final RelativeLayout facebookPageLayout;
  @NonNull
  public final LinearLayout favoritesLayout;
  @NonNull
  public final RelativeLayout filgoalProLayout;
  @NonNull
  public final LinearLayout freeOpinionsLayout;
  @NonNull
  public final LinearLayout gamesLayout;
  /**
   * Holds a nested binding for an included layout rather than a plain view, so the toolbar's own
   * children are reached through that object's fields.
   */
  @NonNull
  public final NewCustomToolbarBinding idCustomToolbar;
  @NonNull
  public final ImageView imageView2;
  @NonNull
  public final ImageView ivFb;
  @NonNull
  public final ImageView ivLogout;
  @NonNull
  public final ImageView ivPlayStoreApps;
  @NonNull
  public final ImageView ivPro;
  @NonNull
  public final ImageView ivSettings;
  @NonNull
  public final ImageView ivSignIn;
  @NonNull
  public final CircleImageView ivUser;
  @NonNull
  public final RelativeLayout logoutLayout;
  @NonNull
  public final LinearLayout matchesLayout;
  @NonNull
  public final View moreAppsDivider;
  @NonNull
  public final LinearLayout newsLayout;
  @NonNull
  public final RelativeLayout playStoreAppsLayout;
  @NonNull
  public final RelativeLayout rlDiscover;
  @NonNull
  public final RecyclerView rvDiscover;
  @NonNull
  public final LinearLayout sectionsLayout;
  @NonNull
  public final RelativeLayout settingsLayout;
  @NonNull
  public final RelativeLayout signInLayout;
  @NonNull
  public final TextView tvCounter;
  @NonNull
  public final TextView tvDiscover;
  @NonNull
  public final TextView tvUserName;
  @NonNull
  public final LinearLayout videosLayout;

  /**
   * Only stores its arguments. Every lookup and null check happens in bind before this runs, which
   * is why every field can be declared non-null.
   */
  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout albumsLayout,
      @NonNull RelativeLayout bookmarkLayout, @NonNull LinearLayout champsLayout,
      @NonNull RelativeLayout facebookPageLayout, @NonNull LinearLayout favoritesLayout,
      @NonNull RelativeLayout filgoalProLayout, @NonNull LinearLayout freeOpinionsLayout,
      @NonNull LinearLayout gamesLayout, @NonNull NewCustomToolbarBinding idCustomToolbar,
      @NonNull ImageView imageView2, @NonNull ImageView ivFb, @NonNull ImageView ivLogout,
      @NonNull ImageView ivPlayStoreApps, @NonNull ImageView ivPro, @NonNull ImageView ivSettings,
      @NonNull ImageView ivSignIn, @NonNull CircleImageView ivUser,
      @NonNull RelativeLayout logoutLayout, @NonNull LinearLayout matchesLayout,
      @NonNull View moreAppsDivider, @NonNull LinearLayout newsLayout,
      @NonNull RelativeLayout playStoreAppsLayout, @NonNull RelativeLayout rlDiscover,
      @NonNull RecyclerView rvDiscover, @NonNull LinearLayout sectionsLayout,
      @NonNull RelativeLayout settingsLayout, @NonNull RelativeLayout signInLayout,
      @NonNull TextView tvCounter, @NonNull TextView tvDiscover, @NonNull TextView tvUserName,
      @NonNull LinearLayout videosLayout) {
    this.rootView = rootView;
    this.albumsLayout = albumsLayout;
    this.bookmarkLayout = bookmarkLayout;
    this.champsLayout = champsLayout;
    this.facebookPageLayout = facebookPageLayout;
    this.favoritesLayout = favoritesLayout;
    this.filgoalProLayout = filgoalProLayout;
    this.freeOpinionsLayout = freeOpinionsLayout;
    this.gamesLayout = gamesLayout;
    this.idCustomToolbar = idCustomToolbar;
    this.imageView2 = imageView2;
    this.ivFb = ivFb;
    this.ivLogout = ivLogout;
    this.ivPlayStoreApps = ivPlayStoreApps;
    this.ivPro = ivPro;
    this.ivSettings = ivSettings;
    this.ivSignIn = ivSignIn;
    this.ivUser = ivUser;
    this.logoutLayout = logoutLayout;
    this.matchesLayout = matchesLayout;
    this.moreAppsDivider = moreAppsDivider;
    this.newsLayout = newsLayout;
    this.playStoreAppsLayout = playStoreAppsLayout;
    this.rlDiscover = rlDiscover;
    this.rvDiscover = rvDiscover;
    this.sectionsLayout = sectionsLayout;
    this.settingsLayout = settingsLayout;
    this.signInLayout = signInLayout;
    this.tvCounter = tvCounter;
    this.tvDiscover = tvDiscover;
    this.tvUserName = tvUserName;
    this.videosLayout = videosLayout;
  }

  /**
   * Returns the same LinearLayout that bind received, so attaching or detaching it moves the whole
   * tree that these fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters on the root of fragment_more
   * are not resolved against any container.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the view is added to it
   * directly. With a parent and false, the parent only supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps the return value as the layout's own
    // root, which bind needs. If the inflater attached the view itself, it would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required IDs in a fixed order and stops at the first one that no descendant of
   * rootView carries. For example, if the tree has signInLayout but no tvCounter, the block breaks
   * with id equal to R.id.tvCounter, and the message ends with that resource name.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block stands in for a chain of nested ifs. Any break skips the return and falls
    // to the error path, carrying whatever value id held at that moment.
    missingId: {
      // id is assigned before each lookup so that a failed lookup reports this exact view rather
      // than the previous one.
      id = R.id.albumsLayout;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID. The result takes the type of the variable it is assigned to, so a view of another
      // class with this ID fails here with a ClassCastException, not with the missing-view error.
      LinearLayout albumsLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumsLayout == null) {
        break missingId;
      }

      id = R.id.bookmarkLayout;
      RelativeLayout bookmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkLayout == null) {
        break missingId;
      }

      id = R.id.champsLayout;
      LinearLayout champsLayout = ViewBindings.findChildViewById(rootView, id);
      if (champsLayout == null) {
        break missingId;
      }

      id = R.id.facebookPageLayout;
      RelativeLayout facebookPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookPageLayout == null) {
        break missingId;
      }

      id = R.id.favoritesLayout;
      LinearLayout favoritesLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritesLayout == null) {
        break missingId;
      }

      id = R.id.filgoalProLayout;
      RelativeLayout filgoalProLayout = ViewBindings.findChildViewById(rootView, id);
      if (filgoalProLayout == null) {
        break missingId;
      }

      id = R.id.freeOpinionsLayout;
      LinearLayout freeOpinionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeOpinionsLayout == null) {
        break missingId;
      }

      id = R.id.gamesLayout;
      LinearLayout gamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (gamesLayout == null) {
        break missingId;
      }

      id = R.id.id_custom_toolbar;
      // Looked up as a plain View because the include is wrapped on the next step; a null still
      // counts as missing under the toolbar's ID.
      View idCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idCustomToolbar == null) {
        break missingId;
      }
      // Any exception thrown while binding the included toolbar propagates from this call and does
      // not pass through this block's error path.
      NewCustomToolbarBinding binding_idCustomToolbar = NewCustomToolbarBinding.bind(idCustomToolbar);

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivFb;
      ImageView ivFb = ViewBindings.findChildViewById(rootView, id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivPlayStoreApps;
      ImageView ivPlayStoreApps = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStoreApps == null) {
        break missingId;
      }

      id = R.id.ivPro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivSignIn;
      ImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.ivUser;
      // The view with this ID must be a CircleImageView from the de.hdodenhof library, not just
      // any ImageView, since the result is assigned to that type.
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.logoutLayout;
      RelativeLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.matchesLayout;
      LinearLayout matchesLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchesLayout == null) {
        break missingId;
      }

      id = R.id.moreAppsDivider;
      View moreAppsDivider = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsDivider == null) {
        break missingId;
      }

      id = R.id.newsLayout;
      LinearLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.playStoreAppsLayout;
      RelativeLayout playStoreAppsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playStoreAppsLayout == null) {
        break missingId;
      }

      id = R.id.rlDiscover;
      RelativeLayout rlDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscover == null) {
        break missingId;
      }

      id = R.id.rvDiscover;
      RecyclerView rvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscover == null) {
        break missingId;
      }

      id = R.id.sectionsLayout;
      LinearLayout sectionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionsLayout == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      RelativeLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.signInLayout;
      RelativeLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvDiscover;
      TextView tvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscover == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.videosLayout;
      LinearLayout videosLayout = ViewBindings.findChildViewById(rootView, id);
      if (videosLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast assumes the layout's root element is a
      // LinearLayout.
      return new FragmentMoreBinding((LinearLayout) rootView, albumsLayout, bookmarkLayout,
          champsLayout, facebookPageLayout, favoritesLayout, filgoalProLayout, freeOpinionsLayout,
          gamesLayout, binding_idCustomToolbar, imageView2, ivFb, ivLogout, ivPlayStoreApps, ivPro,
          ivSettings, ivSignIn, ivUser, logoutLayout, matchesLayout, moreAppsDivider, newsLayout,
          playStoreAppsLayout, rlDiscover, rvDiscover, sectionsLayout, settingsLayout, signInLayout,
          tvCounter, tvDiscover, tvUserName, videosLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, using
    // the resources reached through rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
