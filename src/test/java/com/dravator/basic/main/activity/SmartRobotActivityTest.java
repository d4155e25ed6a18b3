/*
 * Each test starts the app through AppLaunch against a PortalServer shared by the class and goes
 * to the home. It then clears AppLaunch's record of started activities, navigates by ARouter to
 * /main/SmartRobotActivity, and takes the activity that AppLaunch reports as opened. The first
 * test sends messages with the send IME action and reads the JavaScript that the robot's WebView
 * last evaluated. The second grants RECORD_AUDIO before opening and then clicks the voice icon.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.main.R;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import net.dravator.stt.ui.BaseVoiceBoard;
import portal.PortalServer;

/**
 * The smart robot ("/main/SmartRobotActivity", which the home's robot button opens): each message
 * sent from the input goes to the robot's page through its bridge, and the input is emptied; the
 * voice button opens the voice board over the robot's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartRobotActivityTest {

    private static PortalServer portal;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    /** The robot, opened after the start reached the home. */
    private static SmartRobotActivity openRobot() {
        SplashMainActivity launcher = AppLaunch.launch(portal).get();
        AppLaunch.toHome(launcher);
        // Cleared so that opened() below returns the robot and not a screen started during launch.
        AppLaunch.clearStarted();
        // Navigation is called without a context; the activity it starts is then looked up through
        // AppLaunch.
        ARouter.getInstance().build("/main/SmartRobotActivity").navigation();
        return AppLaunch.opened(SmartRobotActivity.class).get();
    }

    @Test
    public void eachMessageSentGoesToTheRobotsPage() {
        SmartRobotActivity robot = openRobot();
        // The WebView belongs to the BaseWebViewFragment held as currentFragment, and its
        // Robolectric shadow records the last script passed for evaluation.
        ShadowWebView page = shadowOf((WebView) ((BaseWebViewFragment) robot.currentFragment).webView.getView());

        // Two messages in a row check that the bridge call is built, and the input emptied, on
        // every send and not just the first.
        for (String message : new String[]{"今天天气怎么样", "附近的医院"}) {
            robot.binding.inputEdt.setText(message);
            robot.binding.inputEdt.onEditorAction(EditorInfo.IME_ACTION_SEND);
            // The message is placed as typed inside the content field of the call's parameters.
            assertEquals("javascript:window.xhWebJSBridge.nativeCallJS({\"actionName\":\"sendMessage\","
                    + "\"callbackActionName\":\"sendMessage\",\"parameters\":{\"content\":\"" + message + "\"}})",
                    page.getLastEvaluatedJavascript());
            assertEquals("", robot.binding.inputEdt.getText().toString());
        }

        // Another action of the keyboard (done) sends nothing.
        robot.binding.inputEdt.setText("你好");
        // Done must leave the text in place and evaluate nothing, so the last script still holds
        // the second message.
        robot.binding.inputEdt.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("你好", robot.binding.inputEdt.getText().toString());
        assertTrue(page.getLastEvaluatedJavascript().contains("附近的医院"));
    }

    @Test
    public void theVoiceButtonOpensTheVoiceBoard() {
        // Granted before the robot opens, so the click does not stop at a permission request.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.RECORD_AUDIO);
        SmartRobotActivity robot = openRobot();

        robot.findViewById(R.id.voiceIv).performClick();
        // Advances the main clock 300 ms so that a delayed show of the board runs before the
        // dialog is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertTrue(ShadowDialog.getLatestDialog() instanceof BaseVoiceBoard);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
