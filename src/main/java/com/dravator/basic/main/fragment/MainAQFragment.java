/*
 * Replaces the title-bar channel text of MainFragment with a horizontal two-row grid of channels,
 * and appends a trailing more-channel entry that opens channel adding. The grid and the ViewPager
 * stay in step both ways: clicking a cell sets the page, and selecting a page moves the grid's
 * highlight and centers the cell. An AqShowSwitchChannelEvent lazily adds a floating switch-back
 * button and renames the channel whose index is 0. The button's click posts an
 * AqSwitchChannelEvent. State such as channels, channelTitles, channelListResult, titleBar and
 * viewPager is inherited and changed in place.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.ClickFilter;
import cn.eltetor.ChannelFlags;
import cn.eltetor.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;
import cn.eltetor.DensityUtils;
import cn.eltetor.IdCompare;
import cn.eltetor.DensityUtils3;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.AqShowSwitchChannelEvent;
import com.dravator.basic.dao.model.events.AqSwitchChannelEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/MainAQFragment")
public class MainAQFragment extends MainFragment {

    public TextView switchChannelButton;

    /**
     * Read once when the fragment is constructed, so a later change of festive mode does not
     * restyle this instance.
     */
    public final boolean logoStyle = AppThemeInstance.getInstance().isFestiveMode();

    public AqChannelAdapter channelAdapter;

    /**
     * Static so it can serve as a method reference for the button. Clicks that ClickFilter reports
     * as fast are dropped without posting anything.
     */
    public static void onSwitchChannelClick(View v) {
        if (ClickFilter.isFastClick()) {
            return;
        }
        EventBusHelper.getDefault().post(new AqSwitchChannelEvent());
    }

    /**
     * The grid is rebuilt after the parent has applied the list, because initChannelAdapter copies
     * from channels.
     */
    @Override
    public void applyChannelList(List<ChannelBean> channels) {
        super.applyChannelList(channels);
        initChannelAdapter();
    }

    /**
     * A channel matches when its id equals either the bean's pid or its id, so renaming a child
     * channel renames its parent entry. Only the first match changes. The title is rewritten only
     * when channelTitles has an entry at the same index, because the titles and the list are
     * assumed to line up by position.
     */
    @Override
    public void updateChannelName(ChannelBean bean) {
        if (bean == null) {
            return;
        }
        List<ChannelBean> data = channelListResult.getList();
        if (data == null || data.isEmpty()) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            ChannelBean item = data.get(i);
            if (IdCompare.isSame(item.getId(), bean.getPid()) || IdCompare.isSame(item.getId(), bean.getId())) {
                if (channelTitles != null && channelTitles.size() > i) {
                    channelTitles.set(i, bean.getName());
                    item.setName(bean.getName());
                }
                break;
            }
        }
        channelListResult.setList(data);
        RecyclerView channelRV = titleBar.findViewById(R.id.evenChannelRV);
        RecyclerView.Adapter adapter = channelRV.getAdapter();
        // The grid adapter is absent until initChannelAdapter has run; in that case only the list
        // and titles are updated.
        if (adapter == null || !(adapter instanceof AqChannelAdapter)) {
            return;
        }
        AqChannelAdapter adapter1 = (AqChannelAdapter) adapter;

        // The grid holds its own list, so the matching cell is renamed and redrawn separately,
        // again stopping at the first match.
        for (int i = 0; i < adapter1.getItemCount(); i++) {
            ChannelBean item = adapter1.getItem(i);
            if (IdCompare.isSame(item.getId(), bean.getPid())
                    || IdCompare.isSame(item.getId(), bean.getId())) {
                item.setName(bean.getName());
                adapter1.notifyItemChanged(i);
                return;
            }
        }

    }

    /**
     * Same two-step update as updateChannelName, but it targets the channel whose getIndex() is 0
     * and uses the given name.
     */
    public void updateMainChannelName(String name2) {
        List<ChannelBean> data = channelListResult.getList();
        if (data == null || data.isEmpty()) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            ChannelBean item = data.get(i);
            if (item.getIndex() == 0) {
                if (channelTitles != null && channelTitles.size() > i) {
                    channelTitles.set(i, name2);
                    item.setName(name2);
                }
                break;
            }
        }
        channelListResult.setList(data);
        RecyclerView channelRV = titleBar.findViewById(R.id.evenChannelRV);
        RecyclerView.Adapter adapter = channelRV.getAdapter();
        if (adapter == null || !(adapter instanceof AqChannelAdapter)) {
            return;
        }
        AqChannelAdapter adapter1 = (AqChannelAdapter) adapter;

        for (int i = 0; i < adapter1.getItemCount(); i++) {
            ChannelBean item = adapter1.getItem(i);
            if (item.getIndex() == 0) {
                item.setName(name2);
                adapter1.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * The adapter and its two-row horizontal grid are created only on the first call. Every call
     * replaces the items with the current channels plus the more-channel entry. For example, five
     * channels give six cells filled column by column, positions 0–1, 2–3 and 4–5, so the entry
     * sits at the bottom of the third column.
     */
    public final void initChannelAdapter() {
        titleBar.channelTv.setVisibility(View.GONE);
        RecyclerView channelRV = titleBar.findViewById(R.id.evenChannelRV);
        channelRV.setVisibility(View.VISIBLE);
        if (channelAdapter == null) {
            channelRV.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false));
            // The starting highlight is whatever currentPosition holds when the grid is first
            // built; after that only the page listener moves it.
            channelAdapter = new AqChannelAdapter(currentPosition);
            channelAdapter.setHasStableIds(true);
            channelAdapter.setColors(
                    ContextCompat.getColor(context, R.color.black), // black text when selected
                    ContextCompat.getColor(context, R.color.gray_p0));
            channelAdapter.setOnItemClickListener(this::onChannelItemClick);
            channelRV.setAdapter(channelAdapter);

        }
        // The entry's index of -1 never matches the index-0 checks. Its alias is what the click
        // handler and convert test to recognise it.
        ChannelBean moreChannel = new ChannelBean();
        moreChannel.setIndex(-1);
        moreChannel.setAlias("showlogoaq_more_channel");
        moreChannel.setId("showlogoaq_more_channel");
        List<ChannelBean> aqChannels = new ArrayList<>();
        aqChannels.addAll(channels);
        // 增加添加频道的按钮
        aqChannels.add(moreChannel);
        channelAdapter.setList(aqChannels);
    }

    /**
     * Grid positions equal page positions because the grid lists channels in order and the extra
     * entry is appended last. That entry opens channel adding instead of changing the page.
     */
    public final void onChannelItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChannelBean item = (ChannelBean) adapter.getItem(position);
        if (item != null && TextUtils.equals("showlogoaq_more_channel", item.getAlias())) {
            onAddChannelClick();
        } else {
            viewPager.setCurrentItem(position, true);
        }
    }

    /**
     * Only in variant 45, and only once the button exists, the button is shown solely on the page
     * of the index-0 channel. Out-of-range positions leave it as it is.
     */
    @Override
    public void onPageSelectedHook(int position) {
        if (!ChannelFlags.isVariant45()) {
            return;
        }
        if (switchChannelButton == null) {
            return;
        }
        if (position < 0 || position >= channels.size()) {
            return;
        }
        ChannelBean channel = channels.get(position);
        switchChannelButton.setVisibility(channel.getIndex() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs on the main thread and only when footIndex is 0. The button is created once, and only
     * if the root layout contains main_fragment_root, which is cast to RelativeLayout. The first
     * event always gets the fixed label; only later events build the label from isLocal() and the
     * local name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleShowSwitchChannelBtn(AqShowSwitchChannelEvent event) {
        if (event == null) {
            return;
        }
        if (footIndex != 0) {
            return;
        }

        if (switchChannelButton == null && rootView.findViewById(R.id.main_fragment_root) != null) {
            switchChannelButton = new TextView(context);
            switchChannelButton.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_aq_switch_channel));
            switchChannelButton.setText("返回主端");
            switchChannelButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            // A width of one em, inside a 28 dp wide slot, wraps the label to one character per
            // line, so the text reads top to bottom.
            switchChannelButton.setEms(1);
            switchChannelButton.setTextColor(Color.WHITE);
            switchChannelButton.getPaint().setFakeBoldText(true);
            switchChannelButton.setGravity(Gravity.CENTER);
            switchChannelButton.setPadding((int) DensityUtils.dpToPx(6f), (int) DensityUtils.dpToPx(26f),
                    (int) DensityUtils.dpToPx(6f), (int) DensityUtils.dpToPx(26f));
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams((int) DensityUtils.dpToPx(28f), RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            // Bottom margin is half the screen width minus 20 dp. For example, with a 1080 px wide
            // screen where 20 dp is 60 px, the button sits 480 px above the bottom.
            layoutParams.bottomMargin = DensityUtils.getScreenWidth(context) / 2 - (int) DensityUtils.dpToPx(20);
            ((RelativeLayout) rootView.findViewById(R.id.main_fragment_root)).addView(switchChannelButton, layoutParams);
            switchChannelButton.setOnClickListener(MainAQFragment::onSwitchChannelClick);
        } else if (switchChannelButton != null) {
            switchChannelButton.setText("返回" + (event.isLocal() ? "主端" : event.getLocalName()));
        }
        // Runs for every accepted event, including the first one that creates the button.
        updateMainChannelName(event.getCurrentName());
    }

    /**
     * The double-channel row is made visible. In festive mode the search icon and text turn white.
     * Otherwise the bar gets a 0.5 dp divider pinned to its bottom, and the search area gets a
     * transparent pill with a thin stroke and 36 dp corners.
     */
    @Override
    public void bindTitleBar() {
        super.bindTitleBar();
        titleBar.findViewById(R.id.ll_double_channel).setVisibility(View.VISIBLE);
        if (logoStyle) {  //  白色搜索框
            titleBar.searchBox.setImageResource(R.mipmap.ic_yiwu_search_white);
            titleBar.searchTv.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        } else {
            View topDivider = new View(context);
            topDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_small_bg_color));
            ConstraintLayout.LayoutParams dividerParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, DensityUtils3.dpToPx(0.5f));
            dividerParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            topDivider.setLayoutParams(dividerParams);
            titleBar.addView(topDivider);
            // grey search box
            GradientDrawable shape = new GradientDrawable();
            shape.setStroke(DensityUtils3.dpToPx(0.5f), ContextCompat.getColor(context, R.color.black_p10));
            shape.setColor(Color.TRANSPARENT);
            shape.setCornerRadius(DensityUtils3.dpToPx(36));
            titleBar.middleLayout.setBackground(shape);
        }
    }

    @Override
    public void setupViewPager() {
        super.setupViewPager();
        // This listener is added next to whatever the parent registers. It moves the grid
        // highlight to the selected page and centers that cell, and it does nothing until the grid
        // adapter exists.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (channelAdapter != null) {
                    channelAdapter.setSelectedPosition(position);
                    RecyclerView rv = titleBar.findViewById(R.id.evenChannelRV);
                    smoothCenterToPosition(rv, position);
                }
            }
        });
    }

    /**
     * A new scroller is made for each call, because a smooth scroller is tied to a single scroll.
     * Nothing happens when the grid has no layout manager.
     */
    public void smoothCenterToPosition(RecyclerView rv, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller2(rv.getContext());
        smoothScroller.setTargetPosition(position);
        if (rv.getLayoutManager() != null) {
            rv.getLayoutManager().startSmoothScroll(smoothScroller);
        }
    }

    /**
     * Centers the target cell instead of scrolling it just into view, and does so more slowly than
     * the default.
     */
    public class CenterSmoothScroller2 extends LinearSmoothScroller {

        public CenterSmoothScroller2(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Ignores snapPreference and returns the distance between the box center and the view
            // center. For example, a box of 0–1000 and a view of 700–900 give 500 − 800 = −300,
            // which moves the view 300 px toward the start.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // At 480 dpi this is about 0.21 ms per pixel, four times the 25-per-inch default of
            // LinearSmoothScroller.
            return 100f / displayMetrics.densityDpi;
        }
    }

    /**
     * Draws each channel as either its name or its logo, bolding and coloring the cell at
     * selectedPosition.
     */
    public static class AqChannelAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolderKt> {

        public int selectedPosition;
        public int selectedColor;
        public int normalColor;

        public AqChannelAdapter(int selectedPosition) {
            super(R.layout.item_channel_aq);
            this.selectedPosition = selectedPosition;
        }

        @Override
        public void convert(@NonNull BaseViewHolderKt helper, ChannelBean item) {
            // The position is found by looking the item up in the adapter's data, so the highlight
            // depends on item identity and not on the holder's position.
            int position = getItemPosition(item);
            String name = item.getName();
            String alias = item.getAlias();
            String description = item.getDescription();
            TextView channelName = helper.getView(R.id.channelName);
            ImageView imageView = helper.getView(R.id.iv_logo);
            boolean isSelected = selectedPosition == position;
            channelName.getPaint().setFakeBoldText(isSelected);
            channelName.setText(name);
            channelName.setTextColor(isSelected ? selectedColor : normalColor);
            // The more-channel entry's alias also starts with "showlogo", so it takes this branch
            // and gets the fixed icon instead of a remote logo.
            if ((!TextUtils.isEmpty(alias) && alias.startsWith("showlogo")) || (!TextUtils.isEmpty(description) && description.startsWith("showlogo"))) {
                if (TextUtils.equals("showlogoaq_more_channel", alias)) {
                    channelName.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    // Clearing first stops an earlier logo load for this recycled image view from
                    // landing over the icon.
                    Glide.with(getContext()).clear(imageView);
                    imageView.setImageDrawable(null);
                    imageView.setImageResource(R.drawable.icon_more_channel);
                } else {
                    // Glide's image view target sets the logo on success and clears it on failure;
                    // the listener only switches between the logo and the name. Loading into the
                    // cell's own image view ties the request to it, so a recycled cell drops the
                    // earlier load; the original size keeps the load from waiting for a hidden image
                    // view to be laid out.
                    Glide.with(getContext()).asDrawable().load(item.getThumb()).override(Target.SIZE_ORIGINAL).addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            channelName.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            channelName.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(imageView);
                }
            } else {
                channelName.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                // Plain-name cells cancel any pending logo load and empty the image, so a recycled
                // logo cell does not keep its picture.
                Glide.with(getContext()).clear(imageView);
                imageView.setImageDrawable(null);
                imageView.setImageResource(0);
            }
        }

        public void setColors(int selectedColor, int normalColor) {
            this.selectedColor = selectedColor;
            this.normalColor = normalColor;
        }

        /**
         * Both the old and the new cell are redrawn, so the old highlight is removed. When the
         * position does not change, the same cell is simply notified twice.
         */
        public void setSelectedPosition(int position) {
            int previousPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);
        }
    }

}
