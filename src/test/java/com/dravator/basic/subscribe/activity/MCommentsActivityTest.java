/*
 * Opens the comment screen for article 42001 against a local portal and checks the comment list
 * and the input bar in two cases. setUp fills the shared singletons: activity utilities, a theme
 * with site id 1 and a colour code, and Retrofit pointed at the portal. It also routes binding to
 * ALogicService to a Robolectric-built instance. Each test passes a CommentActionBean as the
 * comment_article extra, differing only in its comment and shield flags, then reads the adapter
 * inside the LRecyclerView. tearDown destroys the activity and stops the portal.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.AppThemeStyle;
import com.dravator.basic.dao.model.response.config.ThemeColor;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.subscribe.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.eltetor.ActivityUtils;
import portal.PortalServer;

/**
 * A media article's comment screen lists the article's comments from the portal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MCommentsActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<MCommentsActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        // The theme gets a style holding the colour code, built from ThemeColor up through
        // AppThemeStyle before the style is set on the theme.
        ThemeColor color = new ThemeColor();
        color.setCode("#D81E06");
        AppThemeStyle style = new AppThemeStyle();
        style.setThemeColor(color);
        theme.setStyle(style);
        AppThemeInstance.getInstance().setAppTheme(theme);
        portal = PortalServer.start(0);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        // Null when a test fails before building the activity, so tearDown skips the destroy and
        // still stops the portal.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        portal.stop();
    }

    @Test
    public void theArticlesCommentsAreListed() throws Exception {
        CommentActionBean article = new CommentActionBean();
        article.setId("42001");
        // Comments on and not shielded: the case in which comments are loaded and the input bar
        // shows.
        article.setIsComment(1);
        article.setIsShield(0);
        // putExtra accepts the bean only because CommentActionBean is Parcelable or Serializable,
        // and the activity receives it under comment_article.
        Intent intent = new Intent(app, MCommentsActivity.class).putExtra("comment_article", article);
        controller = Robolectric.buildActivity(MCommentsActivity.class, intent).setup();
        MCommentsActivity activity = controller.get();
        LRecyclerView list = activity.findViewById(R.id.rlv_child);
        // getInnerAdapter unwraps the LRecyclerViewAdapter to the CommentCommonAdapter that holds
        // the comments.
        CommentCommonAdapter<?> adapter = (CommentCommonAdapter<?>) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();

        // Each pass runs the main looper's queue and sleeps 10 ms until a comment arrives or 5000
        // ms pass, after which the size check fails on an empty list.
        long end = System.currentTimeMillis() + 5000;
        while (adapter.getItems().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        List<?> items = adapter.getItems();
        assertEquals(1, items.size());
        // The cast fails the test if the adapter holds some other item type.
        MNewsCommentResponse comment = (MNewsCommentResponse) items.get(0);
        assertEquals("图解很清楚，转给家里人看看。", comment.getContent());
        // isShown is true only when the bar and all its ancestors are visible and attached to the
        // window, so it checks the whole input area.
        assertTrue(activity.findViewById(R.id.rl_comment).isShown());
    }

    @Test
    public void aShieldedArticleAsksForNoComments() {
        CommentActionBean article = new CommentActionBean();
        article.setId("42001");
        // Both flags are reversed from the first test: commenting off and the article shielded.
        article.setIsComment(0);
        article.setIsShield(1);
        Intent intent = new Intent(app, MCommentsActivity.class).putExtra("comment_article", article);
        controller = Robolectric.buildActivity(MCommentsActivity.class, intent).setup();
        MCommentsActivity activity = controller.get();
        // A single idle runs only what is already queued on the main thread; there is no polling
        // here, and the list is checked straight after.
        shadowOf(Looper.getMainLooper()).idle();
        LRecyclerView list = activity.findViewById(R.id.rlv_child);
        CommentCommonAdapter<?> adapter = (CommentCommonAdapter<?>) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();

        // A shielded article leaves the list with no items.
        assertTrue(adapter.getItems().isEmpty());
        // Commenting is off, so the input bar is hidden.
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.rl_comment).getVisibility());
    }
}
