/*
 * Renders share posters in a big and a small layout for a second visual style. Both binders fill
 * the poster image, title, publish date, slogan text and QR code, then reload the poster URL
 * through CoverBlurTransformation with an overlay ratio from AppFeatureSwitches and set the result
 * as the cl_poster background. The slogan text comes from an ExpandInfoResponse stored as JSON in
 * preferences under "app_mode_last". The big binder also gives the poster image rounded corners
 * through CornerTransform. It backs the bottom area with a white card bitmap from createCardMask,
 * which has a circular notch cut at each top corner. The stored context is shared by every Glide
 * request and preference read.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.CornerTransform;
import cn.eltetor.DateUtils3;
import cn.eltetor.DensityUtils2;
import cn.eltetor.DensityUtils3;
import com.blankj.utilcode.util.GsonUtils;
import cn.eltetor.CoverBlurTransformation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.eltetor.QrCodeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import cn.eltetor.SpUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.basic.dao.model.response.main.ExpandInfoResponse;

import java.util.Calendar;
import java.util.Date;

public class EedsPosterShareAdapter extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {

    public Context context;

    /**
     * Item type 1 inflates the big layout and type 2 the small one. Taps on view_background are
     * routed to the adapter's child click listener.
     */
    public EedsPosterShareAdapter(Context context) {
        addItemType(1, R.layout.bottom_poster_share_big2);
        addItemType(2, R.layout.bottom_poster_share_small2);
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

        /** 根据模板类型返回比例字符串 */
    private String ratioForType(int templateType) {
        // Returns an aspect ratio string for a template type, with "4:3" for every unlisted type.
        // For example, 5 gives "3:2" and 7 gives "4:1".
        switch (templateType) {
            case 1: case 5: case 6: return "3:2";
            case 2:  return "2:1";
            case 7:  return "4:1";
            case 3:  return "3:2";
            case 10: return "16:9";
            default: return "4:3";
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SharePosterBean item) {
        // Items without share info are skipped, leaving the row's views as they were.
        if (item.getShareInfo() == null) return;
        // The binder follows isBig() while the layout follows the item type. bindBigPoster needs
        // R.id.layout_bottom, so a big item must have inflated a layout that contains it.
        if (item.isBig()) {
            bindBigPoster(helper, item);
        } else {
            bindSmallPoster(helper, item);
        }
    }

    private void bindBigPoster(BaseViewHolder helper, SharePosterBean item) {
        ShareInfo info = item.getShareInfo();

        /* 海报图片 */
        ImageView imagePoster = helper.getView(R.id.poster_img);
        // Type 1 shows the share poster and any other type the cover image.
        String displayUrl = item.getItemType() == 1 ?
                info.getSharePoster() : info.getCoverImg();

        // The same URL later drives the background load. Unlike the small binder, the poster image
        // here also passes through CornerTransform.
        String sharePosterUrl = displayUrl;

        // 直接加载图片到ImageView（不使用ImageMaskTransform）
        Glide.with(context)
                .asDrawable()
                .load(displayUrl)
                .fitCenter()
                .placeholder(R.drawable.vc_default_image_4_3)
                .apply(new RequestOptions().bitmapTransform(new CornerTransform()))
                .into(imagePoster);

        helper.setText(R.id.poster_title, info.getShareTitle());
        View view = helper.getView(R.id.cl_poster);
        View layoutBottom = helper.getView(R.id.layout_bottom);
        TextView timeYearTv = helper.getView(R.id.tv_poster_time_year);
        TextView timeMonthTv = helper.getView(R.id.tv_poster_time_month);
        TextView timeDayTv = helper.getView(R.id.tv_poster_time_day);

        // A new mask bitmap sized from the screen width is built on every bind and wrapped as the
        // bottom area's background.
        Bitmap cardMask = createCardMask();
        layoutBottom.setBackground(ImageUtils.bitmap2Drawable(cardMask));
        // The preference string is parsed into ExpandInfoResponse. When the parse yields null, for
        // example because nothing is stored under the key, the slogan text view keeps its current
        // text.
        ExpandInfoResponse expandInfo = GsonUtils.fromJson(SpUtils.getString(context, "app_mode_last"), ExpandInfoResponse.class);
        if (expandInfo != null) {
            helper.setText(R.id.tv_slogan, expandInfo.getAppSlogan());
        }

        // The date views are filled only when a publish time string is present, and it is parsed
        // with the yyyy-MM-dd pattern.
        if (!TextUtils.isEmpty(info.getPubTime())) {
            Date date = DateUtils3.parseDate(info.getPubTime(), "yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            int year = c.get(Calendar.YEAR); // 获取年
            int month = c.get(Calendar.MONTH) + 1; // 获取月（获取的是从0到11的时候，需要加1）
            int day = c.get(Calendar.DAY_OF_MONTH); // 获取日
            timeYearTv.setText(String.valueOf(year));
            timeMonthTv.setText(padTwoDigits(month));
            timeDayTv.setText(padTwoDigits(day));
        }
        ImageView codeImg = helper.getView(R.id.er_img);
        // A bitmap already on the share info wins. Otherwise a 45dp square code is generated from
        // getRemoveDetailParamShareUrl without a logo, unlike the 160dp version with a logo used
        // elsewhere.
        Bitmap code = info.getBitmap() != null ? info.getBitmap() :
                QrCodeUtils.createQrCode(context, info.getRemoveDetailParamShareUrl(),
                        DensityUtils2.dp2px(45f), DensityUtils2.dp2px(45f), null,null,true);
        codeImg.setImageBitmap(code);

        // 海报背景图
        String bgUrl = sharePosterUrl;
        // The overlay ratio is read from the feature switches on each bind, so changing the switch
        // affects posters bound afterwards.
        float overlayRatio = AppFeatureSwitches.getOverlayRatio();
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CoverBlurTransformation(bgUrl, overlayRatio));
        Glide.with(context).asDrawable()
                .load(bgUrl)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The drawable is applied as the background of cl_poster here, since the
                        // target below has no view to draw into.
                        view.setBackground(resource);
                        return false;
                    }
                })
                .into(new SimpleTarget<Drawable>() {
                    // Left empty on purpose: the listener returned false, so Glide still calls
                    // this, but the background was already set.
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                    }
                });
    }

    /**
     * Follows bindBigPoster but skips the corner transform and the card mask, so no layout_bottom
     * view is needed in the small layout.
     */
    private void bindSmallPoster(BaseViewHolder helper, SharePosterBean item) {
        ShareInfo info = item.getShareInfo();

        /* 海报图片 */
        ImageView imagePoster = helper.getView(R.id.poster_img);
        String displayUrl = item.getItemType() == 1 ?
                info.getSharePoster() : info.getCoverImg();

        // 直接加载图片到ImageView（不使用ImageMaskTransform）
        Glide.with(context)
                .asDrawable()
                .load(displayUrl)
                .fitCenter()
                .placeholder(R.drawable.vc_default_image_4_3)
                .into(imagePoster);

        helper.setText(R.id.poster_title, info.getShareTitle());
        View view = helper.getView(R.id.cl_poster);
        TextView timeYearTv = helper.getView(R.id.tv_poster_time_year);
        TextView timeMonthTv = helper.getView(R.id.tv_poster_time_month);
        TextView timeDayTv = helper.getView(R.id.tv_poster_time_day);
        // The same preference lookup as the big binder; a null result leaves the slogan untouched.
        ExpandInfoResponse expandInfo = GsonUtils.fromJson(SpUtils.getString(context, "app_mode_last"), ExpandInfoResponse.class);
        if (expandInfo != null) {
            helper.setText(R.id.tv_slogan, expandInfo.getAppSlogan());
        }

        if (!TextUtils.isEmpty(info.getPubTime())) {
            Date date = DateUtils3.parseDate(info.getPubTime(), "yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            int year = c.get(Calendar.YEAR); // 获取年
            int month = c.get(Calendar.MONTH) + 1; // 获取月（获取的是从0到11的时候，需要加1）
            int day = c.get(Calendar.DAY_OF_MONTH); // 获取日
            timeYearTv.setText(String.valueOf(year));
            timeMonthTv.setText(padTwoDigits(month));
            timeDayTv.setText(padTwoDigits(day));
        }
        ImageView codeImg = helper.getView(R.id.er_img);
        Bitmap code = info.getBitmap() != null ? info.getBitmap() :
                QrCodeUtils.createQrCode(context, info.getRemoveDetailParamShareUrl(),
                        DensityUtils2.dp2px(45f), DensityUtils2.dp2px(45f), null,null,true);
        codeImg.setImageBitmap(code);

        // 海报背景图
        String bgUrl = displayUrl;
        float overlayRatio = AppFeatureSwitches.getOverlayRatio();
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CoverBlurTransformation(bgUrl, overlayRatio));
        Glide.with(context).asDrawable()
                .load(bgUrl)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        view.setBackground(resource);
                        return false;
                    }
                })
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                    }
                });
    }

    /**
     * Adds a leading zero below 10, so 3 becomes "03" and 11 stays "11".
     */
    private String padTwoDigits(int value) {
        return value > 9 ? String.valueOf(value) : "0" + value;
    }

    /**
     * Draws into an offscreen layer a white rounded rectangle sized to the screen width minus 18dp
     * on each side. It then clears a circle of radius cardRadius centred on each top corner,
     * leaving concave notches. restoreToCount composites the layer back into the returned bitmap.
     */
    public Bitmap createCardMask(){
        int w = ScreenUtils.getScreenWidth() - DensityUtils3.dp2px(18f * 2);
        // The height keeps a fixed width-to-height ratio of 2.5423 and is truncated: a 1000 px
        // width gives 1000 / 2.5423 = 393.3, so 393 px.
        int h = (int) (w / 2.5423f); // 保持原始比例
        float frameHeight = DensityUtils3.dp2px(1f);
        float cardRadius = DensityUtils3.dp2px(11f); // 圆角半径（示例11dp）

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // The layer covers the whole bitmap, so the CLEAR strokes below erase only pixels drawn
        // inside it before it is merged back.
        int saveCount = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);

        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, w, h);
        RectF  rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Starts from fully transparent pixels, so anything outside the rounded rectangle and the
        // notches stays see-through.
        canvas.drawARGB(0, 0, 0, 0);

        // 绘制外部圆角矩形
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(rectF, cardRadius, cardRadius, paint);

        Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        float cutLeftRadius = cardRadius;
        float cutRightRadius = cardRadius;
        // Both circles are centred exactly on the top corners, at x = 0 and x = w, so only the
        // quarter of each disc inside the bitmap is cut away.
        canvas.drawCircle(0, 0, cutLeftRadius, eraser);
        canvas.drawCircle(w, 0, cutRightRadius, eraser);

        eraser.setXfermode(null);
        // Restoring to saveCount merges the offscreen layer into the bitmap; before this the drawn
        // shape is not yet in the returned bitmap.
        canvas.restoreToCount(saveCount);
        return bitmap;
    }

    /**
     * 创建与 createCardMask 相同的卡片蒙版：白色圆角矩形，左上角和右上角各挖去一个圆
     */
    public Bitmap createCardMaskAlt(){
        // Repeats every step of createCardMask with the same sizes, so a change to one mask's
        // geometry must be copied here to keep the two alike.
        int w = ScreenUtils.getScreenWidth() - DensityUtils3.dp2px(18f * 2);
        int h = (int) (w / 2.5423f); // 保持原始比例
        float frameHeight = DensityUtils3.dp2px(1f);
        float cardRadius = DensityUtils3.dp2px(11f); // 圆角半径（示例11dp）

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int saveCount = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);

        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, w, h);
        RectF  rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);

        // 绘制外部圆角矩形
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(rectF, cardRadius, cardRadius, paint);

        Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        float cutLeftRadius = cardRadius;
        float cutRightRadius = cardRadius;
        canvas.drawCircle(0, 0, cutLeftRadius, eraser);
        canvas.drawCircle(w, 0, cutRightRadius, eraser);

        eraser.setXfermode(null);
        canvas.restoreToCount(saveCount);
        return bitmap;
    }
}
