/*
 * Opens the style-card accounts activity for card 62001 against a portal shared by the whole
 * class, and checks the account list and then a search within it. The portal starts once before
 * the tests and stops after them, while each test's activity is destroyed in tearDown. The test
 * connects the app to the portal through NewsPortal and adds the list fragment's route by hand. It
 * then waits on the list fragment's adapter, first for two accounts and then, after a search sent
 * through the editor action, for one.
 */
package com.dravator.basic.subscribe;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.NewsPortal;
import com.dravator.basic.subscribe.activity.StyleCardMediaActivity;
import com.dravator.basic.subscribe.fragment.SubscribeListFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import portal.PortalServer;

/**
 * A style card's accounts ("/subscribe/StyleCardMediaActivity"): the portal's accounts of the card
 * as rows of content type 46, and those whose name holds a searched word.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StyleCardMediaTest {

    private static PortalServer portal;
    private ActivityController<StyleCardMediaActivity> controller;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Maps each adapter item to its subscribe bean's name, keeping the adapter's order; an item
     * that is not a NewsItemBean fails the test with a ClassCastException.
     */
    private static List<String> accounts(SubscribeListFragment list) {
        List<String> names = new ArrayList<>();
        for (Object item : list.adapter.getItems()) {
            names.add(((NewsItemBean) item).getSubscribeBean().getName());
        }
        return names;
    }

    @Test
    public void theCardsAccountsAndASearchAmongThem() {
        Application app = NewsPortal.connect(portal);
        // The route group subscribe stays out of the build; the list's route is added as it registers it.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/subscribe/fragment/SubscribeListFragment", RouteMeta.build(
                RouteType.FRAGMENT, SubscribeListFragment.class, "/subscribe/fragment/subscribelistfragment", "subscribe", null, -1, Integer.MIN_VALUE)));
        // The card id travels to the activity as the styleCardId extra.
        Intent intent = new Intent(app, StyleCardMediaActivity.class);
        intent.putExtra("styleCardId", "62001");
        controller = Robolectric.buildActivity(StyleCardMediaActivity.class, intent);
        // setup drives the activity through create, start and resume, so its list fragment is in
        // place when it is fetched.
        StyleCardMediaActivity screen = controller.setup().get();
        SubscribeListFragment list = screen.getListFragment();

        // Waiting for exactly two items and then comparing whole lists checks both which accounts
        // appear and their order.
        NewsPortal.waitFor(() -> list.adapter.getItems().size() == 2);
        assertEquals(List.of("城市融媒", "健康生活"), accounts(list));

        screen.searchEditText.setText("健康");
        // Calls the screen's editor-action handler directly with IME_ACTION_SEARCH and a null key
        // event, as the keyboard's search key would.
        screen.handleEditorAction(screen.searchEditText, EditorInfo.IME_ACTION_SEARCH, null);
        // The wait ends only once the list has shrunk to one item, so the earlier two-item list
        // cannot satisfy it.
        NewsPortal.waitFor(() -> list.adapter.getItems().size() == 1);
        assertEquals(List.of("健康生活"), accounts(list));
    }
}
