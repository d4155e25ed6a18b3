/*
 * Renders share posters in a big and a small layout. The layout comes from the item type
 * registered in the constructor, while convert picks the binder from isBig(). Both binders fill
 * the same views in the same order: slogan image, poster image, title, publish date split into
 * year, month and day, QR code, and finally a second load of the poster URL through
 * CoverBlurTransformation whose result becomes the background of v_poster_bg. The stored context
 * is shared by every Glide request and resource lookup, so it must outlive the list.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.DateUtils3;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ViewExt;
import cn.eltetor.CoverBlurTransformation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.eltetor.QrCodeUtils;
import cn.eltetor.ResourceUtils;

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

import java.util.Calendar;
import java.util.Date;

public class DgPosterShareAdapter extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {

    /**
     * Used as the Glide request context and for decoding the logo resource on each bind.
     */
    public Context context;

    /**
     * Item type 1 inflates the big layout and type 2 the small one. Registering view_background as
     * a child click id makes taps on it reach the adapter's child click listener rather than only
     * the item click.
     */
    public DgPosterShareAdapter(Context context) {
        addItemType(1, R.layout.bottom_poster_share_big3);
        addItemType(2, R.layout.bottom_poster_share_small3);
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

    /** 根据模板类型返回比例字符串 */
    private String ratioForType(int templateType) {
        // Maps a template type to an aspect ratio string, with every unlisted type falling back to
        // "4:3". For example, 1, 3, 5 and 6 all give "3:2", 10 gives "16:9" and 4 gives "4:3".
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
        // Without share info nothing is bound, so the row's views keep whatever they already show.
        if (item.getShareInfo() == null) return;
        // isBig() chooses the binder; it should agree with the item type, which chose the inflated
        // layout, since both binders look up the same view ids.
        if (item.isBig()) {
            bindBigPoster(helper, item);
        } else {
            bindSmallPoster(helper, item);
        }
    }

    private void bindBigPoster(BaseViewHolder helper, SharePosterBean item) {
        ShareInfo info = item.getShareInfo();

        ViewExt.loadImage((ImageView) helper.getView(R.id.iv_slogan), "icon_dg_slogan_big.png");
        /* 海报图片 */
        ImageView imagePoster = helper.getView(R.id.poster_img);
        // Type 1 items show the dedicated share poster and any other type shows the cover image.
        // The same URL is reused below for the background.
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
        View view = helper.getView(R.id.v_poster_bg);
        TextView timeYearTv = helper.getView(R.id.tv_poster_time_year);
        TextView timeMonthTv = helper.getView(R.id.tv_poster_time_month);
        TextView timeDayTv = helper.getView(R.id.tv_poster_time_day);
        // The date views are only filled when a publish time string exists; otherwise they keep
        // their previous text. The string is parsed with the yyyy-MM-dd pattern.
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
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), ResourceUtils.getLogoResId(context));
        // A bitmap already carried by the share info takes priority. Only when it is null is a QR
        // code generated from getRemoveDetailParamShareUrl at 160dp square with the app logo
        // decoded just above.
        Bitmap code = info.getBitmap() != null ? info.getBitmap() :
                QrCodeUtils.createQrCode(context, info.getRemoveDetailParamShareUrl(),
                        DensityUtils3.dp2px(160f), DensityUtils3.dp2px(160f), logo, null, true);
        codeImg.setImageBitmap(code);

        // 海报背景图
        String bgUrl = displayUrl;
        float overlayRatio = 0.25f;
        // The background uses the displayed image URL again, passed with a fixed 0.25 overlay
        // ratio into CoverBlurTransformation as a bitmap transform.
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
                        // The transformed drawable is applied here rather than in the target,
                        // because the target has no view of its own to draw into.
                        view.setBackground(resource);
                        return false;
                    }
                })
                .into(new SimpleTarget<Drawable>() {
                    // Intentionally empty: the listener returned false, so Glide still delivers
                    // the drawable here, but it has already been set as the background.
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                    }
                });
    }

    /**
     * Mirrors bindBigPoster step for step and differs only in the slogan image asset it loads, so
     * a change to one binder usually needs the same change in the other.
     */
    private void bindSmallPoster(BaseViewHolder helper, SharePosterBean item) {
        ShareInfo info = item.getShareInfo();
        ViewExt.loadImage((ImageView) helper.getView(R.id.iv_slogan), "icon_dg_slogan.png");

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
        View view = helper.getView(R.id.v_poster_bg);
        TextView timeYearTv = helper.getView(R.id.tv_poster_time_year);
        TextView timeMonthTv = helper.getView(R.id.tv_poster_time_month);
        TextView timeDayTv = helper.getView(R.id.tv_poster_time_day);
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
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), ResourceUtils.getLogoResId(context));
        Bitmap code = info.getBitmap() != null ? info.getBitmap() :
                QrCodeUtils.createQrCode(context, info.getRemoveDetailParamShareUrl(),
                        DensityUtils3.dp2px(160f), DensityUtils3.dp2px(160f), logo, null, true);
        codeImg.setImageBitmap(code);

        // 海报背景图
        String bgUrl = displayUrl;
        float overlayRatio = 0.25f;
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
     * Pads single digits with a leading zero so month and day always read as two characters, e.g.
     * 7 gives "07" and 12 stays "12".
     */
    private String padTwoDigits(int value) {
        return value > 9 ? String.valueOf(value) : "0" + value;
    }
}
