/*
 * Binds share-poster cards with an image, title, slogan, split date and QR code. The constructor
 * maps item types 1 and 2 to the big and small poster layouts and routes taps on view_background
 * to child-click listeners. convert fills one card from the item's ShareInfo and reads the slogan
 * from JSON kept in preferences on every bind. getAspectRatio is a separate lookup from a list
 * pattern to a width:height string.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.DateUtils3;
import cn.eltetor.DensityUtils2;
import com.blankj.utilcode.util.GsonUtils;
import androidx.annotation.NonNull;
import cn.eltetor.QrCodeUtils;
import cn.eltetor.SpUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.basic.dao.model.response.main.ExpandInfoResponse;

import java.util.Calendar;
import java.util.Date;

public class CommonPosterShareAdapter extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {


    public Context context;

    public CommonPosterShareAdapter(Context context) {
        super();
        addItemType(1, R.layout.bottom_poster_share_big);
        addItemType(2, R.layout.bottom_poster_share_small);
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }



    @Override
    public void convert(@NonNull BaseViewHolder helper, SharePosterBean item) {
        ShareInfo shareInfo = item.getShareInfo();
        // Items without ShareInfo are left as inflated.
        if (shareInfo == null)
            return;

        //海报
        ImageView ivPoster = helper.getView(R.id.poster_img);
        //根据type来加载不同的图片，1：海报图，2：封面图
        String posterUrl = item.getItemType()==1 ? shareInfo.getSharePoster() : shareInfo.getCoverImg();

        // The poster loads as a Bitmap, with the 4:3 placeholder shown until the load completes.
        // Type 1 takes the poster URL and other types the cover image.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap()
                .load(posterUrl)
                    .placeholder(R.drawable.vc_default_image_4_3)
                ;
                requestBuilder.into(ivPoster);

        //标题
        helper.setText(R.id.poster_title, shareInfo.getShareTitle());

        //日期
        TextView tvYear = helper.getView(R.id.tv_poster_time_year);
        TextView tvMonth = helper.getView(R.id.tv_poster_time_month);
        TextView tvDay = helper.getView(R.id.tv_poster_time_day);

        // The app config is parsed from the string stored under app_mode_last on every bind. When
        // parsing yields null, the slogan view keeps its current text.
        ExpandInfoResponse appConfig = GsonUtils.fromJson(SpUtils.getString(context, "app_mode_last"), ExpandInfoResponse.class);
        if (appConfig != null) {
                helper.setText(R.id.tv_slogan, appConfig.getAppSlogan());
        }

        String pubTime = shareInfo.getPubTime();
        // The year is shown in full and the month and day are padded to two digits. A month index
        // of 2 becomes 3 after the +1 and shows as 03, while day 15 stays 15. An empty pubTime
        // leaves all three views as they were.
        if (!TextUtils.isEmpty(pubTime)) {
            Date date = DateUtils3.parseDate(pubTime, "yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            tvYear.setText(String.valueOf(year));
            tvMonth.setText(formatTwoDigits(month));
            tvDay.setText(formatTwoDigits(day));
        }

        //二维码
        ImageView ivQrCode = helper.getView(R.id.er_img);
        // A QR bitmap already on ShareInfo is reused. Otherwise a 45×45 dp code is generated from
        // getRemoveDetailParamShareUrl() on each bind.
        Bitmap bitmap = shareInfo.getBitmap();
        if (bitmap != null) {
            ivQrCode.setImageBitmap(bitmap);
        } else {
            ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(context,  shareInfo.getRemoveDetailParamShareUrl(), DensityUtils2.dpToPx(45.0F), DensityUtils2.dpToPx(45.0F), null, null, true));
        }
    }

    /**
     * 格式化为两位数格式
     */
    private String formatTwoDigits(int value) {
        // Values up to 9 get a leading zero, so 7 gives 07 and 12 stays 12.
        if (value > 9) {
            return String.valueOf(value);
        } else {
            return "0" + value;
        }
    }

    /**
     * 获取等比or固定比例的ratio
     */
    public final String getAspectRatio(int mListPattern) {
        // Patterns 1, 3, 5 and 6 share 3:2. Pattern 7 gives 4:1, 2 gives 2:1 and 10 gives 16:9.
        // Any other value, including 0 or a negative, falls back to 4:3.
        switch (mListPattern) {
            case 7:
                return "4:1";
            case 2:
                return "2:1";
            case 1:
            case 5:
            case 6:
            case 3:
                return "3:2";
            case 10:
                return "16:9";
            default:
                return "4:3";
        }
    }
}
