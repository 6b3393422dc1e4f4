/*
 * Binds the activity_change_password layout, a ConstraintLayout root holding three password
 * EditTexts, a submit button, a scroll container, a progress bar, a snackbar TextView and two
 * included layouts (a toolbar and a reload view). inflate builds the tree and passes it to bind,
 * which resolves each child by id in a fixed order and builds the binding only when every one is
 * found. On the first missing id, bind throws NullPointerException naming that id. The fields are
 * final, so callers read the views directly after construction.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChangePassword;

  /**
   * Refers to the same object as rootView, so calls through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout cvContent;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  /**
   * Holds the included toolbar's binding rather than its View; vReload does the same for the
   * included reload layout.
   */
  @NonNull
  public final NewCustomToolbarBinding inToolbar;

  @NonNull
  public final NestedScrollView loginForm;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A RelativeLayout found by its own id; it is a separate field from vReload, which is the
   * binding of an included layout.
   */
  @NonNull
  public final RelativeLayout rvCustomReload;

  @NonNull
  public final TextView tvSnackbar;

  @NonNull
  public final CustomReloadBinding vReload;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChangePassword, @NonNull ConstraintLayout cvContent,
      @NonNull LinearLayout emailLoginForm, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull EditText etPasswordConfirm,
      @NonNull NewCustomToolbarBinding inToolbar, @NonNull NestedScrollView loginForm,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rvCustomReload,
      @NonNull TextView tvSnackbar, @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.cvContent = cvContent;
    this.emailLoginForm = emailLoginForm;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.inToolbar = inToolbar;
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
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it; the manual addView below does the attaching, and only when attachToParent is
    // true with a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below; id still
    // holds the last id tried, which is the missing one.
    missingId: {
      id = R.id.btn_change_password;
      AppCompatButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, because findChildViewById searches only
      // the root's descendants and would not match the root itself.
      ConstraintLayout cvContent = (ConstraintLayout) rootView;

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirm;
      EditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.inToolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding; an exception from that bind
      // escapes this method before the remaining lookups run.
      NewCustomToolbarBinding binding_inToolbar = NewCustomToolbarBinding.bind(inToolbar);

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
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The cast requires the layout root to be a ConstraintLayout; any other type fails here with
      // ClassCastException.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnChangePassword,
          cvContent, emailLoginForm, etNewPassword, etOldPassword, etPasswordConfirm,
          binding_inToolbar, loginForm, progressBar, rvCustomReload, tvSnackbar, binding_vReload);
    }
    // getResourceName converts the numeric id into its package:type/name string so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
