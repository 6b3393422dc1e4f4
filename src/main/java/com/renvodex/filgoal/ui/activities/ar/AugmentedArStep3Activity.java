/*
 * Runs the step-3 registration form of the AR flow. The user picks a photo and enters a name,
 * email and mobile number; the photo is turned into a base64 PNG data URI. After validation, the
 * form is posted through ServiceFactory with this activity as the RequestListener. Success opens a
 * thank-you dialog, and failure slides in a custom snackbar. Permission and activity results go to
 * Imageutils, which handles the photo pick and reports back through image_attachment. A photo must
 * be attached before any submit is sent.
 */
package com.renvodex.filgoal.ui.activities.ar;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Imageutils;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.Hashtable;

public class AugmentedArStep3Activity extends CustomFragmentActivity
        implements Imageutils.ImageAttachmentListener, View.OnClickListener, RequestListener {
    private final String TAG = "TEST_Demo";
    /**
     * Created in initView and fed every permission and activity result, so it must exist before
     * the photo button can be used.
     */
    private Imageutils mImageutils;
    /**
     * The custom bar that showSnackBar slides in and out.
     */
    private RelativeLayout mCustomReloadRelativeLayout;
    private ServiceFactory mServiceFactory;
    private ProgressBar mProgressBar;
    private EditText mFullNameEditText;
    private EditText mMobileEditText;
    private EditText mEmailEditText;
    /**
     * Stays empty until image_attachment fills it, and attemptRegister refuses to submit while it
     * is empty.
     */
    private String mPictureBase64 = "";

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public Context getCurrentContext() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_step3);
        initView();
        GoogleAnalyticsUtilities.setTracker(this,"Android-Augmented Step 3 Screen", 0, false, null);
    }

    private void initView() {
        mImageutils = new Imageutils(this);
        mCustomReloadRelativeLayout = (RelativeLayout) findViewById(R.id.rv_custom_reload);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mFullNameEditText = (EditText) findViewById(R.id.et_full_name);
        mMobileEditText = (EditText) findViewById(R.id.et_mobile);
        mEmailEditText = (EditText) findViewById(R.id.et_email);
        // The listener goes on the mobile field: the login or Done action hides the keyboard and
        // consumes the event, and other actions return false so default handling applies.
        TextView mPasswordEditText = mMobileEditText;
        mPasswordEditText.setOnEditorActionListener((textView, id, keyEvent) -> {
            if (id == R.id.login || id == EditorInfo.IME_ACTION_DONE) {
                UIUtilities.hideKeyboard(AugmentedArStep3Activity.this);
                return true;
            }
            return false;
        });

        Button mRegisterButton = (Button) findViewById(R.id.btn_submit);
        mRegisterButton.setOnClickListener(this);
        findViewById(R.id.btn_choose_photo).setOnClickListener(this);

    }

    private void attemptRegister() {
        // The photo check comes first and reports through a toast, before any field errors are
        // cleared or set.
        if (mPictureBase64.equals("")) {
            UIUtilities.showToast(getApplicationContext(), R.string.please_choose_photo);
            return;
        }

        // Reset errors.
        mEmailEditText.setError(null);
        mMobileEditText.setError(null);
        mFullNameEditText.setError(null);

        // Store values at the time of the register attempt.
        String email = mEmailEditText.getText().toString();
        // Despite its name, this holds the mobile number.
        String password = mMobileEditText.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check the required fields and the email format.
        if (TextUtils.isEmpty(mFullNameEditText.getText().toString())) {
            mFullNameEditText.setError(getString(R.string.error_field_required));
            focusView = mFullNameEditText;
            cancel = true;
        } else if (TextUtils.isEmpty(email)) {
            mEmailEditText.setError(getString(R.string.error_field_required));
            focusView = mEmailEditText;
            cancel = true;
        } else if (!UIUtilities.isEmailValid(email)) {
            mEmailEditText.setError(getString(R.string.error_invalid_email));
            focusView = mEmailEditText;
            cancel = true;
        } else if (TextUtils.isEmpty(password)) {
            mMobileEditText.setError(getString(R.string.error_field_required));
            focusView = mMobileEditText;
            cancel = true;
        }
        if (cancel) {
            // There was an error; don't submit and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Show a progress spinner
            callSubmit();
        }
    }

    private void callSubmit() {
        UIUtilities.hideKeyboard(this);
        mProgressBar.setVisibility(View.VISIBLE);
        mServiceFactory = new ServiceFactory();
        // The results come back through the RequestListener methods below: getUiData supplies the
        // body, and sendDataTobeShown or handleException end the request.
        mServiceFactory.callPostServiceWithAdCampaign(73, this);
    }


    @Override
    public Hashtable<String, String> getUiData(int requestCode) {
        // Built when called from the fields' current text, not from the values checked in
        // attemptRegister. The keys are email, username, mobile and photo, and the request code is
        // not used.
        Hashtable<String, String> htData = new Hashtable<>();
        htData.put("email", mEmailEditText.getText().toString());
        htData.put("username", mFullNameEditText.getText().toString());
        htData.put("mobile", mMobileEditText.getText().toString());
        htData.put("photo", mPictureBase64);
        return htData;
    }

    @Override
    public void sendDataTobeShown(Object objData, int requestCode) {
        // Both callbacks hide the spinner that callSubmit showed.
        mProgressBar.setVisibility(View.GONE);
        showThankYouDialog();

    }

    @Override
    public void handleException(int exceptionCode, int requestCode) {
        mProgressBar.setVisibility(View.GONE);
        // Codes 500 and 409 both show the already-registered message, and any other code is
        // reported as an internet error.
        if (exceptionCode == 500) {
            showSnackBar(R.string.email_already_registered);
        } else if (exceptionCode == 409) {
            showSnackBar(R.string.email_already_registered);
        } else {
            showSnackBar(R.string.internet_error);
        }
    }


    @Override
    public void image_attachment(int from, String filename, Bitmap file, Uri uri) {
        if (file != null) {
            // Only a non-null bitmap counts, but the base64 is made from the file at the URI's
            // path rather than from the bitmap. A later pick replaces the earlier photo.
            mPictureBase64 = "data:image/png;base64,"+mImageutils.compressImageBase64(mImageutils.getPath(uri));
            Toast.makeText(this, mImageutils.getPath(uri), Toast.LENGTH_SHORT).show();
        }
    }

    private void showSnackBar(int message) {
        TextView mCustomTextView = (TextView) findViewById(R.id.tv_snackbar);
        mCustomTextView.setText(message);
        // The bar slides up from one bar-height below its place over 500 ms, and fillAfter keeps
        // it in its final position.
        Animation animation = new TranslateAnimation(0, 0, mCustomReloadRelativeLayout.getHeight(), 0);
        animation.setDuration(500);
        animation.setFillAfter(true);
        mCustomReloadRelativeLayout.startAnimation(animation);
        mCustomReloadRelativeLayout.setVisibility(View.VISIBLE);
        // Created on the UI thread, so the hide step runs there 2000 ms later, sliding the bar
        // down over 200 ms and hiding it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation animation = new TranslateAnimation(0, 0, 0, mCustomReloadRelativeLayout.getHeight());
                animation.setDuration(200);
                animation.setFillAfter(false);
                mCustomReloadRelativeLayout.startAnimation(animation);
                mCustomReloadRelativeLayout.setVisibility(View.GONE);
            }
        }, 2000);
    }

    @Override
    public void onClick(View view) {
        // The choose-photo button asks for storage with request code 1; once that is granted,
        // Imageutils opens the gallery (see onRequestPermissionsResult).
        switch (view.getId()) {
            case R.id.btn_submit:
                attemptRegister();
                break;
            case R.id.btn_choose_photo:
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                break;
        }
    }

    private void showThankYouDialog() {
        // The close icon only dismisses the dialog and leaves the form open. The button may open
        // the main activity and then always finishes this screen. Since the dialog is cancelable,
        // back or an outside tap also just dismisses it.
        GoogleAnalyticsUtilities.setTracker(this,"Android-Augmented Thank you Popup", 0, false, null);
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ar_thank_you);
        // A transparent window background lets the dialog layout supply its own shape.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ProgressBar dialogProgress = dialog.findViewById(R.id.pb_small);
        Button dialogBtn = dialog.findViewById(R.id.btn_submit);
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UIManager.isReturnMainActivity(getIntent())) {
                    UIManager.startGoingToMainActivity(AugmentedArStep3Activity.this);
                }
                finish();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, whatever its request code.
        mImageutils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This is how the request-code-1 storage grant from onClick reaches Imageutils, which then
        // opens the gallery.
        mImageutils.request_permission_result(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // Same back handling as the landing screen: open the main activity or finish, then ignore
        // an IllegalStateException from super.
        if (UIManager.isReturnMainActivity(getIntent())) {
            UIManager.startGoingToMainActivity(this);
        } else {
            finish();
        }
        try {
            super.onBackPressed();
        } catch (IllegalStateException ignored) {
        }
    }
}
