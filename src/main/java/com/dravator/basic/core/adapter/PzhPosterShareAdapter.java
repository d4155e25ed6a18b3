/*
 * Binds share-poster cards in three layouts, registered under item types 1, 2 and 3, and fills
 * each with the shared item's image, title, publish time and a QR code. convert picks a bind
 * method per bean: big posters go to bindBigPoster, non-big beans of type 3 to bindSmallPoster and
 * the rest to bindPlainPoster. Each bind method looks up views by id in the layout inflated for
 * the bean's item type, so those ids must exist in that layout. Taps on the background view are
 * reported as child clicks through the base adapter.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.DateUtils3;
import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ViewExt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.eltetor.QrCodeUtils;
import cn.eltetor.ResourceUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;

import java.util.Calendar;
import java.util.Date;

public class PzhPosterShareAdapter extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {

    /**
     * Used for Glide requests, resource lookups and QR generation in every bind method.
     */
    public final Context context;

    public PzhPosterShareAdapter(Context context) {
        addItemType(1, R.layout.pzh_bottom_poster_share_big);
        addItemType(2, R.layout.pzh_bottom_poster_share_small);
        addItemType(3, R.layout.pzh_bottom_poster_share_3);
        // Registers the background view so the base adapter delivers its taps to the child-click
        // listener.
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SharePosterBean sharePosterBean) {
        // Every bind method reads from ShareInfo, so a bean without one leaves the recycled view
        // exactly as it was.
        if (sharePosterBean.getShareInfo() == null) {
            return;
        }
        // isBig wins over the item type; only non-big beans are split by type 3.
        if (sharePosterBean.isBig()) {
            bindBigPoster(baseViewHolder, sharePosterBean);
        } else {
            if (sharePosterBean.getItemType() == 3) {
                bindSmallPoster(baseViewHolder, sharePosterBean);
            } else {
                bindPlainPoster(baseViewHolder, sharePosterBean);
            }
        }
    }

    private void bindPlainPoster(BaseViewHolder helper, SharePosterBean sharePosterBean) {
        ShareInfo shareInfo = sharePosterBean.getShareInfo();
        // List pattern 8 pushes the poster card up with a 20dp bottom margin; the cast requires
        // the card to sit inside a FrameLayout.
        if (shareInfo.getmListPattern() == 8) {
            View poster = helper.getView(R.id.cl_poster);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) poster.getLayoutParams();
            layoutParams.bottomMargin = DensityUtils3.dp2px(20);
            poster.setLayoutParams(layoutParams);
        }

        ImageView imageView = helper.getView(R.id.iv_slogan);
        ViewExt.loadImage(imageView, "icon_pzh_slogan_black.png");

        ImageView posterImg = helper.getView(R.id.poster_img);
        String coverImg = shareInfo.getCoverImg();
        // A plain load with no listener: the cover is fit-centred into the poster image, with the
        // 4:3 placeholder shown while loading.
        RequestBuilder<Drawable> mRequestBuilder = Glide.with(context)
                .asDrawable()
                .load(coverImg)
                .fitCenter()
                .placeholder(R.drawable.vc_default_image_4_3);
        mRequestBuilder.into(posterImg);

        helper.setText(R.id.poster_title, shareInfo.getShareTitle());

        ImageView viewFullScreen = helper.getView(R.id.view_full_screen);
        String bgImgName = "icon_aq_poster_bg";
        // The background is looked up by resource name at runtime rather than through a generated
        // id.
        viewFullScreen.setImageResource(ResourceUtils.getResId(context, bgImgName));

        ImageView imgEr = helper.getView(R.id.er_img);
        // The app logo is decoded on every bind and passed to the QR generator.
        Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), ResourceUtils.getLogoResId(context));
        // A bitmap already stored on ShareInfo is used as is; otherwise a 160dp square QR code is
        // generated from the share URL.
        imgEr.setImageBitmap((shareInfo.getBitmap() != null) ? shareInfo.getBitmap() : QrCodeUtils.createQrCode(context, shareInfo.getRemoveDetailParamShareUrl(), DensityUtils3.dp2px(160), DensityUtils3.dp2px(160), logoBitmap, null, true));

        LinearLayout llTime = helper.getView(R.id.ll_time);
        String pubTime = shareInfo.getPubTime();
        if (!TextUtils.isEmpty(pubTime)) {
            llTime.setVisibility(View.VISIBLE);
            try {
                // Expects a date and a time separated by a space, the date split on '-' and the
                // time on ':'; the month view gets the first two date fields joined by '/', the
                // day view the third, and the time view the first two time fields. A string
                // without a time part fails at split[1] before any text is set, is only logged,
                // and the views keep their previous text.
                String[] split = pubTime.split(" ");
                String[] split1 = split[0].split("-");
                String[] split2 = split[1].split(":");

                helper.setText(R.id.tv_month, split1[0] + "/" + split1[1]);
                helper.setText(R.id.tv_day, split1[2]);
                helper.setText(R.id.tv_time, split2[0] + ":" + split2[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // INVISIBLE keeps the row's space in the layout, unlike the GONE used by the small
            // poster.
            llTime.setVisibility(View.INVISIBLE);
        }
    }

    private void bindSmallPoster(BaseViewHolder helper, SharePosterBean sharePosterBean) {
        ShareInfo shareInfo = sharePosterBean.getShareInfo();
        // Same pattern-8 margin rule as the plain poster.
        if (shareInfo.getmListPattern() == 8) {
            View poster = helper.getView(R.id.cl_poster);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) poster.getLayoutParams();
            layoutParams.bottomMargin = DensityUtils3.dp2px(20);
            poster.setLayoutParams(layoutParams);
        }

        ImageView imageView = helper.getView(R.id.iv_slogan);
        ViewExt.loadImage(imageView, "icon_pzh_slogan_white.png");

        ImageView posterImg = helper.getView(R.id.poster_img);
        String coverImg = shareInfo.getCoverImg();
        ImageView imgVBg = helper.getView(R.id.v_poster_bg);

        // Besides filling the poster image, the loaded cover is blurred into the background image
        // view.
        RequestBuilder<Drawable> mRequestBuilder = Glide.with(context)
                .asDrawable()
                .load(coverImg)
                .priority(Priority.IMMEDIATE)
                .fitCenter()
                .placeholder(R.drawable.vc_default_image_4_3)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual; the blurred
                        // background is then not updated.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {

                        // fastBlur scales the bitmap to one eighth (0.125) and blurs it with
                        // radius 10; returning false lets Glide still set the drawable into the
                        // poster image.
                        Bitmap blurBitmap = ImageUtils.fastBlur(ImageUtils.drawable2Bitmap(resource), 0.125f, 10f);
                        imgVBg.setImageBitmap(blurBitmap);
                        return false;
                    }
                });

        mRequestBuilder.into(posterImg);

        helper.setText(R.id.poster_title, shareInfo.getShareTitle());

        ImageView imgEr = helper.getView(R.id.er_img);
        Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), ResourceUtils.getLogoResId(context));
        imgEr.setImageBitmap((shareInfo.getBitmap() != null) ? shareInfo.getBitmap() : QrCodeUtils.createQrCode(context, shareInfo.getRemoveDetailParamShareUrl(), DensityUtils3.dp2px(160), DensityUtils3.dp2px(160), logoBitmap, null, true));

        LinearLayout llTime = helper.getView(R.id.ll_time);
        String pubTime = shareInfo.getPubTime();
        if (!TextUtils.isEmpty(pubTime)) {
            llTime.setVisibility(View.VISIBLE);
            try {
                String[] split = pubTime.split(" ");
                String[] split1 = split[0].split("-");
                String[] split2 = split[1].split(":");

                helper.setText(R.id.tv_month, split1[0] + "/" + split1[1]);
                helper.setText(R.id.tv_day, split1[2]);
                helper.setText(R.id.tv_time, split2[0] + ":" + split2[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // GONE removes the time row from the layout entirely.
            llTime.setVisibility(View.GONE);
        }
    }

    private void bindBigPoster(BaseViewHolder helper, SharePosterBean sharePosterBean) {
        ImageView imgVBg = helper.getView(R.id.iv_blurred_background);

        // A new white drawable with 12dp corners is built on every bind for the bottom panel.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(DensityUtils.dp2px(12));
        helper.getView(R.id.layout_bottom).setBackground(drawable);

        ShareInfo shareInfo = sharePosterBean.getShareInfo();

        ImageView appImg = helper.getView(R.id.app_img);
        // The big poster shows the app icon and loads the dedicated share poster image rather than
        // the cover.
        appImg.setImageResource(R.mipmap.icon);

        ImageView posterImg = helper.getView(R.id.poster_img);
        String sharePoster = shareInfo.getSharePoster();
        RequestBuilder<Drawable> mRequestBuilder = Glide.with(context)
                .asDrawable()
                .load(sharePoster)
                .priority(Priority.IMMEDIATE)
                .fitCenter()
                .placeholder(R.drawable.vc_default_image_4_3)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {

                        // Same blur as the small poster, applied to the share poster image.
                        Bitmap blurBitmap = ImageUtils.fastBlur(ImageUtils.drawable2Bitmap(resource), 0.125f, 10f);
                        imgVBg.setImageBitmap(blurBitmap);
                        return false;
                    }
                });

        mRequestBuilder.into(posterImg);

        helper.setText(R.id.poster_title, shareInfo.getShareTitle());
        TextView tvTimeYear = helper.getView(R.id.tv_poster_time_year);
        TextView tvTimeMonth = helper.getView(R.id.tv_poster_time_month);
        TextView tvTimeDay = helper.getView(R.id.tv_poster_time_day);

        if (!TextUtils.isEmpty(shareInfo.getPubTime())) {
            // Only the date portion is parsed, with "yyyy-MM-dd"; the year is shown as is, month
            // and day through padTwoDigits. When pubTime is empty the three views keep their
            // previous text.
            Date date = DateUtils3.parseDate(shareInfo.getPubTime(), "yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR); // 获取年份
            int month = calendar.get(Calendar.MONTH) + 1; // 获取月份（Calendar中月份从0开始，需要加1）
            int day = calendar.get(Calendar.DAY_OF_MONTH); // 获取日期

            tvTimeYear.setText(String.valueOf(year));
            tvTimeMonth.setText(padTwoDigits(month));
            tvTimeDay.setText(padTwoDigits(day));
        }

        ImageView imgEr = helper.getView(R.id.er_img);
        // Unlike the other two layouts, no logo bitmap is passed when the QR code is generated
        // here.
        imgEr.setImageBitmap(
                (shareInfo.getBitmap() != null) ? shareInfo.getBitmap() :
                        QrCodeUtils.createQrCode(context, shareInfo.getRemoveDetailParamShareUrl(), DensityUtils3.dp2px(160), DensityUtils3.dp2px(160), null, null, true));
    }

    /**
     * 辅助方法，将整数转换为两位数的字符串
     */
    private String padTwoDigits(int number) {
        // Prefixes a zero for values up to 9: 7 gives "07", 12 gives "12".
        return number > 9 ? String.valueOf(number) : "0" + number;
    }
}
