/*
 * Checks the publisher chooser against a local portal with a signed-in user who owns two accounts,
 * one with the PAIPAI service and one with LIVE. setUp starts the portal, builds the theme from
 * JSON, points both the theme and Retrofit at the portal, and routes binding to ALogicService to a
 * Robolectric-built instance. It then saves the user in UserInfoManager. open launches the chooser
 * with mediaId 40001 and lays its list out at a fixed size so rows can be read. The first test
 * taps the account row and reads the activity result, and the second taps the personal row,
 * confirms the popup, and waits for the portal's reply before reading the result.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.subscribe.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * The publisher chooser lists the user's accounts that may post pai, plus a personal row for a user
 * who owns none; tapping an account hands it back, tapping the personal row offers to create one,
 * which the portal registers and hands back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaChooseActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<MediaChooseActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        portal = PortalServer.start(0);
        // Gson fills the site id and theme colour from the JSON; the base URL is set afterwards
        // because the portal's address is known only once it has started.
        AppTheme theme = new Gson().fromJson("{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        // The theme and RetrofitManager both point at the portal, so requests reach it whichever
        // of the two base URLs the code reads.
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));

        UserInfoBean user = new UserInfoBean();
        user.setId("20011");
        user.setUsername("小城");
        // Both accounts are publishable and differ only in service code; only the PAIPAI one,
        // 40001, is expected to get a row.
        user.setMediaList(new ArrayList<>(List.of(media("40001", "城市融媒", "PAIPAI"), media("40002", "平安交通", "LIVE"))));
        // The chooser's rows are expected to come from this user: the account row shows the
        // account's name and the personal row shows the username 小城.
        UserInfoManager.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        portal.stop();
    }

    /**
     * Builds an account with a single service code and isPublishable set to 1.
     */
    private static MediaIdListBean media(String id, String name, String service) {
        MediaServiceBean serviceBean = new MediaServiceBean();
        serviceBean.setCode(service);
        MediaIdListBean bean = new MediaIdListBean();
        bean.setMediaId(id);
        bean.setName(name);
        bean.setIsPublishable(1);
        bean.setServiceList(Collections.singletonList(serviceBean));
        return bean;
    }

    /**
     * Polls for up to 10 seconds, running the main looper's queue and sleeping 20 ms per pass. If
     * the deadline passes with the condition still false, the assertion fails with the message
     * timed out.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private MediaChooseActivity open() {
        // The mediaId extra 40001 names the account expected to show as selected.
        controller = Robolectric.buildActivity(MediaChooseActivity.class,
                new Intent(app, MediaChooseActivity.class).putExtra("mediaId", "40001")).setup();
        MediaChooseActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rl_media);
        // Measuring and laying out the list at 1080 by 1920 makes RecyclerView bind its rows,
        // because findViewHolderForAdapterPosition returns null for positions that have not been
        // laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    @Test
    public void listsThePaiAccountsAndHandsTheTappedOneBack() {
        MediaChooseActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rl_media);
        // Two rows, the PAIPAI account and the personal row; the LIVE account 40002 gets none.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("城市融媒", ((TextView) first.findViewById(R.id.tv_media_name)).getText().toString());
        // Row 0 is account 40001, the one named by the mediaId extra, so its select tag is
        // visible.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_select_tag).getVisibility());
        // Row 1 is the personal row and shows the user's name.
        assertEquals("小城", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_media_name)).getText().toString());

        // performClick runs the row's listener synchronously, so the result and finish are already
        // in place on the next line.
        first.performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        // The chooser returns a picked account with result code 10011, together with its id and
        // name as extras.
        assertEquals(10011, shadow.getResultCode());
        assertEquals("40001", shadow.getResultIntent().getStringExtra("media_id"));
        assertEquals("城市融媒", shadow.getResultIntent().getStringExtra("media_name"));
    }

    @Test
    public void thePersonalRowCreatesAnAccountAtThePortal() throws Exception {
        MediaChooseActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rl_media);
        // Tapping the personal row is expected to open the create-account popup.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(activity.popupWindow.isShowing());

        // Confirming dismisses the popup at once, but the new account comes back from the portal
        // asynchronously, so the test waits for the activity to finish.
        activity.popupWindow.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertFalse(activity.popupWindow.isShowing());
        waitFor(activity::isFinishing);

        Intent result = shadowOf(activity).getResultIntent();
        String created = result.getStringExtra("media_id");
        // The portal assigns the new id, so only its presence is checked, not its value.
        assertFalse(created == null || created.isEmpty());
        // The created account takes the user's name and comes back publishable.
        assertEquals("小城", result.getStringExtra("media_name"));
        assertEquals(1, result.getIntExtra("media_isPublishable", 0));
    }
}
