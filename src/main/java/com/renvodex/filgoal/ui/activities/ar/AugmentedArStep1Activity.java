/*
 * Runs the landing screen of the AR flow. On start it reads the current MLItem from the app info,
 * shows the optional demo-video button and a density-specific start image, and compares the MLItem
 * stored in preferences with the current one to clear cached images and save the newer item. It
 * then downloads any missing campaign images on an IO thread without a spinner. Tapping the check
 * button repeats that download with a spinner and then moves on to the camera-permission check. A
 * granted permission opens the AR scanner and closes this screen.
 */
package com.renvodex.filgoal.ui.activities.ar;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.MLItem;
import com.renvodex.filgoal.engine.manager.ImageLoader;
import com.renvodex.filgoal.engine.manager.sharedpreference.SavePrefs;
import com.renvodex.filgoal.engine.utilities.AppProperties;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.utilities.FileSaver;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AugmentedArStep1Activity extends CustomFragmentActivity {
    private final String TAG = "ML_FILGOAL";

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
        setContentView(R.layout.activity_ar_step1);
        // Runs before the button listener is set, so a silent image download is already under way
        // when the screen first appears.
        checkIfAugmentedVersionChanged();
        findViewById(R.id.btn_check_images).setOnClickListener(view -> {
            checkImagesIfDownloaded(true);
        });
        GoogleAnalyticsUtilities.setTracker(this,"Android-Ar Landing Screen", 0, false, null);
    }

    /**
     * The demo button stays in its layout state unless a non-empty video URL exists, and the start
     * image is loaded only for a non-empty base URL.
     */
    private void checkIfAugmentedVersionChanged() {
        MLItem mlItem = GApplication.getAppInfo().getMlItem();
        String demo_video_url = mlItem.demo_video_url;
        if (demo_video_url != null && !demo_video_url.equals("")) {
            findViewById(R.id.btn_demo_play).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_demo_play).setOnClickListener(view -> {
                UIManager.openYoutubePlayer(this, mlItem.demo_video_url);
            });
        }
        String img_base_url = mlItem.img_base_url;
        if (img_base_url != null && !img_base_url.equals("")) {
            ImageView imageView = findViewById(R.id.iv_start);
            // For base URL U and density value D, the loaded file is "U_D.png".
            ImageLoader.loadImageView(this, mlItem.img_base_url + "_" + AppProperties.getDeviceDensity() + ".png", imageView);
        }
        SavePrefs<MLItem> savePrefs = new SavePrefs(this, MLItem.class);
        // Null on first run, when nothing has been saved yet.
        MLItem mlItemOld = savePrefs.load();
        if (mlItemOld != null) {
            // A new campaign version replaces the cached images
            if (!mlItemOld.version.equals(mlItem.version)) {
                FileSaver fileSaver = new FileSaver(this);
                // The old item is passed so that the directory tied to the previous version is
                // removed before the stored item is replaced with the new one.
                fileSaver.removeImagesDirectory(mlItemOld);
                savePrefs = new SavePrefs(this, MLItem.class);
                savePrefs.save(mlItem);
            }
        } else {
            // First run: no cached images exist yet, so the current item is only stored.
            savePrefs = new SavePrefs(this, MLItem.class);
            savePrefs.save(mlItem);
        }

        // The silent pass (isShowLoading false) downloads images but never goes on to the
        // permission check.
        checkImagesIfDownloaded(false);
    }

    @SuppressLint("CheckResult")
    private void checkImagesIfDownloaded(boolean isShowLoading) {
        if (isShowLoading)
            findViewById(R.id.pb_progress).setVisibility(View.VISIBLE);
        MLItem mlItem = (MLItem) new SavePrefs(this, MLItem.class).load();
        if (mlItem != null && mlItem.images != null) {
            Observable
                    .fromCallable(() -> {
                        // Each image is saved as "<campaignId>.png" under the item's storage and
                        // is downloaded only when that file is absent, so repeated calls fetch
                        // only what is still missing.
                        for (int i = 0; i < mlItem.images.size(); i++) {
                            if (!new FileSaver(this).checkIfImageExist(mlItem.images.get(i).getCampaignId(), ".png", mlItem)) {
                                new FileSaver(this).setFileName(mlItem.images.get(i).getCampaignId(), ".png")
                                        .save(mlItem.images.get(i).getImageUrl(), mlItem);
                            }
                        }
                        return true;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isDone -> {
                                if (isDone) {
                                    findViewById(R.id.pb_progress).setVisibility(View.GONE);
                                    // After the download pass, every file is checked again.
                                    boolean isImageExist = true;
                                    for (int i = 0; i < mlItem.images.size(); i++) {
                                        FileSaver fileSaver = new FileSaver(this);
                                        boolean isExist = fileSaver.checkIfImageExist(mlItem.images.get(i).getCampaignId(), ".png", mlItem);
                                        if (!isExist) {
                                            isImageExist = false;
                                        }
                                    }
                                    // The flow moves on to the camera check only when the user
                                    // tapped the button (isShowLoading), and the startup call
                                    // stops here.
                                    if (isImageExist && isShowLoading) {
                                        checkCameraPermission();
                                    } else if (isShowLoading) {
                                        checkCameraPermission();
                                    }
                                }
                            }
                    );
        }
    }

    private void checkCameraPermission() {
        // If the permission is already granted, the scanner opens at once. Otherwise it is
        // requested with code 104, and the answer arrives in onRequestPermissionsResult.
        if (checkSelfPermission(Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            Log.v(TAG, "Permission is granted");
            launchCameraActivity();
        } else {

            Log.v(TAG, "Permission is revoked");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 104);
        }
    }

    private void launchCameraActivity() {
        // Forwards the caller's isAllowReturnHomeScreen extra (false when absent), then finishes
        // so this screen leaves the back stack.
        UIManager.startArScannerScreen(this, getIntent().getBooleanExtra("isAllowReturnHomeScreen", false), false);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 104 is the code used by checkCameraPermission.
        if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission: " + permissions[0] + "was " + grantResults[0]);
                launchCameraActivity();
            } else {
                Log.v(TAG, "Permission is deny");
                // After a denial, a false rationale flag means the system will not show the dialog
                // again, so the snackbar points to the app's settings page instead.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    Snackbar.make(findViewById(android.R.id.content), R.string.allow_camera_permission_settings,
                            Snackbar.LENGTH_LONG)
                            .setAction(R.string.app_settings, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Navigate to App Settings
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.parse("package:" + "com.renvodex.filgoal"));
                                    startActivity(intent);
                                }
                            }).show();
                }
            }
        } else {
            // For any other request code, a grant re-runs the version check and the silent
            // download.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission: " + permissions[0] + "was " + grantResults[0]);
                checkIfAugmentedVersionChanged();
            } else {
                Log.v(TAG, "Permission is deny");
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back either opens the main activity or finishes. The IllegalStateException that
        // super.onBackPressed can throw, for example once the state has been saved, is ignored so
        // the navigation above still takes effect.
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
