/*
 * Runs the mini program SDK against a local PortalServer. setUp starts the server and points the
 * SDK's host at it. Tests open programs, drive MiniProgramActivity through Robolectric, and poll
 * with waitFor until background work appears as files under xhmpapps and as URLs loaded on the
 * shadow WebView. Bridge calls go straight to the JsBridge registered as xhAppJSBridge, and the
 * answer is read from the last evaluated JavaScript. tearDown destroys any activity the controller
 * built and then stops the server.
 */
package net.dravator.miniprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.core.widget.web.miniprogram.MiniProgramManager;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;

import net.dravator.miniprogram.beans.MPMediaFile;
import net.dravator.miniprogram.core.MiniProgramActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

/**
 * A mini program opened through the SDK is fetched from the portal (app.json and its zip),
 * unpacked and shown; its page's bridge calls reach the actions and are answered on the page.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniProgramTest {
    private PortalServer portal;
    /**
     * Set only by tests that build the activity themselves; tearDown winds it down when it is
     * non-null.
     */
    private ActivityController<MiniProgramActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh portal, and its baseUrl is what the SDK is pointed at.
        portal = PortalServer.start(0);
        // the SDK's server setting, which the app's start-up gives the portal's address
        AppHostConfig.host = portal.baseUrl();
        // The SDK keeps the preferences of the first application that asked (which introductions
        // were shown); each test has an application of its own.
        PrefsHolder.preferences = null;
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Steps back through pause, stop and destroy, because setup left the activity resumed.
            controller.pause().stop().destroy();
        }
        portal.stop();
    }

    @Test
    public void aProgramLoadsFromThePortalAndItsBridgeCallIsAnswered() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Opening only starts an activity, so the test takes the next started intent from the
        // shadow application and builds the activity from it by hand.
        CCMPSDK.open(app, "RedesignXinhuaMicro-jiaofei");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MiniProgramActivity.class.getName(), intent.getComponent().getClassName());

        // setup runs the lifecycle through resume, so the fragment and its WebView exist when it
        // returns.
        controller = Robolectric.buildActivity(MiniProgramActivity.class, intent).setup();
        MiniProgramActivity activity = controller.get();
        // The web fragment is taken as the first fragment. The info dialog is a fragment too,
        // which is why findDialog searches the list by type.
        MiniProgramWebFragment fragment = (MiniProgramWebFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ShadowWebView web = shadowOf((WebView) fragment.webView);

        // the program's introduction is shown once, before its page
        waitFor(() -> findInfoDialog(activity) != null);
        // The code after the dash in the opened name, jiaofei, names the folder the program is
        // unpacked into under the files directory.
        File index = new File(app.getFilesDir(), "xhmpapps/jiaofei/index.html");
        waitFor(index::exists);
        ((InfoDialogFragment) findInfoDialog(activity)).dismiss();
        waitFor(() -> web.getLastLoadedUrl() != null && web.getLastLoadedUrl().startsWith("file://"));

        assertEquals("file://" + index.getAbsolutePath(), web.getLastLoadedUrl());
        assertTrue(new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8).contains("生活缴费"));
        assertNotNull(fragment.navBar);

        // the page asks for the user through the bridge ("xh" names the same action)
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("xhAppJSBridge");
        // The call is a JSON string with actionName, parameters and callbackActionName. The answer
        // must be a javascript: URL calling nativeCallJS, echo callbackActionName as its
        // actionName, and carry code 200.
        bridge.JSCallNative("{\"actionName\":\"xhGetUserInfo\",\"parameters\":{\"goLogin\":false},\"callbackActionName\":\"onUser\"}");
        waitFor(() -> web.getLastEvaluatedJavascript() != null);

        String answer = web.getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("javascript:window.xhAppJSBridge.nativeCallJS("));
        assertTrue(answer, answer.contains("\"actionName\":\"onUser\""));
        assertTrue(answer, answer.contains("\"code\":200"));
    }

    @Test
    public void theHomesMiniProgramListOpensEachProgramFromThePortal() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Launches the whole app against this portal and returns its home fragment.
        MainFragment home = AppLaunch.toHome(AppLaunch.launch(portal).get());
        // The home's menu of mini programs (its top tool "child_channel_menu"): the portal's list.
        home.onChildChannelMenuClick(null, home.getChildChannelMenuKey());
        View menu = home.childChannelPopup.getContentView();
        AppLaunch.waitFor("the mini programs", () -> AppLaunch.find(menu, "预约挂号") != null);

        // Each pair is the label shown in the menu and the folder the program unpacks into.
        // clearStarted runs before every tap so that opened finds only the activity this tap
        // started.
        for (String[] program : new String[][]{{"生活缴费", "jiaofei"}, {"预约挂号", "guahao"}}) {
            AppLaunch.clearStarted();
            home.onChildChannelMenuClick(null, home.getChildChannelMenuKey());
            AppLaunch.tap(menu, program[0]);
            MiniProgramActivity activity = AppLaunch.opened(MiniProgramActivity.class).get();
            ShadowWebView web = shadowOf((WebView) ((MiniProgramWebFragment) activity.getSupportFragmentManager().getFragments().get(0)).webView);
            File index = new File(app.getFilesDir(), "xhmpapps/" + program[1] + "/index.html");
            // Its introduction is shown first, once; the program's page after it.
            waitFor(() -> findInfoDialog(activity) != null && index.exists());
            ((InfoDialogFragment) findInfoDialog(activity)).dismiss();
            // Compares the whole URL, so the page must be this program's own unpacked index.
            waitFor(() -> ("file://" + index.getAbsolutePath()).equals(web.getLastLoadedUrl()));
            assertTrue(new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8).contains(program[0]));
            // Finished so that the next program opens in an activity of its own.
            activity.finish();
        }
    }

    @Test
    public void aProgramThePortalHasNoPackageOfShowsNoPage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        CCMPSDK.open(app, "RedesignXinhuaMicro-ditie");
        controller = Robolectric.buildActivity(MiniProgramActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ShadowWebView none = shadowOf((WebView) ((MiniProgramWebFragment) controller.get().getSupportFragmentManager().getFragments().get(0)).webView);
        // Moves the main looper's clock on by two seconds and runs what became due. After that, no
        // index file may exist and the WebView must not have loaded any URL.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(new File(app.getFilesDir(), "xhmpapps/ditie/index.html").exists());
        assertNull(none.getLastLoadedUrl());
    }

    @Test
    public void theAppsMiniProgramManagerReadsAProgramFromTheMiniProgramServer() throws Exception {
        // A one-element array lets the lambda hand back the answer, which waitFor then polls.
        String[] json = new String[1];
        MiniProgramManager.INSTANCE.requestAppJson("jiaofei", answer -> {
            json[0] = answer;
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> json[0] != null);
        assertTrue(json[0], json[0].contains("\"appName\":\"生活缴费\""));
    }

    @Test
    public void aCallToAnUnknownActionIsAnsweredWithAnError() throws Exception {
        // Built directly with an MPWebBean pointing at about:blank, so no portal fetch or
        // unpacking is involved and the bridge can be called at once.
        controller = Robolectric.buildActivity(MiniProgramActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MiniProgramActivity.class)
                .putExtra("KEY_WEB_BEAN", new net.dravator.miniprogram.beans.MPWebBean(4, "", "about:blank"))).setup();
        MiniProgramWebFragment fragment = (MiniProgramWebFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        ShadowWebView web = shadowOf((WebView) fragment.webView);

        ((JsBridge) web.getJavascriptInterface("xhAppJSBridge"))
                .JSCallNative("{\"actionName\":\"NoSuchAction\",\"callbackActionName\":\"onAnswer\"}");
        waitFor(() -> web.getLastEvaluatedJavascript() != null);

        String answer = web.getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("\"actionName\":\"onAnswer\""));
        // An unknown action is answered with code -1 and the action's name in the answer.
        assertTrue(answer, answer.contains("\"code\":-1"));
        assertTrue(answer, answer.contains("NoSuchAction"));
    }

    @Test
    public void aMapNavigationIsAnsweredWithoutAMapAppAndWhenOneIsChosen() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        controller = Robolectric.buildActivity(MiniProgramActivity.class, new Intent(app, MiniProgramActivity.class)
                .putExtra("KEY_WEB_BEAN", new net.dravator.miniprogram.beans.MPWebBean(4, "", "about:blank"))).setup();
        ShadowWebView web = shadowOf((WebView) ((MiniProgramWebFragment) controller.get().getSupportFragmentManager().getFragments().get(0)).webView);
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("xhAppJSBridge");
        String call = "{\"actionName\":\"GoMapNavigation\",\"parameters\":{\"latitude\":39.915,\"longitude\":116.404,\"address\":\"广场\",\"coordType\":1},\"callbackActionName\":\"onMap\"}";

        // First call: no map app is installed, so the answer is code -1.
        bridge.JSCallNative(call);
        waitFor(() -> web.getLastEvaluatedJavascript() != null);
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("\"code\":-1"));

        // Installing a package under this name makes a map app visible to the package manager. The
        // second call then shows BottomListDialog, and tapping its entry starts the map's intent
        // and answers 200.
        PackageInfo map = new PackageInfo();
        map.packageName = "com.autonavi.minimap";
        map.applicationInfo = new ApplicationInfo();
        map.applicationInfo.packageName = map.packageName;
        shadowOf(app.getPackageManager()).installPackage(map);
        bridge.JSCallNative(call);
        waitFor(() -> findDialog(controller.get(), BottomListDialog.class) != null);
        AppLaunch.tap(findDialog(controller.get(), BottomListDialog.class).requireView(), "高德地图");
        waitFor(() -> web.getLastEvaluatedJavascript().contains("\"code\":200"));
        // the page's point, in the other coordinate system, reaches the map app converted
        Uri route = shadowOf(controller.get()).getNextStartedActivity().getData();
        // With a tolerance of 1e-6, the input 39.915, 116.404 must come out as 39.908657,
        // 116.397627, a shift of about 0.0063 on each axis.
        assertEquals(39.908657, Double.parseDouble(route.getQueryParameter("dlat")), 1e-6);
        assertEquals(116.397627, Double.parseDouble(route.getQueryParameter("dlon")), 1e-6);
    }

    @Test
    public void twoChosenFilesOfOneNameEachKeepTheirOwnContent() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        // Every query answers one row whose column 0 reads photo.jpg, so both picked URIs report
        // the same file name.
        resolver.setCursor(new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return "photo.jpg"; }
            @Override public void close() { }
        });
        Uri one = Uri.parse("content://picker/1");
        Uri two = Uri.parse("content://picker/2");
        resolver.registerInputStream(one, new ByteArrayInputStream("one".getBytes(StandardCharsets.UTF_8)));
        resolver.registerInputStream(two, new ByteArrayInputStream("two".getBytes(StandardCharsets.UTF_8)));
        List<?>[] files = new List<?>[1];

        // processUris writes each URI's stream to a file and passes the resulting list to the
        // callback. Reading back two distinct contents shows neither copy overwrote the other
        // despite the shared name.
        new UriImporter(app, list -> files[0] = list).processUris(new Uri[]{one, two});
        waitFor(() -> files[0] != null);

        Set<String> contents = new HashSet<>();
        for (Object file : files[0]) {
            contents.add(new String(Files.readAllBytes(new File(((MPMediaFile) file).getPath()).toPath()), StandardCharsets.UTF_8));
        }
        assertEquals(new HashSet<>(Arrays.asList("one", "two")), contents);
    }

    @Test
    public void onlyRedesignCodesNameAProgram() {
        // The query and fragment after the code are dropped. A URL without the Redesign prefix
        // gives an empty string, and isMicroCodeJson rejects a code that lacks that prefix.
        assertEquals("jiaofei", AppPathUtils.getAppCodeFromUrl("RedesignXinhuaMicro-jiaofei?from=home#top"));
        assertEquals("jiaofei", AppPathUtils.parseAppCode("jiaofei"));
        assertEquals("", AppPathUtils.getAppCodeFromUrl("https://portal.example/page.html"));
        assertTrue(AppPathUtils.isMicroCodeJson("{\"code\":\"RedesignXinhuaMicro-jiaofei\",\"versionId\":\"3\"}"));
        assertTrue(!AppPathUtils.isMicroCodeJson("{\"code\":\"jiaofei\"}"));
    }

    private static Fragment findInfoDialog(MiniProgramActivity activity) {
        return findDialog(activity, InfoDialogFragment.class);
    }

    /**
     * Returns the first fragment of the given type in the support fragment manager, or null if
     * there is none. Class.cast keeps the returned type checked.
     */
    private static <T extends Fragment> T findDialog(MiniProgramActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Runs the main looper while the SDK's background work (network, unpacking) goes on. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 1000 rounds of 20 ms, about 20 s, idling before each check so callbacks
        // posted to the main thread have run. After the last round it idles once more and asserts,
        // so a timeout fails with "timed out" instead of returning silently.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
