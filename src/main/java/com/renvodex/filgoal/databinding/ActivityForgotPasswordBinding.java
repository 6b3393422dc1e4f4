/*
 * Binds the activity_forgot_password layout. bind looks up the email field, the button, the form
 * containers, the progress bar, the reload container and the snackbar text by id. It wraps the
 * toolbar and reload includes in their own bindings and builds the instance only once every lookup
 * has succeeded. cvContent is not looked up at all; it is the root view itself.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView atEmail;

  @NonNull
  public final AppCompatButton btnForgotPassword;

  /**
   * Refers to the same ConstraintLayout object that getRoot returns, so changes made through
   * either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout cvContent;

  @NonNull
  public final LinearLayout emailLoginForm;

  /**
   * A nested binding for the included toolbar rather than a view.
   */
  @NonNull
  public final NewCustomToolbarBinding forgetToolbar;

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

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView atEmail, @NonNull AppCompatButton btnForgotPassword,
      @NonNull ConstraintLayout cvContent, @NonNull LinearLayout emailLoginForm,
      @NonNull NewCustomToolbarBinding forgetToolbar, @NonNull NestedScrollView loginForm,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rvCustomReload,
      @NonNull TextView tvSnackbar, @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.atEmail = atEmail;
    this.btnForgotPassword = btnForgotPassword;
    this.cvContent = cvContent;
    this.emailLoginForm = emailLoginForm;
    this.forgetToolbar = forgetToolbar;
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
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching after inflation keeps root as the layout
    // itself for bind. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. id is set before each one so the
      // failure path can name that view.
      id = R.id.at_email;
      AutoCompleteTextView atEmail = ViewBindings.findChildViewById(rootView, id);
      if (atEmail == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      AppCompatButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      // No lookup is needed because cvContent is the root itself. The cast throws
      // ClassCastException if the root is some other type.
      ConstraintLayout cvContent = (ConstraintLayout) rootView;

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.forgetToolbar;
      View forgetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (forgetToolbar == null) {
        break missingId;
      }
      // If NewCustomToolbarBinding.bind throws, the exception propagates and the later lookups
      // never run.
      NewCustomToolbarBinding binding_forgetToolbar = NewCustomToolbarBinding.bind(forgetToolbar);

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
      // The reload include is wrapped the same way, after its root view was found.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // rootView is in effect passed twice: once as the root, and once through cvContent as a
      // public field.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, atEmail,
          btnForgotPassword, cvContent, emailLoginForm, binding_forgetToolbar, loginForm,
          progressBar, rvCustomReload, tvSnackbar, binding_vReload);
    }
    // If, say, tv_snackbar is absent, id still holds R.id.tv_snackbar and the message ends with
    // that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
