/*
 * Inflates every binding class found as compiled class files and reports each one that throws.
 * builtBindings() lists the class files on disk, and each binding is inflated through reflection
 * into a themed activity. Failures are collected rather than thrown, so one run names them all.
 * sourceBindings() only feeds the printed list of sources that are not built yet.
 */
package com.renvodex.filgoal.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.renvodex.filgoal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Inflates every compiled binding class through its own inflate(LayoutInflater, ViewGroup,
 * boolean), in an activity with the app's theme: a view that a binding reads and its layout
 * lacks, or holds under another class, makes bind() throw and fails the test.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {

    /**
     * Used both to load each binding class and, with dots turned into slashes, to find the
     * directory of its class files.
     */
    private static final String PACKAGE = BindingInflationTest.class.getPackage().getName();

    @Test
    public void everyBuiltBindingInflatesItsLayout() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme goes on before setup() so it is in effect when the activity is created.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // Views backed by Fresco need it initialized before inflation; the check avoids
        // initializing it a second time in the same process.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(activity.getApplicationContext());
        }
        // A real parent lets inflate work out layout params; attachToParent is false below, so no
        // binding is added to it.
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        LayoutInflater inflater = activity.getLayoutInflater();

        Set<String> built = builtBindings();
        List<String> failures = new ArrayList<>();
        for (String name : built) {
            Class<?> type = Class.forName(PACKAGE + "." + name);
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                // inflate is static, hence the null receiver.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                assertNotNull(name, binding.getRoot());
            } catch (InvocationTargetException e) {
                // Reflection wraps what the binding threw. The loop walks down to the deepest
                // cause and stops if a cause points at itself, so the report names the underlying
                // error.
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }

        Set<String> skipped = new TreeSet<>(sourceBindings());
        // Sources with no built class are only printed; they never fail the test.
        skipped.removeAll(built);
        System.out.println("Bindings inflated: " + built.size() + "; not built yet, so skipped ("
                + skipped.size() + "): " + skipped);
        // Guards against an empty scan, which would otherwise pass with nothing inflated.
        assertTrue(built.size() > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** The binding classes compiled into the build (their class files beside this package). */
    private static Set<String> builtBindings() throws Exception {
        Set<String> names = new TreeSet<>();
        Enumeration<URL> dirs = BindingInflationTest.class.getClassLoader()
                .getResources(PACKAGE.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            // Only directories on disk can be listed, so a package inside a jar is skipped.
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            for (String file : new File(url.toURI()).list()) {
                if (file.endsWith("Binding.class")) {
                    // Strips the extension, so "HomeBinding.class" becomes "HomeBinding".
                    names.add(file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        return names;
    }

    /** The binding classes in the sources, built or not. */
    private static Set<String> sourceBindings() {
        Set<String> names = new TreeSet<>();
        // A relative path, resolved against the working directory of the test run.
        String[] files = new File("src/main/java/" + PACKAGE.replace('.', '/')).list();
        for (String file : files) {
            if (file.endsWith("Binding.java")) {
                names.add(file.substring(0, file.length() - ".java".length()));
            }
        }
        return names;
    }

}
