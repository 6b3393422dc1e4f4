/*
 * Turns the inflated edit-profile layout into an object holding typed, non-null references to its
 * views, so callers skip repeated id lookups. Callers reach it through inflate, which inflates the
 * layout and passes the root to bind, or through bind on a view that is already inflated. bind
 * looks up each required view in a fixed order and wraps the two included sub-layouts in their own
 * binding classes. It then hands everything to the private constructor, and the first id it cannot
 * find aborts with a NullPointerException naming that id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to the
 * hierarchy it was bound from.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final ConstraintLayout cvContent;

  /**
   * Holds the binding of an included layout, so its inner views are reached through this nested
   * object and not as fields here.
   */
  @NonNull
  public final NewCustomToolbarBinding editToolbar;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final NestedScrollView loginForm;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rvCustomReload;

  @NonNull
  public final TextView tvSnackbar;

  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * Private, so every instance comes from bind, which has already checked each argument before it
   * gets here.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRegister, @NonNull ConstraintLayout cvContent,
      @NonNull NewCustomToolbarBinding editToolbar, @NonNull LinearLayout emailLoginForm,
      @NonNull EditText etFirstName, @NonNull EditText etFullName, @NonNull EditText etLastName,
      @NonNull EditText etPhone, @NonNull ImageView ivEdit, @NonNull CircleImageView ivUser,
      @NonNull NestedScrollView loginForm, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rvCustomReload, @NonNull TextView tvSnackbar,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cvContent = cvContent;
    this.editToolbar = editToolbar;
    this.emailLoginForm = emailLoginForm;
    this.etFirstName = etFirstName;
    this.etFullName = etFullName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.ivEdit = ivEdit;
    this.ivUser = ivUser;
    this.loginForm = loginForm;
    this.progressBar = progressBar;
    this.rvCustomReload = rvCustomReload;
    this.tvSnackbar = tvSnackbar;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root itself and not the parent,
    // which is what bind needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the missing view's id, and
    // only the failure path reaches the code after the block. For example, if et_phone is absent,
    // the lookups before it succeed, the break fires with id equal to R.id.et_phone, and the
    // message names that resource.
    missingId: {
      id = R.id.btn_register;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // The root itself fills cvContent, so this step needs no lookup and cannot hit the
      // missing-id path. The cast throws ClassCastException if the root is not a ConstraintLayout,
      // and rootView and cvContent end up as the same object.
      ConstraintLayout cvContent = (ConstraintLayout) rootView;

      id = R.id.editToolbar;
      View editToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editToolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own children and can throw its own missing-view
      // error.
      NewCustomToolbarBinding binding_editToolbar = NewCustomToolbarBinding.bind(editToolbar);

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_user;
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.login_form;
      NestedScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_custom_reload;
      RelativeLayout rvCustomReload = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomReload == null) {
        break missingId;
      }

      id = R.id.tv_snackbar;
      TextView tvSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbar == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // Runs only once every earlier lookup has succeeded.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      return new ActivityEditProfileBinding((ConstraintLayout) rootView, btnRegister, cvContent,
          binding_editToolbar, emailLoginForm, etFirstName, etFullName, etLastName, etPhone,
          ivEdit, ivUser, loginForm, progressBar, rvCustomReload, tvSnackbar, binding_vReload);
    }
    // getResourceName turns the numeric id into a readable resource name for the message, and it
    // throws if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
