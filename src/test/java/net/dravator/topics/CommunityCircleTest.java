/*
 * Runs the community circle's plate screen and view models under Robolectric against a
 * PortalServer. setUp installs an app theme, starts the portal, points RetrofitManager at it and
 * registers an ALogicService binder for binding; tearDown destroys any activity built and stops
 * the portal. Tests that act as a user call signIn first, then drive view models whose LiveData
 * answers are read through await and success, which pump the main looper until the first
 * non-loading answer arrives. The post test chains upload, publish, list, detail and comment, each
 * step using an id returned by the one before.
 */
package net.dravator.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.AppThemeStyle;
import com.dravator.basic.dao.model.response.config.ThemeColor;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.dao.model.response.strait.PostData;
import com.dravator.basic.dao.model.response.strait.PostDetailResponse;
import com.dravator.basic.dao.model.response.strait.PostListResponse;
import com.dravator.basic.dao.model.response.strait.UploadFileResponse;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppDataManager;
import cn.eltetor.UserInfoManager;
import net.dravator.topics.base.Result2;
import net.dravator.topics.fragment.ChangePlateFragment;
import net.dravator.topics.viewmodel.CreateDynamicsViewModel;
import net.dravator.topics.viewmodel.PostCommentViewModel;
import net.dravator.topics.viewmodel.PostViewModel;
import net.dravator.topics.viewmodel.SideViewModel;
import portal.PortalServer;

