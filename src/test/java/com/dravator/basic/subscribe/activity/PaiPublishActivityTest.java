/*
 * Robolectric tests for publishing and saving pai posts against a local PortalServer. setUp points
 * the theme and RetrofitManager at the portal, binds a locally created ALogicService and signs in
 * user 20001. The first test publishes a saved row through PaiPublishActivity and checks that its
 * state at the portal becomes 1. Two tests save a new video through ShortVideoCommitActivity, one
 * with each objectStorage setting, and read the stored video and cover back from the addresses the
 * post names. The last test launches the whole app, goes through the 拍拍 entrance for two users and
 * replaces the cover with a frame picked in CoverEditActivity. It then checks the saved cover's
 * colour. tearDown destroys the publish screen, clears objectStorage and stops the portal.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.svideo.CoverEditActivity;
import com.dravator.basic.BasicApplication;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.dravator.basic.subscribe.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.SourceOptionDialog;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * Publishing a saved pai: the screen shows the post handed to it and "publish" goes through
 * PublishPaipaiPresenter to the portal, which marks the post published; the screen then closes.
 * Saving a new video (ShortVideoCommitActivity): the cover goes to the portal, the video through
 * the site's object storage SDK (OSS or OBS, by the site's objectStorage) to the portal's storage,
 * and the post names both by the addresses that the portal gave back. 更换封面 opens the short-video
 * SDK's cover editor (its stand-in), and the frame chosen there is the post's cover. From the home,
 * 拍拍's entrance lets in a user with an account that may post and offers the others to make one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PaiPublishActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private PortalServer portal;
    private ActivityController<PaiPublishActivity> controller;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        // toasts as the app sets them up (a success answer carries no message to show)
        ToastUtils2.init(app);
        // Port 0 goes to start, and the address is always read back through baseUrl().
        portal = PortalServer.start(0);
        AppTheme theme = new Gson().fromJson("{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // The created service's binder answers bindService for ALogicService.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
        // The signed-in user's id matches the userId of the rows the tests insert.
        UserInfoBean user = new UserInfoBean();
        user.setId("20001");
        UserInfoManager.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Only the publish screen is held in controller; the other screens are destroyed
            // inside their own tests.
            controller.pause().stop().destroy();
        }
        // The storage setting is cleared, so a test run after the OSS or OBS case does not inherit
        // it.
        AppThemeInstance.getInstance().setObjectStorage(null);
        portal.stop();
    }

    /**
     * Each round fails with "timed out" after 10,000 ms, runs queued main-looper work, then sleeps
     * 20 ms.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void publishingMarksThePostPublishedAtThePortal() throws Exception {
        JsonObject row = new JsonObject();
        row.addProperty("mediaId", "40001");
        row.addProperty("userId", "20001");
        row.addProperty("contentType", 18);
        row.addProperty("title", "清晨的江边");
        row.addProperty("state", 0);
        // The portal assigns the row's id, which is then handed to the screen through the media
        // bean.
        JsonObject saved = portal.data().insert("mpContents", row);
        String id = saved.get("id").getAsString();

        MediaBean media = new MediaBean();
        media.setId(id);
        media.setTitle("清晨的江边");
        media.setDescription("晨练的人们");
        NewsItemBean item = new NewsItemBean();
        item.setMediaBean(media);
        // The bean travels wrapped in a NewsItemBean under PUBLISH_TAG, and its title and
        // description are the texts checked next.
        controller = Robolectric.buildActivity(PaiPublishActivity.class,
                new Intent(app, PaiPublishActivity.class).putExtra(PaiPublishActivity.PUBLISH_TAG, item)).setup();
        PaiPublishActivity activity = controller.get();
        assertEquals("清晨的江边", ((TextView) activity.findViewById(R.id.tv_pus_title)).getText().toString());
        assertEquals("晨练的人们", ((TextView) activity.findViewById(R.id.tv_pus_content)).getText().toString());

        // The click sends the publish request. The screen finishes only after the answer, so
        // finishing is awaited before reading the row.
        activity.findViewById(R.id.tv_save).performClick();
        waitFor(activity::isFinishing);
        // The row was inserted with state 0, so reading 1 shows that the portal changed it.
        assertEquals(1, portal.data().row("mpContents", "id", id).get("state").getAsInt());
    }

    @Test
    public void savingAVideoUploadsItThroughOssToThePortalsStorage() throws Exception {
        savesAVideoThrough("ali");
    }

    @Test
    public void savingAVideoUploadsItThroughObsToThePortalsStorage() throws Exception {
        savesAVideoThrough("hw");
    }

    private void savesAVideoThrough(String objectStorage) throws Exception {
        // Routes and ARouter are set up here, because only the save flows need them.
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // "ali" and "hw" pick the object storage SDK that the commit screen uses to upload the
        // video.
        AppThemeInstance.getInstance().setObjectStorage(objectStorage);
        UserInfoBean user = UserInfoManager.getInstance().getUserInfo();
        // The user gets media id 40001 and an empty media list before the commit screen reads
        // them.
        user.setMediaId("40001");
        user.setMediaList(new ArrayList<>());
        UserInfoManager.getInstance().saveUserInfo(user);
        // The content includes the storage name, for example "video of hw", so the read-back
        // proves this run's upload.
        byte[] video = ("video of " + objectStorage).getBytes();
        File videoFile = new File(app.getCacheDir(), "river.mp4");
        Files.write(videoFile.toPath(), video);
        File coverFile = new File(app.getCacheDir(), "river.jpg");
        Files.write(coverFile.toPath(), "cover".getBytes());
        Bundle bundle = new Bundle();
        bundle.putString(ShortVideoCommitActivity.FILE_PATH, videoFile.getPath());
        bundle.putString(ShortVideoCommitActivity.COVER_IMAGE_PATH, coverFile.getPath());
        // The duration given to the screen is 12.
        bundle.putLong(ShortVideoCommitActivity.FILE_DURATION, 12);
        ActivityController<ShortVideoCommitActivity> commit = Robolectric.buildActivity(ShortVideoCommitActivity.class,
                new Intent(app, ShortVideoCommitActivity.class).putExtra("bundle", bundle)).setup();
        ShortVideoCommitActivity activity = commit.get();
        ((EditText) activity.findViewById(R.id.ed_file_name)).setText("江边的早晨");

        activity.findViewById(R.id.tv_save).performClick();
        // The screen finishes only after saving, so the rows are read afterwards. The get() below
        // throws if no post has the title.
        waitFor(activity::isFinishing);
        JsonObject post = portal.data().rows("mpContents").stream()
                .filter(row -> "江边的早晨".equals(row.get("title").getAsString())).findFirst().get();
        String videoUrl = post.get("moVideoPath").getAsString();
        // The address must end in the file's name and must not sit under the portal's base URL, so
        // the video went the object storage way rather than as an ordinary upload.
        assertTrue(videoUrl, videoUrl.endsWith("/river.mp4") && !videoUrl.startsWith(portal.baseUrl()));
        try (InputStream kept = new URL(videoUrl).openStream()) {
            assertEquals(new String(video), new String(kept.readAllBytes()));
        }
        // The cover address the post names must serve back the bytes written to river.jpg.
        try (InputStream kept = new URL(post.get("mCoverImg_s").getAsString()).openStream()) {
            assertEquals("cover", new String(kept.readAllBytes()));
        }
        // The commit screen was built locally, so it is destroyed here rather than in tearDown.
        commit.pause().stop().destroy();
    }

    @Test
    @Config(application = BasicApplication.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFrameChosenInTheCoverEditorBecomesThePostsCover() throws Exception {
        File videoFile = new File(app.getCacheDir(), "harbour.mp4");
        Files.write(videoFile.toPath(), "video of the harbour".getBytes());
        // The video's eight frames the editor takes, one a second, each a colour of its own.
        int[] colours = {Color.BLACK, Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.WHITE};
        // The duration is 8000 ms, and frames are added at i × 1,000,000 µs, one a second. For
        // example, the third frame, BLUE, sits at 2,000,000 µs.
        ShadowMediaMetadataRetriever.addMetadata(videoFile.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        for (int i = 0; i < colours.length; i++) {
            // NATIVE graphics mode gives these 64×36 bitmaps real pixels, which the colour check
            // at the end relies on.
            Bitmap frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
            frame.eraseColor(colours[i]);
            ShadowMediaMetadataRetriever.addFrame(videoFile.getPath(), i * 1_000_000L, frame);
        }
        SplashMainActivity launcher = AppLaunch.launch(portal).get();
        MainFragment home = AppLaunch.toHome(launcher);
        // Starts already recorded before the entrance is tapped are cleared.
        AppLaunch.clearStarted();
        // 拍拍's entrance asks the portal whether the signed-in user may post: 小雨 (20002) has no
        // account and is offered to make one; the seed's 20001 runs 城市融媒 and may, their details
        // (their account) come again from the portal and the sources to post from are offered.
        AppLaunch.tap(home.getView(), "拍拍");
        int position = home.channelTitles.indexOf("拍拍");
        AppLaunch.waitFor("拍拍's page", () -> home.getFragmentList().get(position).getView() != null);
        Fragment pai = home.getFragmentList().get(position);
        // 20002 goes first, so the account offer is seen; 20001 goes last and stays signed in for
        // the save.
        for (String id : new String[]{"20002", "20001"}) {
            UserInfoBean user = new UserInfoBean();
            user.setId(id);
            user.setUs("us-" + id);
            // The phone ends with the id's fifth character, so 20002 gets 13800000002 and 20001
            // gets 13800000001.
            user.setPhone("1380000000" + id.charAt(4));
            UserInfoManager.getInstance().saveUserInfo(user);
            AppLaunch.tap(pai.requireView().findViewById(R.id.iv_pai_entrance));
            if (id.equals("20002")) {
                AppLaunch.waitFor("the offer of an account", () -> shadowOf(app).getLatestPopupWindow() != null
                        && shadowOf(app).getLatestPopupWindow().isShowing());
                // The popup is dismissed, so the next user's tap is not covered by it.
                shadowOf(app).getLatestPopupWindow().dismiss();
            }
        }
        // The source choice appears as a child fragment of the 拍拍 page, and only for the user who
        // may post.
        AppLaunch.waitFor("the sources", () -> pai.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SourceOptionDialog));
        // Neither seeded user was given a media id here, so 40001 comes from the details the
        // portal returned for 20001.
        assertEquals("40001", UserInfoManager.getInstance().getMediaId2());

        // The video as the short-video SDK's recorder hands it to the pai's route (source 0).
        Bundle bundle = new Bundle();
        bundle.putString(ShortVideoCommitActivity.FILE_PATH, videoFile.getPath());
        bundle.putLong(ShortVideoCommitActivity.FILE_DURATION, 8);
        bundle.putInt(ShortVideoCommitActivity.FILE_TYPE, 2);
        bundle.putInt(ShortVideoCommitActivity.FILE_SOURCE, 0);
        // The route is navigated from the launcher activity, and opened() then yields the commit
        // screen it started.
        ARouter.getInstance().build("/subscribe/shortVideoActivity").withBundle("bundle", bundle).navigation(launcher);
        ActivityController<ShortVideoCommitActivity> commit = AppLaunch.opened(ShortVideoCommitActivity.class);
        ShortVideoCommitActivity screen = commit.get();
        View preview = screen.findViewById(R.id.iv_file_image);
        // The preview must have been laid out with a non-zero size. The message shows its width
        // and height.
        assertTrue(preview.getWidth() + "x" + preview.getHeight(), preview.getWidth() > 0 && preview.getHeight() > 0);
        AppLaunch.tap(screen.getWindow().getDecorView(), "更换封面");
        // A one-element array lets the lambda keep the intent it found.
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        AppLaunch.waitFor("the cover editor", () -> (opened[0] = shadowOf(screen).getNextStartedActivityForResult()) != null);
        assertEquals(CoverEditActivity.class.getName(), opened[0].intent.getComponent().getClassName());
        // The commit screen is paused and stopped while the editor is in front, as it would be on
        // a device.
        commit.pause().stop();
        ActivityController<CoverEditActivity> editorScreen = Robolectric.buildActivity(CoverEditActivity.class, opened[0].intent).setup();
        CoverEditActivity editor = editorScreen.get();
        // One child view is expected per frame, eight in all.
        AppLaunch.waitFor("the video's frames", () -> editor.frames.getChildCount() == colours.length);
        // Child 2 is the third frame, filled with Color.BLUE.
        AppLaunch.tap(editor.frames.getChildAt(2));
        AppLaunch.tap(editor.getWindow().getDecorView(), "确定");
        assertTrue(editor.isFinishing());
        editorScreen.pause().stop().destroy();
        // Separately built controllers pass no results between them, so the editor's result code
        // and intent are handed to the commit screen by hand.
        shadowOf(screen).receiveResult(opened[0].intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // restart and resume bring the commit screen back in front after its result arrives.
        commit.restart().resume();

        ((EditText) screen.findViewById(R.id.ed_file_name)).setText("港口的黄昏");
        AppLaunch.tap(screen.findViewById(R.id.tv_save));
        AppLaunch.waitFor("the post saved", screen::isFinishing);
        JsonObject post = portal.data().rows("mpContents").stream()
                .filter(row -> "港口的黄昏".equals(row.get("title").getAsString())).findFirst().get();
        try (InputStream kept = new URL(post.get("mCoverImg_s").getAsString()).openStream()) {
            Bitmap cover = BitmapFactory.decodeStream(kept);
            // The centre pixel must be strongly blue with little red or green, which matches the
            // BLUE frame picked at index 2. The ranges are loose, not exact equality.
            int pixel = cover.getPixel(cover.getWidth() / 2, cover.getHeight() / 2);
            assertTrue(Integer.toHexString(pixel), Color.blue(pixel) > 200 && Color.red(pixel) < 60 && Color.green(pixel) < 60);
        }
        // The commit screen is destroyed here, since tearDown handles only the publish screen.
        commit.pause().stop().destroy();
    }
}
