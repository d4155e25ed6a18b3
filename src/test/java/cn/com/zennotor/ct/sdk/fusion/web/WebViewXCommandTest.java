/*
 * Robolectric tests of the command path in WebViewX. A command sent as JSON runs the command
 * registered under that name on the main looper, shows its toast and answers the page's callback.
 * Params that aren't an object, an unknown name, or a command unregistered before the looper runs
 * all show no toast.
 */
package cn.com.zennotor.ct.sdk.fusion.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import cn.eltetor.CommandRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A content page's command through the web view's "bridge" to the registered command and back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebViewXCommandTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void clearCommands() {
        // CommandRegistry.INSTANCE is one shared object, so clearing it keeps a registration from
        // one test out of the next.
        CommandRegistry.INSTANCE.clear();
    }

    @Test
    public void registeredCommandRunsAndAnswersThePage() throws Throwable {
        CommandRegistry.INSTANCE.register("toast", new ToastCommand(context));
        // A live activity gives the web view a window in which its script evaluation can be
        // recorded.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewX web = new WebViewX(page);
        page.setContentView(web);

        web.sendCommand("{\"command\":\"toast\",\"params\":{\"msg\":\"你好\"},\"callback\":\"cb1\"}");
        // sendCommand only queues the work. Nothing runs until the main looper is idled here.
        shadowOf(Looper.getMainLooper()).idle();

        // The toast text is the params object's JSON, unchanged.
        assertEquals("{\"msg\":\"你好\"}", ShadowToast.getTextOfLatestToast());
        // The answer names the callback in backticks, inside postBridgeCallback.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("postBridgeCallback(`cb1`"));
    }

    @Test
    public void paramsTheCommandCannotTakeAreRejected() throws Throwable {
        CommandRegistry.INSTANCE.register("toast", new ToastCommand(context));
        WebViewX web = new WebViewX(context);

        // A plain string where an object is expected is turned down, and so is the unknown command
        // below. Neither shows a toast.
        web.sendCommand("{\"command\":\"toast\",\"params\":\"plain text\"}");
        web.sendCommand("{\"command\":\"unknown\",\"params\":{}}");
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aCommandUnregisteredBeforeItRunsIsSkipped() throws Throwable {
        CommandRegistry.INSTANCE.register("toast", new ToastCommand(context));
        WebViewX web = new WebViewX(context);

        web.sendCommand("{\"command\":\"toast\",\"params\":{\"msg\":\"你好\"}}");
        // The command is looked up when it runs, not when it is sent, so removing it before idling
        // skips it.
        CommandRegistry.INSTANCE.unregister("toast");
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowToast.getLatestToast());
    }
}
