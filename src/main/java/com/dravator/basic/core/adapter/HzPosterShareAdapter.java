/*
 * Renders share poster previews in two item types: 1 uses the big layout and 2 the small layout.
 * Taps on view_background are reported as child clicks. convert skips items with no ShareInfo and
 * items flagged big, so only the others reach bindShareInfo. That method adjusts the layout for
 * list pattern 8 and sets a slogan from a feature switch or cached app config. It also loads the
 * poster or cover image and fills in title, author and a QR code.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.DensityUtils3;
import cn.eltetor.AppFeatureSwitches;
import com.blankj.utilcode.util.GsonUtils;
import androidx.annotation.NonNull;
import cn.eltetor.QrCodeUtils;
import cn.eltetor.SpUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.basic.dao.model.response.main.ExpandInfoResponse;

public class HzPosterShareAdapter extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {
    public final Context context;

    public HzPosterShareAdapter(Context context) {
        addItemType(1, R.layout.bottom_poster_share_big);
        addItemType(2, R.layout.bottom_poster_share_small_hz);
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SharePosterBean item) {
        ShareInfo shareInfo = item.getShareInfo();
        if (shareInfo == null) {
            return;
        }
        if (item.isBig()) {
            // Big items return here, so their views keep whatever the layout itself defines.
            return;
        }
        bindShareInfo(helper, item);
    }

    private void bindShareInfo(BaseViewHolder helper, SharePosterBean sharePosterBean) {
        ShareInfo shareInfo = sharePosterBean.getShareInfo();
        // For list pattern 8, the poster is clipped to its background outline and pushed up by a
        // 20dp bottom margin.
        if (shareInfo.getmListPattern() == 8) {
            ConstraintLayout cl_poster = helper.getView(R.id.cl_poster);
            cl_poster.setClipToOutline(true);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cl_poster.getLayoutParams();
            layoutParams.bottomMargin = DensityUtils3.dpToPx(20);
            cl_poster.setLayoutParams(layoutParams);
        }
        String appConfigString = SpUtils.getString(context, "app_mode_last");
        ExpandInfoResponse expandInfoResponse = GsonUtils.fromJson(appConfigString, ExpandInfoResponse.class);
        if (expandInfoResponse != null) {
            // A non-empty switch slogan wins over the one stored in the cached config JSON. When
            // the parse yields null, the slogan view is left untouched.
            String appSlogan = AppFeatureSwitches.getPosterSlogan().isEmpty() ? expandInfoResponse.getAppSlogan() : AppFeatureSwitches.getPosterSlogan();
            TextView sloganText = helper.getView(R.id.tv_slogan);
            sloganText.setText(appSlogan);
        }

        ImageView posterImage = helper.getView(R.id.poster_img);
        RequestOptions placeholderOption = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.vc_default_image_16_9);
        // Item type 1 shows the share poster image; any other type shows the cover image.
        String imgUrl = sharePosterBean.getItemType() == 1 ? shareInfo.getSharePoster() : shareInfo.getCoverImg();
        Glide.with(context)
                .asDrawable()
                .load(imgUrl)
                .apply(placeholderOption)
                .into(posterImage);
        helper.setText(R.id.poster_title, shareInfo.getShareTitle());

        TextView tvAuthor = helper.getView(R.id.tv_poster_name);
        tvAuthor.setText(shareInfo.getAuthor());

        ImageView qrImage = helper.getView(R.id.er_img);
        // A bitmap already held by ShareInfo is reused. Otherwise a QR code for the share URL is
        // generated on every bind at 160dp square, which is 480px at 3x.
        qrImage.setImageBitmap(shareInfo.getBitmap() != null ? shareInfo.getBitmap() : QrCodeUtils.createQrCode(context, shareInfo.getRemoveDetailParamShareUrl(), DensityUtils3.dpToPx(160), DensityUtils3.dpToPx(160), null, null, true));
    }
}
