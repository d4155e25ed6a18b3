/*
 * Starts one PortalServer for the whole class. Before each test, it gives the app's singletons the
 * application, registers the ARouter routes and builds the theme from a JSON string pointing at
 * that server. Two tests open a news item, whose article links an inner module, from a
 * FeedBackActivity and read what Robolectric recorded as started or requested. One test calls
 * O2oTokenRequester.tryOpenUrl with assorted hosts and checks its boolean. The last follows a
 * client link to a page started for a result and answers it with a cancel.
 */
package cn.eltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.activity.FeedBackActivity;
import com.dravator.zxing.ScanActivity;
import com.dravator.client.ClientUtils;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import portal.PortalServer;

/**
 * RouteNavigator opens what a news item's link names: an article whose link is the app's own scan
 * module opens the code scanner once the camera is allowed. Links of the cloud platform's client
 * (its hosts) are taken by the client; any other web link is not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RouteNavigatorTest {

    /**
     * Static, so one server and its data serve every test in the class.
     */
    private static PortalServer portal;
    private Application app;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    /**
     * All of this is redone for each test, since Robolectric gives each test a fresh application.
     */
    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // Gson builds the theme with its site id and colour from JSON. The base URL is then set on
        // both the theme and the HTTP client, so requests made either way reach the portal.
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @Test
    public void anArticleLinkingTheScanModuleOpensTheScanner() {
        // The camera is granted before the screen is built, so no permission request should stand
        // between the link and the scanner.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        NewsArticleBean article = new NewsArticleBean();
        article.setLinkType(1);
        // The link is the inner-module prefix followed by the module's number, with link type 1.
        article.setUrl(AppConstants.innerModulePrefix + "7");
        NewsItemBean news = new NewsItemBean("301", 1);
        news.setArticleBean(article);

        RouteNavigator.openNewsItem(screen, news);
        shadowOf(Looper.getMainLooper()).idle();

        // Started activities are recorded on the application, so one started through the screen's
        // context shows up here.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was opened", started);
        assertEquals(ScanActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void withoutTheCameraTheScannerWaitsForTheUsersAnswer() {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        NewsArticleBean article = new NewsArticleBean();
        article.setLinkType(1);
        article.setUrl(AppConstants.innerModulePrefix + "7");
        NewsItemBean news = new NewsItemBean("302", 1);
        news.setArticleBean(article);

        RouteNavigator.openNewsItem(screen, news);
        shadowOf(Looper.getMainLooper()).idle();

        // The system is asked for the camera, and nothing opens before it is allowed.
        assertNotNull(shadowOf(screen).getLastRequestedPermission());
        // The request must include CAMERA among the permissions asked for.
        assertTrue(java.util.Arrays.asList(shadowOf(screen).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.CAMERA));
        Intent started;
        // Drains every recorded start. A start with no component is mapped to an empty name, which
        // can never equal the scanner's class name.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            String target = started.getComponent() == null ? "" : started.getComponent().getClassName();
            assertNotEquals("the scanner opened without the camera", ScanActivity.class.getName(), target);
        }
    }

    @Test
    public void onlyTheClientsHostsMakeAClientLink() {
        // A URL whose host is one of the client's hosts is taken, whatever its path or query
        // holds.
        assertTrue(O2oTokenRequester.tryOpenUrl(app, "https://" + ClientUtils.CLIENT_HOST_MARKET + "/h5/shop?id=1"));
        assertTrue(O2oTokenRequester.tryOpenUrl(app, "https://" + ClientUtils.CLIENT_HOST_ACTIVITY_TEST + "/sign"));
        // The client's host only in the path or the query is a web link like any other.
        assertFalse(O2oTokenRequester.tryOpenUrl(app, "https://news.example/share?from=" + ClientUtils.CLIENT_HOST_MARKET));
        assertFalse(O2oTokenRequester.tryOpenUrl(app, "https://news.example/" + ClientUtils.CLIENT_HOST_ENTRY + "/a.html"));
        // nory=3 keeps a client link out of the client.
        assertFalse(O2oTokenRequester.tryOpenUrl(app, "https://" + ClientUtils.CLIENT_HOST_MARKET + "/h5?nory=3"));
    }

    @Test
    public void backingOutOfTheBindPageLeavesTheIntegralMallUnopened() {
        // A saved user with an id lets the request go on as a signed-in user.
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        UserInfoManager.getInstance().saveUserInfo(user);
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // With nory=4, the request starts a bind page for a result before anything else.
        O2oTokenRequester.tryOpenUrlFull(screen, "https://" + ClientUtils.CLIENT_HOST_MARKET + "/h5-integral-mall?nory=4", null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivityForResult consumes the recorded start, so the check at the end
        // only sees a start made after the cancel.
        Intent bind = shadowOf(screen).getNextStartedActivityForResult().intent;
        // RESULT_CANCELED with no data is what the screen receives when the user backs out of the
        // bind page.
        shadowOf(screen).receiveResult(bind, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull("the bind page opened again", shadowOf(screen).getNextStartedActivityForResult());
    }
}
