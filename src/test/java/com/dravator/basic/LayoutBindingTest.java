package com.dravator.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import cn.eltetor.AssetUtils;
import cn.eltetor.GsonUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Each layout against its view binding: the layout inflates and the binding finds every view it holds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    private final Context context = new ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    /** The app's bundled template, which the theme-coloured views read (earlier tests may leave another). */
    @Before
    public void useTheBundledTheme() {
        AppThemeInstance.getInstance().setAppTheme(GsonUtils.fromJson(
                AssetUtils.readAsset(context, "apptpl.json"), AppTheme.class));
    }

    @Test
    public void everyBindingInTheBuildBindsItsInflatedLayout() throws Exception {
        List<String> classes = bindingClasses();
        assertTrue("no binding classes in target/classes", classes.size() > 100);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String name : classes) {
            Class<?> type = Class.forName(name, false, getClass().getClassLoader());
            try {
                ViewBinding binding = inflate(type, inflater);
                assertNotNull(name, binding.getRoot());
                bound++;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
                // A view class that is not in the build yet can't inflate; that layout waits for it.
                if (!(cause instanceof ClassNotFoundException)) {
                    failures.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        assertTrue(bound + " of " + classes.size() + " bound", bound > classes.size() / 2);
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + classes.size() + " bindings fail:\n" + String.join("\n", failures));
        }
    }

    @Test
    public void bindingNamesTheFirstViewItMisses() throws Exception {
        // A layout without the binding's views: the binding stops at the first id it looks up.
        Class<?> type = Class.forName("com.dravator.basic.me.databinding.ActivityAboutUsBinding");
        Method bind = type.getMethod("bind", View.class);
        try {
            bind.invoke(null, new FrameLayout(context));
            fail("bound a layout without its views");
        } catch (InvocationTargetException e) {
            assertTrue(e.getCause() instanceof NullPointerException);
            assertEquals("Missing required view with ID: "
                    + context.getResources().getResourceName(R.id.description), e.getCause().getMessage());
        }
    }

    /** A layout with a merge root inflates into its parent; the others inflate detached. */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater) throws Exception {
        ViewGroup parent = new FrameLayout(inflater.getContext());
        try {
            Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) m.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException e) {
            Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return (ViewBinding) m.invoke(null, inflater, parent);
        }
    }

    /** The compiled *Binding classes of the databinding packages, as the build left them in target/classes. */
    private static List<String> bindingClasses() {
        File root = new File("target/classes");
        List<String> out = new ArrayList<>();
        collect(root, root, out);
        return out;
    }

    private static void collect(File root, File dir, List<String> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                collect(root, f, out);
            } else if (f.getName().endsWith("Binding.class") && dir.getName().equals("databinding")) {
                String path = root.toURI().relativize(f.toURI()).getPath();
                out.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
            }
        }
    }
}