/**
 * The community circle against the portal's stand-in on loopback: its plates listed on the plate
 * screen, a post written with text and a picture found in its plate's list and its detail, a
 * comment on it listed, and the rules the view models keep for failed and praised requests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommunityCircleTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    /**
     * Set only by tests that build an activity; tearDown checks it for null so tests without a
     * screen skip the lifecycle calls.
     */
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        // The site's template as the portal serves it: site, sign (empty) and the theme's colour.
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        theme.setApiSign("");
        ThemeColor color = new ThemeColor();
        color.setCode("#D81E06");
        AppThemeStyle style = new AppThemeStyle();
        style.setThemeColor(color);
        theme.setStyle(style);
        // Set on the AppThemeInstance singleton before the portal starts or any screen is built,
        // so everything made later in the test finds a theme already in place.
        AppThemeInstance.getInstance().setAppTheme(theme);
        // Port 0 is passed and the URL is read back through baseUrl(), so the test builds no
        // address of its own.
        portal = PortalServer.start(0);
        // Must follow start, since the URL comes from the started server.
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        // Registering the created service's onBind binder under its component name means code that
        // binds ALogicService during the test is handed this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Pause, stop and destroy run in lifecycle order so the screen's teardown callbacks
            // run before the portal is stopped below.
            controller.pause().stop().destroy();
        }
        // Each setUp starts a portal, so each test must stop one here.
        portal.stop();
    }

    @Test
    public void thePlateScreenListsThePortalsPlates() throws Exception {
        ChangePlateFragment fragment = new ChangePlateFragment();
        Bundle args = new Bundle();
        // Both argument keys are set before the fragment is added, because it is committed and
        // shown straight away below.
        args.putString("BBS_CODE", "linli");
        args.putString("BBS_NAME", "邻里");
        fragment.setArguments(args);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment synchronously, so its view and adapter exist before
        // polling starts.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        // Polls for up to five seconds: each pass idles the main looper so posted callbacks run,
        // then sleeps 10 ms to give the request time. On timeout the loop just ends and the count
        // assertion fails with 0.
        long end = System.currentTimeMillis() + 5000;
        while (fragment.plateAdapter.getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The seed's one top plate, asked for as "root".
        assertEquals(1, fragment.plateAdapter.getItemCount());
        assertEquals("linli", fragment.plateAdapter.getItemSafe(0).getCode());
        RecyclerView list = fragment.recyclerView;
        // No window draws the list, so it is measured with 0,0 (unspecified) and laid out at
        // 1080x2000 by hand; only then are rows bound and the first view holder found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        // The row's name text must match the name given as BBS_NAME above.
        assertEquals("邻里", ((TextView) first.itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aPostWithAPictureIsInItsPlatesListAndDetailAndACommentOnItIsListed() throws Exception {
        // The returned user's username is what both the post and the comment must later carry as
        // their writer.
        UserInfoBean user = signIn("13800000001");
        CreateDynamicsViewModel create = new CreateDynamicsViewModel();
        // The upload comes first because publishing needs the id the portal gives the stored file;
        // the picture is a 4x4 PNG written to the cache directory.
        UploadFileResponse uploaded = success(create.uploadFile(
                Collections.singletonList(picture().getAbsolutePath()), "suishoupai"));
        String fileId = uploaded.getList().get(0).getId();
        // Published into the same plate code the picture was uploaded under, with the uploaded
        // file's id as the last argument.
        success(create.saveOrUpdateMyContent(null, "suishoupai", null, "", "小区门口新开了一家早餐店", null, fileId));

        // Page 1 of that plate; the new post is expected as its first entry.
        PostListResponse plate = success(new SideViewModel().requestPostList(1, "suishoupai"));
        PostData post = plate.getList().get(0);
        assertEquals("小区门口新开了一家早餐店", post.getContent());
        assertEquals(user.getUsername(), post.getUserName());
        PostDetailResponse detail = success(new PostViewModel().getPostDetail(post.getId()));
        assertEquals("小区门口新开了一家早餐店", detail.getObj().getContent());
        assertEquals(1, detail.getObj().getFiles().size());
        // The stored path ends with the local file's name, tying the post's file to the one
        // picture() wrote.
        assertTrue(detail.getObj().getFiles().get(0).getPath().endsWith("shot.png"));

        PostCommentViewModel comments = new PostCommentViewModel();
        // The comment is made on the id read from the list, so list, detail and comment all
        // concern the same post.
        success(comments.addContentComment("早餐很好吃，推荐豆浆", post.getId(), ""));
        CommentListResponse listed = success(comments.requestCommentList(1, post.getId()));
        PostCommentData comment = listed.getList().get(0);
        assertEquals("早餐很好吃，推荐豆浆", comment.getContent());
        assertEquals(user.getUsername(), comment.getUserName());
    }

    @Test
    public void aRefusedRequestGivesAnErrorWithTheServersMessage() throws Exception {
        // Nobody signed in: the portal refuses the comment.
        Result2<BaseResponse> result = await(new PostCommentViewModel().addContentComment("路过", "53001", ""));

        // await is used rather than success, because success would throw on the Error this test
        // expects.
        assertTrue(result instanceof Result2.Error);
        // The whole display message is compared, so the server's text must come through unchanged.
        assertEquals("请先登录", ((Result2.Error) result).toDisplayMessage());
    }

    @Test
    public void aCommentPraiseAnswersThePraiseStateAndCountsOnTheComment() throws Exception {
        signIn("13800000001");
        PostCommentViewModel comments = new PostCommentViewModel();
        // A comment is added first so the list has one to praise; the first entry is taken as that
        // comment.
        success(comments.addContentComment("同感", "53001", ""));
        PostCommentData comment = success(comments.requestCommentList(1, "53001")).getList().get(0);

        // true asks for a praise, and the Boolean answered is the praise state after the call.
        Boolean praised = success(comments.commentAddOrCancelPraise(comment.getId(), true));

        assertEquals(Boolean.TRUE, praised);
        PostCommentData after = success(comments.requestCommentList(1, "53001")).getList().get(0);
        // After praising, isPraise reads 1 and the count is one above the count read before, e.g.
        // 0 becomes 1.
        assertEquals(1, after.isPraise());
        assertEquals(comment.getPraiseCount() + 1, after.getPraiseCount());
        // Cancelling with false answers FALSE, and the next list read shows isPraise back at 0.
        assertEquals(Boolean.FALSE, success(comments.commentAddOrCancelPraise(comment.getId(), false)));
        assertEquals(0, success(comments.requestCommentList(1, "53001")).getList().get(0).isPraise());
    }

    // ------------------------------------------------------------------ helpers

    /** Signs in as the app's login screen does: code, login by code, then the user's info kept. */
    private UserInfoBean signIn(String phone) {
        AppDataManager dao = AppDataManager.getInstance(app);
        SendCodeParams send = new SendCodeParams();
        send.setPhone(phone);
        // sendCode must succeed first, because the code used below is read back from the portal
        // after it was sent.
        assertTrue(dao.getUserDataManager().sendCode(send).isSuccess());
        LoginByCodeParams login = new LoginByCodeParams();
        login.setPhone(phone);
        // codeSentTo gives the code the portal issued to this phone, so the login needs no code
        // typed or guessed.
        login.setAuthCode(portal.codeSentTo(phone));
        LoginResult result = dao.getUserDataManager().loginByCode(login);
        // result.msg is the assertion's message, so a refused login fails showing the server's
        // reason alongside the status.
        assertEquals(result.msg, 200, result.status);
        UserInfoParams info = new UserInfoParams();
        // Both the login's id and its us value are carried into the info request.
        info.userId = result.getId();
        info.us = result.getUs();
        UserInfoBean user = dao.getUserDataManager().getUserInfo(info);
        // Kept on UserInfoManager before any signed-in request below is made.
        UserInfoManager.getInstance().saveUserInfo(user);
        return user;
    }

    /**
     * Writes a 4x4 ARGB bitmap as shot.png in the cache directory, replacing any earlier file of
     * that name, and returns it; the quality of 100 has no effect on PNG, which is lossless.
     */
    private File picture() throws Exception {
        File file = new File(app.getCacheDir(), "shot.png");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // try-with-resources closes the stream, so the file is complete before the caller uploads
        // it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The first answer of a view model's request that is not its loading state. */
    private static <T> Result2<T> await(LiveData<Result2<T>> live) throws InterruptedException {
        // A one-slot array lets the lambda store the answer, since a captured local variable must
        // be effectively final.
        Object[] got = new Object[1];
        Observer<Result2<T>> observer = r -> {
            // Loading states are skipped, so the first Success or Error is what the waiting loop
            // sees.
            if (!(r instanceof Result2.Loading2)) {
                got[0] = r;
            }
        };
        // observeForever needs no lifecycle owner, so a view model's answer is delivered with no
        // screen; the observer is removed once waiting ends.
        live.observeForever(observer);
        long end = System.currentTimeMillis() + 5000;
        // Same five-second poll as above; if nothing but loading arrives, got[0] stays null and
        // assertNotNull fails.
        while (got[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        live.removeObserver(observer);
        assertNotNull("no answer came", got[0]);
        @SuppressWarnings("unchecked")
        Result2<T> result = (Result2<T>) got[0];
        return result;
    }

    /**
     * Waits like await, turns an Error into an AssertionError carrying its display message, and
     * otherwise takes the answer as a Success and returns its value.
     */
    private static <T> T success(LiveData<Result2<T>> live) throws InterruptedException {
        Result2<T> result = await(live);
        if (result instanceof Result2.Error) {
            throw new AssertionError("request failed: " + ((Result2.Error) result).toDisplayMessage());
        }
        return ((Result2.Success<T>) result).getValue();
    }
}
