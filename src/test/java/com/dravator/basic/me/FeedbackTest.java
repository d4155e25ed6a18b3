/*
 * Exercises the feedback screen under Robolectric against a local portal server shared by all
 * tests of the class. The cases are plain text, an empty text, pictures handed in as a gallery
 * result, deleting a picture, and the full path from the home screen through the picker library.
 * Each test signs in its own phone number, reaches the screen, clicks confirm and waits on
 * isFinishing. It then reads the user's feedback straight from CityApi through RetrofitManager to
 * check the text, status and attachments. picture writes small PNG files, and OnePictureMediaStore
 * answers media store queries in the last test.
 */
package com.dravator.basic.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.BasicApplication;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.feedback.FeedbackAttachBean;
import com.dravator.basic.dao.model.response.feedback.FeedbackBean;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.main.launch.SplashMainActivity;
import com.dravator.basic.me.activity.FeedBackActivity;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.CityApi;
import cn.eltetor.FeedBackListAdapter;
import cn.eltetor.ToastUtils2;
import portal.PortalServer;

/**
 * Feedback goes from the feedback screen through the dao to the portal stand-in, which keeps it
 * for the signed-in user and lists it back, with each picture sent; an empty text is refused on
 * the screen with the app's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedbackTest {

    /**
     * Started in startPortal and stopped in stopPortal; every test of the class talks to this one
     * server.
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

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // The presenters reach the dao through the app's logic service, bound as the app binds it.
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        // After this call, bindService for this component returns the created service's binder,
        // without Robolectric starting the service on its own.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    /** Runs the main looper until the condition holds (the dao answers on background threads). */
    private static void waitFor(BooleanSupplier condition) {
        // Deadline of ten seconds; with a 20 ms sleep per round that is roughly 500 checks before
        // the timeout assertion fails.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives background threads time to post their answers before the next
                // idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void feedbackSentIsListedForTheUser() {
        // Each test uses a different number, so the single feedback counted below can only be this
        // test's own.
        AppLaunch.signIn(portal, "13800000021");
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();

        screen.feedbackInput.setText("小区门口的路灯坏了");
        screen.confirmButton.performClick();
        waitFor(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The expected toast is read from the string resource, so the check follows the app's
        // wording.
        assertEquals(app.getString(R.string.opinion_successful), ShadowToast.getTextOfLatestToast());

        // The feedback list asks for the user's feedback as its screen does and shows it unanswered.
        BaseListParam page = new BaseListParam();
        page.pageNum = 1;
        // blockingFirst waits for the first page the Observable emits, so this read needs no
        // looper idling.
        List<FeedbackBean> sent = RetrofitManager.getInstance().createService(CityApi.class)
                .getFeedbackList(page.getMap()).blockingFirst().getList();
        assertEquals(1, sent.size());
        FeedBackListAdapter adapter = new FeedBackListAdapter();
        adapter.setNewData(sent);
        // The list is never attached to a window, so it is built on the screen's context and sized
        // by hand below.
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        // Measuring at exactly 1080 by 1920 and then laying out creates the row views; without
        // these steps getChildAt(0) would find no row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("小区门口的路灯坏了", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // A feedback with no answer yet shows the not-replied status string.
        assertEquals(app.getString(R.string.me_not_reply), ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void anEmptyFeedbackIsRefusedWithTheAppsMessage() {
        AppLaunch.signIn(portal, "13800000022");
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();

        screen.confirmButton.performClick();
        // The refusal is checked after one idle and no waitFor, so it must appear without a call
        // to the portal.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.feedback), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
    /** A small picture file, as the gallery hands one over. */
    private static LocalMedia picture(String name) throws Exception {
        // Each call makes its own temp directory, so files with the same name from different calls
        // never overwrite each other.
        File file = new File(java.nio.file.Files.createTempDirectory("feedback").toFile(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes an 8 by 6 ARGB bitmap as PNG; the quality of 100 is ignored for the lossless
            // PNG format.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        // The MIME type matches the PNG bytes written above.
        media.setMimeType("image/png");
        return media;
    }

    @Test
    public void feedbackWithTwoPicturesKeepsBoth() throws Exception {
        AppLaunch.signIn(portal, "13800000023");
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // The gallery hands back the two pictures chosen.
        screen.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(
                new ArrayList<>(Arrays.asList(picture("lamp.png"), picture("road.png")))));

        screen.feedbackInput.setText("路灯和路面都坏了");
        screen.confirmButton.performClick();
        // Both uploads and the send finish before the screen closes, so the list read below
        // already holds them.
        waitFor(screen::isFinishing);

        BaseListParam page = new BaseListParam();
        page.pageNum = 1;
        List<FeedbackBean> sent = RetrofitManager.getInstance().createService(CityApi.class)
                .getFeedbackList(page.getMap()).blockingFirst().getList();
        List<String> names = new ArrayList<>();
        // Each attachment's path must lie under the portal's upload folder, which shows the file
        // reached the portal.
        for (FeedbackAttachBean attachment : sent.get(0).getAttachList()) {
            names.add(attachment.getFileName());
            assertTrue(attachment.getPath(), attachment.getPath().startsWith(portal.baseUrl() + "upload/"));
        }
        // Names are compared in order, so the attachments must keep the order in which the
        // pictures were picked.
        assertEquals(Arrays.asList("lamp.png", "road.png"), names);
    }

    /** Deleting one of three pictures brings the add cell back: the list is told of both changes. */
    @Test
    public void deletingOneOfThreePicturesTellsTheListOfTheAddCell() throws Exception {
        AppLaunch.signIn(portal, "13800000025");
        // visible() attaches the window so that the picture list lays out its cells and row 0 can
        // be clicked.
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().visible().get();
        screen.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(
                Arrays.asList(picture("lamp.png"), picture("road.png"), picture("wall.png")))));
        RecyclerView.Adapter<?> adapter = screen.pictureList.getAdapter();
        // told starts at the current count and moves by every range the observer hears of. For
        // example, with 3 cells, one removal and one insertion bring told back to 3, which must
        // equal the new count.
        int[] told = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                told[0] -= count;
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                told[0] += count;
            }
        });

        // If only the removal were reported, told would end one below getItemCount and the
        // assertion would fail.
        AppLaunch.row(screen.pictureList, 0).findViewById(R.id.ll_del).performClick();
        assertEquals(adapter.getItemCount(), told[0]);
    }

    /** The phone's media store (MediaStore's "media"), holding the one picture of {@link #path}. */
    public static class OnePictureMediaStore extends ContentProvider {
        /**
         * Set by the test before the provider is registered. Every query row, the reported size
         * and openFile all read it, so it must not be null when the gallery queries.
         */
        static File path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are exactly the projection asked for, so projection must not be
            // null; a single row is filled column by column.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // Each known column name gets the matching value from the one file; any other
                // column name gets 1.
                row[i] = switch (projection[i]) {
                    case "_data" -> path.getAbsolutePath();
                    case "mime_type" -> "image/png";
                    case "_display_name" -> path.getName();
                    case "bucket_display_name" -> "Camera";
                    // _size is the file's real length, so it agrees with what openFile hands out.
                    case "_size" -> path.length();
                    case "width" -> 8;
                    case "height" -> 6;
                    default -> 1;
                };
            }
            cursor.addRow(row);
            return cursor;
        }

        /** A page past the first is empty: the store holds one picture. */
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // The page is read from the bundle's SQL limit argument; with no bundle or no limit,
            // the one-row answer is returned.
            String page = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
            // A limit ending in " offset 0" is the first page and gets the row. A limit such as
            // "60 offset 60" does not end that way, so it gets an empty cursor and paging stops
            // after one picture.
            return page != null && !page.endsWith(" offset 0")
                    ? new MatrixCursor(projection) : query(uri, projection, null, null, null);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every uri opens the same file, read-only.
            return ParcelFileDescriptor.open(path, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not kept: insert returns no uri, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * From the start, signed in: 我的 → 意见反馈与投诉, whose add cell opens the gallery; the gallery
     * shows the phone's picture through the app's image loader, the picture picked comes back to
     * the feedback, which sends it to the portal. A closed picker clears the library's loader, and
     * the gallery opens again for the screen in front.
     */
    @Test
    @Config(application = BasicApplication.class)
    public void aPicturePickedInTheGalleryIsSentWithTheFeedback() throws Exception {
        // A number of its own, so the one feedback read back at the end belongs to this test.
        AppLaunch.signIn(portal, "13800000024");
        // Clears the library's shared selection config before the flow, leaving it as a closed
        // picker would.
        PictureSelectionConfig.destroy();
        OnePictureMediaStore.path = new File(picture("lamp.png").getPath());
        // Registered under the authority media, which MediaStore uris use, so the gallery's
        // queries reach this provider.
        Robolectric.setupContentProvider(OnePictureMediaStore.class, "media");
        // Granting storage access up front lets the gallery read the media store without stopping
        // to ask.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashMainActivity launcher = AppLaunch.launch(portal).get();
        AppLaunch.toHome(launcher);
        AppLaunch.clearStarted();
        AppLaunch.tap(launcher.magicIndicatorMain, "我的");
        // The me tab's content appears only after the tap, so the entry is waited for before it is
        // tapped.
        AppLaunch.waitFor("the me tab", () -> AppLaunch.find(launcher.viewPagerMain, "意见反馈与投诉") != null);
        AppLaunch.tap(launcher.viewPagerMain, "意见反馈与投诉");
        ActivityController<FeedBackActivity> feedback = AppLaunch.opened(FeedBackActivity.class);
        FeedBackActivity screen = feedback.get();

        // With no picture chosen yet, row 0 is the add cell; tapping its image starts the gallery
        // for a result.
        AppLaunch.tap(AppLaunch.row(screen.pictureList, 0).findViewById(R.id.fiv));
        // Robolectric records the start instead of opening the gallery, so its intent is taken
        // from the shadow and reused below.
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        // The app's manifest declares the picker's screen, so the system can open it.
        assertNotNull(app.getPackageManager().resolveActivity(gallery.intent, 0));
        // The feedback screen is paused and stopped, as if the gallery now covered it.
        feedback.pause().stop();
        // The picker is built from the exact intent the feedback screen sent.
        ActivityController<PictureSelectorActivity> pickerScreen = Robolectric.buildActivity(PictureSelectorActivity.class, gallery.intent).setup();
        PictureSelectorActivity picker = pickerScreen.get();
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.picture_recycler);
        // The grid shows two cells for the store's one picture; the picture sits in the second
        // cell, at index 1.
        AppLaunch.waitFor("the gallery's picture", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        View cell = AppLaunch.row(grid, 1);
        // A drawable on the cell shows that the app's image loader has loaded the phone's picture.
        AppLaunch.waitFor("the picture shown", () -> ((ImageView) cell.findViewById(com.luck.picture.lib.R.id.ivPicture)).getDrawable() != null);
        AppLaunch.tap(cell.findViewById(com.luck.picture.lib.R.id.btnCheck));
        AppLaunch.tap(picker.findViewById(com.luck.picture.lib.R.id.picture_tv_ok));
        AppLaunch.waitFor("the pick", picker::isFinishing);
        // The picker is destroyed before its result is delivered, as on a real close; this is what
        // clears the library's loader, which the later tap has to cope with.
        pickerScreen.pause().stop().destroy();
        // Hands the picker's result code and intent to the feedback screen, as the system would on
        // return.
        shadowOf(screen).receiveResult(gallery.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The feedback screen comes back to the front after the gallery closes.
        feedback.restart().resume();
        // Two cells: the picked picture and, after it, the add cell.
        assertEquals(2, screen.pictureList.getAdapter().getItemCount());
        // The picker takes a tap within 0.8 s of its last one, by the wall clock, for a double tap.
        Thread.sleep(800);
        // Row 1 is now the add cell, so tapping it asks for the gallery again.
        AppLaunch.tap(AppLaunch.row(screen.pictureList, 1).findViewById(R.id.fiv));
        // The same component means the gallery opens again, even though the picker's close has
        // cleared the loader.
        assertEquals(gallery.intent.getComponent(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent());

        screen.feedbackInput.setText("小区门口的路灯坏了");
        screen.confirmButton.performClick();
        waitFor(screen::isFinishing);
        BaseListParam page = new BaseListParam();
        page.pageNum = 1;
        List<FeedbackAttachBean> sent = RetrofitManager.getInstance().createService(CityApi.class)
                .getFeedbackList(page.getMap()).blockingFirst().getList().get(0).getAttachList();
        // Exactly one attachment, the picked file, and it was stored under the portal's upload
        // folder.
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).getPath(), sent.get(0).getPath().startsWith(portal.baseUrl() + "upload/"));
    }
}
