package com.dravator.basic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.main.launch.BaseLaunchActivity;
import com.dravator.basic.main.launch.GuideView;
import com.dravator.basic.main.launch.PrivacyView;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.dravator.basic.news.NewsPortal;

import portal.PortalServer;

/**
 * The start command (README): the application from the manifest, its launcher activity, and each
 * activity that start-up opens after it, until none opens; then prints the screen it reached as a
 * view tree with its texts and writes it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** The portal server's stand-in (stubs/portal), on loopback before the app starts. */
    private static PortalServer portal;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
        System.out.println("portal stand-in at " + portal.baseUrl());
    }

    @AfterClass
    public static void stopPortal() {
        if (portal != null) {
            portal.stop();
        }
    }

    @Test
    public void start() throws Exception {
        // PORTAL SETTING: before the launcher starts, every address the app asks for (its base
        // https://portal.example/, and full addresses: news.example, config.example ...) goes to
        // the stand-in, through the app's own hook for an extra interceptor. The base stays the
        // app's own: a call that names its file in the BaseUrlName header (the news lists, their
        // versions and carousels) swaps that fixed prefix for the name, which setBaseUrl would lose.
        NewsPortal.redirectAll(portal);
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("application: " + app.getClass().getName());
        // SERVICE SETTING: Robolectric binds no in-process service by itself; the app's request service
        // (ALogicService, which the presenters bind) is handed over as the system would.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        for (int step = 0; intent != null && step < 10; step++) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("not in the build yet: " + name);
                break;
            }
            System.out.println("opens: " + name);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // A fresh install asks for the privacy consent first: agree, as the user does, and let
            // the launch go on (its requests to the portal answer on other threads).
            PrivacyView consent = find(activity.getWindow().getDecorView(), PrivacyView.class);
            if (consent != null) {
                System.out.println("privacy consent: agreed");
                consent.okView.performClick();
                idle(10_000);
            }
            // A first start shows the site's guide: swipe it to its last page and tap that, as the
            // user does; then the splash advert shows and ends by itself.
            GuideView guide = find(activity.getWindow().getDecorView(), GuideView.class);
            if (guide != null && activity instanceof BaseLaunchActivity
                    && ((BaseLaunchActivity<?>) activity).launchState() == BaseLaunchActivity.LaunchState.GUIDE) {
                ViewPager pages = guide.findViewById(com.dravator.basic.main.R.id.view_pager);
                for (int page = 0; page < pages.getAdapter().getCount(); page++) {
                    pages.setCurrentItem(page);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                System.out.println("guide: swiped through " + pages.getAdapter().getCount() + " pages, the last one tapped");
                // the pages were added in their order
                pages.getChildAt(pages.getCurrentItem()).performClick();
                idle(2_000);
                if (activity instanceof SplashMainActivity && ((SplashMainActivity) activity).getAdvertFragment() != null) {
                    System.out.println("splash advert: shown");
                }
                idle(10_000);
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
        if (activity == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png.getAbsolutePath());
    }

    /** Runs the main looper (its clock with it) for that long; the portal answers on other threads meanwhile. */
    private static void idle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The first view of that type in the tree, or null. */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The id's resource name; an id made in code (View.generateViewId) has none, so its number. */
    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return String.valueOf(view.getId());
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
