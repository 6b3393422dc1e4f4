package com.renvodex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.test.core.app.ApplicationProvider;

import com.renvodex.newfilgoal.ui.championships_sections.ScreenSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Deque;
import java.util.Set;

/**
 * The start command (README): {@code mvn -q -Pstart test}. Creates the Application from the
 * manifest, starts the launcher activity (or {@code -Dstart.activity=<class>} with
 * {@code -Dstart.extras=key=value,...}, {@code -Dstart.uri=<deep link>} and
 * {@code -Dstart.action=<action>}), follows the activities the app itself starts (splash to main,
 * a screen started for a result and its answer; the terms accepted and the sponsor's landing screen
 * passed as a user does on a first start), then prints the activity on screen with the texts
 * it shows and writes a PNG of its window to target/start/<Activity>.png. The app talks to the
 * server named by {@code -Dfilgoal.server.url}; without it, the stub server (stubs/server) is
 * started in-process on free ports (HTTP and gRPC live updates) over the data folder
 * {@code -Dstart.data} (default stubs/data).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {

    /** One started activity and, when it was started for a result, the intent that asked. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent forResult;

        Screen(ActivityController<? extends Activity> controller, Intent forResult) {
            this.controller = controller;
            this.forResult = forResult;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /**
     * The top of the stack is the screen on show; open() pushes, deliverFinished() removes.
     */
    private final Deque<Screen> stack = new ArrayDeque<>();
    /** Each start is listed both for the activity and for the application: opened once. */
    private final Set<Intent> opened = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Permission requests already declined, kept by identity so each is answered once.
     */
    private final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());

    @Test
    public void start() throws Exception {
        // A missing or empty property both start the stub server.
        if (System.getProperty("filgoal.server.url", "").isEmpty()) {
            startStubServer();
        }
        Application app = ApplicationProvider.getApplicationContext();
        setUpProviders(app);
        Intent intent = firstIntent(app);
        System.out.println("[start] server: " + System.getProperty("filgoal.server.url"));
        System.out.println("[start] starting " + intent);
        open(intent, null);

        // The loop ends once no step changed anything for settle ms (default 3000), or at the
        // timeout (default 60000). With the defaults, a splash that starts main after 1 s ends the
        // run about 4 s in.
        long settleMillis = Long.getLong("start.settle.ms", 3000);
        long deadline = System.currentTimeMillis() + Long.getLong("start.timeout.ms", 60000);
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            idle();
            // A single | so every step runs each round; with || a round that followed a start
            // would skip results, terms and permissions.
            boolean changed = followStarts(app) | deliverFinished() | answerTerms() | leaveLanding() | declinePermissions();
            if (changed) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > settleMillis) {
                break;
            }
            // Lets answers from background threads arrive before the next idle.
            Thread.sleep(100);
        }
        // Runs what the last round posted, so the report sees the settled screen.
        idle();
        report();
    }

    /** Starts stubs.server.StubServer in this process and points the app at it. */
    private static void startStubServer() throws Exception {
        Class<?> server = Class.forName("stubs.server.StubServer");
        // Port 0 for HTTP and for gRPC lets the server take free ports; the handle reports the
        // ones it took.
        Object handle = server.getMethod("start", int.class, Path.class, int.class)
                .invoke(null, 0, Paths.get(System.getProperty("start.data", "stubs/data")), 0);
        System.setProperty("filgoal.server.url", (String) handle.getClass().getMethod("baseUrl").invoke(handle));
        System.setProperty("filgoal.grpc.port", String.valueOf(handle.getClass().getMethod("grpcPort").invoke(handle)));
    }

    /** Creates each content provider of the manifest before the first activity, as a phone does. */
    private static void setUpProviders(Application app) throws Exception {
        // providers is null when the manifest declares none.
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    private Intent firstIntent(Application app) throws Exception {
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                throw new IllegalStateException("the manifest names no launcher activity");
            }
        } else {
            // A leading dot is short for com.renvodex: ".Foo" becomes "com.renvodex.Foo".
            if (name.startsWith(".")) {
                name = "com.renvodex" + name;
            }
            intent = new Intent().setComponent(new ComponentName(app, Class.forName(name)));
        }
        String action = System.getProperty("start.action", "");
        if (!action.isEmpty()) {
            intent.setAction(action);
        }
        String uri = System.getProperty("start.uri", "");
        if (!uri.isEmpty()) {
            intent.setData(Uri.parse(uri));
            // A deep link gets ACTION_VIEW unless -Dstart.action names another.
            if (action.isEmpty()) {
                intent.setAction(Intent.ACTION_VIEW);
            }
        }
        // Pairs with no '=' or an empty key are skipped; an empty property gives one empty pair.
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1).trim();
            // "12" becomes int 12; "9999999999" has 10 digits but does not fit an int, so it stays
            // a String.
            if (value.matches("-?\\d{1,10}") && Long.parseLong(value) == (int) Long.parseLong(value)) { // resource ids have 10 digits
                intent.putExtra(key, Integer.parseInt(value));
            } else if (value.equals("true") || value.equals("false")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, Intent forResult) throws ClassNotFoundException {
        // Callers pass only intents with a component.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        // Pushed before setup(), so an activity that finishes or starts another while it is
        // created is already on the stack.
        stack.push(new Screen(controller, forResult));
        controller.setup();
    }

    private static void idle() {
        // In PAUSED looper mode, posted main-thread work runs only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens each activity the app started itself, the way the system would. */
    private boolean followStarts(Application app) throws ClassNotFoundException {
        boolean changed = false;
        // A copy, since open() pushes onto the stack during the loop.
        for (Screen screen : new ArrayList<>(stack)) {
            ShadowActivity shadow = shadowOf(screen.activity());
            ShadowActivity.IntentForResult forResult;
            // Each call takes one recorded start; plain startActivity calls come through here too,
            // with request code -1.
            while ((forResult = shadow.getNextStartedActivityForResult()) != null) {
                Intent next = forResult.intent;
                if (!opened.add(next)) {
                    continue;
                }
                // Implicit intents are not resolved; they are only logged.
                if (next.getComponent() == null) {
                    System.out.println("[start] left to the system: " + next);
                    continue;
                }
                System.out.println("[start] " + screen.activity().getClass().getSimpleName() + " -> "
                        + next.getComponent().getShortClassName());
                // A request code below 0 means no result is awaited.
                open(next, forResult.requestCode >= 0 ? next : null);
                changed = true;
            }
        }
        Intent fromApp;
        while ((fromApp = shadowOf(app).getNextStartedActivity()) != null) {
            // Starts made through the application land here; opened keeps one recorded on both
            // lists from opening twice.
            if (fromApp.getComponent() != null && opened.add(fromApp)) {
                open(fromApp, null);
                changed = true;
            }
        }
        return changed;
    }

    /** Drops finished activities; a result goes back to the activity that asked for it. */
    private boolean deliverFinished() {
        boolean changed = false;
        // A copy, since finished screens are removed during the loop.
        for (Screen screen : new ArrayList<>(stack)) {
            Activity activity = screen.activity();
            if (!activity.isFinishing()) {
                continue;
            }
            stack.remove(screen);
            changed = true;
            System.out.println("[start] finished " + activity.getClass().getSimpleName());
            // The result goes to the screen now on top, taken as the one that asked.
            if (screen.forResult != null && !stack.isEmpty()) {
                ShadowActivity shadow = shadowOf(activity);
                // receiveResult finds the request code by the very intent that was started, which
                // is why Screen keeps it.
                shadowOf(stack.peek().activity()).receiveResult(screen.forResult, shadow.getResultCode(), shadow.getResultIntent());
            }
            // Destroyed only after its result has been read from its shadow.
            screen.controller.pause().stop().destroy();
        }
        if (changed && !stack.isEmpty()) {
            Activity top = stack.peek().activity();
            // Only a top screen that is not itself finishing or destroyed is resumed.
            if (!top.isFinishing() && !top.isDestroyed()) {
                stack.peek().controller.resume();
            }
        }
        return changed;
    }

    /** On the terms screen, ticks the box and accepts, as a user does on the first start. */
    private boolean answerTerms() {
        // On by default; -Dstart.acceptTerms=false leaves the terms screen up.
        if (stack.isEmpty() || !Boolean.parseBoolean(System.getProperty("start.acceptTerms", "true"))) {
            return false;
        }
        Activity top = stack.peek().activity();
        View box = find(top, "cb_accept_terms");
        View accept = find(top, "btn_accept");
        // Acts only when both views are on the top screen and the box can be ticked.
        if (!(box instanceof CompoundButton) || accept == null || top.isFinishing()) {
            return false;
        }
        System.out.println("[start] accepting the terms");
        ((CompoundButton) box).setChecked(true);
        accept.performClick();
        return true;
    }

    /**
     * On the sponsor's landing screen, goes on to the app's main screen as its main button does
     * (-Dstart.landing=stay keeps the landing screen).
     */
    private boolean leaveLanding() {
        if (stack.isEmpty() || "stay".equals(System.getProperty("start.landing"))) {
            return false;
        }
        Activity top = stack.peek().activity();
        View main = find(top, "btn_main");
        // Matched by simple class name, so a btn_main on any other screen is never pressed.
        if (!top.getClass().getSimpleName().equals("LandingScreenActivity") || main == null || top.isFinishing()) {
            return false;
        }
        System.out.println("[start] landing screen: going on to the main screen");
        main.performClick();
        return true;
    }

    /** Declines the permissions the screen on top asks for (location, notifications), as a user may. */
    private boolean declinePermissions() {
        if (stack.isEmpty()) {
            return false;
        }
        Activity top = stack.peek().activity();
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        // The shadow keeps returning the last request until another is made; answered stops a
        // second decline.
        if (request == null || top.isFinishing() || !answered.add(request)) {
            return false;
        }
        System.out.println("[start] declining " + Arrays.toString(request.requestedPermissions));
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        // The callback is called directly with every permission denied; no dialog is shown.
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    private static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        // getIdentifier gives 0 when the app defines no such id.
        return id == 0 ? null : activity.findViewById(id);
    }

    private void report() throws Exception {
        if (stack.isEmpty()) {
            System.out.println("[start] no activity is left on screen");
            return;
        }
        Activity activity = stack.peek().activity();
        View root = activity.getWindow().getDecorView();
        // the phone's screen of robolectric.properties: 1080x2340 pixels at 420 dpi
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // Measured and laid out at exactly the screen size, so the drawing fills the picture even
        // if the window was never laid out.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        // Runs work posted by the layout before the texts are read.
        idle();

        System.out.println("[start] on screen: " + activity.getClass().getName());
        for (String text : ScreenSupport.texts(root)) {
            // Blank texts are skipped; line breaks are flattened so each text takes one log line.
            if (text.trim().length() > 0) {
                System.out.println("[start]   " + text.trim().replace('\n', ' '));
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap is transparent; white shows through where the window draws
        // nothing.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File dir = new File("target/start");
        dir.mkdirs();
        // Named by the activity's simple name, so a later run overwrites the picture.
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless; the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] picture: " + png.getPath());
    }
}
