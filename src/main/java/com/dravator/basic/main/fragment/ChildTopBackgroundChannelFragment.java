/*
 * Channel page with a background image behind its content and a tab strip that marks the selected
 * tab with a small image under its title, not a sliding indicator. bindViews pads the content
 * below the status bar and a 44dp bar, and loads the background from an asset file. Each tab puts
 * a Main2ChannelTitleView and a hidden marker in a ConstraintLayout. The title-change listener
 * forwards every transition to the title view and shows the marker only while its tab is selected.
 * The marker image and text colors depend on isDarkTheme, which is the variant 68 flag.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.eltetor.ChannelFlags;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.DensityUtils3;
import cn.eltetor.AssetImageLoader;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.StatusBarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.ChannelTitleView;
import com.dravator.basic.main.widget.Main2ChannelTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

@Route(path = "/main/fragment/ChildTopBackgroundChannelFragment")
public class ChildTopBackgroundChannelFragment extends ChildChannelFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_child_channel_gnh;
    }

    @Override
    public void bindViews(View rootView) {
        super.bindViews(rootView);
        View ll_content = rootView.findViewById(R.id.ll_content);
        // Top padding is the status bar height plus 44dp, or only the status bar height when the
        // channel's description is "foot". With a 72px status bar at density 3 that is 72 + 132 =
        // 204px, or 72px. A null mChannel gets the full value.
        int totalHeight = StatusBarHelper.getStatusBarHeight(context) + DensityUtils3.dpToPx(44);
        int topHeight = mChannel != null && TextUtils.equals(mChannel.getDescription(), "foot") ? StatusBarHelper.getStatusBarHeight(context) : totalHeight;
        ll_content.setPadding(0, topHeight, 0, 0);
        ImageView iv_bg_home_top = rootView.findViewById(R.id.iv_bg_home_top);
        // The background comes from the named asset file, not from a drawable resource.
        AssetImageLoader.loadImage(iv_bg_home_top, "icon_channel_top_background.png");
    }

    @Override
    public CommonNavigatorAdapter createNavAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channels.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With a null indicator no sliding indicator is drawn; the marker image shows the
                // selection instead.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new ChannelTitleView(context);
                // The ConstraintLayout centres the title in the tab and places the marker under
                // it.
                ConstraintLayout constraintLayout = new ConstraintLayout(context);
                Main2ChannelTitleView channelTitleView = new Main2ChannelTitleView(context);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                constraintLayout.addView(channelTitleView, params);
                commonPagerTitleView.setContentView(constraintLayout);
                ImageView circle = new ImageView(context);
                circle.setImageResource(getIndicatorIcon());
                circle.setId(R.id.circle);
                // INVISIBLE, not GONE, keeps the marker's space, so titles do not shift when the
                // selection changes.
                circle.setVisibility(View.INVISIBLE);
                params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                // The marker sits 2dp below the title and is centred on it. These constraints name
                // R.id.channelNameTv, which the title is given just below, before the layout pass
                // resolves them.
                params.topToBottom = R.id.channelNameTv;
                params.leftToLeft = R.id.channelNameTv;
                params.rightToRight = R.id.channelNameTv;
                params.topMargin = DensityUtils3.dpToPx(2);
                channelTitleView.setId(R.id.channelNameTv);
                constraintLayout.addView(circle, params);
                ChannelBean channelBean = channels.get(index);
                channelTitleView.setText(channelBean.isVirtual() ? channelBean.getVirtualName() : channelBean.getName());
                channelTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                // Boldness comes from the inherited shouldBoldTitle; the colors come from the
                // public color methods below.
                channelTitleView.setNeedBold(shouldBoldTitle());
                channelTitleView.setSelectedColor(getSelectedColor());
                channelTitleView.setNormalColor(getNormalColor());
                channelTitleView.setPadding(DensityUtils3.dpToPx(16), 0, DensityUtils3.dpToPx(16), 0);
                channelTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectItem(index, v);
                    }
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(
                            int index,
                            int totalCount,
                            float enterPercent,
                            boolean leftToRight
                    ) {
                        channelTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
                    }

                    @Override
                    public void onDeselected(
                            int index,
                            int totalCount
                    ) {
                        channelTitleView.onDeselected(index, totalCount);
                        // The marker is found by id inside this tab's own layout, so each tab
                        // toggles only its own marker.
                        View view = constraintLayout.findViewById(R.id.circle);
                        if (view != null) {
                            view.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onSelected(
                            int index,
                            int totalCount
                    ) {
                        channelTitleView.onSelected(index, totalCount);
                        View view = constraintLayout.findViewById(R.id.circle);
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onLeave(
                            int index,
                            int totalCount,
                            float leavePercent,
                            boolean leftToRight
                    ) {
                        channelTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
                    }
                });
                return commonPagerTitleView;
            }

            private void selectItem(int index, View view) {
                viewPager.setCurrentItem(index, false);
            }
        };
    }

    /**
     * The dark theme gets the white marker image; the other image is used otherwise.
     */
    public int getIndicatorIcon() {
        return isDarkTheme() ? R.drawable.ic_channel_indicator_bottom_radian_white : R.drawable.ic_channel_indicator_bottom_gnh;
    }

    public int getNormalColor() {
        // requireContext throws if the fragment is not attached, so the color methods work only
        // while it is attached.
        return ContextCompat.getColor(requireContext(), isDarkTheme() ? R.color.white_p80 : R.color.black_60);
    }

    public int getSelectedColor() {
        return ContextCompat.getColor(requireContext(), isDarkTheme() ? R.color.white : R.color.black);
    }

    public boolean isDarkTheme() {
        // Dark styling depends only on the variant 68 flag.
        return ChannelFlags.isVariant68();
    }
}
