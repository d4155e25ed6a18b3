/*
 * Opens RftVodDetailHaveCommentActivity for highlight 48002 of programme 47001 in two ways. One
 * passes a type and a one-item list of highlights. The other passes the VodProgramBean itself
 * under "RTFFrom" and no type. Each test waits for the highlight's row under the player to show
 * its title, and for RftSnippetListFragment to show the portal's first comment. setUp builds a
 * minimal theme, starts a fresh local PortalServer, points RetrofitManager at it and binds
 * ALogicService. tearDown releases the shared players, takes the activity down and stops the
 * server. find searches nested fragment managers, because these lists can sit inside other
 * fragments.
 */
package com.dravator.basic.rft.activity;

import static org.junit.Assert.assertEquals;
import static com.dravator.basic.rft.activity.RtfRadioVodDetailActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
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
import com.dravator.basic.dao.model.response.config.AppThemeStyle;
import com.dravator.basic.dao.model.response.config.ThemeColor;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.RftProgramVodListFragment2;
import cn.eltetor.RftSnippetListFragment;
import portal.PortalServer;

/**
 * A TV highlight's page, opened as a programme's highlight list opens it (its route with the
 * highlight's id and the list), plays the highlight the portal has under that id, lists it, and
 * shows the portal's comments on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RftVodDetailHaveCommentActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    /**
     * Wildcard-typed so either test's controller fits, since tearDown only needs its lifecycle
     * calls.
     */
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        ThemeColor color = new ThemeColor();
        color.setCode("#D81E06");
        AppThemeStyle style = new AppThemeStyle();
        style.setThemeColor(color);
        theme.setStyle(style);
        AppThemeInstance.getInstance().setAppTheme(theme);
        // A new server for every test; RetrofitManager gets its address before the activity makes
        // requests.
        portal = PortalServer.start(0);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // Robolectric binds no real services, so this binder is registered to answer bindService
        // for ALogicService.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        // The highlight's player keeps playing in the shared manager: it is released while its
        // screen (and the receiver it registered there) is still up, so no later test meets it.
        AudioPlayerManager.releaseAllVideos();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        portal.stop();
    }

    @Test
    public void theHighlightPlaysWithItsComments() throws Exception {
        // Only the id, the programme id and the title are set. The bean travels in the KEY_DATA
        // list extra as its only item.
        VodProgramBean listed = new VodProgramBean();
        listed.setId("48002");
        listed.setProgramId("47001");
        listed.setTitle("早间新闻 12月13日");
        ArrayList<VodProgramBean> list = new ArrayList<>();
        list.add(listed);
        // programId and PID both name programme 47001 here, while snippetId names highlight 48002.
        Intent intent = new Intent(app, RftVodDetailHaveCommentActivity.class)
                .putExtra("programId", "47001")
                .putExtra("PID", "47001")
                .putExtra("snippetId", "48002")
                .putExtra("type", 1)
                .putExtra("page_num", 1)
                .putParcelableArrayListExtra("KEY_DATA", list);
        // visible() attaches the window, so the RecyclerViews lay out rows that getChildAt can
        // read.
        ActivityController<RftVodDetailHaveCommentActivity> c = Robolectric.buildActivity(RftVodDetailHaveCommentActivity.class, intent).setup().visible();
        controller = c;

        // Searched recursively, because the fragment may be added inside another fragment's child
        // manager.
        RftProgramVodListFragment2 highlights = waitFor(() -> find(c.get().getSupportFragmentManager().getFragments(), RftProgramVodListFragment2.class));
        // The highlight's row in the list under the player reads its title.
        TextView title = waitFor(() -> {
            // recyclerView is null until the fragment's view exists, and the first child is null
            // until a row is bound; both cases return null to keep waiting.
            View row = highlights.recyclerView == null ? null : highlights.recyclerView.getChildAt(0);
            TextView t = row == null ? null : row.findViewById(R.id.tv_title);
            // An empty title means the row is bound but not yet filled in.
            return t != null && t.getText().length() > 0 ? t : null;
        });
        assertEquals("早间新闻 12月13日", title.getText().toString());
        // The list holds exactly the one highlight handed in.
        assertEquals(1, highlights.adapter.getItemCount());

        // Comments load asynchronously, so the wait ends only once the adapter has at least one
        // item.
        RftSnippetListFragment comments = waitFor(() -> {
            RftSnippetListFragment f = find(c.get().getSupportFragmentManager().getFragments(), RftSnippetListFragment.class);
            return f != null && f.adapter != null && f.adapter.getItemCount() > 0 ? f : null;
        });
        assertEquals("今天的早间新闻很实用", comments.adapter.getItem(0).getTxt());
    }

    /**
     * Opened with the programme's highlight itself and no type, as a TV channel's highlight row
     * opens it.
     */
    @Test
    public void aHighlightHandedInPlaysWithItsComments() throws Exception {
        VodProgramBean highlight = new VodProgramBean();
        highlight.setId("48002");
        highlight.setProgramId("47001");
        highlight.setTitle("早间新闻 12月13日");
        // The play address is set on the bean itself, because this entry hands in the highlight
        // rather than a list.
        highlight.setPlayUrl(portal.baseUrl() + "rft/vod/48002.m3u8");
        // Here PID carries the highlight's id, unlike the first test where it repeats the
        // programme id, and there is no type or list extra.
        Intent intent = new Intent(app, RftVodDetailHaveCommentActivity.class)
                .putExtra("channelId", "46001")
                .putExtra("programId", "47001")
                .putExtra("PID", "48002")
                .putExtra("RTFType", 1)
                .putExtra("programName", "早间新闻 12月13日")
                .putExtra("RTFFrom", highlight);
        ActivityController<RftVodDetailHaveCommentActivity> c = Robolectric.buildActivity(RftVodDetailHaveCommentActivity.class, intent).setup().visible();
        controller = c;

        RftSnippetListFragment comments = waitFor(() -> {
            RftSnippetListFragment f = find(c.get().getSupportFragmentManager().getFragments(), RftSnippetListFragment.class);
            return f != null && f.adapter != null && f.adapter.getItemCount() > 0 ? f : null;
        });
        assertEquals("今天的早间新闻很实用", comments.adapter.getItem(0).getTxt());

        // Under the player, the programme's list shows the highlight.
        RftProgramVodListFragment2 programs = find(c.get().getSupportFragmentManager().getFragments(), RftProgramVodListFragment2.class);
        // In this entry the programme list's row is read from viewBinding's programRecyclerview
        // and its tv_name, not from the tv_title of the first test's list.
        TextView name = waitFor(() -> {
            View row = programs.viewBinding.programRecyclerview.getChildAt(0);
            return row == null ? null : row.findViewById(R.id.tv_name);
        });
        assertEquals("早间新闻 12月13日", name.getText().toString());
    }

    /**
     * Searches depth first: each fragment is checked before its children, and the first match in
     * list order wins. It returns null when nothing matches, which the waits above treat as not
     * ready yet.
     */
    private static <T> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
