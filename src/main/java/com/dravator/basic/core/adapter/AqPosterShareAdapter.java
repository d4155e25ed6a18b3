/*
 * Binds share-poster items in three layouts (big, small and a third style) from each bean's
 * ShareInfo: the title, a cover image loaded with Glide, a publish date or time, and a QR code.
 * The QR code is a bitmap already on ShareInfo or one generated from the share URL. The big and
 * third styles also load a blurred copy of the image as a background. convert picks the binder,
 * then, for one channel variant, hides texts and resizes the QR view in whichever layout is
 * showing.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DateUtils3;
import cn.eltetor.QrCodeUtils;
import androidx.annotation.Nullable;
import cn.eltetor.DensityUtils;
import cn.eltetor.ViewExt;
import cn.eltetor.DensityUtils3;
import androidx.annotation.NonNull;
import cn.eltetor.ResourceUtils;
import cn.eltetor.CoverBlurTransformation;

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

public class AqPosterShareAdapter extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {

    public final Context context;

    public AqPosterShareAdapter(Context context) {
        super();
        // Item types 1, 2 and 3 map to the big, small and third layouts; the bean's item type must
        // be one of these for a layout to exist.
        addItemType(1, R.layout.bottom_poster_share_big_aq);
        addItemType(2, R.layout.bottom_poster_share_small_aq);
        addItemType(3, R.layout.bottom_poster_share_3_aq);

        // Clicks on view_background in any row go to the adapter's child click listener.
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SharePosterBean sharePosterBean) {
        if (sharePosterBean.getShareInfo() == null) {
            // A bean without ShareInfo keeps whatever the recycled row last showed, because
            // nothing is bound.
            return;
        }
        // isBig is tested before the item type, so a big bean is bound as a big poster even if its
        // type is 3; every remaining bean falls to the small binder.
        if (sharePosterBean.isBig()) {
            bindBigPoster(holder, sharePosterBean);
        } else if (sharePosterBean.getItemType() == 3) {
            bindThreePoster(holder, sharePosterBean);
        } else {
            bindSmallPoster(holder, sharePosterBean);
        }

        // Not every layout contains each of these views, so they are fetched with getViewOrNull
        // and changed only when present.
        if(ChannelFlags.isVariant58()) {
            View tvPosterTextOne = holder.getViewOrNull(R.id.tv_poster_text_one);
            View tvPosterTextTwo = holder.getViewOrNull(R.id.tv_poster_text_two);
            View tvSlogan = holder.getViewOrNull(R.id.tv_slogan);
            TextView tvTitle = holder.getViewOrNull(R.id.poster_title);
            TextView tvDay = holder.getViewOrNull(R.id.tv_day);
            ImageView imgEr = holder.getViewOrNull(R.id.er_img);
            if (tvPosterTextOne != null)
                tvPosterTextOne.setVisibility(View.GONE);
            if (tvPosterTextTwo != null)
                tvPosterTextTwo.setVisibility(View.GONE);
            if (tvSlogan != null)
                tvSlogan.setVisibility(View.GONE);

            if (tvTitle != null) {
                // Zero extra spacing with multiplier 1 removes any line spacing set by the layout.
                tvTitle.setLineSpacing(0, 1);
            }
            if (tvDay != null) {
                tvDay.setLineSpacing(0, 1);
            }
            if (imgEr != null) {
                // 获取当前 LayoutParams
                ViewGroup.LayoutParams params = imgEr.getLayoutParams();

                // 设置宽高（单位是像素，可用 dp 转换）
                params.width = (int) DensityUtils.dpToPx(66);
                // The QR view is forced to 66 dp square, overriding the layout's size.
                params.height = (int) DensityUtils.dpToPx(66);

                // 应用 LayoutParams
                imgEr.setLayoutParams(params);
            }
        }

    }

    public final String formatTwoDigits(int value){
        // Pads one-digit values with a leading zero: 7 gives "07" and 12 gives "12".
        return value > 9 ? String.valueOf(value) : "0" + value;
    }

    public final void bindBigPoster(BaseViewHolder holder, SharePosterBean sharePosterBean){
        // A white background with 12 dp rounded corners is built fresh on each bind and set on the
        // bottom panel.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setCornerRadius(DensityUtils.dpToPx(12));
        holder.getView(R.id.layout_bottom).setBackground(gradientDrawable);

        ShareInfo shareInfo = sharePosterBean.getShareInfo();
        ImageView imgAqLogo = holder.getView(R.id.app_img);
        imgAqLogo.setImageResource(R.mipmap.icon);

        ImageView posterImageView = holder.getView(R.id.poster_img);
        String image = shareInfo.getSharePoster();
        // The big poster shows getSharePoster, fitted inside the view, while the other two layouts
        // use getCoverImg.
        Glide.with(context).asDrawable().load(image).fitCenter()
                .placeholder(R.drawable.vc_default_image_4_3).into(posterImageView);

        holder.setText(R.id.poster_title, shareInfo.getShareTitle());

        View background = holder.getView(R.id.v_poster_bg);
        TextView tv_poster_time_year = holder.getView(R.id.tv_poster_time_year);
        TextView tv_poster_time_month = holder.getView(R.id.tv_poster_time_month);
        TextView tv_poster_time_day = holder.getView(R.id.tv_poster_time_day);
        // Only the yyyy-MM-dd part is parsed; Calendar.MONTH counts from 0, hence the +1, so month
        // index 2 shows as "03". With no pubTime, the three date fields keep their previous text.
        if(!TextUtils.isEmpty(shareInfo.getPubTime())){
            Date date = DateUtils3.parseDate(shareInfo.getPubTime(), "yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            tv_poster_time_year.setText(String.valueOf(year));
            tv_poster_time_month.setText(formatTwoDigits(month));
            tv_poster_time_day.setText(formatTwoDigits(day));
        }
        ImageView er_img = holder.getView(R.id.er_img);
        // A QR bitmap already on ShareInfo is reused; otherwise one is generated from the share
        // URL at 160 dp square, and without a centre logo in this layout.
        if(shareInfo.getBitmap() != null) {
            er_img.setImageBitmap(shareInfo.getBitmap());
        } else {
            Bitmap bitmap_erweima = QrCodeUtils.createQrCode(context, shareInfo.getRemoveDetailParamShareUrl(), DensityUtils3.dpToPx(160f), DensityUtils3.dpToPx(160f), null, null, true);
            er_img.setImageBitmap(bitmap_erweima);
        }

        // The same image is blurred by CoverBlurTransformation with 0.25f and applied as the
        // poster background. The listener sets the background and returns false so Glide still
        // delivers to the target, and the target ignores the result.
        RequestOptions options = RequestOptions.bitmapTransform(new CoverBlurTransformation(image, 0.25f));
        Glide.with(context)
                .asDrawable()
                .load(image)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        background.setBackground(resource);
                        return false;
                    }
                })
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    }
                });
    }

    public final void bindThreePoster(BaseViewHolder holder, SharePosterBean sharePosterBean){
        ShareInfo shareInfo = sharePosterBean.getShareInfo();
        // List pattern 8 adds a 20 dp bottom margin; the cast assumes cl_poster's parent is a
        // FrameLayout.
        if(shareInfo.getmListPattern() == 8) {
            View cl_poster = holder.getView(R.id.cl_poster);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cl_poster.getLayoutParams();
            // 根据需要设置边距
            layoutParams.bottomMargin = DensityUtils3.dpToPx(20f); // 20dp转换为像素
            cl_poster.setLayoutParams(layoutParams);
        }

        // This layout uses the white slogan image, the small one the plain one.
        ViewExt.loadImage(holder.getView(R.id.iv_slogan), "icon_aq_slogan_white.png");

        ImageView posterImageView = holder.getView(R.id.poster_img);
        String image = shareInfo.getCoverImg();
        Glide.with(context).asDrawable().load(image).fitCenter()
                .placeholder(R.drawable.vc_default_image_4_3).into(posterImageView);

        // 标题
        holder.setText(R.id.poster_title, shareInfo.getShareTitle());
        View background = holder.getView(R.id.v_poster_bg);
        View container = holder.getView(R.id.cl_container);
        ImageView er_img = holder.getView(R.id.er_img);
        // The app logo is decoded on every bind and placed in the middle of a generated QR code.
        Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), ResourceUtils.getLogoResId(context));
        if(shareInfo.getBitmap() != null) {
            er_img.setImageBitmap(shareInfo.getBitmap());
        } else {
            Bitmap bitmap_erweima = QrCodeUtils.createQrCode(context, shareInfo.getRemoveDetailParamShareUrl(), DensityUtils3.dpToPx(160f), DensityUtils3.dpToPx(160f), logoBitmap, null, true);
            er_img.setImageBitmap(bitmap_erweima);
        }

        RequestOptions options = RequestOptions.bitmapTransform(new CoverBlurTransformation(image, 0.25f));
        // The blurred image is set as the background of v_poster_bg here and of cl_container in
        // the second request below, so one image goes through two separate loads.
        Glide.with(context).asDrawable().load(image).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                background.setBackground(resource);
                return false;
            }
        }).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            }
        });

        Glide.with(context).asDrawable().load(image).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                container.setBackground(resource);
                return false;
            }
        }).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            }
        });

        LinearLayout llTime = holder.getView(R.id.ll_time);
        String pubTime = shareInfo.getPubTime();
        // For "yyyy-MM-dd HH:mm:ss" this shows "yyyy/MM" in tv_month, "dd" in tv_day and "HH:mm"
        // in tv_time. A value without a space or with too few parts throws before any text is set;
        // the exception is caught, and the time row stays visible with its old text.
        if(!TextUtils.isEmpty(pubTime)) { // 格式：yyyy-MM-dd HH:mm:ss
            llTime.setVisibility(View.VISIBLE);
            try {
                String[] descs = pubTime.split(" ");
                String[] left = descs[0].split("-"); // 年 月 日
                String[] right = descs[1].split(":"); // 时 分 秒
                holder.setText(R.id.tv_month, left[0] + "/" + left[1]);
                holder.setText(R.id.tv_day, left[2]);
                holder.setText(R.id.tv_time, right[0] + ":" + right[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Here the time row is removed from layout, whereas the small poster only hides it and
            // keeps its space.
            llTime.setVisibility(View.GONE);
        }
    }

    public final void bindSmallPoster(BaseViewHolder holder, SharePosterBean sharePosterBean){
        ShareInfo shareInfo = sharePosterBean.getShareInfo();
        if(shareInfo.getmListPattern() == 8) {
            View cl_poster = holder.getView(R.id.cl_poster);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cl_poster.getLayoutParams();
            // 根据需要设置边距
            layoutParams.bottomMargin = DensityUtils3.dpToPx(20f); // 20dp转换为像素
            cl_poster.setLayoutParams(layoutParams);
        }

        ViewExt.loadImage(holder.getView(R.id.iv_slogan), "icon_aq_slogan.png");

        ImageView posterImageView = holder.getView(R.id.poster_img);
        String image = shareInfo.getCoverImg();
        Glide.with(context).asDrawable().load(image).fitCenter()
                .placeholder(R.drawable.vc_default_image_4_3).into(posterImageView);

        // 标题
        holder.setText(R.id.poster_title, shareInfo.getShareTitle());
        ImageView view_full_screen = holder.getView(R.id.view_full_screen);
        // The full-screen background is found by resource name at bind time rather than by a
        // compile-time id.
        view_full_screen.setImageResource(ResourceUtils.getResIdByName(context, "icon_aq_poster_bg"));
        ImageView er_img = holder.getView(R.id.er_img);
        Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), ResourceUtils.getLogoResId(context));
        if(shareInfo.getBitmap() != null) {
            er_img.setImageBitmap(shareInfo.getBitmap());
        } else {
            Bitmap bitmap_erweima = QrCodeUtils.createQrCode(context, shareInfo.getRemoveDetailParamShareUrl(), DensityUtils3.dpToPx(160f), DensityUtils3.dpToPx(160f), logoBitmap, null, true);
            er_img.setImageBitmap(bitmap_erweima);
        }

        LinearLayout llTime = holder.getView(R.id.ll_time);
        String pubTime = shareInfo.getPubTime();
        if(!TextUtils.isEmpty(pubTime)) { // 格式：yyyy-MM-dd HH:mm:ss
            llTime.setVisibility(View.VISIBLE);
            try {
                String[] descs = pubTime.split(" ");
                String[] left = descs[0].split("-"); // 年 月 日
                String[] right = descs[1].split(":"); // 时 分 秒
                holder.setText(R.id.tv_month, left[0] + "/" + left[1]);
                holder.setText(R.id.tv_day, left[2]);
                holder.setText(R.id.tv_time, right[0] + ":" + right[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // INVISIBLE keeps the row's space, so the poster layout does not shift when no time is
            // shown.
            llTime.setVisibility(View.INVISIBLE);
        }
    }
}
