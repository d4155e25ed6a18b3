/*
 * Binds CommentCommonAdapter into a RecyclerView inside a plain Robolectric activity and checks
 * what its rows show. setUp gives each test an app theme with a site id and colour code and points
 * RetrofitManager at a PortalServer shared by the class. It also wraps the activity in the app's
 * theme. show attaches an adapter and forces one measure and layout at 1080×1920 so rows get
 * bound. Tests that change data afterwards repeat the measure, layout and idle so the change is
 * bound before the assertions.
 */
package com.dravator.basic.core.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.R;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.holder.NewsCommentHolder;
import com.dravator.basic.core.holder.NewsMCommentPopHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.AppThemeStyle;
import com.dravator.basic.dao.model.response.config.ThemeColor;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppDataManager;
import cn.eltetor.DateUtils3;
import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * The comment list adapter of core: the portal's comments of a news bound to the holder of the
 * list's comment type, and the rules the rows rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommentCommonAdapterTest {

    /**
     * Started once for the class; only the first test reads from it, through AppDataManager.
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
        // The theme needs a site id and a style with a colour code. The praise test later compares
        // a row's text colour with the colour this theme resolves to.
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        ThemeColor color = new ThemeColor();
        color.setCode("redcolor");
        AppThemeStyle style = new AppThemeStyle();
        style.setThemeColor(color);
        theme.setStyle(style);
        AppThemeInstance.getInstance().setAppTheme(theme);
        // Routes AppDataManager's requests to the local portal.
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Rows are inflated from this wrapper so they resolve the app theme's attributes, not the
        // plain activity's.
        context = new ContextThemeWrapper(activity, R.style.AppTheme);
    }

    /**
     * Measures with EXACTLY before layout, because a RecyclerView creates and binds its rows
     * during layout. The idle then runs anything the binding posted to the main looper.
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
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the row
     * lacks that id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theCommentsOfANewsFromThePortalShowInTheirRows() {
        CommentListParams params = new CommentListParams();
        params.setContentId("10001");
        params.setPageNum(1);
        params.setPageSize(20);
        // getCommentList returns the parsed page directly, so the comments are ready before the
        // adapter is filled.
        List<CommentBean> comments = AppDataManager.getInstance(context).getCommentList(params).getList();
        // At least two comments, so the check covers more than one row.
        assertTrue("the portal has comments on news 10001", comments.size() >= 2);

        CommentCommonAdapter<CommentBean> adapter = new CommentCommonAdapter<>(context);
        adapter.setCommentType(CommentCommonAdapter.TYPE_NEWS_COMMENT);
        adapter.updateItems(true, comments);
        RecyclerView list = show(adapter);

        assertEquals(comments.size(), list.getAdapter().getItemCount());
        // The holder the adapter keeps for the news type, looked up with the id getItemId gives
        // for null, must be the news comment holder.
        assertTrue(adapter.getCachedHolder(CommentCommonAdapter.TYPE_NEWS_COMMENT, adapter.getItemId(null))
                instanceof NewsCommentHolder);
        // Only laid-out children are checked. Each is matched to its comment by adapter position
        // rather than by child index.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            CommentBean comment = comments.get(list.getChildAdapterPosition(row));
            assertEquals(comment.getContent(), text(row, R.id.tv_comment_content));
            // The praise count is shown as a plain decimal number.
            assertEquals(String.valueOf(comment.getPraiseNum()), text(row, R.id.tv_comment_praise));
        }
    }

    @Test
    public void onlyTheSignedInUsersOwnCommentsOfferTheirMoreMenu() {
        UserInfoBean user = new UserInfoBean();
        user.setId("20001");
        // Signed in as 20001, so the first comment is the user's own and the second belongs to
        // someone else.
        UserInfoManager.getInstance().saveUserInfo(user);
        CommentBean own = new CommentBean();
        own.setUserId("20001");
        own.setTxt("自己的评论");
        CommentBean other = new CommentBean();
        other.setUserId("20002");
        other.setTxt("别人的评论");
        CommentCommonAdapter<CommentBean> adapter = new CommentCommonAdapter<>(context);
        adapter.setCommentType(CommentCommonAdapter.TYPE_NEWS_COMMENT);
        adapter.updateItems(true, new ArrayList<>(List.of(own, other)));

        RecyclerView list = show(adapter);

        // Both rows fit in the 1920-pixel height, so positions 0 and 1 both have holders.
        View ownRow = list.findViewHolderForAdapterPosition(0).itemView;
        View otherRow = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, ownRow.findViewById(R.id.iv_more).getVisibility());
        assertEquals(View.GONE, otherRow.findViewById(R.id.iv_more).getVisibility());
    }

    @Test
    public void aPraiseUpdateRewritesOnlyTheCountInTenThousands() {
        MNewsCommentResponse comment = new MNewsCommentResponse();
        // 12345 is 1.2345 ten-thousands, which the row should show to one decimal as 1.2万.
        // isPraise 1 should colour the count in the theme colour.
        comment.setPraiseNum(12345);
        comment.setIsPraise(1);
        CommentCommonAdapter<MNewsCommentResponse> adapter = new CommentCommonAdapter<>(context);
        adapter.setCommentType(CommentCommonAdapter.TYPE_M_NEWS_POP_COMMENT);
        adapter.updateItems(true, new ArrayList<>(Collections.singletonList(comment)));
        RecyclerView list = show(adapter);
        assertTrue(adapter.getMNewsPopHolder() instanceof NewsMCommentPopHolder);

        // With this payload only the praise part is rebound. The measure, layout and idle that
        // follow make the RecyclerView apply the change.
        adapter.notifyItemChanged(0, CommentCommonAdapter.PAYLOAD_PRAISE_UPDATE);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        TextView praise = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_comment_praise);
        assertEquals("1.2万", praise.getText().toString());
        assertEquals(AppThemeInstance.getInstance().getThemeColorResource(), praise.getCurrentTextColor());
    }

    @Test
    public void aMediaCommentsRepliesKeepOneTotalRowWhenTheRowIsBoundAgain() {
        MNewsCommentResponse reply = new MNewsCommentResponse();
        reply.setId("reply-1");
        reply.setContent("回复");
        MNewsCommentResponse comment = new MNewsCommentResponse();
        comment.setId("comment-1");
        comment.setContent("评论");
        // childNum 4 against one loaded reply means more replies exist than are listed, which
        // calls for the total row.
        comment.setChildNum(4);
        comment.setList(new ArrayList<>(Collections.singletonList(reply)));
        CommentCommonAdapter<MNewsCommentResponse> adapter = new CommentCommonAdapter<>(context);
        adapter.setCommentType(CommentCommonAdapter.TYPE_M_NEWS_COMMENT);
        adapter.updateItems(true, new ArrayList<>(Collections.singletonList(comment)));
        RecyclerView list = show(adapter);

        // A full rebind of the same comment. A bind that added the total row again would leave
        // three inner items instead of two.
        adapter.notifyItemChanged(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        LRecyclerView replies = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlv_child_comment);
        // The count is read from the wrapped inner adapter: one reply plus one total row.
        assertEquals(2, ((LRecyclerViewAdapter) replies.getAdapter()).getInnerAdapter().getItemCount());
    }

    @Test
    public void aRowRecycledFromANamelessCommentShowsTheNextCommentersName() {
        // A comment with no username, whose row is bound first.
        CommentBean nameless = new CommentBean();
        nameless.setTxt("匿名的评论");
        CommentCommonAdapter<CommentBean> adapter = new CommentCommonAdapter<>(context);
        adapter.setCommentType(CommentCommonAdapter.TYPE_NEWS_COMMENT);
        adapter.updateItems(true, new ArrayList<>(List.of(nameless)));
        RecyclerView list = show(adapter);

        CommentBean named = new CommentBean();
        named.setUsername("张三");
        named.setTxt("有名字的评论");
        // The row at position 0 is rebound with a named comment, and its name view must end up
        // visible with the new name.
        adapter.updateItems(true, new ArrayList<>(List.of(named)));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        View name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_name);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("张三", ((TextView) name).getText().toString());
    }

    @Test
    public void aCommentsViewAllRowIsAddedOnceWhateverTheRebinds() {
        List<CommentBean> replies = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            CommentBean reply = new CommentBean();
            // Ids 30001 to 30004 for the four loaded replies.
            reply.setId("3000" + i);
            reply.setTxt("回复" + i);
            replies.add(reply);
        }
        CommentBean comment = new CommentBean();
        comment.setId("30000");
        comment.setTxt("有五条回复的评论");
        // childNum 5 with four replies loaded calls for a view-all row.
        comment.setChildNum(5);
        comment.setList(replies);
        CommentCommonAdapter<CommentBean> adapter = new CommentCommonAdapter<>(context);
        adapter.setCommentType(CommentCommonAdapter.TYPE_NEWS_COMMENT);
        adapter.updateItems(true, new ArrayList<>(List.of(comment)));
        RecyclerView list = show(adapter);

        adapter.notifyItemChanged(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        // The view-all marker goes into the comment's own list. Four replies plus one marker make
        // 5; a second marker from the rebind would make 6.
        assertEquals(5, comment.getList().size());
        assertTrue(comment.getList().get(4).isViewAllReplies());
    }

    @Test
    public void anExpandedReplyBoundAgainForAnotherShowsTheOthersTime() {
        CommentBean first = new CommentBean();
        first.setId("reply-1");
        first.setUsername("张三");
        first.setTxt("第一条回复");
        first.setCreateTime("2020-01-01 10:00:00");
        // Both replies are expanded, the state in which the row shows the time after the text.
        first.setHasExpand(true);
        CommentCommonAdapter<CommentBean> adapter = new CommentCommonAdapter<>(context);
        // In this type each row's item view is a single TextView that holds name, text and time
        // together.
        adapter.setCommentType(CommentCommonAdapter.TYPE_NEWS_POP_CHILD_COMMENT);
        adapter.updateItems(true, new ArrayList<>(List.of(first)));
        RecyclerView list = show(adapter);

        CommentBean second = new CommentBean();
        second.setId("reply-2");
        second.setUsername("李四");
        second.setTxt("第二条回复");
        second.setCreateTime("2021-06-15 10:00:00");
        second.setHasExpand(true);
        adapter.updateItems(true, new ArrayList<>(List.of(second)));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        String shown = ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString();
        // The expected text joins name, a full-width colon, the reply and its normalized time.
        // Keeping the first reply's time here would fail the check.
        assertEquals("李四：第二条回复" + DateUtils3.normalizeDateTime(second.getCreateTime()), shown);
    }
}
