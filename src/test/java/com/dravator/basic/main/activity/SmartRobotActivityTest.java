package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import portal.PortalServer;

/**
 * The smart robot ("/main/SmartRobotActivity", which the home's robot button opens): each message
 * sent from the input goes to the robot's page through its bridge, and the input is emptied.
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
        RetrofitManager.getInstance().initRetrofit(null);
        portal.stop();
    }

    @Test
    public void eachMessageSentGoesToTheRobotsPage() {
        SplashMainActivity launcher = AppLaunch.launch(portal).get();
        AppLaunch.toHome(launcher);
        AppLaunch.clearStarted();
        ARouter.getInstance().build("/main/SmartRobotActivity").navigation();
        SmartRobotActivity robot = AppLaunch.opened(SmartRobotActivity.class).get();
        ShadowWebView page = shadowOf((WebView) ((BaseWebViewFragment) robot.currentFragment).webView.getView());

        for (String message : new String[]{"今天天气怎么样", "附近的医院"}) {
            robot.binding.inputEdt.setText(message);
            robot.binding.inputEdt.onEditorAction(EditorInfo.IME_ACTION_SEND);
            assertEquals("javascript:window.xhWebJSBridge.nativeCallJS({\"actionName\":\"sendMessage\","
                    + "\"callbackActionName\":\"sendMessage\",\"parameters\":{\"content\":\"" + message + "\"}})",
                    page.getLastEvaluatedJavascript());
            assertEquals("", robot.binding.inputEdt.getText().toString());
        }

        // Another action of the keyboard (done) sends nothing.
        robot.binding.inputEdt.setText("你好");
        robot.binding.inputEdt.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("你好", robot.binding.inputEdt.getText().toString());
        assertTrue(page.getLastEvaluatedJavascript().contains("附近的医院"));
    }
}
