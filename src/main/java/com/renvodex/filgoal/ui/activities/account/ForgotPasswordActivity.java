/*
 * Requests a password reset email for an address. The email field's Done action and the button
 * both call attemptForgotPassword. It checks that the address is present and passes
 * UIUtilities.isEmailValid before callForgotPassword posts service request 60, with this activity
 * as the listener. getUiData supplies the address under the key username, read from the field at
 * that moment. handleException hides the progress bar and slides in a snack bar for an unknown
 * email or a connection error, while sendDataTobeShown shows a check-your-email toast and closes
 * the screen.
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
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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

public class ForgotPasswordActivity extends CustomFragmentActivity implements
        View.OnClickListener, RequestListener {

    private AutoCompleteTextView mEmailView;
    private ProgressBar mProgressBar;
    private ServiceFactory mServiceFactory;
    /**
     * Holds the snack bar text view; showSnackBar animates it.
     */
    private RelativeLayout mCustomReloadRelativeLayout;

    /**
     * Emptiness is checked before format, so a blank field gets the required-field error rather
     * than the invalid-email one. In either case focus returns to the field and no request is
     * sent.
     */
    private void attemptForgotPassword() {
        // Reset errors.
        mEmailView.setError(null);

        // Store values at the time of the forgot password attempt.
        String email = mEmailView.getText().toString();
        View focusView = null;
        boolean cancel = false;

        if (TextUtils.isEmpty(email)) {
            mEmailView.setError(getString(R.string.error_field_required));
            focusView = mEmailView;
            cancel = true;
        } else if (!UIUtilities.isEmailValid(email)) {
            mEmailView.setError(getString(R.string.error_invalid_email));
            focusView = mEmailView;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't call the service and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // send forgot request
            callForgotPassword();
        }
    }

    /**
     * Hides the keyboard and shows the progress bar before posting. A new ServiceFactory replaces
     * mServiceFactory each time, so repeated taps each post their own request.
     */
    private void callForgotPassword() {
        UIUtilities.hideKeyboard(this);
        // show progress bar
        mProgressBar.setVisibility(View.VISIBLE);
        mServiceFactory = new ServiceFactory();
        mServiceFactory.callPostServiceWithSSOAuthToken(
                60, this);
    }

    private void initView() {
        mEmailView = (AutoCompleteTextView) findViewById(R.id.at_email);
        mCustomReloadRelativeLayout = (RelativeLayout) findViewById(R.id.rv_custom_reload);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mEmailView
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int id,
                                                  KeyEvent keyEvent) {
                        // Only the Done key or the custom R.id.login action submit the form.
                        // Returning false for any other action leaves it to the field's normal
                        // handling.
                        if (id == R.id.login || id == EditorInfo.IME_ACTION_DONE) {
                            attemptForgotPassword();
                            return true;
                        }
                        return false;
                    }
                });

        Button forgotPasswordRegisterButton = (Button) findViewById(R.id.btn_forgot_password);
        forgotPasswordRegisterButton.setOnClickListener(this);
    }

    /**
     * Uses the same timed slide as the change-password screen. The bar enters over 500 ms from one
     * bar height below and is held there by setFillAfter. After 2000 ms it leaves over 200 ms and
     * is set GONE.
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
        Hashtable<String, String> table = new Hashtable<String, String>();
        // generate hash data
        table.put("username", mEmailView.getText().toString());
        return table;
    }

    @Override
    public void handleException(int status, int serviceId) {
        mProgressBar.setVisibility(View.GONE);
        // A 400 response means the address matched no account, and any other status falls back to
        // the connection error.
        if (status == HttpURLConnection.HTTP_BAD_REQUEST) {
            showSnackBar(R.string.error_not_found_email);
        } else {
            showSnackBar(R.string.internet_error);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_forgot_password) {
            attemptForgotPassword();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede initView so that its findViewById lookups find the inflated views.
        setContentView(R.layout.activity_forgot_password);

        // google analytics
        GoogleAnalyticsUtilities.setTracker(this,
                "Android-Forgot Password Screen", -1, false,
                null);
        // Track android effective measure
        EffectiveMeasureUtils.setEffectiveMeasure(this,
                "Android-Forgot Password Screen");

        initView();
    }

    @Override
    public void sendDataTobeShown(Object data, int serviceId) {
        mProgressBar.setVisibility(View.GONE);
        UIUtilities.showToast(this, R.string.please_check_your_email);
        // Closes the screen once the toast is queued, returning the user to the previous activity.
        finish();
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public boolean isActive() {
        // Returns false unconditionally, regardless of the activity's state.
        return false;
    }

}
