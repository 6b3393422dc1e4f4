/*
 * Maps the activity_login layout onto typed fields: email and password inputs, the login and
 * Facebook login controls, a progress bar, and snackbar and link text views. Two included
 * sub-layouts, the toolbar and a reload panel, are held as their own bindings. inflate creates the
 * layout and passes the root to bind, which walks the required IDs in a fixed order and binds each
 * include through its own class. The object is built only when every lookup succeeded. On the
 * first absent view, bind stops and throws a NullPointerException naming that ID, so later views
 * are not checked.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout element under at_email must be an AutoCompleteTextView or subclass; a view of
   * another class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView atEmail;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextView btnLoginFacebook;

  /**
   * Alias of rootView: bind casts the root instead of searching, so this field never triggers the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout cvContent;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final NestedScrollView loginForm;

  /**
   * Binding of the included toolbar layout; the toolbar's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final NewCustomToolbarBinding loginToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlFacebookLogin;

  @NonNull
  public final RelativeLayout rvCustomReload;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvNewAccount;

  @NonNull
  public final TextView tvSnackbar;

  /**
   * Binding of the included reload layout, built by CustomReloadBinding.bind on the view found
   * under v_reload.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView atEmail, @NonNull AppCompatButton btnLogin,
      @NonNull TextView btnLoginFacebook, @NonNull ConstraintLayout cvContent,
      @NonNull LinearLayout emailLoginForm, @NonNull EditText etPassword,
      @NonNull NestedScrollView loginForm, @NonNull NewCustomToolbarBinding loginToolbar,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rlFacebookLogin,
      @NonNull RelativeLayout rvCustomReload, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvNewAccount, @NonNull TextView tvSnackbar,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.atEmail = atEmail;
    this.btnLogin = btnLogin;
    this.btnLoginFacebook = btnLoginFacebook;
    this.cvContent = cvContent;
    this.emailLoginForm = emailLoginForm;
    this.etPassword = etPassword;
    this.loginForm = loginForm;
    this.loginToolbar = loginToolbar;
    this.progressBar = progressBar;
    this.rlFacebookLogin = rlFacebookLogin;
    this.rvCustomReload = rvCustomReload;
    this.tvForgotPassword = tvForgotPassword;
    this.tvNewAccount = tvNewAccount;
    this.tvSnackbar = tvSnackbar;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater; attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups follow field order, and id is reassigned before each search, so a break leaves it on
    // the failed lookup.
    missingId: {
      id = R.id.at_email;
      AutoCompleteTextView atEmail = ViewBindings.findChildViewById(rootView, id);
      if (atEmail == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_facebook;
      TextView btnLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginFacebook == null) {
        break missingId;
      }

      // The root doubles as cvContent, so no ID is searched and id is not updated for it.
      ConstraintLayout cvContent = (ConstraintLayout) rootView;

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.login_form;
      NestedScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.loginToolbar;
      View loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }
      // The include's own bind runs before later IDs are tried, so a missing child of the toolbar
      // is reported ahead of, say, a missing progressBar.
      NewCustomToolbarBinding binding_loginToolbar = NewCustomToolbarBinding.bind(loginToolbar);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_facebook_login;
      LinearLayout rlFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlFacebookLogin == null) {
        break missingId;
      }

      id = R.id.rv_custom_reload;
      RelativeLayout rvCustomReload = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomReload == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_new_account;
      TextView tvNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAccount == null) {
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
      // Same pattern for the reload include: found as a plain View, then wrapped by its own
      // binding class.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      return new ActivityLoginBinding((ConstraintLayout) rootView, atEmail, btnLogin,
          btnLoginFacebook, cvContent, emailLoginForm, etPassword, loginForm, binding_loginToolbar,
          progressBar, rlFacebookLogin, rvCustomReload, tvForgotPassword, tvNewAccount, tvSnackbar,
          binding_vReload);
    }
    // Example: if every view before tv_snackbar exists but tv_snackbar does not, id equals
    // R.id.tv_snackbar and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
