/*
 * Gives typed access to the views of the registration screen layout, so callers can reach them
 * without repeated id look-ups. Callers get an instance from one of the inflate methods, which
 * build the view tree, or from bind when the tree already exists. Both paths end in bind, which
 * finds every required child by id and throws a NullPointerException naming the first one that is
 * absent. The included toolbar is wrapped in its own nested binding, and getRoot returns the outer
 * RelativeLayout to set as the screen content.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvodex.filgoal.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView atEmail;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a nested binding for the included toolbar, not a plain view; its children are reached
   * through this object.
   */
  @NonNull
  public final NewCustomToolbarBinding registerToolbar;

  @NonNull
  public final RelativeLayout rvCustomReload;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument exists.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView atEmail,
      @NonNull AppCompatButton btnRegister,
      @NonNull EditText etFirstName,
      @NonNull EditText etFullName,
      @NonNull EditText etLastName,
      @NonNull EditText etPassword,
      @NonNull EditText etPhone,
      @NonNull ProgressBar progressBar,
      @NonNull NewCustomToolbarBinding registerToolbar,
      @NonNull RelativeLayout rvCustomReload,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.atEmail = atEmail;
    this.btnRegister = btnRegister;
    this.etFirstName = etFirstName;
    this.etFullName = etFullName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.progressBar = progressBar;
    this.registerToolbar = registerToolbar;
    this.rvCustomReload = rvCustomReload;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below, so the value
    // passed to bind is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed look-up breaks out to the throw below while id still holds the id
    // being sought, so the error names exactly that view. Checks run in field order and stop at
    // the first miss.
    missingId: {
      id = R.id.at_email;
      AutoCompleteTextView atEmail = ViewBindings.findChildViewById(rootView, id);
      if (atEmail == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.register_toolbar;
      // Found as a plain View and then handed to the toolbar binding, which runs its own look-ups
      // inside the included layout.
      View registerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registerToolbar == null) {
        break missingId;
      }
      NewCustomToolbarBinding binding_registerToolbar = NewCustomToolbarBinding.bind(registerToolbar);

      id = R.id.rv_custom_reload;
      RelativeLayout rvCustomReload = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomReload == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Only reached when all eleven look-ups succeeded; the cast expects the root to be a
      // RelativeLayout and throws ClassCastException for any other type.
      return new ActivityRegisterBinding((RelativeLayout) rootView, atEmail, btnRegister, etFirstName, etFullName, etLastName, etPassword, etPhone, progressBar, binding_registerToolbar, rvCustomReload, tvLogin);
    }
    // getResourceName returns a package:id/entry form. For example, a missing et_password gives a
    // message ending in ":id/et_password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
