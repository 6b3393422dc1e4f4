/*
 * Lets a signed-in user change their password. initView wires both the confirm field's Done action
 * and the button to attemptChangePassword, which checks the three fields in order and only then
 * calls callChangePassword. callChangePassword shows the progress bar and posts service request 62
 * through a new ServiceFactory, passing this activity as the RequestListener. getUiData supplies
 * the old and new password, read from the fields at that moment. The outcome arrives through
 * handleException, which hides the bar and slides in a snack bar, or through sendDataTobeShown,
 * which shows a success toast and closes the screen; the confirm value is only checked here and
 * never sent.
 */
package com.renvodex.filgoal.ui.activities.account;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.net.HttpURLConnection;
import java.util.Hashtable;

/**
 * Acts as its own click listener and request listener, so every callback works on the same view
 * fields that initView sets.
 */
public class ChangePasswordActivity extends CustomFragmentActivity implements
        View.OnClickListener, RequestListener {

    private EditText mOldPasswordView;
    private EditText mNewPasswordView;
    private EditText mPasswordConfirmView;
    private ProgressBar mProgressBar;
    /**
     * Replaced by a new instance on each callChangePassword call, so it only refers to the most
     * recent request.
     */
    private ServiceFactory mServiceFactory;
    /**
     * Container of the snack bar text, slid in and out by showSnackBar.
     */
    private RelativeLayout mCustomReloadRelativeLayout;

    /**
     * The checks form one else-if chain, so each attempt flags at most one field. The order is
     * emptiness of old, new and confirm, then UIUtilities.isPasswordValid on each in the same
     * order, then equality of new and confirm. For example, an empty old password together with a
     * mismatched confirm only flags the old field. All errors are cleared first so a corrected
     * field does not keep a stale message.
     */
    private void attemptChangePassword() {
        // Reset errors.
        mOldPasswordView.setError(null);
        mNewPasswordView.setError(null);
        mPasswordConfirmView.setError(null);

        // Store values at the time of the change password attempt.
        String oldPassword = mOldPasswordView.getText().toString();
        String newPassword = mNewPasswordView.getText().toString();
        String mPasswordConfirm = mPasswordConfirmView.getText().toString();
        View focusView = null;
        boolean cancel = false;

        if (TextUtils.isEmpty(oldPassword)) {
            mOldPasswordView.setError(getString(R.string.error_field_required));
            focusView = mOldPasswordView;
            cancel = true;
        } else if (TextUtils.isEmpty(newPassword)) {
            mNewPasswordView.setError(getString(R.string.error_field_required));
            focusView = mNewPasswordView;
            cancel = true;
        } else if (TextUtils.isEmpty(mPasswordConfirm)) {
            mPasswordConfirmView.setError(getString(R.string.error_field_required));
            focusView = mPasswordConfirmView;
            cancel = true;
        } else if (!TextUtils.isEmpty(oldPassword) && !UIUtilities.isPasswordValid(oldPassword)) {
            mOldPasswordView
                    .setError(getString(R.string.error_invalid_password));
            focusView = mOldPasswordView;
            cancel = true;
        } else if (!TextUtils.isEmpty(newPassword) && !UIUtilities.isPasswordValid(newPassword)) {
            mNewPasswordView
                    .setError(getString(R.string.error_invalid_password));
            focusView = mNewPasswordView;
            cancel = true;
        } else if (!TextUtils.isEmpty(mPasswordConfirm) && !UIUtilities.isPasswordValid(mPasswordConfirm)) {
            mPasswordConfirmView.setError(getString(R.string.error_invalid_password));
            focusView = mPasswordConfirmView;
            cancel = true;
        } else if (!newPassword.equals(mPasswordConfirm)) {
            mPasswordConfirmView.setError(getString(R.string.password_not_match));
            focusView = mPasswordConfirmView;
            cancel = true;
        }

        // Every branch that sets cancel also sets focusView, so it is non-null here.
        if (cancel) {
            // There was an error; don't call the service and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // send change password request
            callChangePassword();
        }
    }

    /**
     * The progress bar shown here is hidden again only by handleException or sendDataTobeShown. A
     * second tap while it is visible calls the service again with another ServiceFactory.
     */
    private void callChangePassword() {
        UIUtilities.hideKeyboard(this);
        // show progress bar
        mProgressBar.setVisibility(View.VISIBLE);
        mServiceFactory = new ServiceFactory();
        // The callbacks below receive a serviceId but do not use it.
        mServiceFactory.callPostServiceWithSSOAuthToken(
                62, this);
    }

    private void initView() {
        mCustomReloadRelativeLayout = (RelativeLayout) findViewById(R.id.rv_custom_reload);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mOldPasswordView = (EditText) findViewById(R.id.et_old_password);
        mNewPasswordView = (EditText) findViewById(R.id.et_new_password);
        mPasswordConfirmView = (EditText) findViewById(R.id.et_password_confirm);
        mPasswordConfirmView
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int id,
                                                  KeyEvent keyEvent) {
                        // Submits on the custom R.id.login action or the keyboard's Done key.
                        // Returning true consumes the event, and any other action falls through to
                        // the field's default handling.
                        if (id == R.id.login || id == EditorInfo.IME_ACTION_DONE) {
                            attemptChangePassword();
                            return true;
                        }
                        return false;
                    }
                });

        Button changePasswordButton = (Button) findViewById(R.id.btn_change_password);
        changePasswordButton.setOnClickListener(this);
    }

    /**
     * Slides the bar up from one own height below its resting place over 500 ms, so a 120 px bar
     * starts 120 px lower. setFillAfter keeps it at the end position. After 2000 ms, a Handler on
     * the calling thread's looper slides it down by its height over 200 ms and sets it GONE. Each
     * call schedules its own hide.
     */
    private void showSnackBar(int snackbarString) {
        ((TextView) findViewById(R.id.tv_snackbar)).setText(snackbarString);
        TranslateAnimation slide = new TranslateAnimation(0, 0,
                mCustomReloadRelativeLayout.getHeight(), 0);
        slide.setDuration(500);
        slide.setFillAfter(true);
        mCustomReloadRelativeLayout.startAnimation(slide);
        mCustomReloadRelativeLayout.setVisibility(View.VISIBLE);
        // schedule hide action
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Create hide animation
                TranslateAnimation slide = new TranslateAnimation(0, 0, 0,
                        mCustomReloadRelativeLayout.getHeight());
                slide.setDuration(200);
                slide.setFillAfter(false);
                mCustomReloadRelativeLayout.startAnimation(slide);
                mCustomReloadRelativeLayout.setVisibility(View.GONE);
            }
        }, 2000);
    }

    @Override
    public Hashtable<String, String> getUiData(int serviceId) {
        // Reads the fields again at request time rather than reusing the values checked in
        // attemptChangePassword. The keys name the request fields.
        Hashtable<String, String> table = new Hashtable<String, String>();
        // generate hash data
        table.put("newPassword", mNewPasswordView.getText().toString());
        table.put("oldPassword", mOldPasswordView.getText().toString());
        return table;
    }

    @Override
    public void handleException(int status, int serviceId) {
        mProgressBar.setVisibility(View.GONE);
        // A 400 response is shown as an incorrect old password, and every other status gets the
        // generic connection message.
        if (status == HttpURLConnection.HTTP_BAD_REQUEST) {
            showSnackBar(R.string.error_incorrect_password);
        } else {
            showSnackBar(R.string.internet_error);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_change_password) {
            attemptChangePassword();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, whose findViewById lookups depend on it.
        setContentView(R.layout.activity_change_password);

        // google analytics
        GoogleAnalyticsUtilities.setTracker(this,
                "Android-Change Password Screen", -1, false,
                null);
        // Track android effective measure
        EffectiveMeasureUtils.setEffectiveMeasure(this,
                "Android-Change Password Screen");

        initView();
    }

    @Override
    public void sendDataTobeShown(Object data, int serviceId) {
        mProgressBar.setVisibility(View.GONE);
        UIUtilities.showToast(this, R.string.account_password_changed_success);
        // Closes this screen right after the success toast is queued.
        finish();
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public boolean isActive() {
        // Returns false unconditionally, whatever the activity's lifecycle state.
        return false;
    }

}
