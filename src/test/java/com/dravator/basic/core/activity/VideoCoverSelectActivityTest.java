/*
 * Runs VideoCoverSelectActivity under Robolectric with fake media. ShadowMediaMetadataRetriever is
 * given a duration and a first frame for a URL. The tests open the activity with that URL, with no
 * path, or with a file that does not exist. The activity parses off the main thread, so awaitMain
 * alternates sleeping with draining the main looper until the awaited state appears. tearDown
 * closes the activity and clears the shadow's static media registrations.
 */
package com.dravator.basic.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.core.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.HashMap;

/**
 * The cover picker of core: opened with a video's address it parses the video off the main
 * thread and shows its first frame above a time track; without an address, or with a file that
 * cannot be read, it says so.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCoverSelectActivityTest {
    /**
     * Kept so that tearDown can take the activity through pause, stop and destroy; it is null if a
     * test failed before opening one.
     */
    private ActivityController<VideoCoverSelectActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Both registries are static, so without these resets one test's metadata and frames would
        // remain for the next.
        ShadowMediaMetadataRetriever.reset();
        DataSource.reset();
    }

    /**
     * A null path leaves the extra out entirely, which the activity reports as an empty path.
     * setup() runs the activity through create, start and resume before returning.
     */
    private VideoCoverSelectActivity open(String path) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VideoCoverSelectActivity.class);
        if (path != null) {
            intent.putExtra(VideoCoverSelectActivity.EXTRA_VIDEO_PATH, path);
        }
        controller = Robolectric.buildActivity(VideoCoverSelectActivity.class, intent).setup();
        return controller.get();
    }

    /** Runs the main looper until the background parse has posted its result and it ran. */
    private static void awaitMain(VideoCoverSelectActivity activity, java.util.function.BooleanSupplier done)
            throws InterruptedException {
        // Polls at most 100 times, 50 ms apart, which is about five seconds. On timeout it returns
        // silently and the caller's assertions fail.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Runs the tasks the background parse posted to the main thread, which Robolectric
            // holds until the looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void videoAddressShowsFirstFrameAndTrack() throws Exception {
        String url = "http://127.0.0.1/cover-test.mp4";
        // The key must come from the same URL the activity will use, or the shadow finds no
        // registered metadata.
        DataSource source = DataSource.toDataSource(url, new HashMap<>());
        // The duration is registered as a string of milliseconds, so 8000 is expected back as
        // 8000L.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        Bitmap first = Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888);
        // The frame at time 0 is what the preview should show as the first frame.
        ShadowMediaMetadataRetriever.addFrame(source, 0, first);

        VideoCoverSelectActivity activity = open(url);
        // The preview view exists right after setup, before the parse has finished.
        assertNotNull(activity.findViewById(R.id.iv_preview));

        awaitMain(activity, () -> activity.trackView != null
                && activity.loadingOverlay.getVisibility() == View.GONE);

        assertEquals(8000L, activity.videoDurationMs);
        assertNotNull(activity.trackView);
        assertSame(activity.trackContainer, activity.trackView.getParent());
        assertNotNull(activity.previewBitmap);
        ImageView preview = activity.findViewById(R.id.iv_preview);
        assertNotNull(preview.getDrawable());
        assertEquals(View.GONE, activity.loadingOverlay.getVisibility());
        // The track starts at progress 0, the first frame's position.
        assertEquals(0f, activity.currentProgress, 0f);
    }

    @Test
    public void withoutAddressSaysPathIsEmpty() {
        VideoCoverSelectActivity activity = open(null);
        // Checked at once, without awaitMain, because the empty-path message comes during setup.
        assertEquals("路径为空", ShadowToast.getTextOfLatestToast());
        assertNull(activity.videoUri);
        assertNull(activity.trackView);
    }

    @Test
    public void unreadableFileEndsLoadingWithFormatMessage() throws Exception {
        // A path in the cache directory that is never created, so the parse fails.
        File missing = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "no-such-video.mp4");
        VideoCoverSelectActivity activity = open(missing.getAbsolutePath());
        awaitMain(activity, () -> "视频解析异常，请检查视频格式".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("视频解析异常，请检查视频格式", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.loadingOverlay.getVisibility());
        assertNull(activity.trackView);
    }
}
