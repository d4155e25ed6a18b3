/*
 * Runs DefaultTaskService end to end against a PortalServer. The server's getUploadInfo endpoint
 * supplies the key pair, endpoint and bucket; config turns them into an OssConfig; and the service
 * uploads the files through the OSS SDK into the portal's storage. Results, an UploadTaskReceiver
 * registered on the context, records each task's success or failure and the final completed list.
 * The tests poll it while idling the main looper, so callbacks posted to the main thread run. Task
 * ids come from the start Intent's TASK_ID_LIST and pair with the file paths in order: t1 gets the
 * first path, t2 the second.
 */
package com.dravator.xinhuasdk.ossUpload.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import cn.eltetor.OssConfig;

import com.dravator.xinhuasdk.ossUpload.broadcast.UploadTaskReceiver;
import com.dravator.xinhuasdk.ossUpload.oss.OssResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import portal.PortalServer;

/** The SDK's upload service runs its queue through the OSS SDK to the portal stand-in's storage. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DefaultTaskServiceTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Keeps only what the assertions read: the results by task id for success and failure, and the
     * list from the all-complete callback. The other callbacks do nothing.
     */
    static class Results extends UploadTaskReceiver {
        final Map<String, OssResult> succeeded = new HashMap<>();
        final Map<String, OssResult> failed = new HashMap<>();
        /**
         * Stays null until onCompleteTaskAll runs; the first test's poll loop treats null as "not
         * finished yet".
         */
        List<OssResult> completed;

        @Override public void onStateChanged(String taskId, int oldState, int currentState) { }
        @Override public void onProgressAll(int progress) { }
        @Override public void onProgressEach(String taskId, int progress) { }
        @Override public void onFailureTaskAll(List<OssResult> list) { }
        @Override public void onFailureTaskEach(String taskId, OssResult result) { failed.put(taskId, result); }
        @Override public void onPauseTaskAll(List<OssResult> list) { }
        @Override public void onPauseTaskEach(String taskId, OssResult result) { }
        @Override public void onSuccessTaskAll(List<OssResult> list) { }
        @Override public void onCompleteTaskAll(List<OssResult> list) { completed = list; }
        @Override public void onSuccessTaskEach(String taskId, OssResult result) { succeeded.put(taskId, result); }
    }

    /** The key pair, endpoint and bucket that the portal's upload configuration gives. */
    private static JsonObject storage(PortalServer portal) throws Exception {
        // A blocking POST on the test thread, sending fileNames=clip.mp4 as a form. The JSON body
        // it returns is where config reads accessKeyId, accessKeySecret, endPoint and bucketName.
        return JsonParser.parseString(new OkHttpClient().newCall(new Request.Builder()
                .url(portal.baseUrl() + "mpapi/api/mp/paipai/getUploadInfo")
                .post(new FormBody.Builder().add("fileNames", "clip.mp4").build()).build()).execute().body().string()).getAsJsonObject();
    }

    private static OssConfig config(JsonObject storage) {
        OssConfig config = new OssConfig();
        config.setAccessId(storage.get("accessKeyId").getAsString());
        config.setAccessKey(storage.get("accessKeySecret").getAsString());
        config.setEndPoint(storage.get("endPoint").getAsString());
        // Every path goes to the same bucket.
        config.setBucketNameCreator(path -> storage.get("bucketName").getAsString());
        // The object key is "upload/" plus the file's name, so a file named clip.mp4 in any
        // directory becomes upload/clip.mp4.
        config.setObjectKeyCreator(path -> "upload/" + new File(path).getName());
        return config;
    }

    @Test
    public void uploadsEachFileAndReportsTheMissingOneAsFailed() throws Exception {
        byte[] bytes = "clip bytes".getBytes();
        File clip = new File(context.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), bytes);
        // This file is never written, so its task has nothing to upload and must end as a failure.
        File missing = new File(context.getCacheDir(), "gone.mp4");

        PortalServer portal = PortalServer.start(0);
        JsonObject storage = storage(portal);
        String endPoint = storage.get("endPoint").getAsString();
        String bucket = storage.get("bucketName").getAsString();
        OssConfig config = config(storage);

        Results results = new Results();
        // The receiver is registered before the service starts, so no broadcast from the queue can
        // be missed.
        results.register(context);
        Intent start = new Intent(context, DefaultTaskService.class)
                .putExtra("ENABLE_NOTIFICATION", true)
                .putStringArrayListExtra("TASK_ID_LIST", new ArrayList<>(Arrays.asList("t1", "t2")));
        // startCommand(0, 1) delivers the Intent with flags 0 and start id 1, giving the service
        // its task ids.
        DefaultTaskService service = Robolectric.buildService(DefaultTaskService.class, start)
                .create().startCommand(0, 1).get();

        service.addTasks(config, false, false, Arrays.asList(clip.getPath(), missing.getPath()));
        // Up to 500 rounds of 10 ms, about 5 s, idling the main looper each time so the receiver's
        // callbacks run.
        for (int i = 0; i < 500 && results.completed == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull("all tasks completed", results.completed);
        // Both tasks are counted as complete, the failed one included.
        assertEquals(2, results.completed.size());
        OssResult done = results.succeeded.get("t1");
        // the address of the object that the storage keeps and serves back
        assertEquals(endPoint + "/" + bucket + "/upload/clip.mp4", done.getCompleteResultUrl());
        try (java.io.InputStream kept = new URL(done.getCompleteResultUrl()).openStream()) {
            // Fetching that URL returns the exact bytes written, so the object was stored
            // unchanged.
            assertArrayEquals(bytes, kept.readAllBytes());
        }
        // The failed result still carries the local path of the missing file.
        assertEquals(missing.getPath(), results.failed.get("t2").getLocalUrl());
        // With no tasks left, the service stops itself.
        assertTrue("the service stops after the queue", shadowOf(service).isStoppedBySelf());
        portal.stop();
    }

    @Test
    public void aPausedTaskResumedWhileTheNextOneUploadsIsUploadedToo() throws Exception {
        File clip = new File(context.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), "clip bytes".getBytes());
        PortalServer portal = PortalServer.start(0);
        Results results = new Results();
        results.register(context);
        Intent start = new Intent(context, DefaultTaskService.class)
                .putStringArrayListExtra("TASK_ID_LIST", new ArrayList<>(Arrays.asList("t1", "t2")));
        DefaultTaskService service = Robolectric.buildService(DefaultTaskService.class, start)
                .create().startCommand(0, 1).get();

        // Both tasks point at the same file, so t2 has something to upload while t1 is paused and
        // resumed.
        service.createTasks(config(storage(portal)), false, false, Arrays.asList(clip.getPath(), clip.getPath()));
        service.startTask("t1"); // paused before it runs, so the queue passes it and uploads t2
        service.startTask("t1"); // resumed while t2 uploads
        // Passes only if both t1 and t2 report success, so the resumed t1 must still be uploaded
        // after t2.
        for (int i = 0; i < 500 && results.succeeded.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, results.succeeded.size());
        portal.stop();
    }
}
