/*
 * Builds "link" channels whose URL is the client entry page and passes them to
 * ChannelFragmentFactory.createChannelFragment. It checks the fragment type and its JUDGE_KEY
 * argument. After attaching the fragment to a Robolectric FragmentActivity, it also checks
 * judgeEnabled, the loaded URL and the reload that follows a LoginSuccessEvent. setUp initialises
 * ActivityUtils, registers ARouter's routes and then initialises ARouter. It also installs a theme
 * whose only set field is siteId "1".
 */
package cn.eltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.client.ClientUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A home tab of a link channel whose address is the cloud platform's client opens the client's web
 * page in the tab: the page loads its address when the tab is first shown, and asks for a signed-in
 * user unless the link says nory=1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChannelFragmentFactoryTest {

    /**
     * Built from ClientUtils.CLIENT_HOST_ENTRY, so it always matches the host the factory
     * recognises; tests only vary the query string.
     */
    private static final String CLIENT_PAGE = "https://" + ClientUtils.CLIENT_HOST_ENTRY + "/h5/index.html";

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // Parsing JSON leaves every theme field other than siteId at Gson's defaults.
        AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson("{\"siteId\":\"1\"}", AppTheme.class));
    }

    /**
     * Only the URL differs between tests; the name, alias and "link" source type are fixed.
     */
    private static ChannelBean linkChannel(String url) {
        ChannelBean channel = new ChannelBean();
        channel.setName("服务");
        channel.setAlias("client_link");
        channel.setSourceType("link");
        channel.setLinkUrl(url);
        return channel;
    }

    @Test
    public void aClientLinkChannelShowsTheClientPageWithItsAddress() {
        String url = CLIENT_PAGE + "?nory=1";
        // The factory receives the application context, not the host activity; the fragment is
        // attached to an activity only afterwards.
        Fragment fragment = ChannelFragmentFactory.createChannelFragment(
                ApplicationProvider.getApplicationContext(), linkChannel(url));
        assertTrue(fragment instanceof ClientUrlFragments);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, and the idle call then drains posted
        // main-thread work such as the page load before the checks.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ClientUrlFragments page = (ClientUrlFragments) fragment;
        assertFalse("nory=1 opens without a signed-in user", page.judgeEnabled);
        // The loaded address must keep the "?nory=1" query exactly as given.
        assertEquals(url, page.getCurrentUrl());
    }

    @Test
    public void onlyNoryOneSkipsTheSignInAndNoryThreeIsNoClientPage() {
        Fragment judged = ChannelFragmentFactory.createChannelFragment(
                ApplicationProvider.getApplicationContext(), linkChannel(CLIENT_PAGE));
        assertTrue(judged instanceof ClientUrlFragments);
        // With no nory parameter, the argument asks for a signed-in user.
        assertTrue(judged.requireArguments().getBoolean(ClientUrlFragments.JUDGE_KEY));

        Fragment web = ChannelFragmentFactory.createChannelFragment(
                ApplicationProvider.getApplicationContext(), linkChannel(CLIENT_PAGE + "?nory=3"));
        // Only the type is checked: nory=3 must produce some fragment other than
        // ClientUrlFragments.
        assertFalse(web instanceof ClientUrlFragments);
    }

    @Test
    public void aSignInWithTheUsersIdReloadsTheClientPage() {
        Fragment fragment = ChannelFragmentFactory.createChannelFragment(
                ApplicationProvider.getApplicationContext(), linkChannel(CLIENT_PAGE));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        ClientUrlFragments page = (ClientUrlFragments) fragment;

        EventBusHelper.getDefault().post(new LoginSuccessEvent("u-1"));
        // The idle call lets the main-thread subscriber handle the event before the reload count
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one reload is expected, so a duplicate reload would also fail.
        assertEquals(1, shadowOf((android.webkit.WebView) page.webView.getView()).getReloadInvocations());
    }
}
