package com.dravator.basic.core.widget.web.microapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import cn.eltetor.MicroAppPaths;
import cn.eltetor.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Where MicroAppManager.loadMicroApp sends a web view: a plain address goes through as it is; a
 * micro app's address goes to the app's installed copy when its recorded version is current,
 * else (nothing installed, nothing configured to download) to the copy in the assets, with the
 * page's route kept.
 */
@RunWith(RobolectricTestRunner.class)
public class MicroAppManagerTest {

    private static final String URL = "RedesignXinhuaMicro-news/index.html#/pages/list?id=7";

    private final Context context = ApplicationProvider.getApplicationContext();

    private String load(String url) {
        List<String> ready = new ArrayList<>();
        MicroAppManager.INSTANCE.loadMicroApp(context, url, System.currentTimeMillis(), state -> {
            if (state instanceof DownloadState.DownloadReady) {
                ready.add(((DownloadState.DownloadReady) state).getUrl());
            }
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ready.size());
        return ready.get(0);
    }

    @Test
    public void aPlainAddressGoesThroughUnchanged() {
        assertEquals("https://news.example/a.html", load("https://news.example/a.html"));
    }

    @Test
    public void withNothingInstalledTheAssetsCopyOpensAtTheRoute() {
        assertEquals("file:///android_asset/xhmpapps/news/index.html#/pages/list?id=7", load(URL));
    }

    @Test
    public void anInstalledCurrentCopyOpensFromTheAppsFiles() throws Exception {
        File entry = new File(context.getFilesDir(), "xhmpapps/news/index.html");
        entry.getParentFile().mkdirs();
        entry.createNewFile();
        new PreferenceStore().putInt(MicroAppPaths.INSTANCE.getVersionKey("news"), 3);

        assertEquals("file://" + entry.getAbsolutePath() + "#/pages/list?id=7", load(URL));
    }

    @Test
    public void theInterestPageWithNoCopyAnywhereGoesThroughUnchanged() {
        // Updates are skipped for this page, and no installed, built-in or assets copy exists.
        String interest = "RedesignXinhuaMicro-news/index.html#/pages/about/interest-selection";
        assertEquals(interest, load(interest));
    }
}
