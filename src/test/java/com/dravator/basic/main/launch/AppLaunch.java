package com.dravator.basic.main.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.news.NewsPortal;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.eltetor.AdvertManager;
import cn.eltetor.AppDataManager;
import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * For the jobs' tests: the app as a user starts it (SplashMainActivityTest), from the launcher
 * through the consent to the home, against the portal stand-in; then the screens the taps open.
 */
public final class AppLaunch {

    private AppLaunch() {
    }

    /**
     * The launcher from the manifest on a fresh install, showing its consent, with every address
     * of the app pointed at the stand-in as the start does (the base address stays the app's own:
     * the news lists swap its fixed prefix). The theme is the installed one again, as the
     * application's start reads it (a test's setUp may have set one of its own).
     */
    public static ActivityController<SplashMainActivity> launch(PortalServer portal) {
        NewsPortal.redirectAll(portal);
        AppThemeInstance.getInstance().initData();
        Application app = ApplicationProvider.getApplicationContext();
        // ARouter keeps the context of its first init (an earlier test's application), and the
        // screens that it opens without a context start there: this test's application it is.
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashMainActivity> controller =
                Robolectric.buildActivity(SplashMainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * The launcher, the consent agreed, the guide of a first start passed and the splash advert
     * ended, the home with the portal's channels.
     */
    public static MainFragment toHome(SplashMainActivity activity) {
        if (activity.getPrivacyView() != null) {
            activity.getPrivacyView().okView.performClick();
        }
        waitFor("the launch to finish", () -> {
            if (guide(activity) != null && activity.launchState() == BaseLaunchActivity.LaunchState.GUIDE) {
                passTheGuide(guide(activity));
            }
            return activity.launchState() == BaseLaunchActivity.LaunchState.FINISHED;
        });
        waitFor("the home page", () -> activity.getMVuPagerAdapter() != null
                && activity.getMVuPagerAdapter().getFragment(0) instanceof MainFragment);
        MainFragment home = (MainFragment) activity.getMVuPagerAdapter().getFragment(0);
        waitFor("the portal's channels", () -> !home.channelTitles.isEmpty());
        return home;
    }

    /** Taps the channel's tab and waits for the page to show the text. */
    public static Fragment tabShows(MainFragment home, String channel, String text) {
        tap(home.getView(), channel);
        int position = home.channelTitles.indexOf(channel);
        waitFor(channel + "'s page", () -> home.viewPager.getCurrentItem() == position);
        Fragment page = home.getFragmentList().get(position);
        waitFor(text + " on " + channel, () -> page.getView() != null
                && texts(page.getView()).stream().anyMatch(shown -> shown.trim().equals(text)));
        return page;
    }

    /** The guide of a first start, while it shows. */
    public static GuideView guide(SplashMainActivity activity) {
        return find(activity.getWindow().getDecorView(), GuideView.class);
    }

    /**
     * Swipes the guide to its last page and taps it, as the user does; answers the pages'
     * pictures (their drawables' ids), in their order.
     */
    public static List<Integer> passTheGuide(GuideView guide) {
        ViewPager pager = guide.findViewById(R.id.view_pager);
        List<Integer> pictures = new ArrayList<>();
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView image = pager.getChildAt(i).findViewById(R.id.image);
            pictures.add(shadowOf(image.getDrawable()).getCreatedFromResId());
            shown = pictures.get(i) == R.drawable.navguide2 ? pager.getChildAt(i) : shown;
        }
        pictures.sort(Integer::compare);
        // The user looks at the pages meanwhile: the adverts that the launch asked the portal for have come.
        waitFor("the portal's adverts", () -> AdvertManager.getInstance().advertResponse != null);
        shown.performClick();
        return pictures;
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Builds the activity that the last tap started, of the type expected. */
    public static <T extends Activity> ActivityController<T> opened(Class<T> type) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] next = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    next[0] = intent;
                }
            }
            return next[0] != null;
        });
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, next[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Signs the phone in with the code the portal sent it, as the app's login screen does, and keeps the user. */
    public static void signIn(PortalServer portal, String phone) {
        AppDataManager dao = AppDataManager.getInstance(ApplicationProvider.getApplicationContext());
        SendCodeParams send = new SendCodeParams();
        send.setPhone(phone);
        assertTrue(dao.getUserDataManager().sendCode(send).isSuccess());
        LoginByCodeParams login = new LoginByCodeParams();
        login.setPhone(phone);
        login.setAuthCode(portal.codeSentTo(phone));
        LoginResult result = dao.getUserDataManager().loginByCode(login);
        assertEquals(result.msg, 200, result.status);
        UserInfoParams info = new UserInfoParams();
        info.userId = result.getId();
        info.us = result.getUs();
        UserInfoManager.getInstance().saveUserInfo(dao.getUserDataManager().getUserInfo(info));
    }

    /** Drops what the start opened so far (the home's own screens). */
    public static void clearStarted() {
        Application app = ApplicationProvider.getApplicationContext();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // opened by the start
        }
    }

    /** Runs the main looper until the condition holds (the portal answers on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown text view of that text in the tree, or null. */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the shown text, or the nearest of its parents that takes taps, as it is shown a second
     * after the last tap (a list replaced meanwhile leaves a text found before it detached).
     */
    public static void tap(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View view = find(root, text);
        assertTrue("no " + text + " shown", view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps the view a second after the last tap (the app drops a tap that follows too soon). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Touches the screen at the middle of the view, a second after the last tap: whatever is shown
     * there takes the tap, as on a phone (the view itself only where it has room and is on top).
     */
    public static void touch(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The row at that adapter position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at that adapter position, as it is shown a second after the last tap. */
    public static void tapRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The texts of each row of the list in turn, each scrolled into view. */
    public static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            texts.addAll(texts(row(list, position)));
        }
        texts.removeIf(String::isEmpty);
        return texts;
    }

    /** The texts shown in the view's tree, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
