/*
 * Drives the circle's post list, post screen, topic screen and publishing screen under Robolectric
 * against a PortalServer whose URL RetrofitManager is pointed at in setUp. writePost signs in,
 * uploads a picture and publishes a post, then reads the new post's id from the portal's own data
 * rather than from the app. List and screen tests then build their fragment or activity and poll
 * with waitFor until the network answer is shown. The last test launches the whole app through
 * AppLaunch with BasicApplication and walks from the home screen's 互动 tab to the publishing
 * screen.
 */
package net.dravator.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.BasicApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.AppThemeStyle;
import com.dravator.basic.dao.model.response.config.ThemeColor;
import com.dravator.basic.dao.model.response.strait.PostData;
import com.dravator.basic.dao.model.response.strait.UploadFileResponse;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.main.launch.AppLaunch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppDataManager;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;
import net.dravator.topics.activity.ReleaseActivity;
import net.dravator.topics.activity.ScPostDetailActivity;
import net.dravator.topics.activity.TopicSecondActivity;
import net.dravator.topics.base.Result2;
import net.dravator.topics.fragment.SideFragment;
import net.dravator.topics.fragment.TopicSecondFragment;
import net.dravator.topics.viewmodel.CreateDynamicsViewModel;
import portal.PortalServer;

