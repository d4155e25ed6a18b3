/*
 * Drives the media certification screens under Robolectric against one PortalServer shared by the
 * whole class. setUp points the app theme and RetrofitManager at that server's base URL,
 * initialises ARouter and the toast and activity helpers, and binds a Robolectric-built
 * ALogicService so the pages have a service to call through. Each test builds a page from an
 * Intent, taps it, and then polls with waitFor until a toast, dialog, adapter count or upload id
 * appears. It then checks what the page shows or what the portal's data store kept. Tests that
 * need an applicant call AppLaunch.signIn first.
 */
package com.dravator.certification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.common.base.ARouterRegister;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.certification.activity.AuthInfoActivity;
import com.dravator.certification.activity.AuthPermissionListActivity;
import com.dravator.certification.activity.LetterOfResidenceActivity;
import com.dravator.certification.fragment.AuthPermissionListFragment;
import com.dravator.certification.fragment.AuthInfoFragment;
import com.dravator.modle_media_certification.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.eltetor.ActivityUtils;
import cn.eltetor.SuccessDialog;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;
import portal.PortalServer;

/**
 * Media certification (route group "mc"): the application is sent from its last form page
 * through the dao to the portal stand-in, and the "submitted applications" page, opened by its
 * route, lists it back. The permission list offers the site's services; the official letter's
 * photo is kept by the portal under the id that the form sends on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaCertificationTest {

    /**
     * Started once before any test in startPortal and stopped once after all of them in
     * stopPortal, so every test talks to the same server.
     */
    private static PortalServer portal;
    private Application app;

    @BeforeClass
    public static void startPortal() throws Exception {
        // Port 0 asks for any free port, so the address is never fixed and is always read back
        // through baseUrl().
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    @Before
    public void setUp() {
        // Robolectric gives each test a new Application, so every helper below is initialised
        // again on it.
        app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        // Routes are registered before ARouter.init; the first test later navigates by the path
        // "/mc/activity/AuthInfoActivity".
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
        // A minimal theme: site id "1", a theme colour code and a login button colour. Its base
        // URL is then replaced with the portal's address, so addresses built from the theme reach
        // the same server as Retrofit.
        AppTheme theme = new Gson().fromJson(
                "{\"siteId\":\"1\",\"style\":{\"themeColor\":{\"code\":\"redcolor\"},\"personal\":{\"loginBtn\":\"#D81E06\"}}}", AppTheme.class);
        theme.setBaseUrl(portal.baseUrl());
        AppThemeInstance.getInstance().setAppTheme(theme);
        // Retrofit calls go to the portal too, so theme-built and Retrofit-built requests hit one
        // server.
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        // The pages bind ALogicService, and Robolectric does not start real services for a bind.
        // Registering the binder of a created service under its ComponentName makes any
        // bindService call for that component receive this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    /**
     * Polls the condition until it holds, failing with "timed out" once 10 s have passed. Each
     * round moves the main looper 20 ms of simulated time and sleeps 20 ms of real time. The sleep
     * lets background request threads finish, and the idle runs the callbacks they post to the
     * main thread. For example, a condition that first holds on the fourth check ends the wait
     * after about 60 ms.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked before each idle, so a condition that never holds fails
            // rather than looping forever.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Also moves the main looper's clock on, for the pages' delayed steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Builds the Intent for the form's last page as the earlier pages would hand it on: a media
     * name, an introduction and service authority "1,".
     */
    private Intent lastFormPage() {
        ApplyMediaParams params = new ApplyMediaParams();
        params.setMediaName("晨跑看城事");
        params.setIntroduction("记录城市里的晨跑路线");
        params.setServiceAuthority("1,");
        // The proposer id is read from UserInfoManager when this method is called, so a test must
        // sign in before calling it to send the signed-in user's id.
        params.setProposerId(UserInfoManager.getInstance().getUserId());
        return new Intent(app, AuthPermissionListActivity.class)
                .putExtra(AuthPermissionListActivity.APPLY_MEDIA_PARAMS, params);
    }

    @Test
    public void anApplicationSentIsListedOnTheSubmittedPage() throws Exception {
        AppLaunch.signIn(portal, "13800000001");
        // the ID card's two sides, each cropped to a file of the same name
        List<String> photos = new ArrayList<>();
        // Each side gets its own directory, so the two files can share the name idcard.jpg without
        // one overwriting the other. Each file's content is its side's name, so the copies fetched
        // back can be told apart and put in order.
        for (String side : new String[]{"front", "back"}) {
            File photo = new File(new File(app.getCacheDir(), side), "idcard.jpg");
            photo.getParentFile().mkdirs();
            Files.write(photo.toPath(), side.getBytes());
            photos.add(photo.getPath());
        }
        // The photo paths are added to the params object this Intent already carries.
        Intent form = lastFormPage();
        ((ApplyMediaParams) form.getParcelableExtra(AuthPermissionListActivity.APPLY_MEDIA_PARAMS)).setFiles(photos);
        AuthPermissionListActivity last = Robolectric.buildActivity(AuthPermissionListActivity.class, form).setup().get();

        // The params already name a service ("1,"). With an empty service authority, the
        // permissions test below sees submit disabled.
        assertTrue(last.submitTv.isEnabled());
        last.submitTv.performClick();
        // The wait ends on either outcome, so a refusal shows up through the next assertion
        // instead of as a timeout.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuccessDialog
                || ShadowToast.getTextOfLatestToast() != null);
        // No toast means the wait ended on the success dialog.
        assertNull(ShadowToast.getTextOfLatestToast());
        // both photos are kept
        List<String> kept = new ArrayList<>();
        // The portal's row for this media name keeps the uploaded photos as comma-separated URLs.
        // Each URL is fetched, and its content is compared with what was written.
        for (String url : portal.data().row("mediaApplies", "mediaName", "晨跑看城事").get("files").getAsString().split(",")) {
            try (InputStream in = new URL(url).openStream()) {
                kept.add(new String(in.readAllBytes()));
            }
        }
        // The order matches the upload order: front first, then back.
        assertEquals(List.of("front", "back"), kept);

        // The submitted applications page opens from its route and lists the one just sent. Opened
        // from this test's application: ARouter keeps the context of its first init in the JVM.
        ARouter.getInstance().build("/mc/activity/AuthInfoActivity").navigation(app);
        // Runs the navigation's main-thread work. Robolectric records the started Intent instead
        // of launching it, so the activity is then built from that Intent by hand.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AuthInfoActivity.class.getName(), started.getComponent().getClassName());
        AuthInfoActivity page = Robolectric.buildActivity(AuthInfoActivity.class, started).setup().get();
        AuthInfoFragment list = (AuthInfoFragment) page.getSupportFragmentManager()
                .findFragmentByTag(AuthInfoActivity.FRAGMENT_TAG);
        // The adapter may still be null, or empty, until the fragment's request to the portal
        // returns.
        waitFor(() -> list.adapter != null && list.adapter.getItemCount() > 0);

        // Exactly one entry: the application sent earlier in this test.
        assertEquals(1, list.adapter.getItems().size());
        assertEquals("晨跑看城事", ((AuthInfoResponse) list.adapter.getItems().get(0)).getMediaName());
        // Measuring and laying out at 1080 by 1920 px makes the RecyclerView create its row views.
        // Without this step, getChildCount is 0 and shown would stay false.
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 1080, 1920);
        boolean shown = false;
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            TextView name = list.recyclerView.getChildAt(i).findViewById(R.id.tv_media_name);
            // The results are OR-ed across the rows, so the assertion passes if any laid-out row
            // shows the name.
            shown |= name != null && "晨跑看城事".contentEquals(name.getText());
        }
        assertTrue(shown);
    }

    @Test
    public void theServersRefusalIsShownAndNoSuccessNotice() {
        // Nobody signed in: the portal refuses the application and the page shows its reason.
        AuthPermissionListActivity last = Robolectric.buildActivity(AuthPermissionListActivity.class, lastFormPage()).setup().get();
        // With no signed-in proposer, the portal refuses and the page shows the refusal as a
        // toast.
        last.submitTv.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The refusal must not also open the success dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof SuccessDialog);
    }

    /** The submitted applications' next page follows the first. */
    @Test
    public void theSubmittedPagesNextPageFollowsTheFirst() {
        // A user with id 62005 is stored directly, without signing in, so the list page asks for
        // that user's applications.
        UserInfoBean user = new UserInfoBean();
        user.setId("62005");
        UserInfoManager.getInstance().saveUserInfo(user);
        // 21 rows is one more than the 20 that the first load is expected to show, so exactly one
        // row is left for the next page.
        for (int i = 0; i < 21; i++) {
            JsonObject apply = new JsonObject();
            apply.addProperty("userId", "62005");
            apply.addProperty("mediaName", "申请" + i);
            apply.addProperty("auditStatus", "0");
            portal.data().insert("mediaApplies", apply);
        }
        AuthInfoActivity page = Robolectric.buildActivity(AuthInfoActivity.class, new Intent(app, AuthInfoActivity.class)).setup().get();
        AuthInfoFragment list = (AuthInfoFragment) page.getSupportFragmentManager().findFragmentByTag(AuthInfoActivity.FRAGMENT_TAG);
        // The first page is complete when the count is exactly 20.
        waitFor(() -> list.adapter != null && list.adapter.getItemCount() == 20);

        list.loadMore();
        waitFor(() -> list.adapter.getItemCount() > 20);
        // The assertions expect the newest rows first: 申请20 down to 申请1 fill positions 0 to 19,
        // and the oldest row, 申请0, arrives at position 20 from the second page.
        assertEquals("申请0", ((AuthInfoResponse) list.adapter.getItems().get(20)).getMediaName());
    }

    /** A submit tapped again after a refusal is sent again. */
    @Test
    public void aSubmitTappedAgainAfterARefusalIsSentAgain() {
        AuthPermissionListActivity last = Robolectric.buildActivity(AuthPermissionListActivity.class, lastFormPage()).setup().get();
        last.submitTv.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Clears the first refusal's toast. Without the reset, the next wait would pass at once on
        // the old toast and prove nothing about the second tap.
        ShadowToast.reset();

        last.submitTv.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // A second toast with the same reason shows the second tap was sent and refused again.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePermissionsAreTheSitesServicesAndChoosingOneEnablesSubmit() {
        AppLaunch.signIn(portal, "13800000001");
        // An empty service authority means no service is chosen yet, so submit starts disabled.
        Intent form = lastFormPage();
        ((ApplyMediaParams) form.getParcelableExtra(AuthPermissionListActivity.APPLY_MEDIA_PARAMS)).setServiceAuthority("");
        AuthPermissionListActivity last = Robolectric.buildActivity(AuthPermissionListActivity.class, form).setup().get();
        assertFalse(last.submitTv.isEnabled());
        // The permission list fragment is the one placed in R.id.fl_container.
        AuthPermissionListFragment permissions = (AuthPermissionListFragment) last.getSupportFragmentManager()
                .findFragmentById(R.id.fl_container);
        // The list fills only after the site's services come back from the portal.
        waitFor(() -> permissions.adapter.getItems().size() > 0);

        List<String> names = new ArrayList<>();
        for (Object service : permissions.adapter.getItems()) {
            names.add(((MediaServiceBean) service).getName());
        }
        // The names and their order are exactly the site's services as the portal returns them.
        assertEquals(Arrays.asList("文章", "视频", "直播", "问答", "短视频", "私信"), names);
        // The applicant taps 文章: submit is enabled, for that service's code.
        permissions.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Layout creates the row views, so the row showing 文章 can be found and clicked.
        permissions.recyclerView.layout(0, 0, 1080, 1920);
        for (int i = 0; i < permissions.recyclerView.getChildCount(); i++) {
            TextView name = permissions.recyclerView.getChildAt(i).findViewById(R.id.tv_content);
            if (name != null && "文章".contentEquals(name.getText())) {
                permissions.recyclerView.getChildAt(i).performClick();
            }
        }
        assertTrue(last.submitTv.isEnabled());
        // The chosen service is kept as its code followed by a comma, the same form as "1," in
        // lastFormPage.
        assertEquals("ARTICLE,", last.serviceAuthority);
    }

    @Test
    public void anOfficialLetterUploadedIsKeptByThePortalUnderTheIdTheFormSends() throws Exception {
        AppLaunch.signIn(portal, "13800000001");
        // The "from" extra set to "apply" opens the letter page as part of the application flow.
        // No letter id exists yet.
        LetterOfResidenceActivity letter = Robolectric.buildActivity(LetterOfResidenceActivity.class,
                new Intent(app, LetterOfResidenceActivity.class).putExtra("from", "apply")).setup().get();
        assertNull(letter.missiveId);
        File picture = File.createTempFile("letter", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8 by 6 PNG gives the upload a small but valid image file.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setMimeType("image/png");
        // The gallery hands back the photo of the letter.
        letter.onActivityResult(LetterOfResidenceActivity.PICTURE_REQUEST_CODE, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // missiveId is set once the upload's response gives the id; the wait ends on that.
        waitFor(() -> letter.missiveId != null);
        assertTrue(letter.submitButton.isEnabled());

        // The portal keeps the bytes under that same id, unchanged from the file that was picked.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), portal.data().file(letter.missiveId));
    }
}
