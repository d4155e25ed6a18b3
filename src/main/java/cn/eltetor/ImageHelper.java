/*
 * Collects image and view-sizing helpers. Static converters turn bitmaps and drawables into
 * bitmaps or Base64 text, and APNG setters fall back to plain images. Glide preloading blocks on a
 * worker thread, then reports back on the main thread. The instance methods are reached through a
 * lazily created singleton. They size ImageViews, view groups and GSY video players by rewriting
 * their layout params from the screen width, a dp padding, a column count and a "W:H" ratio string
 * or numeric type code. When a view sits in a ConstraintLayout, several of them hand the ratio to
 * dimensionRatio instead of computing pixels.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class ImageHelper {
    /**
     * Written only by getInstance. It is volatile so a thread that skips the lock in the
     * double-checked read sees a fully constructed object.
     */
    public static volatile ImageHelper instance;
    /**
     * Compresses the bitmap with the given format and quality (0-100, ignored by lossless formats
     * such as PNG), then Base64-encodes the bytes; Base64.DEFAULT inserts line breaks into the
     * output. Returns null for a null bitmap or when compression throws.
     */
    public static String bitmapToBase64(Bitmap bitmap, Bitmap.CompressFormat outFormat, int quality) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bitmap.compress(outFormat, quality, baos);
            byte[] bitmapByte = baos.toByteArray();
            return Base64.encodeToString(bitmapByte, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Decodes the file as an animated PNG, applies the loop count and starts playback before
     * attaching it. Any decode failure falls back to setImageURI with a file Uri, so a non-APNG
     * file still shows as an ordinary image.
     */
    public static void setApngFromFile(ImageView imageView, String filePath, int repeatCount) {
        try {
            com.linecorp.apng.ApngDrawable apngDrawable = com.linecorp.apng.ApngDrawable.Companion.decode(filePath,null,null);
            apngDrawable.setLoopCount(repeatCount);
            apngDrawable.start();
            imageView.setImageDrawable(apngDrawable);
        } catch (Exception e) {
            imageView.setImageURI(Uri.fromFile(new File(filePath)));
        }
    }

    /**
     * Same flow as setApngFromFile, but decodes from a resource id and falls back to
     * setImageResource when decoding fails.
     */
    public static void setApngFromResource(Context context, ImageView imageView, int resId, int repeatCount) {
        try {
            com.linecorp.apng.ApngDrawable apngDrawable = com.linecorp.apng.ApngDrawable.Companion.decode(context.getResources(),resId,null,null);
            apngDrawable.setLoopCount(repeatCount);
            apngDrawable.start();
            imageView.setImageDrawable(apngDrawable);
        } catch (Exception e) {
            imageView.setImageResource(resId);
        }
    }

    /**
     * For a BitmapDrawable this returns the drawable's own backing bitmap, so it must not be
     * recycled while the drawable is still in use. Any other drawable is rendered into a new
     * ARGB_8888 bitmap at its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if(drawable == null) {
            return null;
        }
        if(drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if(drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            drawable.setBounds(0,0,1,1);
        }
        // A non-positive intrinsic size (a ColorDrawable reports -1, for example) falls back to 96
        // px on that axis. For example, a 200 by -1 drawable becomes a 200x96 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 96
                ,drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 96
                ,Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds cover the whole canvas so the drawable stretches to fill the bitmap when drawn.
        drawable.setBounds(0,0,canvas.getWidth(),canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 获取单例
     *
     * @return 单例对象
     */
    public static ImageHelper getInstance() {
        // Double-checked locking: the outer check avoids taking the lock once the instance exists.
        // The inner check stops two racing threads from both creating one.
        if (instance == null) {
            synchronized (ImageHelper.class) {
                if (instance == null) {
                    instance = new ImageHelper();
                }
            }
        }
        return instance;
    }
    /**
     * Downloads each URL into Glide's cache one at a time, blocking on future.get(), so it must
     * not run on the main thread; preloadImagesThen calls it from a background executor. The first
     * failure abandons the remaining URLs, but onComplete is still posted in every case.
     */
    public static void preloadImages(List<String> urls, Context context, Runnable onComplete) {
        try {
            for (String url : urls) {
                // 提交预加载请求
                FutureTarget<File> future = Glide.with(context)
                        .asFile()
                        .load(url)
                        .submit();

                // 阻塞获取预加载的图片
                File cacheFile = future.get();
                Log.d("GlidePreload", "缓存完成: " + cacheFile.getAbsolutePath());
                // 清理资源
                Glide.with(context).clear(future);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posting to the main looper makes onComplete run on the main thread, whichever thread did
        // the preloading.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(onComplete);
    }

    /**
     * Null or empty URLs are dropped. If none remain, onComplete runs at once on the calling
     * thread. Otherwise it runs later on the main thread, after preloadImages finishes on a new
     * single-thread executor.
     */
    public static void preloadImagesThen(Context context, @Nullable String url1, @Nullable String url2, Runnable onComplete) {
        List<String> urlList = new ArrayList<>();
        if (!TextUtils.isEmpty(url1)){
            urlList.add(url1);
        }
        if (!TextUtils.isEmpty(url2)){
            urlList.add(url2);
        }
        if (urlList.isEmpty()){
            onComplete.run();
            return;
        }
        Executors.newSingleThreadExecutor().execute(() -> {
            preloadImages(urlList, context, onComplete);
        });


    }

    /**
     * Sizes the player as one of span equal columns across the screen minus padding dp, with the
     * height taken from a "W:H" ratio. Example: screen 1080 px, padding resolving to 60 px and
     * span 2 give width 510; ratio "16:9" then gives 510*9/16 = 286 after integer truncation. A
     * ratio without a colon, or with non-numeric parts, throws.
     */
    public void setVideoRatio(Context context, StandardGSYVideoPlayer videoPlayer, int span, String ratio, float padding) {
        String[] split = ratio.split(":");
        ViewGroup.LayoutParams layout = videoPlayer.getLayoutParams();
        if (layout == null) return;
        layout.width = (DensityUtils2.getScreenWidth(context) - DensityUtils2.dp2px(padding)) / span;
        layout.height = layout.width * Integer.parseInt(split[1]) / Integer.parseInt(split[0]);
        videoPlayer.setLayoutParams(layout);

    }

    /**
     * Same arithmetic as setVideoRatio, but reads the screen width from the view's own context.
     * There is no null check, so the view must already have layout params.
     */
    public void setViewRatio(Context context, ViewGroup viewGroup, int span, String ratio, float padding) {
        String[] split = ratio.split(":");
        ViewGroup.LayoutParams layout = viewGroup.getLayoutParams();
        layout.width = (DensityUtils2.getScreenWidth(viewGroup.getContext()) - DensityUtils2.dp2px(padding)) / span;
        layout.height =
                layout.width * Integer.parseInt(split[1]) / Integer.parseInt(split[0]);
        viewGroup.setLayoutParams(layout);

    }

    /**
     * Produces a new bitmap of the same size with 8 dp corners; the source bitmap is left
     * unchanged.
     */
    public Bitmap roundCorners(Bitmap bitmap) {
        // 定义圆角的半径
        float roundRadius = DensityUtils3.dp2px(8f);
        // 创建一个新的Bitmap，与原始Bitmap大小相同，但背景为透明
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // 使用新的Bitmap创建一个Canvas
        Canvas canvas = new Canvas(output);
        // Drawing happens in an offscreen layer so that SRC_IN and CLEAR combine only with pixels
        // drawn here; restoreToCount then composites the layer into output. With SRC_IN, only the
        // opaque alpha of the rounded rectangle matters, not its colour.
        int layerId = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        // 抗锯齿
        paint.setAntiAlias(true);
        // 在Canvas上绘制一个完全透明的矩形，用作画布的基础
        canvas.drawARGB(0, 0, 0, 0);
        // 设置画笔的颜色
        paint.setColor(0xFF26C73D);
        // 在Canvas上绘制圆角矩形
        canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint);
        // 设置画笔的混合模式，使新的内容仅在现有内容上绘制，实现圆角效果
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 将原始Bitmap绘制到Canvas中
        canvas.drawBitmap(bitmap, rect, rect, paint);
        // 用CLEAR模式在底部两角清除圆形区域
        Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Each CLEAR circle is centred exactly on a bottom corner and removes a quarter disc of
        // radius roundRadius. The bottom corners therefore end up cut inward, not rounded outward
        // like the top ones.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // 左下角
        canvas.drawCircle(0, bitmap.getHeight(), roundRadius, clearPaint);
        // 右下角
        canvas.drawCircle(bitmap.getWidth(), bitmap.getHeight(), roundRadius, clearPaint);
        // 清除画笔的混合模式，恢复默认状态
        clearPaint.setXfermode(null);
        // 恢复Canvas到原始状态
        canvas.restoreToCount(layerId);
        // 返回经过圆角处理的Bitmap
        return output;
    }

    // 根据给定的比例选择不同的图像资源
    public int defaultImageForRatio(String ratio) {
        // Matching is by exact string, so "16:9" and "16 : 9" differ. Null, and any ratio not
        // listed, give the 1:1 placeholder.
        int resId;
        if (TextUtils.equals(ratio, "2:1")) {
            resId = com.dravator.basic.common.R.drawable.vc_default_image_2_1;
        } else if (TextUtils.equals(ratio, "3:2")) {
            resId = com.dravator.basic.common.R.drawable.vc_default_image_3_2;
        } else if (TextUtils.equals(ratio, "4:1")) {
            resId = com.dravator.basic.common.R.drawable.vc_default_image_4_1;
        } else if (TextUtils.equals(ratio, "4:3")) {
            resId = com.dravator.basic.common.R.drawable.vc_default_image_4_3;
        } else if (TextUtils.equals(ratio, "9:16")) {
            resId = com.dravator.basic.common.R.drawable.vc_default_image_9_16;
        } else if (TextUtils.equals(ratio, "16:9")) {
            resId = com.dravator.basic.common.R.drawable.vc_default_image_16_9;
        } else {
            resId = com.dravator.basic.common.R.drawable.vc_default_image_1_1;
        }
        return resId;
    }
    /**
     * List style 2 reserves 44 dp of horizontal padding; any other style reserves 24 dp.
     */
    public void setListImageRatio(Context context, ImageView simpleDraweeView, int type){
        int dimension = AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2 ? 44 : 24;
        setImageRatio(context, simpleDraweeView, type, dimension);
    }

    /**
     * Width is the screen width minus paddingDp. Type 2 gives a 2:1 height, 7 gives 4:1 and 10
     * gives 16:9; any other type changes only the width and keeps the existing height. Example:
     * width 1008 px with type 10 gives 1008*9/16 = 567.
     */
    public void setImageRatio(Context context, ImageView simpleDraweeView, int type,int paddingDp){
        ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.width = DensityUtils2.getScreenWidth(context) - DensityUtils2.dp2px(paddingDp);
        if (type == 2) {
            layoutParams.height = layoutParams.width / 2;
        } else if (type == 7) {
            layoutParams.height = layoutParams.width / 4;
        } else if (type == 10) {
            layoutParams.height = layoutParams.width * 9 / 16;
        }
        simpleDraweeView.setLayoutParams(layoutParams);
    }

    public void setListItemRatio(Context context, View simpleDraweeView, int type){
        ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        if (layoutParams instanceof ConstraintLayout.LayoutParams){
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            // A height of 0 means match-constraint, which lets dimensionRatio set the height from
            // the constrained width. An unknown type leaves any ratio already set.
            params.height = 0;
            if (type == 2) {
                params.dimensionRatio = "2:1";
            } else if (type == 7) {
                params.dimensionRatio = "4:1";
            } else if (type == 10) {
                params.dimensionRatio = "16:9";
            } else if (type == 15) {
                params.dimensionRatio = "3:1";
            }
            simpleDraweeView.setLayoutParams(params);
        }else {
            try {
                // Available width removes the list item margin on both sides, and in list style 2
                // also the card margin on both sides. Heights then follow the same type codes as
                // the constraint branch, with 15 giving 3:1.
                int i = context.getResources().getDimensionPixelSize(com.dravator.basic.common.R.dimen.list_item_margin) * 2;
                if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2){
                    i += context.getResources().getDimensionPixelSize(com.dravator.basic.common.R.dimen.list_item_card_margin) * 2;
                }
                layoutParams.width = DensityUtils2.getScreenWidth(context) -i;
                if (type == 2) {
                    layoutParams.height = layoutParams.width / 2;
                } else if (type == 7) {
                    layoutParams.height = layoutParams.width / 4;
                } else if (type == 10) {
                    layoutParams.height = layoutParams.width * 9 / 16;
                } else if (type == 15) {
                    layoutParams.height = layoutParams.width / 3;
                }
                simpleDraweeView.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width comes from the theme ratio and the configured list image height. Height then follows
     * the item ratio, or the theme ratio when itemRatio is empty. Example: height 240 px and theme
     * "4:3" give width 320; item "1:1" gives height 320, while an empty item ratio gives back 240.
     * The theme ratio must be a non-null "W:H" string.
     */
    public void setListviewRatio(ImageView imageView, String itemRatio) {
        String themeRatio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        String currentRatio = TextUtils.isEmpty(itemRatio) ? themeRatio : itemRatio;
        String[] themeRatioParts = themeRatio.split(":");
        String[] ratioParts = currentRatio.split(":");
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        int listImageHeight = DensityUtils3.dp2px(AppFeatureSwitches.getListImageHeight());
        layoutParams.width = listImageHeight * Integer.parseInt(themeRatioParts[0]) / Integer.parseInt(themeRatioParts[1]);
        layoutParams.height = layoutParams.width * Integer.parseInt(ratioParts[1]) / Integer.parseInt(ratioParts[0]);
        imageView.setLayoutParams(layoutParams);
    }

    public void setImageAspectRatio(Context context, ImageView imageView, String ratio) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // In a ConstraintLayout the ratio string goes to the layout as-is. Elsewhere the view is
        // sized as one of two columns across the screen minus 18 dp, and 2 dp comes off the width
        // before the ratio sets the height.
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).dimensionRatio = ratio;
        } else {
            String[] split = ratio.split(":");
            layoutParams.width = (DensityUtils2.getScreenWidth(context) - DensityUtils2.dp2px(18)) / 2;
            layoutParams.height = (layoutParams.width - DensityUtils2.dp2px(2)) * Integer.parseInt(split[1]) / Integer.parseInt(split[0]);
        }
        imageView.setLayoutParams(layoutParams);
    }

    public void setImageRatioWithPadding(Context context, ImageView imageView,int span, String ratio, int padding) {
        // Empty or colon-less ratios leave the view untouched. The view must already have layout
        // params, since they are not checked for null.
        if (TextUtils.isEmpty(ratio) || !ratio.contains(":")) {
            return;
        }
        String[] split = ratio.split(":");
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = (DensityUtils2.getScreenWidth(context) - DensityUtils2.dp2px(padding)) / span;
        layoutParams.height = (layoutParams.width) * Integer.parseInt(split[1]) / Integer.parseInt(split[0]);
        imageView.setLayoutParams(layoutParams);
    }

    public void setVideoRatio16x9(Context context, StandardGSYVideoPlayer videoPlayer, int padding) {
        ViewGroup.LayoutParams layout = videoPlayer.getLayoutParams();
        if (layout == null) {
            return;
        }
        layout.width =  DensityUtils2.getScreenWidth(context)  - DensityUtils2.dp2px(padding);
        // Division comes before multiplication, so the width is truncated to a multiple of 16
        // first. Width 1000 gives 62*9 = 558, not 562.
        layout.height = layout.width / 16 * 9;
        videoPlayer.setLayoutParams(layout);
    }

    public void setVideoSize(Context context, StandardGSYVideoPlayer videoPlayer, int padding) {
        ViewGroup.LayoutParams layout = videoPlayer.getLayoutParams();
        if (layout == null) {
            return;
        }
        layout.width = DensityUtils2.getScreenWidth(context) - DensityUtils2.dp2px(padding);
        // Height is the full screen height, whatever the width.
        layout.height =  DensityUtils2.getScreenHeight(context);
        videoPlayer.setLayoutParams(layout);
    }

    public void setImageWidthRatio(Context context, ImageView imageView, int type){
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // Uses the full screen width with no padding. Types 2 and 7 give 2:1 and 4:1; any other
        // type keeps the current height.
        layoutParams.width = DensityUtils2.getScreenWidth(context)
                          ;

        //满屏
        if (type == 2) {
            layoutParams.height = layoutParams.width / 2;
        } else if (type == 7) {
            layoutParams.height = layoutParams.width / 4;
        }
        imageView.setLayoutParams(layoutParams);
    }



    // 根据开关设置网格中图片的比例
    public void setGridImageRatio(Context context, ImageView simpleDraweeView){
        ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // The variant-17 layout is two columns of 3:4 portrait images inside 24 dp of padding.
        // Otherwise it is three columns inside 20 dp, with the height derived at 5:7 from the
        // width minus 10 dp.
        if (ChannelFlags.isVariant17()) {
            layoutParams.width = (DensityUtils2.getScreenWidth(context) - DensityUtils2.dp2px(24)) / 2;
            layoutParams.height = (layoutParams.width) * 4 / 3;
        } else {
            layoutParams.width = (DensityUtils2.getScreenWidth(context) - DensityUtils2.dp2px(20)) / 3;
            layoutParams.height = (layoutParams.width - DensityUtils2.dp2px(10)) * 7 / 5;
        }
        simpleDraweeView.setLayoutParams(layoutParams);
    }

    public void setVideoHalfWidth(Context context, StandardGSYVideoPlayer videoPlayer) {
        ViewGroup.LayoutParams layout = videoPlayer.getLayoutParams();
        if (layout == null) {
            return;
        }
        // Full-width player at a 2:1 aspect.
        layout.width = DensityUtils2.getScreenWidth(context) ;
        layout.height = layout.width / 2;
        videoPlayer.setLayoutParams(layout);
    }
    /**
     * Works the other way from the screen-width helpers: height is fixed from the configured list
     * image height and width follows the "W:H" ratio. Example: height 240 px and "16:9" give width
     * 240*16/9 = 426.
     */
    public void setImageRatioByWidth(Context context, ImageView imageView,String ratio) {
        if (TextUtils.isEmpty(ratio)) {
            return;
        }
        String[] split = ratio.split(":");
        ViewGroup.LayoutParams layout = imageView.getLayoutParams();
        if (layout == null) {
            return;
        }
        layout.height = DensityUtils3.dp2px(AppFeatureSwitches.getListImageHeight());
        layout.width = layout.height
                * Integer.parseInt(split[0]) / Integer.parseInt(split[1]);
        imageView.setLayoutParams(layout);
    }
    /**
     * Gives three images the same ratio. The other two views are expected to use the first view's
     * layout-params type, since their params are cast without checks.
     */
    public void setThreeImageRatio(Context context, ImageView imageView,ImageView imageView1,ImageView imageView2,String ratio){
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        if (layoutParams instanceof ConstraintLayout.LayoutParams){
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) layoutParams;
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) imageView1.getLayoutParams();
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) imageView2.getLayoutParams();
            layoutParams1.dimensionRatio = ratio;
            params1.dimensionRatio = ratio;
            params2.dimensionRatio = ratio;

            imageView.setLayoutParams(layoutParams1);
            imageView1.setLayoutParams(params1);
            imageView2.setLayoutParams(params2);
        }else {
            // Here imageView and imageView1 receive the same LayoutParams object, so later changes
            // to one's params also apply to the other. imageView2 keeps its own params, with the
            // width and height copied in.
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) imageView2.getLayoutParams();
            String[] split = ratio.split(":");
            layoutParams1.width = (DensityUtils2.getScreenWidth(context) - DensityUtils2.dp2px(18)) / 3;
            int height = (layoutParams1.width - DensityUtils2.dp2px(2)) * Integer.parseInt(split[1]) / Integer.parseInt(split[0]);
            layoutParams1.height = height;

            params2.width = layoutParams1.width;
            params2.height = height;

            imageView.setLayoutParams(layoutParams1);
            imageView1.setLayoutParams(layoutParams1);
            imageView2.setLayoutParams(params2);
        }

    }

    public void loadImageAdaptive(final Context context, final ImageView img, String url) {
        if (TextUtils.isEmpty(url)) return;

        // Only a ".gif" or ".GIF" suffix selects the GIF path. Mixed case, or a query string after
        // the extension, goes to the bitmap path.
        if (url.endsWith(".gif") || url.endsWith(".GIF")){
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .into(new CustomTarget<GifDrawable>() {
                        @Override
                        public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                            // The first GIF load only learns the intrinsic size, and the view is
                            // sized to screen width at that aspect ratio. A second request then
                            // loads the GIF into the view, showing the 4:1 placeholder on error.
                            ViewGroup.LayoutParams params = img.getLayoutParams();
                            params.width = DensityUtils2.getScreenWidth(context);
                            float ratio = resource.getIntrinsicHeight() * 1.0f / resource.getIntrinsicWidth();
                            params.height = (int) (params.width * ratio);
                            img.setLayoutParams(params);

                            Glide.with(context).asGif().error(com.dravator.basic.common.R.drawable.vc_default_image_4_1).load(url)
                                    .into(img);
                        }

                        // The target stores nothing, so there is nothing to release when the
                        // request is cleared.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }else {
            Glide.with(context)
                    .asBitmap()
                    .error(com.dravator.basic.common.R.drawable.vc_default_image_4_1)
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ViewGroup.LayoutParams params = img.getLayoutParams();
                            params.width = DensityUtils2.getScreenWidth(context);
                            // Aspect ratio is height over width as a float. For example, an
                            // 800x400 bitmap gives 0.5, and at screen width 1080 a height of 540.
                            float ratio = resource.getHeight() * 1.0f / resource.getWidth();
                            params.height = (int) (params.width * ratio);
                            img.setImageBitmap(resource);
                        }
                    });
        }
    }
    /**
     * Same sizing as setImageAspectRatio: a ConstraintLayout gets the ratio string directly, while
     * other layouts get a two-column width and a ratio-based height.
     */
    public void setConstraintRatio(Context context, ImageView simpleDraweeView, String ratio) {
        ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).dimensionRatio = ratio;
        } else {
            String[] split = ratio.split(":");
            layoutParams.width = (DensityUtils2.getScreenWidth(context) - DensityUtils2.dp2px(18)) / 2;
            layoutParams.height = (layoutParams.width - DensityUtils2.dp2px(2)) * Integer.parseInt(split[1]) / Integer.parseInt(split[0]);
        }
        simpleDraweeView.setLayoutParams(layoutParams);
    }

    public void setVideoPlayerSize(Context context, StandardGSYVideoPlayer videoPlayer,int padding) {
        ViewGroup.LayoutParams layout = videoPlayer.getLayoutParams();
        if (layout == null) {
            return;
        }
        // Both sides come from the screen width minus padding, so the player is 3:4 portrait
        // whatever the screen height.
        layout.width = (DensityUtils2.getScreenWidth(context) - DensityUtils2.dp2px(padding)) * 3 / 5;
        layout.height = (DensityUtils2.getScreenWidth(context) - DensityUtils2.dp2px(padding)) * 4 / 5;
        videoPlayer.setLayoutParams(layout);
    }
}
