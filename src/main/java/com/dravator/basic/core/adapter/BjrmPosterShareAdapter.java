/*
 * Binds share-poster cards in a list, each showing a poster or cover image, a title, a publication
 * date and a QR code. The constructor maps item types 1 and 2 to two layouts and routes taps on
 * view_background to child-click listeners. convert skips items without share info and items
 * flagged big, then hands the rest to bindPosterItem, which fills every view from the item's
 * ShareInfo. The Context given at construction is kept for Glide loads and QR generation.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.DateUtils3;
import cn.eltetor.DensityUtils3;
import androidx.annotation.NonNull;
import cn.eltetor.QrCodeUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import java.util.Calendar;
import java.util.Date;

public class BjrmPosterShareAdapter extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {


    public final Context context;


    public BjrmPosterShareAdapter(Context context) {
        super();
        addItemType(1, R.layout.bottom_poster_share_big_aq);
        addItemType(2, R.layout.bottom_poster_share_small_bjrm);
        // Taps on view_background in any row reach the base adapter's item-child-click listener,
        // not its item-click listener.
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }



    @Override
    public void convert(@NonNull BaseViewHolder helper, SharePosterBean item) {
        if (item.getShareInfo() == null) {
            return;
        }
        // Items reporting isBig return here unbound, so their views show only what the inflated
        // layout holds.
        if (item.isBig()) {
            return;
        }

        bindPosterItem(helper, item);

    }

    private String formatTwoDigits(int value) {
        if (value > 9) {
            return String.valueOf(value);
        } else {
            return "0" + value;
        }
    }


    private void bindPosterItem(BaseViewHolder helper, SharePosterBean item) {
        ShareInfo shareInfo = item.getShareInfo();
        // List pattern 8 gives the poster container a 20 dp bottom margin; the cast requires
        // cl_poster to sit directly inside a FrameLayout.
        if (shareInfo.getmListPattern() == 8) {
            RCRelativeLayout clPoster = helper.getView(R.id.cl_poster);
            //重新布局
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) clPoster.getLayoutParams();
            layoutParams.bottomMargin = DensityUtils3.dpToPx(20.0F);
            clPoster.setLayoutParams(layoutParams);
        }

        //海报
        ImageView ivPoster = helper.getView(R.id.poster_img);


        //根据type来加载不同的图片，1：海报图，2：封面图
        String posterUrl = item.getItemType() == 1 ? shareInfo.getSharePoster() : shareInfo.getCoverImg();

        // fitCenter scales the whole image inside the view without cropping, and the 3:2
        // placeholder shows until the load completes. Type 1 loads the poster URL and every other
        // type loads the cover image.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .asDrawable()
                .load(posterUrl)
                .fitCenter();
        requestBuilder
                .placeholder(R.drawable.vc_default_image_3_2)
                .into(ivPoster);

        //标题
        helper.setText(R.id.poster_title, shareInfo.getShareTitle());

        //日期
        TextView tvPosterTime = helper.getView(R.id.tv_poster_time);
        String pubTime = shareInfo.getPubTime();
        // An empty or null pubTime leaves the date view untouched. Calendar.MONTH is zero-based,
        // so the +1 turns a month index of 4 into 5月; month and day get no leading zero here.
        if (!TextUtils.isEmpty(pubTime)) {
            Date date = DateUtils3.parseDate(pubTime, "yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            tvPosterTime.setText(year + "年" + month + "月" + day + "日");
        }

        //二维码
        ImageView ivQrCode = helper.getView(R.id.er_img);

        // A bitmap already held by ShareInfo is reused. Otherwise a 160×160 dp QR code is built
        // from getRemoveDetailParamShareUrl(); it is not stored back, so each bind generates it
        // again.
        Bitmap bitmap = shareInfo.getBitmap();
        if (bitmap != null) {
            ivQrCode.setImageBitmap(bitmap);
        } else {
            ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(context,  shareInfo.getRemoveDetailParamShareUrl(), DensityUtils3.dpToPx(160.0F), DensityUtils3.dpToPx(160.0F), null, null, true));
        }
    }

}
