/*
 * Robolectric tests of NewsCommentListAdapter. Each test builds the adapter on a themed context
 * and fills it with updateItems. It then lays the adapter out in a full-size RecyclerView through
 * show and reads the rows' TextViews back. The first test gets its comments from AppDataManager
 * after RetrofitManager has been pointed at a PortalServer that is started once for the class. The
 * second test builds one reply by hand and toggles the adapter's enabled and reply-mode flags
 * between two layouts. setUp runs before each test to reset the shared singletons and build a
 * fresh Activity.
 */
package com.dravator.basic.core.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.R;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.holder.NewsCommentListHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppDataManager;
import portal.PortalServer;

/**
 * The comment list of the "my comments" and comment-detail screens (NewsCommentListAdapter): the
 * portal's comments of a news shown in the news comment rows, and the rules of a row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NewsCommentListAdapterTest {

    /**
     * Shared by every test in the class. startPortal starts it before the first test and
     * stopPortal stops it after the last.
     */
    private static PortalServer portal;
    private Activity activity;
    private Context context;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        // A minimal theme with a site id and a theme colour code. It is set on the
        // AppThemeInstance singleton in every setUp, so each test starts from the same theme
        // whatever an earlier test left there.
        AppTheme theme = new Gson().fromJson("{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"redcolor\"}}}", AppTheme.class);
        AppThemeInstance.getInstance().setAppTheme(theme);
        // The portal's base URL is handed to RetrofitManager before any data call is made in a
        // test.
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // setup() drives the Activity through create, start and resume, so it can take the content
        // view that show gives it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Views are inflated with this wrapper, so they resolve attributes from R.style.AppTheme
        // rather than from the bare Activity's theme.
        context = new ContextThemeWrapper(activity, R.style.AppTheme);
    }

    /**
     * Attaches the adapter to a new vertical list and makes that list the Activity's content. It
     * measures and lays the list out by hand at 1080 by 1920, so the list binds as many rows as
     * fit. Idling the main looper then runs any work the binding queued.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 1920));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * Casts the found view to TextView. A missing id gives a NullPointerException and a view that
     * is not a TextView gives a ClassCastException, and either one fails the test.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void thePortalsCommentsOfANewsShowInTheNewsCommentRows() {
        CommentListParams params = new CommentListParams();
        params.setContentId("10001");
        params.setPageNum(1);
        params.setPageSize(20);
        // Asks for the first page of up to 20 comments on content 10001. The call returns the page
        // directly, so the list is ready before the adapter is built.
        List<CommentBean> comments = AppDataManager.getInstance(context).getCommentList(params).getList();
        // At least two comments are required, so the later check that two or more rows were laid
        // out means something.
        assertTrue("the portal has comments on news 10001", comments.size() >= 2);

        NewsCommentListAdapter<CommentBean> adapter = new NewsCommentListAdapter<>(context);
        adapter.updateItems(true, comments);
        RecyclerView list = show(adapter);

        assertEquals(comments.size(), adapter.getItemCount());
        assertTrue(list.getChildCount() >= 2);
        // The holder cached under TYPE_NEWS_COMMENT and the first comment's id must be a
        // NewsCommentListHolder. This checks both the type choice and the cache key.
        assertTrue(adapter.getCachedHolder(NewsCommentListAdapter.TYPE_NEWS_COMMENT, adapter.getItemId(comments.get(0)))
                instanceof NewsCommentListHolder);
        // Only the rows that were laid out are checked. Each row is mapped back to its comment
        // through its adapter position.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            CommentBean comment = comments.get(list.getChildAdapterPosition(row));
            // A comment with a non-empty replyId gets the prefix 回复 plus the replied-to user's
            // name and a full-width colon. The body is txt, or content when txt is empty. For
            // example, replyId c-0, replyUsername B and txt x give 回复B：x.
            String shown = (TextUtils.isEmpty(comment.getReplyId()) ? "" : "回复" + comment.getReplyUsername() + "：")
                    + (TextUtils.isEmpty(comment.getTxt()) ? comment.getContent() : comment.getTxt());
            assertEquals(comment.getUsername(), text(row, R.id.tv_user));
            assertEquals(shown, text(row, R.id.tv_end_content));
        }
    }

    @Test
    public void aReplyNamesWhomItAnswersAndTheLinkShowsOnlyInReplyMode() {
        CommentBean reply = new CommentBean();
        reply.setId("c-1");
        reply.setUsername("读者甲");
        reply.setTxt("说得对");
        reply.setReplyId("c-0");
        reply.setReplyUsername("读者乙");
        NewsCommentListAdapter<CommentBean> adapter = new NewsCommentListAdapter<>(context);
        // In the first layout the adapter is disabled and reply mode has not been set, so the
        // reply button and the link are both expected to be hidden.
        adapter.setEnabled(false);
        adapter.updateItems(true, new ArrayList<>(List.of(reply)));

        View row = show(adapter).findViewHolderForAdapterPosition(0).itemView;

        // replyId c-0 is non-empty, so the prefix with replyUsername comes before txt.
        assertEquals("回复读者乙：说得对", text(row, R.id.tv_end_content));
        assertEquals(View.GONE, row.findViewById(R.id.tv_reply).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_link).getVisibility());

        adapter.setEnabled(true);
        adapter.setReplyMode(true);
        // show then builds a new list around the same adapter, so row 0 is bound again with both
        // flags now on.
        adapter.notifyItemChanged(0);
        row = show(adapter).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_reply).getVisibility());
        // The reply button reads 回复 once it shows.
        assertEquals("回复", text(row, R.id.tv_reply));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_link).getVisibility());
    }
}
