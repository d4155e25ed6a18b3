/*
 * Robolectric tests for the two radio detail screens, each started with the extras its callers put
 * and checked against what a local PortalServer returns. setUp also fills the route table and
 * initialises ARouter before the portal and the ALogicService binding are set up. The waitFor
 * helper polls the main looper until a check returns non-null, so the tests wait on text that
 * arrives after requests finish. tearDown destroys whichever activity was built, releases the
 * process-wide BroadcastPlayerHolder and stops the server, in that order.
 */
package com.dravator.basic.rft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.Supplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.BroadcastPlayerHolder;
import cn.eltetor.RtfOnDemandDetailFragment;
import portal.PortalServer;

/**
 * The radio screens open with the extras their callers put: a programme's on-demand screen plays
 * the programme's first recording from the portal, the broadcast screen the chosen channel of the
 * portal's radio channels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RtfRadioVodDetailActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    /**
     * A wildcard type because the tests keep controllers for two different activity classes;
     * tearDown only needs the lifecycle calls.
     */
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        AppThemeInstance.getInstance().setAppTheme(theme);
        portal = PortalServer.start(0);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // BroadcastPlayerHolder.INSTANCE is one object for the whole process, so it is released
        // after every test to keep one test's player from being read by the next.
        BroadcastPlayerHolder.INSTANCE.release();
        portal.stop();
    }

    @Test
    public void theProgrammesFirstRecordingIsShown() throws Exception {
        ProgramBean program = new ProgramBean();
        program.setId("47001");
        program.setProgramName("早间新闻");
        // Only the id and name are set on the programme; the recording and its title come from the
        // portal for id "47001".
        Intent intent = new Intent(app, RtfRadioVodDetailActivity.class).putExtra("KEY_DATA", program);
        // setup() followed by visible() attaches and shows the window before the fragments are
        // searched.
        ActivityController<RtfRadioVodDetailActivity> c = Robolectric.buildActivity(RtfRadioVodDetailActivity.class, intent).setup().visible();
        controller = c;

        // Walks the fragment manager for the RtfOnDemandDetailFragment whose view exists;
        // returning null while the title is still empty keeps waitFor polling until the text is
        // set.
        TextView title = waitFor(() -> {
            for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof RtfOnDemandDetailFragment && f.getView() != null) {
                    TextView t = f.getView().findViewById(R.id.tv_title);
                    return t.getText().length() > 0 ? t : null;
                }
            }
            return null;
        });
        // The shown title is the recording's own title, longer than the programme name put on the
        // bean.
        assertEquals("早间新闻 12月13日", title.getText().toString());
    }

    @Test
    public void theBroadcastShowsTheChosenChannel() throws Exception {
        RTFLiveBean live = new RTFLiveBean();
        live.setId("46002");
        live.setType(2);
        // The live bean goes in under "RTFLiveBean" beside the "RTFType" extra; its id decides
        // which channel the screen and the player take.
        Intent intent = new Intent(app, RtfBroadcastDetailActivity.class).putExtra("RTFType", 2).putExtra("RTFLiveBean", live);
        ActivityController<RtfBroadcastDetailActivity> c = Robolectric.buildActivity(RtfBroadcastDetailActivity.class, intent).setup();
        controller = c;

        TextView title = waitFor(() -> {
            TextView t = c.get().findViewById(R.id.tv_title);
            return t.getText().length() > 0 ? t : null;
        });
        assertEquals("交通广播 FM91.8", title.getText().toString());
        // The shared player must hold the same channel id that was passed in, showing the screen
        // handed the chosen bean to the holder's player.
        assertEquals("46002", BroadcastPlayerHolder.INSTANCE.getPlayer().getLiveBean().getId());
    }

    @Test
    public void aSlowUpwardDragOnTheBroadcastRaisesTheVolume() {
        // No live bean is passed; this test needs only the screen's views and the system volume.
        Intent intent = new Intent(app, RtfBroadcastDetailActivity.class).putExtra("RTFType", 2);
        ActivityController<RtfBroadcastDetailActivity> c = Robolectric.buildActivity(RtfBroadcastDetailActivity.class, intent).setup();
        controller = c;
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Music volume starts at 5; flags 0 asks for no volume UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // The drag is sent to the blurred background view.
        View background = c.get().findViewById(R.id.iv_blur_bg);

        // 30 px up, in moves of 5 px as an ordinary drag reports them: a step each 10 px.
        background.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 500, 0));
        // Six moves from y 495 down to 470 after the down at 500 add up to 30 px upward; at one
        // step per 10 px that is three steps, so the volume should go from 5 to 8.
        for (int y = 495; y >= 470; y -= 5) {
            background.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        // The up event lands where the last move ended, so it adds no further distance.
        background.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 470, 0));

        assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * Polls for up to 5 seconds: each pass runs queued main-looper work, asks check, and treats
     * null as not ready yet. The final assertNotNull turns a timeout into a failure, so callers
     * always get a non-null value back.
     */
    static <T> T waitFor(Supplier<T> check) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        T value = null;
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            value = check.get();
            Thread.sleep(10);
        }
        assertNotNull(value);
        return value;
    }
}
