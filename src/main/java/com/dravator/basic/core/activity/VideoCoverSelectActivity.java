/*
 * Lets the user pick a cover frame from a video and returns it as a JPEG file path plus a base64
 * data URI. The parse task on the single-thread executor reads the duration and first frame with
 * the shared retriever. On success the main thread adds the timeline view and queues eight
 * thumbnail tasks on a three-thread pool. Dragging snaps progress to 95 steps and passes it
 * through a lock-guarded pending value to one long-lived preview thread that decodes the exact
 * frame. An atomic request id, bumped on each new video and on destroy, plus the volatile active
 * flag, let late background results be dropped.
 */
package com.dravator.basic.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 视频封面选择页
 * 主线程仅负责绘制与拖拽，耗时任务均在后台线程执行
 */
@Route(path = "/core/activity/VideoCoverSelectActivity")
public class VideoCoverSelectActivity extends Activity {

    public static final String TAG = "VideoCoverSelect";
    public static final String EXTRA_VIDEO_PATH = "extra_video_path";
    public static final String RESULT_COVER_BASE64 = "result_cover_base64";
    public static final String RESULT_COVER_PATH = "result_cover_path";

    /**
     * Also fixes how many equal slots the track view has, so the selection box is one slot wide.
     */
    public static final int FRAME_COUNT = 8; // 时间轴帧数
    /**
     * Progress is rounded to multiples of 1/95, so the preview thread can be asked for at most 96
     * distinct positions.
     */
    public static final int PROGRESS_STEPS = 95; // 进度细分档位
    public static final int REQUEST_PICK_VIDEO = 1001;

    public ImageView previewImage;
    public FrameLayout trackContainer;
    public View loadingOverlay;
    public View topBar;

    public VideoTrackView trackView;
    public Bitmap previewBitmap;
    public Bitmap[] frameBitmaps;

    public ExecutorService singleExecutor;
    public ExecutorService frameExecutor;
    public MediaMetadataRetriever metadataRetriever;
    public Handler mainHandler;

    /**
     * Every retriever in use, including metadataRetriever, so onDestroy can release them all;
     * synchronized because thumbnail workers add and remove concurrently.
     */
    public final List<MediaMetadataRetriever> retrievers = Collections.synchronizedList(new ArrayList<>());
    /**
     * Guards the pendingProgress hand-off and is what the preview thread waits on.
     */
    public final Object lock = new Object();
    /**
     * Latest requested preview position, or -1 when none is waiting; the preview thread takes it
     * and resets it, so rapid drags collapse to the newest value.
     */
    public volatile float pendingProgress = -1f;
    /**
     * Cleared only in onDestroy; background loops read it to stop, and posted callbacks read it to
     * skip UI work.
     */
    public volatile boolean active = true;
    /**
     * Main-thread copy of the last snapped position, used only to ignore repeats; -1 means none
     * yet.
     */
    public float currentProgress = -1f;

    public Uri videoUri;
    public long videoDurationMs;
    public Thread frameThread;
    /**
     * Generation counter: tasks capture it when created and discard their result if it has changed
     * since.
     */
    public final AtomicInteger requestId = new AtomicInteger(0);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 沉浸式状态栏
        setupWindow();
        setContentView(R.layout.activity_video_cover_select);

        initViews();
        // Executors and the preview thread start before the path check, so they exist even when no
        // video is given.
        initExecutors();

