package com.renvodex.newfilgoal.ui.championships_sections;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the screen tests of championships, sections, teams and players share: the stub server
 * started in this process over stubs/data, the app pointed at it, and waiting until a screen shows
 * what the server holds.
 */
public final class ScreenSupport {

    private ScreenSupport() {
    }

    /** Starts stubs.server.StubServer on a free port once, and points filgoal.server.url at it. */
    public static synchronized void startServer() throws Exception {
        // Only the first caller starts a server; later callers in the same process reuse the URL
        // already in the property. Any test class that sets the property first takes the place of
        // this server. synchronized keeps two callers from both starting one.
        if (!System.getProperty("filgoal.server.url", "").isEmpty()) {
            return;
        }
        // Looked up by name and called reflectively, so this class has no compile-time reference
        // to the server. Port 0 lets the system pick a free port.
        Object handle = Class.forName("stubs.server.StubServer")
                .getMethod("start", int.class, java.nio.file.Path.class)
                .invoke(null, 0, Paths.get("stubs/data"));
        // Tests append paths straight onto this value, as in "images/banner-1.png".
        System.setProperty("filgoal.server.url", (String) handle.getClass().getMethod("baseUrl").invoke(handle));
    }

    /** Runs the main looper (and its frames) until the condition holds, or fails after 20 s. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            // In PAUSED looper mode nothing posted to the main thread runs until it is idled.
            // Idling for 50 ms also moves the simulated clock, so delayed posts and frames come
            // due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            // A real sleep, so work on other threads, such as server replies, can arrive; the
            // simulated clock does not move here.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Starts the activity that the app itself asked for last, the way it asked. */
    public static <T extends Activity> ActivityController<T> startNext(Activity from, Class<T> expected) {
        // getNextStartedActivity consumes the intent. Screens that start through the application
        // context are found on the second lookup.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // Fails on any other screen, so the wrong activity is never built.
        if (next == null || next.getComponent() == null
                || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getName() + " to be started, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup();
    }

    /**
     * The texts of the TextViews under the view that a user can reach: shown, with width and
     * height, and lying within the window or under a parent that scrolls along that way.
     */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        for (TextView shown : reachableTexts(view)) {
            out.add(shown.getText().toString());
        }
        return out;
    }

    public static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** The first reachable TextView under the view whose text holds text, or null. */
    public static TextView find(View view, String text) {
        for (TextView shown : reachableTexts(view)) {
            if (shown.getText().toString().contains(text)) {
                return shown;
            }
        }
        return null;
    }

    private static List<TextView> reachableTexts(View view) {
        List<TextView> out = new ArrayList<>();
        if (view == null || !view.isShown()) {
            return out;
        }
        View root = view.getRootView();
        // A window Robolectric has not laid out has zero sizes, and inside() would reject every
        // view. It is measured to its own size, or the screen's when it has none.
        if (root.isLayoutRequested() || root.getWidth() == 0) {
            android.util.DisplayMetrics screen = view.getResources().getDisplayMetrics();
            int width = root.getWidth() > 0 ? root.getWidth() : screen.widthPixels;
            int height = root.getHeight() > 0 ? root.getHeight() : screen.heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        int[] clip = {0, 0, root.getWidth(), root.getHeight()};
        List<View> ancestors = new ArrayList<>();
        // Ancestors are ordered root first, so the clip narrows from the window down to the view's
        // parent. A view cut off by any ancestor yields an empty list.
        for (Object up = view.getParent(); up instanceof View; up = ((View) up).getParent()) {
            ancestors.add(0, (View) up);
        }
        for (View ancestor : ancestors) {
            clip = inside(ancestor, clip);
            if (clip == null) {
                return out;
            }
        }
        collect(view, clip, out);
        return out;
    }

    private static void collect(View view, int[] clip, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Children are clipped to this view's reachable area, not to the parent's.
        int[] within = inside(view, clip);
        if (within == null) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText() != null && ((TextView) view).getText().length() > 0) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), within, out);
            }
        }
    }

    /**
     * The part of the window where the view's children can be reached (left, top, right, bottom),
     * or null when the view has no size or lies outside clip: its own bounds within clip, opened
     * without end along each way that the view scrolls.
     */
    private static int[] inside(View view, int[] clip) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int left = Math.max(clip[0], at[0]);
        int top = Math.max(clip[1], at[1]);
        int right = Math.min(clip[2], at[0] + view.getWidth());
        int bottom = Math.min(clip[3], at[1] + view.getHeight());
        if (view.getWidth() == 0 || view.getHeight() == 0 || right <= left || bottom <= top) {
            return null;
        }
        // Content of a view that can scroll counts as reachable beyond its bounds on that axis. A
        // list whose content fits cannot scroll and stays clipped to its bounds.
        if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            top = Integer.MIN_VALUE;
            bottom = Integer.MAX_VALUE;
        }
        if (view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)) {
            left = Integer.MIN_VALUE;
            right = Integer.MAX_VALUE;
        }
        return new int[] {left, top, right, bottom};
    }

    /** Opens the spinner's drop-down and taps the row labelled label, as a user does. */
    public static void choose(android.widget.TextView spinner, String label) throws InterruptedException {
        spinner.performClick();
        // Runs the click's posted work so the popup exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView list = findList(popup.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Exact match on each item's String.valueOf, unlike shows(), which matches any
            // substring.
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    private static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Selects the pager's page titled title and returns that page's fragment. */
    public static Fragment openTab(ViewPager pager, String title) throws InterruptedException {
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (title.contentEquals(adapter.getPageTitle(i))) {
                pager.setCurrentItem(i, false);
                int position = i;
                Fragment[] page = new Fragment[1];
                waitFor("the page " + title, () -> {
                    // Asked each round until the fragment at this position has its view. The
                    // fragment is returned only then.
                    page[0] = (Fragment) adapter.instantiateItem(pager, position);
                    return page[0].getView() != null;
                });
                return page[0];
            }
        }
        throw new AssertionError("no tab titled " + title);
    }
}
