package com.dravator.basic.core.widget.web.microapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import cn.eltetor.MicroAppPaths;
import cn.eltetor.PreferenceStore;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.AppMicroData;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Where MicroAppManager.loadMicroApp sends a web view: a plain address goes through as it is; a
 * micro app's address goes to the app's installed copy when its recorded version is current,
 * else (nothing installed, nothing configured to download) to the copy in the assets, with the
 * page's route kept; pages that open an app to update at once share its one download.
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
    public void twoPagesOpeningAnAppToUpdateShareOneDownload() throws Exception {
        // The portal names version 2 of the app, none is recorded here; the app's zip is already
        // where the download puts it, so the downloader hands it over at once.
        AppMicroData app = new AppMicroData();
        app.setCode("RedesignXinhuaMicro-news");
        app.setState(1);
        app.setVersion(2);
        app.setPath("http://127.0.0.1/mapps/news.zip");
        AppThemeInstance.getInstance().setMicroAppList(List.of(app));
        File zip = new File(MicroAppPaths.INSTANCE.getAppDir(context, "news"), "news.zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("index.html"));
            out.write("<html></html>".getBytes());
            out.closeEntry();
        }

        // The background work waits in a queue, so the second page asks while the first one's
        // download has not started yet.
        ConcurrentLinkedQueue<Runnable> io = new ConcurrentLinkedQueue<>();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io::add));
        List<DownloadState> states = new ArrayList<>();
        try {
            for (int page = 0; page < 2; page++) {
                MicroAppManager.INSTANCE.loadMicroApp(context, URL, System.currentTimeMillis(), state -> {
                    states.add(state);
                    return kotlin.Unit.INSTANCE;
                });
            }
            for (int step = 0; step < 100 && !(io.isEmpty() && shadowOf(Looper.getMainLooper()).isIdle()); step++) {
                for (Runnable task; (task = io.poll()) != null; ) {
                    task.run();
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            RxJavaPlugins.reset();
            AppThemeInstance.getInstance().setMicroAppList(null);
        }

        String installed = "file://" + MicroAppPaths.INSTANCE.getFilePath(context, "news", "index.html") + "#/pages/list?id=7";
        List<String> ready = new ArrayList<>();
        int starts = 0;
        for (DownloadState state : states) {
            if (state instanceof DownloadState.DownloadReady) {
                ready.add(((DownloadState.DownloadReady) state).getUrl());
            } else if (state instanceof DownloadState.DownloadStart) {
                starts++;
            }
        }
        assertEquals(1, starts);
        assertEquals(List.of(installed, installed), ready);
        assertTrue(new File(MicroAppPaths.INSTANCE.getFilePath(context, "news", "index.html")).exists());
    }

    @Test
    public void theInterestPageWithNoCopyAnywhereGoesThroughUnchanged() {
        // Updates are skipped for this page, and no installed, built-in or assets copy exists.
        String interest = "RedesignXinhuaMicro-news/index.html#/pages/about/interest-selection";
        assertEquals(interest, load(interest));
    }
}