        String path = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
        // A missing or empty path shows a toast and leaves the page without a video; no parse is
        // started.
        if (path == null || path.isEmpty()) {
            Toast.makeText(this, "路径为空", Toast.LENGTH_SHORT).show();
            return;
        }
        setVideoSource(path);
        parseVideoAsync();
    }

    /**
     * 初始化窗口与状态栏
     */
    public final void setupWindow() {
        Window window = getWindow();
        // Content is laid out under a transparent status bar; initViews then pads the top bar so
        // its controls stay below it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 初始化视图与事件
     */
    public final void initViews() {
        topBar = findViewById(R.id.rl_top_bar);
        previewImage = findViewById(R.id.iv_preview);
        trackContainer = findViewById(R.id.fl_track_container);
        loadingOverlay = findViewById(R.id.ll_loading_overlay);

        int statusBarHeight = 0;
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is absent.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        if (statusBarHeight > 0) {
            topBar.setPadding(topBar.getPaddingLeft(), statusBarHeight, topBar.getPaddingRight(), topBar.getPaddingBottom());
        } else {
            // 未取到状态栏高度时，从 WindowInsets 获取
            topBar.setOnApplyWindowInsetsListener((v, insets) -> {
                int top = insets.getSystemWindowInsetTop();
                if (top > 0) {
                    v.setPadding(v.getPaddingLeft(), top, v.getPaddingRight(), v.getPaddingBottom());
                }
                return insets;
            });
            topBar.requestApplyInsets();
        }

        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        TextView btnSelectVideo = findViewById(R.id.tv_select_video);
        // Hidden, though its click handler is still wired to the picker.
        btnSelectVideo.setVisibility(View.GONE);
        btnSelectVideo.setOnClickListener(v -> openVideoPicker());
        findViewById(R.id.tv_save).setOnClickListener(v -> saveCover());
    }

    /**
     * 打开系统视频选择器
     */
    public final void openVideoPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // startActivityForResult throws when no app can handle GET_CONTENT, which is reported here
        // as a toast.
        try {
            startActivityForResult(intent, REQUEST_PICK_VIDEO);
        } catch (Exception e) {
            Toast.makeText(this, "无法打开文件管理器", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 初始化线程池
     */
    public final void initExecutors() {
        singleExecutor = Executors.newSingleThreadExecutor();
        // Three workers decode the eight thumbnails in parallel, each with its own retriever.
        frameExecutor = Executors.newFixedThreadPool(3);
        mainHandler = new Handler(Looper.getMainLooper());
        // Shared retriever, set up by the parse task and then read by the preview thread; listed
        // so onDestroy releases it.
        metadataRetriever = new MediaMetadataRetriever();
        retrievers.add(metadataRetriever);
        frameBitmaps = new Bitmap[FRAME_COUNT];
        // The preview thread starts now and blocks until the first seekTo supplies a position.
        startPreviewThread();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_VIDEO && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                loadVideo(uri);
            }
        }
    }

    /**
     * 解析路径并设置视频源
     */
    public final void setVideoSource(String path) {
        // Strings with one of these schemes are parsed as URIs; anything else, such as a bare
        // /x/y.mp4, is treated as a local path and becomes a file Uri.
        if (path.startsWith("http://") || path.startsWith("https://")
                || path.startsWith("content://") || path.startsWith("file://")) {
            videoUri = Uri.parse(path);
        } else {
            videoUri = Uri.fromFile(new File(path));
        }
    }

    /**
     * 拖拽进度回调
     */
    public final void seekTo(float progress) {
        // 将进度对齐到设定的档位区间
        float snappedProgress = Math.round(progress * PROGRESS_STEPS) / (float) PROGRESS_STEPS;

        // Example: 0.503 × 95 = 47.785 rounds to 48, giving 48/95 ≈ 0.5053; any drag that lands on
        // the same step returns here without waking the preview thread.
        if (Math.abs(currentProgress - snappedProgress) < 0.0001f) {
            return;
        }
        currentProgress = snappedProgress;
        // Written under the lock, then notifyAll wakes the preview thread; an earlier value it has
        // not yet taken is overwritten.
        synchronized (lock) {
            pendingProgress = snappedProgress;
            lock.notifyAll();
        }
    }

    /**
     * 加载新视频
     */
    public final void loadVideo(Uri uri) {
        videoUri = uri;
        currentProgress = -1f;

        // 每次加载新视频递增请求ID，废弃所有旧任务
        requestId.incrementAndGet();

        // Drops any position still waiting, so the preview thread does not seek the new video with
        // a value from the old one.
        synchronized (lock) {
            pendingProgress = -1f;
        }
        // The old timeline view goes away; a new one is added only when the next parse succeeds.
        trackContainer.removeAllViews();
        previewImage.setImageBitmap(null);

        if (previewBitmap != null && !previewBitmap.isRecycled()) {
            previewBitmap.recycle();
            previewBitmap = null;
        }
        // Slots are cleared in place rather than replaced, because the track view and result tasks
        // hold this same array.
        for (int i = 0; i < FRAME_COUNT; i++) {
            if (frameBitmaps[i] != null && !frameBitmaps[i].isRecycled()) {
                frameBitmaps[i].recycle();
                frameBitmaps[i] = null;
            }
        }

        parseVideoAsync();
    }

    /**
     * 保存当前所选封面
     */
    public final void saveCover() {
        // A copy is saved because the main thread may recycle previewBitmap when a newer preview
        // arrives while the background save is running.
        final Bitmap coverBitmap = previewBitmap == null || previewBitmap.isRecycled()
                ? null : previewBitmap.copy(Bitmap.Config.ARGB_8888, false);
        if (coverBitmap == null) {
            Toast.makeText(this, "未获取到封面", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();
        singleExecutor.execute(() -> {
            // Two outputs: the full-size copy goes to the file at quality 100, and a version
            // capped at 720 px on its longer side goes into the base64 result at quality 80.
            Bitmap scaledBitmap = scaleBitmap(coverBitmap, 720);
            ByteArrayOutputStream baos = null;
            FileOutputStream fosFile = null;
            try {
                // Uses the external cache dir, or the internal cache when that is unavailable; the
                // millisecond timestamp gives each file its own name.
                File dir = getExternalCacheDir();
                if (dir == null) dir = getCacheDir();
                File coverFile = new File(dir, "cover_" + System.currentTimeMillis() + ".jpg");
                fosFile = new FileOutputStream(coverFile);
                coverBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fosFile);
                fosFile.flush();
                String coverPath = coverFile.getAbsolutePath();

                baos = new ByteArrayOutputStream();
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                // The result is a data URI: the data:image/jpeg;base64, prefix followed by
                // unwrapped base64 text.
                String base64 = String.format("data:image/jpeg;base64,%s", Base64
                        .encodeToString(baos.toByteArray(), Base64.NO_WRAP));

                mainHandler.post(() -> {
                    hideLoading();
                    // The result is delivered only if the page was not destroyed while saving.
                    if (active) {
                        Intent result = new Intent();
                        result.putExtra(RESULT_COVER_BASE64, base64);
                        result.putExtra(RESULT_COVER_PATH, coverPath);
                        setResult(RESULT_OK, result);
                        finish();
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "封面保存失败", e);
                mainHandler.post(() -> {
                    hideLoading();
                    if (active) {
                        Toast.makeText(VideoCoverSelectActivity.this, "保存失败，存储异常", Toast.LENGTH_SHORT).show();
                    }
                });
            } finally {
                // scaleBitmap returns its source when no scaling was needed, so the scaled bitmap
                // is recycled only when it is a separate object; the copy is recycled in every
                // case.
                if (scaledBitmap != coverBitmap && !scaledBitmap.isRecycled()) {
                    scaledBitmap.recycle();
                }
                coverBitmap.recycle();
                if (baos != null) try {
                    baos.close();
                } catch (Exception ignored) {
                }
                if (fosFile != null) try {
                    fosFile.close();
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * 等比缩放位图
     */
    public final Bitmap scaleBitmap(Bitmap src, int maxSize) {
        int w = src.getWidth();
        int h = src.getHeight();
        int max = Math.max(w, h);
        // Never enlarges: it returns the same instance when the longer side already fits, so
        // callers must compare identity before recycling.
        if (max <= maxSize) return src;
        // Example: 1920×1080 with maxSize 720 gives scale 0.375 and a filtered 720×405 result.
        float scale = (float) maxSize / max;
        Matrix m = new Matrix();
        m.postScale(scale, scale);
        return Bitmap.createBitmap(src, 0, 0, w, h, m, true);
    }

    /**
     * 在后台线程执行初始数据解析
     */
    public final void parseVideoAsync() {
        // No-op when no source has been set.
        if (videoUri == null) return;
        showLoading();
        // Success callbacks compare against the id captured here, so a loadVideo in the meantime
        // makes this run's result stale.
        final int currentRequestId = requestId.get();

        // The single-thread executor runs parses and saves one at a time in submission order.
        singleExecutor.execute(new VideoParseTask(this, currentRequestId));
    }

    /**
     * 设置 MediaMetadataRetriever 数据源，支持文件、content 与网络 Uri
     *
     * @param retriever MetadataRetriever 实例
     * @param uri       需要解析的 Uri
     * @throws Exception 如果解析失败则抛出异常
     */
    public final void setRetrieverDataSource(MediaMetadataRetriever retriever, Uri uri) throws Exception {
        String scheme = uri.getScheme();
        // A missing scheme is treated as a local path; the whole string is used if the Uri has no
        // path part.
        if ("file".equalsIgnoreCase(scheme) || scheme == null) {
            String path = uri.getPath();
            if (path == null) path = uri.toString();
            // Local files are handed over as a file descriptor, and the stream is closed once
            // setDataSource returns.
            FileInputStream fis = new FileInputStream(new File(path));
            retriever.setDataSource(fis.getFD());
            fis.close();
        } else if ("content".equalsIgnoreCase(scheme)) {
            // Content Uris go through the resolver; when it yields no descriptor, the
            // context-based overload is tried instead.
            AssetFileDescriptor afd = getContentResolver().openAssetFileDescriptor(uri, "r");
            if (afd != null) {
                retriever.setDataSource(afd.getFileDescriptor());
                afd.close();
            } else {
                retriever.setDataSource(this, uri);
            }
        } else {
            // Any other scheme, such as http or https, is passed as a URL string with no extra
            // headers.
            retriever.setDataSource(uri.toString(), new HashMap<>());
        }
    }

    /**
     * 添加底部时间轴视图
     */
    public final void addTrackView() {
        // The view gets frameBitmaps by reference, so thumbnails stored later appear when it is
        // invalidated.
        trackView = new VideoTrackView(this, frameBitmaps);
        trackView.setOnProgressChangeListener(progress -> seekTo(progress));
        trackContainer.addView(trackView);
    }

    /**
     * 更新实时预览
     */
    public final void showPreview(Bitmap bitmap) {
        // Takes ownership of the bitmap: it is either shown or recycled here, and the preview it
        // replaces is recycled.
        if (bitmap == null || !active) {
            if (bitmap != null) bitmap.recycle();
            return;
        }
        if (previewBitmap != null && !previewBitmap.isRecycled()) {
            previewBitmap.recycle();
        }
        previewBitmap = bitmap;
        previewImage.setImageBitmap(previewBitmap);
        // 同步预览图给 TrackView 绘制裁剪区
        if (trackView != null) {
            trackView.setPreviewBitmap(previewBitmap);
        }
    }

    /**
     * 单线程实时预览任务
     */
    public final void startPreviewThread() {
        frameThread = new Thread(() -> {
            while (active) {
                float progress;
                synchronized (lock) {
                    // Waits until a position is pending or the page is destroyed; onDestroy's
                    // notifyAll and interrupt both end the wait.
                    while (pendingProgress < 0 && active) {
                        try {
                            lock.wait();
                        } catch (InterruptedException ignored) {
                            return;
                        }
                    }
                    if (!active) return;
                    // Taking and clearing the value under the lock means positions sent during a
                    // decode collapse into one, and only the newest is decoded.
                    progress = pendingProgress;
                    pendingProgress = -1f;
                }
                try {
                    // Example: a 60000 ms video at progress 48/95 maps to 30315 ms. OPTION_CLOSEST
                    // decodes that exact frame rather than the nearest sync frame.
                    long timeMs = (long) (videoDurationMs * progress);
                    Bitmap frame = metadataRetriever.getFrameAtTime(timeMs * 1000,
                            MediaMetadataRetriever.OPTION_CLOSEST);
                    if (frame != null && active) {
                        // showPreview recycles the frame if the page has become inactive by the
                        // time the post runs.
                        mainHandler.post(() -> showPreview(frame));
                    }
                } catch (Exception e) {
                    Log.e(TAG, "实时抽帧异常", e);
                }
            }
        });
        frameThread.start();
    }

    /**
     * 提取底部时间轴缩略图
     */
    public final void extractFrames(int currentRequestId) {
        // Each thumbnail sits in the middle of its slot: for a 16000 ms video the interval is
        // 2000, giving times 1000, 3000 … 15000 ms.
        final long interval = videoDurationMs / FRAME_COUNT;
        for (int i = 0; i < FRAME_COUNT; i++) {
            final int index = i;
            final long timeMs = interval * index + (interval / 2);

            // Each task carries the request id, so tasks for a replaced video drop their results.
            frameExecutor.execute(new FrameExtractTask(this, currentRequestId, timeMs, index));
        }
    }

    /**
     * 显示加载状态
     */
    public final void showLoading() {
        // Posted rather than applied directly so background threads can call it; skipped once the
        // page is inactive.
        mainHandler.post(() -> {
            if (loadingOverlay != null && active) {
                loadingOverlay.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 隐藏加载状态
     */
    public final void hideLoading() {
        mainHandler.post(() -> {
            if (loadingOverlay != null && active) {
                loadingOverlay.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 生命周期：销毁释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Active is cleared and the id bumped first, so background loops and pending callbacks see
        // the page as gone before its resources are released.
        active = false;
        requestId.incrementAndGet();
        // Wakes the preview thread from wait so it sees active is false and exits.
        synchronized (lock) {
            lock.notifyAll();
        }
        if (frameThread != null) frameThread.interrupt();
        // shutdownNow interrupts running tasks and drops queued ones.
        if (singleExecutor != null) singleExecutor.shutdownNow();
        if (frameExecutor != null) frameExecutor.shutdownNow();

        // 释放所有 MediaMetadataRetriever
        synchronized (retrievers) {
            for (MediaMetadataRetriever r : retrievers) {
                if (r != null) {
                    try {
                        r.release();
                    } catch (Exception ignored) {
                    }
                }
            }
            retrievers.clear();
        }

        if (previewBitmap != null && !previewBitmap.isRecycled()) {
            previewBitmap.recycle();
        }
        if (frameBitmaps != null) {
            for (Bitmap bitmap : frameBitmaps) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
    }

    /**
     * 底部时间轴视图，绘制缩略图与可拖拽的选择框
     */
    public static class VideoTrackView extends View {
        public Bitmap previewBitmap;
        public Paint bitmapPaint;
        public Paint borderPaint;
        public Paint maskPaint;
        public Matrix previewMatrix;
        public Path clipPath;
        public float borderWidth;
        public float halfBorder;
        /**
         * Track geometry in pixels, set in onSizeChanged and inset by borderWidth so the selection
         * border is not clipped at the view edges.
         */
        public float trackLeft;
        public float trackRight;
        public float trackTop;
        public float trackBottom;
        public float trackWidth;
        public float frameWidth;
        public float cornerRadius;
        public Rect frameRect;
        public RectF borderRect;
        public RectF previewRect;
        public OnProgressChangeListener listener;
        /**
         * Left edge of the selection box as a fraction from 0 to 1 of the movable range.
         */
        public float progress = 0f;
        /**
         * The activity's own array; null or recycled slots are skipped when drawing.
         */
        public Bitmap[] frames;

        public VideoTrackView(Context context, Bitmap[] frames) {
            super(context);
            this.frames = frames;
            init();
        }

        /**
         * 初始化画笔与绘制参数
         */
        public final void init() {
            bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            float density = getResources().getDisplayMetrics().density;
            // Border is 3 dp and corners 6 dp, converted by display density; half the border is
            // used to place the stroke outside the box.
            borderWidth = 3f * density;
            halfBorder = borderWidth / 2f;
            cornerRadius = density * 6f;
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Semi-transparent black that dims the frames outside the selection.
            maskPaint.setColor(Color.parseColor("#99000000"));
            frameRect = new Rect();
            borderRect = new RectF();
            previewRect = new RectF();
            previewMatrix = new Matrix();
            clipPath = new Path();
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Nothing is drawn until onSizeChanged has set a positive width.
            if (trackWidth <= 0f) {
                return;
            }
            for (int i = 0; i < FRAME_COUNT; i++) {
                Bitmap bitmap = frames[i];
                if (bitmap != null && !bitmap.isRecycled()) {
                    // Slot i spans frameWidth pixels from trackLeft + i × frameWidth; e.g. with
                    // trackWidth 800, slot 2 covers 200 to 300 past trackLeft.
                    frameRect.set((int) (i * frameWidth + trackLeft), (int) trackTop,
                            (int) (trackLeft + (i + 1) * frameWidth), (int) trackBottom);
                    canvas.drawBitmap(frames[i], null, frameRect, bitmapPaint);
                }
            }
            // 选择框左边位置
            float movable = trackWidth - frameWidth;
            // The box is one slot wide, so it travels trackWidth − frameWidth: progress 0 puts it
            // at the left edge and 1 flush with the right.
            float selectLeft = trackLeft + progress * movable;
            // Only the track left and right of the box is dimmed; either side is skipped when it
            // is empty.
            if (selectLeft > trackLeft) {
                canvas.drawRect(trackLeft, trackTop, selectLeft, trackBottom, maskPaint);
            }
            if (selectLeft + frameWidth < trackRight) {
                canvas.drawRect(selectLeft + frameWidth, trackTop, trackRight, trackBottom, maskPaint);
            }
            // 在选择框内按 centerCrop 绘制当前预览图
            if (previewBitmap != null && !previewBitmap.isRecycled()) {
                float bitmapWidth = previewBitmap.getWidth();
                float bitmapHeight = previewBitmap.getHeight();
                float height = trackBottom - trackTop;
                // Center-crop: the larger ratio makes the bitmap cover the box both ways, and the
                // translation centers the overflow. E.g. a 1920×1080 frame in a 100×150 box scales
                // by 150/1080 ≈ 0.139, about 267 wide, and shifts left by about 83.
                float scale = Math.max(frameWidth / bitmapWidth, height / bitmapHeight);
                float dy = trackTop + (height - bitmapHeight * scale) / 2f;
                previewMatrix.reset();
                previewMatrix.postScale(scale, scale);
                previewMatrix.postTranslate((frameWidth - bitmapWidth * scale) / 2f + selectLeft, dy);
                previewRect.set(selectLeft, trackTop, frameWidth + selectLeft, trackBottom);
                clipPath.reset();
                clipPath.addRoundRect(previewRect, cornerRadius, cornerRadius, Path.Direction.CW);
                // Save and restore keep the rounded clip from applying to the border drawn next.
                canvas.save();
                canvas.clipPath(clipPath);
                canvas.drawBitmap(previewBitmap, previewMatrix, bitmapPaint);
                canvas.restore();
            }
            // Grown by half the stroke, so the stroke's inner edge lies on the frame edge.
            borderRect.set(selectLeft - halfBorder, trackTop - halfBorder,
                    selectLeft + frameWidth + halfBorder, trackBottom + halfBorder);
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // Each side is inset by borderWidth, and the width between the insets is split into
            // FRAME_COUNT slots. E.g. w 1080 and border 9 give trackWidth 1062 and frameWidth
            // 132.75.
            trackLeft = borderWidth;
            trackRight = w - borderWidth;
            trackTop = borderWidth;
            trackBottom = h - borderWidth;
            trackWidth = trackRight - borderWidth;
            frameWidth = trackWidth / FRAME_COUNT;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int action = event.getAction();
            // Only down and move update the selection; other actions get the default handling.
            if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
                return super.onTouchEvent(event);
            }
            float movable = trackWidth - frameWidth;
            // The touch point is taken as the box center. The box's left offset is clamped to
            // 0..movable and divided by movable: at x 500, with trackLeft 9 and frameWidth 132.75,
            // offset ≈ 424.6 over movable 929.25 gives progress ≈ 0.457.
            float offset = event.getX() - trackLeft - frameWidth / 2f;
            if (offset < 0f) {
                offset = 0f;
            }
            progress = (offset > movable ? movable : offset) / movable;
            invalidate();
            if (listener != null) {
                listener.onProgressChange(progress);
            }
            // Returning true for down keeps the following move events coming to this view.
            return true;
        }

        public void setOnProgressChangeListener(OnProgressChangeListener listener) {
            this.listener = listener;
        }

        public void setPreviewBitmap(Bitmap bitmap) {
            previewBitmap = bitmap;
            invalidate();
        }

        /**
         * 拖拽进度变化监听
         */
        public interface OnProgressChangeListener {
            void onProgressChange(float progress);
        }
    }
}
