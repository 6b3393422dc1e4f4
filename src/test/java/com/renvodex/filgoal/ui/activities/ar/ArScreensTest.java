/*
 * Robolectric tests of the camera campaign screens, sharing one stub server that runs for the
 * whole class and is published through the filgoal.server.url property. Each test opens its screen
 * as the app does: it calls a UIManager method, then builds the activity from the intent that call
 * left on the application. The tests then play the user's taps and the system's permission and
 * gallery answers by hand. waitFor idles the paused main looper between short sleeps, so that
 * posted UI work and replies from background threads both get a chance to land.
 */
package com.renvodex.filgoal.ui.activities.ar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.ui.UIManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.StubServer;

/**
 * The camera cut-out campaign: step 1 (the banner's landing screen) asks for the camera and goes
 * on to the sign-up form (step 3), which needs a picked photo and posts it to the server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ArScreensTest {

    private static StubServer.Handle server;
    private final Application app = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class with the stubs/data directory; its baseUrl() is published
        // under the same property the other tests set to point the app at a server.
        server = StubServer.start(0, Paths.get("stubs/data"), 0);
        System.setProperty("filgoal.server.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void step1GoesToTheSignUpOnceTheCameraIsGranted() throws Exception {
        // the app-info file carries the campaign (mlItem) the screen reads
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "AndroidAppInfo.txt").build()).execute()) {
            // Installed before step 1 is built, so the screen finds the campaign already in place
            // when it sets up.
            GApplication.setAppInfo(app, new Gson().fromJson(r.body().string(), InAppNotification.class));
        }
        // This only records an intent on the application; getNextStartedActivity hands that intent
        // to buildActivity, so step 1 gets the extras UIManager set.
        UIManager.startArStep1Screen(app, false, false);
        AugmentedArStep1Activity step1 = Robolectric.buildActivity(AugmentedArStep1Activity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        step1.findViewById(R.id.btn_check_images).performClick();
        // Polled rather than read at once, in case the click reaches requestPermissions through
        // posted work.
        waitFor(() -> shadowOf(step1).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(step1).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);

        // Mimics the system in two parts: the grant makes later permission checks pass, and the
        // callback is what moves the screen on.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        step1.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent next = shadowOf(step1).getNextStartedActivity();
        assertEquals(AugmentedArStep3Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(step1.isFinishing());
    }

    @Test
    public void step3WantsAPhotoThenPostsTheSignUpOncePerEmail() throws Exception {
        UIManager.startArScannerScreen(app, false, false);
        AugmentedArStep3Activity step3 = Robolectric.buildActivity(AugmentedArStep3Activity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) step3.findViewById(R.id.et_full_name)).setText("Mona Adel");
        ((EditText) step3.findViewById(R.id.et_email)).setText("mona@example.com");
        ((EditText) step3.findViewById(R.id.et_mobile)).setText("01000000000");

        step3.findViewById(R.id.btn_submit).performClick();
        // The fields are filled but no photo has been picked, so submit must stop at the photo
        // check with a toast.
        assertEquals(app.getString(R.string.please_choose_photo), ShadowToast.getTextOfLatestToast());

        // the storage grant opens the gallery; its answer is the picked file
        step3.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(step3).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 1200 by 900 PNG is written to the cache directory, so the screen has an actual
        // file to open from the picked uri.
        File photo = new File(app.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult delivers RESULT_OK with the file's uri to the pending pick, as the gallery
        // would; the next toast must show that file's path.
        shadowOf(step3).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(photo.getPath(), ShadowToast.getTextOfLatestToast());

        // the server takes the sign-up (photo as a data URI) and the thank-you dialog shows
        step3.findViewById(R.id.btn_submit).performClick();
        // The sign-up goes to the server off the main thread, so the looper is idled until the
        // thank-you dialog is up.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog thanks = ShadowDialog.getLatestDialog();
        // The dialog's own btn_submit closes the flow, and the screen must then be finishing.
        thanks.findViewById(R.id.btn_submit).performClick();
        assertTrue(step3.isFinishing());

        // the same email again is refused with the app's message
        step3.findViewById(R.id.btn_submit).performClick();
        TextView bar = step3.findViewById(R.id.tv_snackbar);
        // contentEquals compares the message with whatever CharSequence getText returns, which
        // need not be a String.
        waitFor(() -> app.getString(R.string.email_already_registered).contentEquals(bar.getText()));
    }

    @Test
    public void step3ChoosePhotoOpensTheGalleryOnceStorageIsGranted() throws Exception {
        UIManager.startArScannerScreen(app, false, false);
        AugmentedArStep3Activity step3 = Robolectric.buildActivity(AugmentedArStep3Activity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        step3.findViewById(R.id.btn_choose_photo).performClick();
        // Read straight after the click without waiting, so the click handler must request the
        // permission directly.
        ShadowActivity.PermissionsRequest asked = shadowOf(step3).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, asked.requestedPermissions);

        step3.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_PICK, shadowOf(step3).getNextStartedActivityForResult().intent.getAction());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Fifteen-second ceiling, so a condition that is never met fails with "timed out" instead
        // of hanging the run.
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            // In PAUSED mode nothing posted to the main looper runs unless it is idled, so each
            // poll drains the looper before checking again.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
