/*
 * Shows the channel list as two horizontal rows, one with the even-indexed channels and one with
 * the odd-indexed ones, in both a see-through title bar and a solid one; setTitleAlpha and the
 * style methods swap which bar is visible. After each layout, each row's item widths are measured,
 * and the shorter row gets a blank header view so both rows span the same total width. Scroll
 * listeners copy horizontal movement from one row to the other, and each removes its partner's
 * listener first so the two don't trigger each other. A tapped row item maps back to a combined
 * page index, and a page change selects the matching item and can scroll it into view.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.DensityUtils;
import androidx.annotation.NonNull;
import cn.eltetor.ResourceUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/MainWAXCFragment")
public class MainWAXCFragment extends MainWhiteFragment {
    public static final String TAG = "MainWAXCFragment";

    // 第二个标题栏
    public CustomTitleBar titleBar3;

    /**
     * Measured width of each item in each row, in data order. getAllItemsWidth refills these on
     * every layout change, and computeHorizontalScrollOffset sums them.
     */
    public List<Integer> evenItemWidths = new ArrayList<>();
    public List<Integer> oddItemWidths = new ArrayList<>();
    /**
     * Total row widths. They stay zero until a measurement returns a non-zero total, and
     * padShorterList does nothing while either one is zero.
     */
    public int evenItemsWidth;
    public int oddItemsWidth;

    /**
     * Clears widths, then adds the measured width of each data item from getItemView, skipping
     * positions with no view. If the adapter or layout manager is missing, it returns 0 and leaves
     * the list untouched. Example: items measuring 80, 120 and 100 fill widths with [80, 120, 100]
     * and return 300.
     */
    public static int getAllItemsWidth(List<Integer> widths, RecyclerView recyclerView) {
        ChannelAdapter2 adapter = (ChannelAdapter2) recyclerView.getAdapter();
        if (adapter == null) return 0;
        if (recyclerView.getLayoutManager() == null) return 0;

        widths.clear();
        int totalWidth = 0;

        for (int i = 0; i < adapter.getData().size(); i++) {
            View view = getItemView(recyclerView, i);
            if (view == null) continue;
            int viewWidth = view.getMeasuredWidth() ;
            totalWidth += viewWidth;
            widths.add(viewWidth);
        }

        return totalWidth;
    }

    /**
     * Returns the laid-out child when the position is on screen. Otherwise it creates and binds a
     * throwaway holder and measures its ll_container offscreen. It returns null for a position
     * outside the data or when the adapter or layout manager is missing.
     */
    public static View getItemView(RecyclerView recyclerView, int position) {
        ChannelAdapter2 adapter = (ChannelAdapter2) recyclerView.getAdapter();
        if (adapter == null) return null;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return null;

        if (position < 0 || position >= adapter.getData().size()) return null;

        View childView = layoutManager.findViewByPosition(position);
        if (childView != null) {
            return childView;
        }

        // 该位置尚未布局，临时创建并测量一个 item
        RecyclerView.ViewHolder viewHolder = adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(position));
        // Binding sets the channel name before measuring, so the width reflects the real text.
        adapter.onBindViewHolder((BaseViewHolder) viewHolder, position);
        View container = ((BaseViewHolder) viewHolder).getView(R.id.ll_container);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) container.getLayoutParams();
        // A freshly created container may have no layout params, so they default to wrap_content
        // and the width branch below has a value to read.
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            container.setLayoutParams(layoutParams);
        }
        int width;
        int mode;
        // The width spec follows the params: match_parent measures exactly to the RecyclerView
        // width minus margins, wrap_content measures unconstrained so the item takes its natural
        // width, and a fixed size is used exactly. Height is always unspecified because only the
        // width is used.
        if (layoutParams.width == RecyclerView.LayoutParams.MATCH_PARENT) {
            width = recyclerView.getWidth() - layoutParams.leftMargin - layoutParams.rightMargin;
            mode = View.MeasureSpec.EXACTLY;
        } else if (layoutParams.width == RecyclerView.LayoutParams.WRAP_CONTENT) {
            width = 0;
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            width = layoutParams.width;
            mode = View.MeasureSpec.EXACTLY;
        }
        container.measure(
                View.MeasureSpec.makeMeasureSpec(width, mode),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        // Callers read getMeasuredWidth from this container, not from the holder's root view.
        return container;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_waxc;
    }

    @Override
    public void applyChannelColors(float alpha) {
    }

    @Override
    public void resetChannelColors() {
    }

    @Override
    public void setTitleAlpha(float alpha) {
        super.setTitleAlpha(alpha);
        if (alpha > 0.5) {
            titleBar.setVisibility(View.INVISIBLE);
            titleBar3.setVisibility(View.VISIBLE);
        } else {
            titleBar.setVisibility(View.VISIBLE);
            titleBar3.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        // titleBar3 stays null until this runs, and bindTitleBar, handleChannelResult and the
        // style methods all dereference it.
        titleBar3 = view.findViewById(R.id.custom_title_bar_normal);
    }

    @Override
    public void bindTitleBar() {
        // Shows the double-channel block in place of the normal tab strip; setupChannelLists fills
        // it later.
        titleBar.findViewById(R.id.ll_double_channel).setVisibility(View.VISIBLE);
        titleBar.tabContentLayout.setVisibility(View.GONE);

        titleBar.navTop1Iv.setColorFilter(Color.WHITE);
        titleBar.navTop2Iv.setColorFilter(Color.WHITE);
        titleBar.rightOneIv.setColorFilter(Color.WHITE);
        titleBar.rightTwoIv.setColorFilter(Color.WHITE);
        titleBar.middleIv.setColorFilter(Color.WHITE);
        // Colors the see-through bar's icons, search field and text white, then styles the solid
        // titleBar3. It ends with applyTransparentStyle, so titleBar starts visible and titleBar3
        // hidden.
        titleBar.refreshTheme(appTheme, footIndex, this::onToolItemClick);
        Drawable selectableDrawable = ResourceUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_white30);
        titleBar.middleLayout.setBackground(selectableDrawable);
        titleBar.searchTv.setTextColor(Color.WHITE);
        titleBar.searchBox.setImageResource(R.mipmap.main_icon_search_white);

        // Sets an 11dp left padding and no right padding; the same values are applied to titleBar3
        // below.
        titleBar.constrainLayout.setPadding((int) DensityUtils.dpToPx(context, 11.0f), titleBar.constrainLayout.getPaddingTop(),
                0, titleBar.constrainLayout.getPaddingBottom());

        titleBar3.tabContentLayout.setVisibility(View.GONE);
        titleBar3.setupTheme(appTheme, footIndex, this::onToolItemClick);
        titleBar3.constrainLayout.setPadding((int) DensityUtils.dpToPx(context, 11.0f), titleBar3.constrainLayout.getPaddingTop(),
                0, titleBar3.constrainLayout.getPaddingBottom());
        titleBar3.searchBox.setImageResource(R.mipmap.main_icon_search);
        titleBar3.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_ff_1d1d1e));
        applyTransparentStyle();
    }

    @Override
    public void applyDarkNavBackground() {
        super.applyDarkNavBackground();
        LinearLayout llDoubleChannel = titleBar.findViewById(R.id.ll_double_channel);
        // Adds a background drawable to the double-channel block after the parent sets its own
        // dark background.
        llDoubleChannel.setBackgroundResource(R.drawable.home_magic_bg);
    }

    @Override
    public void applyTransparentStyle() {
        super.applyTransparentStyle();
        // Shows titleBar, hides titleBar3 and gives the search icon a 40%-white tint.
        titleBar.setVisibility(View.VISIBLE);
        titleBar3.setVisibility(View.GONE);
        titleBar.searchBox.setColorFilter(ContextCompat.getColor(context, R.color.white_p40));
        titleBar.searchBox.setImageResource(R.mipmap.ic_yiwu_search_white);
    }

    @Override
    public void applyOpaqueStyle() {
        super.applyOpaqueStyle();
        // Shows the solid bar; INVISIBLE keeps titleBar's space so the layout below doesn't move.
        titleBar.setVisibility(View.INVISIBLE);
        titleBar3.setVisibility(View.VISIBLE);
    }

    public final void onChannelItemClick(boolean isEven, BaseQuickAdapter adapter, View view, int position) {
        // Each row holds every other channel, so a row position maps back to a page. In the even
        // row, p becomes 2p; in the odd row, p becomes 2p+1. Example: tapping odd-row item 2 opens
        // page 5.
        position = isEven ? position * 2 : position * 2 + 1;
        viewPager.setCurrentItem(position, true);
    }

    public final void onEvenLayoutChanged(RecyclerView evenChannelRV, RecyclerView oddChannelRV, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A zero total means no item could be measured, so the old total is kept and no padding is
        // attempted.
        int newWidth = getAllItemsWidth(evenItemWidths, evenChannelRV);
        if (newWidth != 0) {
            evenItemsWidth = newWidth;
            padShorterList(evenChannelRV, oddChannelRV);
        }
    }

    public final void onOddLayoutChanged(RecyclerView oddChannelRV, RecyclerView evenChannelRV, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int newWidth = getAllItemsWidth(oddItemWidths, oddChannelRV);
        if (newWidth != 0) {
            oddItemsWidth = newWidth;
            padShorterList(evenChannelRV, oddChannelRV);
        }
    }

    public final void handleEvenChannelScrolled(RecyclerView evenChannelRV, RecyclerView.OnScrollListener[] scrollListener, RecyclerView oddChannelRV) {
        // Both scroll listeners are detached so the scrollBy inside syncScroll isn't mirrored
        // back, then reattached in the same order.
        evenChannelRV.removeOnScrollListener(scrollListener[0]);
        oddChannelRV.removeOnScrollListener(scrollListener[1]);

        syncScroll(evenChannelRV, oddChannelRV, evenItemWidths, oddItemWidths);

        evenChannelRV.addOnScrollListener(scrollListener[0]);
        oddChannelRV.addOnScrollListener(scrollListener[1]);
    }

    public final void scrollEvenToItem(RecyclerView evenChannelRV, RecyclerView.OnScrollListener[] scrollListener, RecyclerView oddChannelRV, int position) {
        View item = getItemView(evenChannelRV, position);
        if (item == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) evenChannelRV.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Offset = (row width − item width) / 2, which centers the item. Example: a 400px row and
        // a 100px item give an offset of 150. The header count is added because a padding header
        // shifts adapter positions.
        layoutManager.scrollToPositionWithOffset(position + ((ChannelAdapter2) evenChannelRV.getAdapter()).getHeaderLayoutCount(), (evenChannelRV.getWidth() - item.getMeasuredWidth()) / 2);
        // The mirror listeners only forward non-zero dx, so after 60 ms the odd row is aligned
        // from measured offsets instead.
        evenChannelRV.postDelayed(() -> handleEvenChannelScrolled(evenChannelRV, scrollListener, oddChannelRV), 60);
    }

    public final void handleOddChannelScrolled(RecyclerView evenChannelRV, RecyclerView.OnScrollListener[] scrollListener, RecyclerView oddChannelRV) {
        evenChannelRV.removeOnScrollListener(scrollListener[0]);
        oddChannelRV.removeOnScrollListener(scrollListener[1]);

        syncScroll(oddChannelRV, evenChannelRV, oddItemWidths, evenItemWidths);

        evenChannelRV.addOnScrollListener(scrollListener[0]);
        oddChannelRV.addOnScrollListener(scrollListener[1]);
    }

    public final void scrollOddToItem(RecyclerView oddChannelRV, RecyclerView evenChannelRV, RecyclerView.OnScrollListener[] scrollListener, int position) {
        View item = getItemView(oddChannelRV, position);
        if (item == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) oddChannelRV.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Uses the same centering offset as scrollEvenToItem; after the delay, the even row is
        // aligned to this row.
        layoutManager.scrollToPositionWithOffset(position + ((ChannelAdapter2) oddChannelRV.getAdapter()).getHeaderLayoutCount(), (oddChannelRV.getWidth() - item.getMeasuredWidth()) / 2);
        oddChannelRV.postDelayed(() -> handleOddChannelScrolled(evenChannelRV, scrollListener, oddChannelRV), 60);
    }

    public final void syncScroll(RecyclerView channelRV1, RecyclerView channelRV2, List<Integer> itemWidths1, List<Integer> itemWidths2) {
        // Scrolls the second row by the difference between the two absolute offsets so both rows
        // show the same x. Example: offsets 250 and 180 give scrollBy(70).
        int scrollXEven = computeHorizontalScrollOffset(channelRV1, itemWidths1);
        int scrollXOdd = computeHorizontalScrollOffset(channelRV2, itemWidths2);
        int scrollDx = scrollXEven - scrollXOdd;
        channelRV2.scrollBy(scrollDx, 0);
    }

    /**
     * The offset is the sum of the widths of the items before the first visible one, minus that
     * view's left edge. Example: widths [80, 120, 100], first visible position 2, left −30 gives
     * 200 + 30 = 230. itemWidths needs an entry for each earlier position, or get throws.
     */
    public int computeHorizontalScrollOffset(RecyclerView recyclerView, List<Integer> itemWidths) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return 0;

        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

        View firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition);
        if (firstVisibleView == null) return 0;

        int scrollX = 0;
        for (int i = 0; i < firstVisiblePosition; i++) {
            scrollX += itemWidths.get(i);
        }
        return scrollX - firstVisibleView.getLeft();
    }

    public final void padShorterList(RecyclerView evenChannelRV, RecyclerView oddChannelRV) {
        // Both totals must be known before the rows can be compared.
        if (evenItemsWidth == 0 || oddItemsWidth == 0) {
            return;
        }

        // The shorter row gets a blank header as wide as the difference and 1px high, so both rows
        // have the same scroll range. Example: even 600 and odd 450 give the odd row a 150px
        // header. hasHeaderLayout limits this to one header per row, and equal totals add nothing.
        if (evenItemsWidth > oddItemsWidth) {
            ChannelAdapter2 oddAdapter = (ChannelAdapter2) oddChannelRV.getAdapter();
            if (oddAdapter == null){
                return;
            }
            if (oddAdapter.hasHeaderLayout()) {
                return;
            }
            View emptyView = new View(context);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(evenItemsWidth - oddItemsWidth, 1));
            oddAdapter.addHeaderView(emptyView, 0, 0);
        } else if (evenItemsWidth < oddItemsWidth) {
            ChannelAdapter2 evenAdapter = (ChannelAdapter2) evenChannelRV.getAdapter();
            if (evenAdapter == null){
                return;
            }
            if (evenAdapter.hasHeaderLayout()) {
                return;
            }
            View emptyView = new View(context);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(oddItemsWidth - evenItemsWidth, 1));
            evenAdapter.addHeaderView(emptyView, 0, 0);
        }
    }

    @Override
    public void handleChannelResult(ChannelListResult channelListResult) {
        super.handleChannelResult(channelListResult);
        // Rows are built in both bars so the same channels show whichever bar is visible.
        setupChannelLists(titleBar);
        setupChannelLists(titleBar3);
    }

    public final void setupChannelLists(CustomTitleBar customTitleBar) {
        customTitleBar.tabContentLayout.setVisibility(View.GONE);
        LinearLayout llDoubleChannel = customTitleBar.findViewById(R.id.ll_double_channel);
        llDoubleChannel.setVisibility(View.VISIBLE);
        List<ChannelBean> evenChannels = new ArrayList<>();
        List<ChannelBean> oddChannels = new ArrayList<>();

        // Splits channels by index parity. Example: A, B, C, D, E gives an even row of A, C, E and
        // an odd row of B, D.
        for (int i = 0; i < channels.size(); i++) {
            ChannelBean channel = channels.get(i);
            if (i % 2 == 0) {
                evenChannels.add(channel);
            } else {
                oddChannels.add(channel);
            }
        }


        RecyclerView evenChannelRV = customTitleBar.findViewById(R.id.evenChannelRV);
        RecyclerView oddChannelRV = customTitleBar.findViewById(R.id.oddChannelRV);

        // Each row re-measures itself on layout and then pads whichever row is shorter.
        evenChannelRV.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
                -> onEvenLayoutChanged(evenChannelRV, oddChannelRV, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        oddChannelRV.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
                -> onOddLayoutChanged(oddChannelRV, evenChannelRV, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));

        // 两行频道联动滚动，滚动对方前先移除其监听以免互相触发
        RecyclerView.OnScrollListener[] scrollListener = new RecyclerView.OnScrollListener[2];
        // The array lets each listener refer to the other before both exist. Only horizontal
        // movement is copied; dx of 0 is not forwarded.
        scrollListener[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                oddChannelRV.removeOnScrollListener(scrollListener[1]);
                if (dx != 0) {
                    oddChannelRV.scrollBy(dx, dy);
                }
                oddChannelRV.addOnScrollListener(scrollListener[1]);
            }
        };
        scrollListener[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                evenChannelRV.removeOnScrollListener(scrollListener[0]);
                if (dx != 0) {
                    evenChannelRV.scrollBy(dx, dy);
                }
                evenChannelRV.addOnScrollListener(scrollListener[0]);
            }
        };
        evenChannelRV.addOnScrollListener(scrollListener[0]);
        oddChannelRV.addOnScrollListener(scrollListener[1]);

        // Each row gets a centering callback bound to its own scroll routine and partner row.
        setupChannelAdapter(customTitleBar, true, evenChannelRV, evenChannels, position -> scrollEvenToItem(evenChannelRV, scrollListener, oddChannelRV, position));
        setupChannelAdapter(customTitleBar, false, oddChannelRV, oddChannels, position -> scrollOddToItem(oddChannelRV, evenChannelRV, scrollListener, position));
    }

    public final void setupChannelAdapter(CustomTitleBar customTitleBar, boolean isEven, RecyclerView channelRV, List<ChannelBean> list, ItemCenteredListener itemCenteredListener) {
        // An empty list returns early: no layout manager, adapter or page listener is set for that
        // row.
        if (list == null || list.isEmpty()) {
            return;
        }
        channelRV.setVisibility(View.VISIBLE);
        channelRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Only the row matching the current page's parity starts with a selection. Example:
        // currentPosition 5 selects index 2 in the odd row and −1 in the even row.
        final boolean setPosition = (isEven && currentPosition % 2 == 0) || (!isEven && currentPosition % 2 != 0);
        final int defaultPosition = setPosition ? currentPosition / 2 : -1;
        ChannelAdapter2 channelAdapter = new ChannelAdapter2(defaultPosition);
        if (customTitleBar == titleBar3) {
            // The solid titleBar3 gets dark text; the see-through bar gets white text.
            channelAdapter.setColors(ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.black_70));
        }else {
            channelAdapter.setColors(ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.white_p70));
        }
        channelAdapter.setList(list);
        channelRV.setAdapter(channelAdapter);
        channelAdapter.setOnItemClickListener((adapter, view, position) -> onChannelItemClick(isEven, adapter, view, position));

        // 奇偶切换导航滚动位置
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Waits 10 ms after the page change. Every row set up here adds its own page
                // listener.
                viewPager.postDelayed(() -> syncChannelSelection(isEven, position, channelAdapter, itemCenteredListener, channelRV), 10);
            }
        });
    }

    /**
     * selectedIndex is a data index; −1 selects nothing.
     */
    public static class ChannelAdapter2 extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
        public int selectedColor;
        public int normalColor;
        public int selectedIndex;

        public ChannelAdapter2(int selectedIndex) {
            super(R.layout.item_channel);
            this.selectedIndex = selectedIndex;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, ChannelBean item) {
            // The index is found in the data list rather than taken from the holder position, so a
            // header doesn't shift it against selectedIndex.
            int index = getData().indexOf(item);
            String name = item.getName();
            TextView tvName = holder.getView(R.id.channelName);
            tvName.setTextColor(selectedIndex == index ? selectedColor : normalColor);

            if (selectedIndex == index) {
                // The selected channel is drawn bold as well as in selectedColor.
                SpannableString spannableName = new SpannableString(name);
                spannableName.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableName.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvName.setText(spannableName);
            } else {
                tvName.setText(name);
            }
        }

        public void setColors(int selectedColor, int normalColor) {
            this.selectedColor = selectedColor;
            this.normalColor = normalColor;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            // Rebinds every item so both the old and new selection redraw.
            notifyDataSetChanged();
        }
    }

    /**
     * 判断 ItemView 是否完全显示
     *
     * @param recyclerView mRv
     * @param position     item position
     */
    public boolean isItemCompletelyVisible(RecyclerView recyclerView, int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }

        // Uses the first and last partly visible positions with strict comparisons, so items at
        // either edge count as not visible. Example: visible positions 3 to 7 return true only for
        // 4, 5 and 6.
        int firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // 判断该 item 是否在可见范围内
        return position > firstCompletelyVisibleItemPosition && position < lastCompletelyVisibleItemPosition;
    }

    private void syncChannelSelection(boolean isEven, int position, ChannelAdapter2 channelAdapter, ItemCenteredListener itemCenteredListener, RecyclerView channelRV) {
        // Only the row matching the page's parity selects an item. Example: page 4 makes the even
        // row select index 2 and center it when it isn't inside the visible range, while the odd
        // row clears its selection.
        if ((isEven && position % 2 == 0) || (!isEven && position % 2 != 0)) {
            int index = position / 2;
            channelAdapter.setSelectedIndex(index);
            if (itemCenteredListener != null && !isItemCompletelyVisible(channelRV, index)) {
                itemCenteredListener.onItemCentered(index);
            }
        } else {
            channelAdapter.setSelectedIndex(-1);
        }
    }

    public interface ItemCenteredListener {
        void onItemCentered(int index);
    }
}
