package com.dravator.basic.main.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.eltetor.ActivityUtils;
import net.dravator.stt.ui.BaseVoiceBoard;

/** The robot page's voice button opens the voice board over the robot's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmartRobotActivityTest {

    @Test
    public void theVoiceButtonOpensTheVoiceBoard() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        SmartRobotActivity activity = Robolectric.buildActivity(SmartRobotActivity.class).setup().get();

        activity.findViewById(R.id.voiceIv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertTrue(ShadowDialog.getLatestDialog() instanceof BaseVoiceBoard);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
