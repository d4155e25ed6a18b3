/*
 * Renders live report entries as multi-layout rows, taking the layout from each bean's own item
 * type: text only, one picture, two or four pictures, landscape video or portrait video. convert
 * fills the fields every row shares first, then the type-specific part. Picture taps in two- and
 * four-picture rows open the photo viewer at the tapped index, while single-picture, cover and
 * video taps open the report through RouteNavigator. Each tap then also clicks the row's root
 * view. Images load through one helper that applies the theme's rounded-corner setting.
 */
package com.dravator.basic.news.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.eltetor.DateUtils3;
import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ImageLoader4;
import androidx.annotation.NonNull;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomAdapter extends BaseMultiItemQuickAdapter<LiveReportBean, BaseViewHolder> {

    public final int spanCount;
    /**
     * One oval with a white fill and a 1.5 dp theme-coloured ring, created once and set as the
     * background of every row's vPoint view.
     */
    public GradientDrawable dotDrawable;

    public LiveRoomAdapter(Context context) {
        super();
        spanCount = 3;

        // 4, 5 and 6 share one video layout; convert binds 4 and 5 as landscape and 6 as portrait.
        addItemType(1, R.layout.item_live_list_nopic);
        addItemType(2, R.layout.item_live_list_bigonepic);
        addItemType(3, R.layout.item_live_list_two_pic);
        addItemType(7, R.layout.item_live_list_four_pic);
        addItemType(4, R.layout.item_live_video);
        addItemType(5, R.layout.item_live_video);
        addItemType(6, R.layout.item_live_video);

        // The context is used only here, to resolve the white fill colour.
        initDotDrawable(context);
    }

    public final void initDotDrawable(Context context) {
        dotDrawable = new GradientDrawable();
        dotDrawable.setStroke((int) DensityUtils.dp2px(1.5f),
                AppThemeInstance.getInstance().getThemeColorResource());
        dotDrawable.setColor(ContextCompat.getColor(context, R.color.white));
        dotDrawable.setShape(GradientDrawable.OVAL);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveReportBean item) {
        // Common fields are bound for every type first, so type 1 and any unlisted type show only
        // name, date, content and the dot.
        bindCommon(holder, item);
        // The switch keys on the bean's item type, the same value the base adapter uses to choose
        // the layout, so the binder and the layout agree.
        switch (item.getItemType()) {
            case 2:
                bindBigOnePic(holder, item);
                break;
            case 3:
                bindTwoPics(holder, item);
                break;
            case 7:
                bindFourPics(holder, item);
                break;
            case 4:
            case 5:
                bindVideoLandscape(holder, item);
                break;
            case 6:
                bindVideoPortrait(holder, item);
                break;
            case 1:
            default:
                break;
        }
    }

    /**
     * tv_name, tv_date, tv_content and vPoint must exist in every registered layout, since this
     * runs for all types.
     */
    public final void bindCommon(BaseViewHolder helper, LiveReportBean item) {
        helper.setText(R.id.tv_name, item.getReporterName());
        helper.setText(R.id.tv_date, DateUtils3.getRelativeTimeWithYear(item.getCreatetime(), true));
        helper.setText(R.id.tv_content, item.getContent());
        helper.getView(R.id.vPoint).setBackground(dotDrawable);
    }

    /**
     * Tapping the single picture opens the report, not the photo viewer.
     */
    public final void bindBigOnePic(BaseViewHolder helper, LiveReportBean item) {
        ImageView imageView = helper.getView(R.id.iv_cell_news_list_pic1);
        loadCover32(imageView, item.getReportImg1_s());

        imageView.setOnClickListener(v -> onBeanClick(item, helper, v));
    }

    public final void bindTwoPics(BaseViewHolder helper, LiveReportBean item) {
        ImageView pic1 = helper.getView(R.id.iv_cell_news_list_pic1);
        ImageView pic2 = helper.getView(R.id.iv_cell_news_list_pic2);

        loadCover32(pic1, item.getReportImg1_s());
        loadCover32(pic2, item.getReportImg2_s());

        // Built on each bind in display order, so a tap's photo_index points at the same picture
        // in the viewer; e.g. tapping pic2 sends index 1 with both URLs.
        List<String> photos = new ArrayList<>();
        photos.add(item.getReportImg1_s());
        photos.add(item.getReportImg2_s());

        pic1.setOnClickListener(view -> onPairPhotoFirstClick(photos, helper, view));

        pic2.setOnClickListener(view -> onPairPhotoSecondClick(photos, helper, view));
    }

    public final void bindFourPics(BaseViewHolder helper, LiveReportBean item) {
        ImageView pic1 = helper.getView(R.id.iv_cell_news_list_pic1);
        ImageView pic2 = helper.getView(R.id.iv_cell_news_list_pic2);
        ImageView pic3 = helper.getView(R.id.iv_cell_news_list_pic3);
        ImageView pic4 = helper.getView(R.id.iv_cell_news_list_pic4);
        loadCover32(pic1, item.getReportImg1_s());
        loadCover32(pic2, item.getReportImg2_s());
        loadCover32(pic3, item.getReportImg3_s());
        loadCover32(pic4, item.getReportImg4_s());

        // Four URLs in slot order; pic1 to pic4 send indices 0 to 3.
        List<String> photos = new ArrayList<>();
        photos.add(item.getReportImg1_s());
        photos.add(item.getReportImg2_s());
        photos.add(item.getReportImg3_s());
        photos.add(item.getReportImg4_s());

        pic1.setOnClickListener(view -> onPhotoFirstClick(photos, helper, view));

        pic2.setOnClickListener(view -> onPhotoSecondClick(photos, helper, view));

        pic3.setOnClickListener(view -> onPhotoThirdClick(photos, helper, view));

        pic4.setOnClickListener(view -> onPhotoFourthClick(photos, helper, view));
    }

    public final void bindVideoLandscape(BaseViewHolder helper, LiveReportBean item) {
        ImageView imageView = helper.getView(R.id.iv_cell_news_list_pic1);

        // The cast assumes the image sits in a ConstraintLayout; width fills the parent, height
        // follows the 16:9 ratio, and the placeholder is 16:9 too.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        lp.dimensionRatio = "16:9";
        imageView.setLayoutParams(lp);
        loadCover(imageView, item.getVideoCover_s(), R.drawable.vc_default_image_16_9);

        // Both the cover area and the play button open the report rather than playing inline.
        helper.getView(R.id.real).setOnClickListener(view -> onCoverClick(item, helper, view));
        helper.getView(R.id.startplay)
                .setOnClickListener(view -> onCoverPlayClick(item, helper, view));
    }

    public final void bindVideoPortrait(BaseViewHolder helper, LiveReportBean item) {
        //竖屏视频
        ImageView imageView = helper.getView(R.id.iv_cell_news_list_pic1);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // Screen width minus 80 dp is truncated to int, then halved with integer division; if the
        // screen is 1080 px and 80 dp is 240 px, that gives 420 px, and the 9:16 ratio makes the
        // height about 747 px.
        lp.width = (int) (DensityUtils.getScreenWidth(getContext())
                - DensityUtils.dp2px(80.0f)) / 2;
        lp.dimensionRatio = "9:16";

        imageView.setLayoutParams(lp);
        loadCover916(imageView, item.getVideoCover_s());

        helper.getView(R.id.real).setOnClickListener(view -> onVideoClick(item, helper, view));

        helper.getView(R.id.startplay).setOnClickListener(view -> onStartPlayClick(item, helper, view));
    }

    /**
     * All five report handlers do the same thing: open the report for this bean, then simulate a
     * click on the row's root view so any listener on the root also sees the tap.
     */
    public static void onBeanClick(LiveReportBean item, BaseViewHolder helper, View view) {
        RouteNavigator.openLiveReport(item);
        helper.getView(R.id.root).performClick();
    }

    public static void onCoverClick(LiveReportBean item, BaseViewHolder helper, View view) {
        RouteNavigator.openLiveReport(item);
        helper.getView(R.id.root).performClick();
    }

    public static void onCoverPlayClick(LiveReportBean item, BaseViewHolder helper, View view) {
        RouteNavigator.openLiveReport(item);
        helper.getView(R.id.root).performClick();
    }

    public static void onVideoClick(LiveReportBean item, BaseViewHolder helper, View view) {
        RouteNavigator.openLiveReport(item);
        helper.getView(R.id.root).performClick();
    }

    public static void onStartPlayClick(LiveReportBean item, BaseViewHolder helper, View view) {
        RouteNavigator.openLiveReport(item);
        helper.getView(R.id.root).performClick();
    }

    /**
     * Photo handlers pass the whole list joined by commas as picString, plus the zero-based index
     * of the tapped picture, then click the row root like the report handlers.
     */
    public static void onPairPhotoFirstClick(List<String> photos, BaseViewHolder helper, View view) {
        ARouter.getInstance()
                .build("/news/photoDetail")
                .withString("picString", RouteNavigator.joinWithComma(photos))
                .withInt("photo_index", 0)
                .navigation();
        helper.getView(R.id.root).performClick();
    }

    public static void onPairPhotoSecondClick(List<String> photos, BaseViewHolder helper, View view) {
        ARouter.getInstance()
                .build("/news/photoDetail")
                .withString("picString", RouteNavigator.joinWithComma(photos))
                .withInt("photo_index", 1)
                .navigation();
        helper.getView(R.id.root).performClick();
    }

    public static void onPhotoFirstClick(List<String> photos, BaseViewHolder helper, View view) {
        ARouter.getInstance()
                .build("/news/photoDetail")
                .withString("picString", RouteNavigator.joinWithComma(photos))
                .withInt("photo_index", 0)
                .navigation();
        helper.getView(R.id.root).performClick();
    }

    public static void onPhotoSecondClick(List<String> photos, BaseViewHolder helper, View view) {
        ARouter.getInstance()
                .build("/news/photoDetail")
                .withString("picString", RouteNavigator.joinWithComma(photos))
                .withInt("photo_index", 1)
                .navigation();
        helper.getView(R.id.root).performClick();
    }

    public static void onPhotoThirdClick(List<String> photos, BaseViewHolder helper, View view) {
        ARouter.getInstance()
                .build("/news/photoDetail")
                .withString("picString", RouteNavigator.joinWithComma(photos))
                .withInt("photo_index", 2)
                .navigation();
        helper.getView(R.id.root).performClick();
    }

    public static void onPhotoFourthClick(List<String> photos, BaseViewHolder helper, View view) {
        ARouter.getInstance()
                .build("/news/photoDetail")
                .withString("picString", RouteNavigator.joinWithComma(photos))
                .withInt("photo_index", 3)
                .navigation();
        helper.getView(R.id.root).performClick();
    }

    /**
     * Picture rows use the 3:2 default image; portrait video uses the 9:16 one below.
     */
    public final void loadCover32(ImageView view, Object data) {
        loadCover(view, data, com.dravator.basic.common.R.drawable.vc_default_image_3_2);
    }

    public final void loadCover916(ImageView view, Object data) {
        loadCover(view, data, com.dravator.basic.common.R.drawable.vc_default_image_9_16);
    }

    /**
     * The same drawable serves as placeholder and error image, so a failed load looks the same as
     * one still loading.
     */
    public final void loadCover(ImageView view, Object data, int placeHolder) {
        loadImage(view, data, placeHolder, placeHolder);
    }

    /**
     * For an RCImageView the corner radius is set on the view itself, 3 dp when the theme wants
     * rounded images and 0 otherwise, and the load always passes 0 as its first argument; any
     * other ImageView passes 2 when the theme wants rounded images and 0 otherwise.
     */
    public final void loadImage(ImageView view, Object data, int placeHolder, int errorRes) {
        if (view instanceof RCImageView) {
            RCImageView imageView = (RCImageView) view;
            if (AppThemeInstance.getInstance().isRoundedImage()) {
                imageView.setRadius(DensityUtils3.dp2px(3.0f));
            } else {
                imageView.setRadius(0);
            }
            ImageLoader4.load(0,
                    getContext(),
                    view,
                    data,
                    placeHolder,
                    errorRes);
        } else {
            if (AppThemeInstance.getInstance().isRoundedImage()) {
                ImageLoader4.load(2,
                        getContext(),
                        view,
                        data,
                        placeHolder,
                        errorRes);
            } else {
                ImageLoader4.load(0,
                        getContext(),
                        view,
                        data,
                        placeHolder,
                        errorRes);
            }
        }
    }
}
