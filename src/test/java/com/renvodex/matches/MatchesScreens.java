package com.renvodex.matches;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Shadows;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** What the matches tests share: waiting for the app's background work, reading what a view shows. */
final class MatchesScreens {
    private MatchesScreens() {
    }

    /** Runs the main looper until the condition holds (answers of the stub server come on other threads). */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // After 20 s the wait fails with an AssertionError naming what was awaited.
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            // In PAUSED looper mode, posted main-thread work runs only when the looper is idled.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The pause gives other threads time to deliver the server's replies before the next
            // check.
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** True when a TextView that a user can reach under view contains text. */
    static boolean shows(View view, String text) {
        return com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport.shows(view, text);
    }

    /** Clicks the clickable view that holds a TextView showing text; false when there is none. */
    static boolean click(View view, String text) {
        if (view == null) {
            return false;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (shows(child, text)) {
                    // Only the first child showing the text is taken. It is clicked if it is
                    // clickable; otherwise the search goes down into it.
                    return child.isClickable() ? child.performClick() : click(child, text);
                }
            }
        }
        // At a leaf, success is what performClick returns, which is false when the view has no
        // click listener.
        return view instanceof TextView && shows(view, text) && view.performClick();
    }

    /** POSTs a change to the stub server (its admin route for matches). */
    static void post(String url, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // A status below 300 means the server took the change before the test goes on.
        assertTrue(c.getResponseCode() < 300);
    }
}