/**
 * The circle's post list and post screen against the portal's stand-in on loopback: a post written
 * with text and a picture into the "nearby" plate is a picture row of SideFragment's list, and the
 * post screen opened with its id alone loads and shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommunityPostListTest {

    /**
     * One constant is published, searched for in the portal's rows and expected on screen, which
     * ties the three checks together.
     */
    private static final String TEXT = "小区门口新开了一家早餐店";

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    /**
     * Typed with a wildcard because tests store controllers of different activity classes here;
     * tearDown only needs the lifecycle calls.
     */
    private ActivityController<? extends FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        theme.setApiSign("");
        ThemeColor color = new ThemeColor();
        color.setCode("#D81E06");
        AppThemeStyle style = new AppThemeStyle();
        style.setThemeColor(color);
        theme.setStyle(style);
        // Installed before any screen or request in the test is made.
        AppThemeInstance.getInstance().setAppTheme(theme);
        portal = PortalServer.start(0);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        // Binding ALogicService during a test hands over this created service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Runs the screen's teardown callbacks before the portal is stopped.
            controller.pause().stop().destroy();
        }
        portal.stop();
    }

    @Test
    public void aPostWithAPictureIsAPictureRowOfTheNearbyList() throws Exception {
        // The returned id is not needed here; the list is checked by the post's text instead.
        writePost();
        SideFragment fragment = new SideFragment();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment at once, so its adapter exists before waitFor polls it.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        // Waits for the fragment's own request to fill the adapter.
        waitFor(() -> fragment.postListAdapter.getItemCount() > 0);

        PostData post = fragment.postListAdapter.getItem(0);
        assertEquals(TEXT, post.getContent());
        // Item type 1 is asserted on both the data and the bound view holder, so the data's type
        // and the row's type must agree.
        assertEquals(1, post.getItemType());
        RecyclerView list = fragment.recyclerView;
        list.measure(0, 0);
        // With no window drawing it, the list is measured unspecified and laid out at 1080x2000 by
        // hand so its first row gets bound.
        list.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        assertEquals(1, row.getItemViewType());
        // The picture view only has to exist in the row; its content is not checked.
        assertNotNull(row.itemView.findViewById(R.id.sc_image));
        assertEquals(TEXT, ((TextView) row.itemView.findViewById(R.id.sc_content)).getText().toString());
    }

    @Test
    public void thePostScreenOpenedWithAnIdLoadsAndShowsThePost() throws Exception {
        String id = writePost();
        // Only the id is passed, so the screen must fetch the post itself; the id is the one the
        // portal stored for the published post.
        Intent intent = new Intent(app, ScPostDetailActivity.class).putExtra(ScPostDetailActivity.KEY_POST_ID, id);
        ActivityController<ScPostDetailActivity> detail = Robolectric.buildActivity(ScPostDetailActivity.class, intent).setup();
        controller = detail;
        // Looked up once, then the same TextView is polled until the loaded text lands in it.
        TextView content = detail.get().findViewById(R.id.sc_tv_content);

        // contentEquals compares against the CharSequence directly and simply reads false while
        // the text is still empty.
        waitFor(() -> TEXT.contentEquals(content.getText()));

        assertEquals(TEXT, content.getText().toString());
    }

    /** A post without pictures is a text row: its writer above, its counts below. */
    @Test
    public void aTextPostIsARowWithItsWriterAndItsCounts() throws Exception {
        UserInfoBean writer = signIn("13800000003");
        // No picture is uploaded and the file id is empty, which makes this a post without
        // pictures.
        success(new CreateDynamicsViewModel().saveOrUpdateMyContent(null, "shenbian", null, "", TEXT, null, ""));
        SideFragment fragment = new SideFragment();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        waitFor(() -> fragment.postListAdapter.getItemCount() > 0);

        RecyclerView list = fragment.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The writer's name on the row must equal the signed-in user's username.
        assertEquals(writer.getUsername(), ((TextView) row.findViewById(R.id.group_sc_tv_name)).getText().toString());
        assertEquals(TEXT, ((TextView) row.findViewById(R.id.sc_content)).getText().toString());
        // A fresh post shows its comment and praise counts as the text 0.
        assertEquals("0", ((TextView) row.findViewById(R.id.sc_comment)).getText().toString());
        assertEquals("0", ((TextView) row.findViewById(R.id.sc_praise)).getText().toString());
    }

    /** A topic opens with its title over its post list (the toolbar sits in the collapsing layout the code casts). */
    @Test
    public void aTopicOpensWithItsTitleOverItsPostList() throws Exception {
        // The screen reads its topic id and type from these extras; the id must be one the portal
        // holds.
        Intent intent = new Intent(app, TopicSecondActivity.class)
                .putExtra(TopicSecondActivity.KEY_ID, "58001")
                .putExtra(TopicSecondActivity.KEY_TYPE, 1);
        ActivityController<TopicSecondActivity> topic = Robolectric.buildActivity(TopicSecondActivity.class, intent).setup();
        controller = topic;
        TextView title = topic.get().findViewById(R.id.title_tv);
        // The title comes from the portal's topic row, so the test waits for the request before
        // checking.
        waitFor(() -> "家门口的好风景".contentEquals(title.getText()));

        assertEquals("家门口的好风景", title.getText().toString());
        // The list under the title is a TopicSecondFragment placed in the lj_fragment_topic
        // container.
        assertTrue(topic.get().getSupportFragmentManager().findFragmentById(R.id.lj_fragment_topic) instanceof TopicSecondFragment);
    }

    /** A topic whose title holds a percent sign opens with that title as its tag. */
    @Test
    public void aTopicWhoseTitleHoldsAPercentSignOpensWithItsTag() throws Exception {
        // The portal's topic row is changed before the screen opens, so the first load already
        // returns the title containing a percent sign.
        portal.data().row("circleTopics", "id", "58001").addProperty("title", "好评率100%的早餐店");
        Intent intent = new Intent(app, TopicSecondActivity.class)
                .putExtra(TopicSecondActivity.KEY_ID, "58001")
                .putExtra(TopicSecondActivity.KEY_TYPE, 1);
        ActivityController<TopicSecondActivity> topic = Robolectric.buildActivity(TopicSecondActivity.class, intent).setup();
        controller = topic;
        TextView tag = topic.get().findViewById(R.id.tv_tag);
        // The tag is the title wrapped in '#' on both sides, with the '%' carried through
        // unchanged.
        waitFor(() -> "#好评率100%的早餐店#".contentEquals(tag.getText()));

        assertEquals("#好评率100%的早餐店#", tag.getText().toString());
    }

    /** The system back on the publishing screen asks first, as its title bar's back does; the draft stays. */
    @Test
    public void theSystemBackOnThePublishingScreenAsksBeforeTheDraftIsDropped() throws Exception {
        // PLATE_CODE names the plate the draft would be published into; no user is signed in by
        // this test.
        ActivityController<ReleaseActivity> release = Robolectric.buildActivity(ReleaseActivity.class,
                new Intent(app, ReleaseActivity.class).putExtra("PLATE_CODE", "shenbian")).setup();
        controller = release;
        // Called directly, then the looper is idled so the dialog raised by the back press is
        // shown before it is read.
        release.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // The screen must not finish on the first back; the latest dialog must hold its question
        // and its two buttons in this order.
        assertFalse(release.get().isFinishing());
        assertEquals(List.of("确定退出编辑吗？已编辑的内容将不会保存", "取消", "确定"),
                AppLaunch.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    /**
     * 互动's publish button, for a signed-in user: adding a picture offers its four choices in
     * words, publishing without a title tells what is missing with the title field's hint, and
     * leaving asks first.
     */
    @Test
    @Config(application = BasicApplication.class)
    public void publishingFromTheCommunityTabOffersThePictureChoicesAndAsksForATitle() throws Exception {
        // The toast helper is set up here because this test reads a toast; this test alone runs
        // under BasicApplication.
        ToastUtils2.init(app);
        // The app is launched against this portal and brought to its home MainFragment; signing in
        // happens only after that.
        MainFragment home = AppLaunch.toHome(AppLaunch.launch(portal).get());
        signIn("13800000004");
        AppLaunch.tap(home.getView(), "互动");
        // The community fragment is found by its tab title's index, so channelTitles and
        // getFragmentList must share one order.
        Fragment community = home.getFragmentList().get(home.channelTitles.indexOf("互动"));
        // Waits until the fragment has a view and its publish button is shown before tapping it.
        AppLaunch.waitFor("互动's publish button", () -> community.getView() != null
                && community.requireView().findViewById(R.id.iv_publish).isShown());
        // Earlier started activities are cleared so opened() picks up the publishing screen the
        // tap starts.
        AppLaunch.clearStarted();
        AppLaunch.tap(community.requireView().findViewById(R.id.iv_publish));
        ActivityController<ReleaseActivity> release = AppLaunch.opened(ReleaseActivity.class);
        controller = release;
        // Tapping the image in row 0 of the screen's recycler view is what opens the picture
        // choices.
        AppLaunch.tap(AppLaunch.row(release.get().findViewById(R.id.recycler_view), 0).findViewById(R.id.iv_image));
        assertEquals(List.of("拍照", "选择照片", "选择视频", "取消"),
                AppLaunch.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // Cancelling closes the choices so the submit click below reaches the screen.
        AppLaunch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        release.get().findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入标题", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // the title bar's back asks before the draft is dropped; 确定 leaves the screen
        AppLaunch.tap(release.get().findViewById(R.id.title_left_btn));
        View exit = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(List.of("确定退出编辑吗？已编辑的内容将不会保存", "取消", "确定"), AppLaunch.texts(exit));
        // After 确定 only isFinishing is checked, which turns true once the screen calls finish.
        AppLaunch.touch(AppLaunch.find(exit, "确定"));
        assertTrue(release.get().isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Signs in, uploads a picture and publishes a post with it into the "nearby" plate; its id. */
    private String writePost() throws Exception {
        signIn("13800000001");
        CreateDynamicsViewModel create = new CreateDynamicsViewModel();
        UploadFileResponse uploaded = success(create.uploadFile(
                Collections.singletonList(picture().getAbsolutePath()), "shenbian"));
        String fileId = uploaded.getList().get(0).getId();
        success(create.saveOrUpdateMyContent(null, "shenbian", null, "", TEXT, null, fileId));
        // The id is found by matching content in the portal's posts rows and taking the first
        // match; with no match, get(0) throws.
        return portal.data().rows("posts", p -> TEXT.equals(p.get("content").getAsString()))
                .get(0).get("id").getAsString();
    }

    private UserInfoBean signIn(String phone) {
        AppDataManager dao = AppDataManager.getInstance(app);
        SendCodeParams send = new SendCodeParams();
        send.setPhone(phone);
        // sendCode must succeed first, since the code used for the login is read back from the
        // portal afterwards.
        assertTrue(dao.getUserDataManager().sendCode(send).isSuccess());
        LoginByCodeParams login = new LoginByCodeParams();
        login.setPhone(phone);
        login.setAuthCode(portal.codeSentTo(phone));
        LoginResult result = dao.getUserDataManager().loginByCode(login);
        assertEquals(result.msg, 200, result.status);
        UserInfoParams info = new UserInfoParams();
        info.userId = result.getId();
        info.us = result.getUs();
        UserInfoBean user = dao.getUserDataManager().getUserInfo(info);
        // Kept on UserInfoManager before any signed-in request in the test is made.
        UserInfoManager.getInstance().saveUserInfo(user);
        return user;
    }

    private File picture() throws Exception {
        // Writes a 4x4 PNG named shot.png to the cache directory, replacing any earlier one; the
        // stream is closed before the file is returned.
        File file = new File(app.getCacheDir(), "shot.png");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * A boolean check with no arguments, so waitFor can poll lambdas over adapters, views and
     * captured slots.
     */
    private interface Condition {
        boolean met();
    }

    /**
     * Polls for up to five seconds, idling the main looper and sleeping 10 ms each pass; it does
     * not fail on timeout, leaving that to the caller's assertion. The last idle runs callbacks
     * posted after the condition turned true, so the screen finishes updating before it is read.
     */
    private static void waitFor(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.met() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T success(LiveData<Result2<T>> live) throws InterruptedException {
        Object[] got = new Object[1];
        // Loading states are skipped so the first Success or Error fills the slot.
        Observer<Result2<T>> observer = r -> {
            if (!(r instanceof Result2.Loading2)) {
                got[0] = r;
            }
        };
        live.observeForever(observer);
        // The observer is removed only after waiting, whether an answer came or the five seconds
        // ran out.
        waitFor(() -> got[0] != null);
        live.removeObserver(observer);
        assertNotNull("no answer came", got[0]);
        // An Error becomes an AssertionError carrying its display message; any other answer is
        // taken as a Success.
        if (got[0] instanceof Result2.Error) {
            throw new AssertionError("request failed: " + ((Result2.Error) got[0]).toDisplayMessage());
        }
        @SuppressWarnings("unchecked")
        Result2.Success<T> result = (Result2.Success<T>) got[0];
        return result.getValue();
    }
}
