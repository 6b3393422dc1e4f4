/*
 * Binds the activity_user_profile layout. Twenty-one views under a RelativeLayout root are looked
 * up once and held in final public fields, one of them an included bottom navigation layout. Both
 * inflate overloads inflate the layout and hand its root to bind. bind resolves every child by id
 * in a fixed order and wraps the navigation view in its own binding. It then builds the instance
 * through the private constructor, or throws naming the first id it could not find. Because the
 * fields are final, the references never change after construction and no lookup is repeated.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar actionBarToolBar;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final LinearLayout deleteAccountContainer;

  @NonNull
  public final LinearLayout favouriteSeeLaterContainer;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivCounter;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final SimpleDraweeView ivWriterToolbar;

  @NonNull
  public final LinearLayout lvHeader;

  /**
   * Holds a binding for the included navigation layout rather than the raw view, so that layout's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final AppBottomNavigationBinding navigationLayout;

  @NonNull
  public final LinearLayout passwordDataContainer;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvChangeData;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvSeeLater;

  @NonNull
  public final TextView tvUser;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the arguments are stored as given.
   */
  private ActivityUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar actionBarToolBar, @NonNull ConstraintLayout constraintTop,
      @NonNull LinearLayout deleteAccountContainer,
      @NonNull LinearLayout favouriteSeeLaterContainer, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivCounter, @NonNull ImageView ivEdit, @NonNull ImageView ivLogout,
      @NonNull CircleImageView ivUser, @NonNull SimpleDraweeView ivWriterToolbar,
      @NonNull LinearLayout lvHeader, @NonNull AppBottomNavigationBinding navigationLayout,
      @NonNull LinearLayout passwordDataContainer, @NonNull NestedScrollView scrollContent,
      @NonNull TextView tvAccount, @NonNull TextView tvChangeData,
      @NonNull TextView tvChangePassword, @NonNull TextView tvCounter,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvSeeLater, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.actionBarToolBar = actionBarToolBar;
    this.constraintTop = constraintTop;
    this.deleteAccountContainer = deleteAccountContainer;
    this.favouriteSeeLaterContainer = favouriteSeeLaterContainer;
    this.ivBackArrow = ivBackArrow;
    this.ivCounter = ivCounter;
    this.ivEdit = ivEdit;
    this.ivLogout = ivLogout;
    this.ivUser = ivUser;
    this.ivWriterToolbar = ivWriterToolbar;
    this.lvHeader = lvHeader;
    this.navigationLayout = navigationLayout;
    this.passwordDataContainer = passwordDataContainer;
    this.scrollContent = scrollContent;
    this.tvAccount = tvAccount;
    this.tvChangeData = tvChangeData;
    this.tvChangePassword = tvChangePassword;
    this.tvCounter = tvCounter;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvSeeLater = tvSeeLater;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so a parent can still supply layout params without the
    // inflater adding the view. When attachToParent is true, the view is added afterwards, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child throws after addView has
    // already put the view into the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is reported below.
    int id;
    // Each id is stored in id before its lookup, so when a lookup returns null the break leaves id
    // holding exactly the failing one. Checks run top to bottom: if both iv_user and tv_user were
    // absent, iv_user is reported because it is checked first.
    missingId: {
      id = R.id.actionBarToolBar;
      Toolbar actionBarToolBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBarToolBar == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.delete_account_container;
      LinearLayout deleteAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountContainer == null) {
        break missingId;
      }

      id = R.id.favourite_seeLater_container;
      LinearLayout favouriteSeeLaterContainer = ViewBindings.findChildViewById(rootView, id);
      if (favouriteSeeLaterContainer == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivCounter;
      ImageView ivCounter = ViewBindings.findChildViewById(rootView, id);
      if (ivCounter == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.iv_user;
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_writer_toolbar;
      SimpleDraweeView ivWriterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivWriterToolbar == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      id = R.id.navigationLayout;
      // Looked up as a plain View because the included layout's root is passed on to
      // AppBottomNavigationBinding.bind, which produces the typed binding stored in the field.
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so that bind never receives null; any later missing
      // id is still reported by this method's own block.
      AppBottomNavigationBinding binding_navigationLayout = AppBottomNavigationBinding.bind(navigationLayout);

      id = R.id.password_data_container;
      LinearLayout passwordDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordDataContainer == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvChangeData;
      TextView tvChangeData = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeData == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvSeeLater;
      TextView tvSeeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeLater == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. If the root is not a RelativeLayout, this
      // cast throws ClassCastException after all twenty-one lookups have passed.
      return new ActivityUserProfileBinding((RelativeLayout) rootView, actionBarToolBar,
          constraintTop, deleteAccountContainer, favouriteSeeLaterContainer, ivBackArrow, ivCounter,
          ivEdit, ivLogout, ivUser, ivWriterToolbar, lvHeader, binding_navigationLayout,
          passwordDataContainer, scrollContent, tvAccount, tvChangeData, tvChangePassword,
          tvCounter, tvDeleteAccount, tvSeeLater, tvUser);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an unset
    // field, which is what lets every field carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
