/*
 * Lays out a channel news page full screen under a transparent status bar. bindViews moves the
 * content container below the status bar plus 44dp and chooses the top background: for festive
 * themes a remote image with a bundled fallback, otherwise a bundled image on the theme blue. When
 * a page is selected, the ViewPager background becomes transparent for the channel whose index is
 * 0 and white for every other channel.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.eltetor.StatusBarHelper2;
import androidx.annotation.Nullable;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils2;
import cn.eltetor.AssetImageLoader;
import cn.eltetor.DensityUtils3;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;

@Route(path = "/main/MainNewsQinLaiFragment")
public class MainNewsQinLaiFragment extends MainFragment {

    public View containerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_news_qinlai;
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        StatusBarHelper2.applyTransparentStatusBar(getActivity());
        containerView = view.findViewById(R.id.container);
        // Assumes the container sits in a FrameLayout; its top margin becomes the status bar
        // height plus 44dp.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) containerView.getLayoutParams();
        layoutParams.setMargins(0, DensityUtils2.getStatusBarHeight(context) + DensityUtils3.dp2px(44.0F), 0, 0);
        containerView.setLayoutParams(layoutParams);


        titleBar.setTopHeight(0);
        titleBar.setShowFlCustomContainer(false);
        ImageView imageView = view.findViewById(R.id.iv_huizhou_bg_home_top);
        // Festive styling applies if either the new festive switch or the theme's festive mode is
        // on. An empty remote URL goes straight to the bundled festive asset.
        if (AppFeatureSwitches.isNewFestive() || AppThemeInstance.getInstance().isFestiveMode()) {
            String url = AppFeatureSwitches.getNewFestiveTopBg();
            if (TextUtils.isEmpty(url)) {
                AssetImageLoader.setAssetImage(imageView, "icon_qhd_festive_bg_home_top.png");
            } else {
                Glide.with(requireContext())
                        .load(url)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide set the loaded drawable into the
                                // image view itself.
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                AssetImageLoader.setAssetImage(imageView, "icon_qhd_festive_bg_home_top.png");
                                // Returning true marks the failure as handled, so Glide does not
                                // apply its own failure handling to the target, and the bundled
                                // asset shown here stays.
                                return true;
                            }
                        })
                        .into(imageView);
            }
        } else {
            // The default background is drawn with a matrix scale on the theme blue and fills the
            // height except for a 180dp bottom margin.
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            AssetImageLoader.setAssetImage(imageView, "icon_qhd_bg_home_top.png");
            imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_theme_blue));
            FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            imageParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            imageParams.setMargins(0, 0, 0, (int) DensityUtils.dp2px(context, 180f));
            imageView.setLayoutParams(imageParams);
        }
        emptyLayout.setBackgroundColor(Color.WHITE);
    }

    @Override
    public boolean isFullscreenStyle() {
        return true;
    }

    @Override
    public void onPageSelectedInternal(int position) {
        super.onPageSelectedInternal(position);
        // The list is checked for emptiness before get(position); position must be a valid index
        // into channels.
        if(!channels.isEmpty()&&channels.get(position).getIndex() == 0){
            viewPager.setBackgroundColor(Color.TRANSPARENT);
        }else{
            viewPager.setBackgroundColor(Color.WHITE);
        }
    }
}
