package cn.eltetor;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.dravator.basic.common.widget.divider.ItemOffsetDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.HuTuNewsAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.DeviceUtils;

public class DividerFactory {

    public static DividerDecoration listDivider(Context context) {
        DividerDecoration decoration;
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            decoration = new DividerDecoration.Builder(ActivityUtils.getContext())
                    .setHeight(R.dimen.list_item_card_divider)
                    .setColor(Color.TRANSPARENT)
                    .setDrawLastItem(true)
                    .build();
        } else {
            int color = context.getResources().getColor(R.color.color_divider_bg);
            decoration = AppThemeInstance.getInstance().getAppTheme().getSplitLine() == 1 ?
                    new DividerDecoration.Builder(ActivityUtils.getContext())
                            .setHeight(R.dimen.lrecyclerview_divider_height_crude)
                            .setColor(color)
                            .build() :
                    new DividerDecoration.Builder(ActivityUtils.getContext())
                            .setHeight(R.dimen.lrecyclerview_divider_height)
                            .setPadding(R.dimen.lrecyclerview_divider_padding)
                            .setColor(color)
                            .build();
        }
        return decoration;
    }

    /**
     * Adds plain spacing around cards and draws nothing: the first card gets space above and
     * below, and every later card gets space below only.
     */
    public static RecyclerView.ItemDecoration cardDividerDecoration(final Context context) {
        return new ItemOffsetDecoration() {

            public final int dividerSize;

            {
                // Read once when the decoration is created, so later changes to resources do not
                // affect it.
                dividerSize = context.getResources().getDimensionPixelSize(R.dimen.list_item_card_divider);
            }

            @Override
            public ItemOffsetSpec getItemOffsets(int viewPosition, RecyclerView parent) {
                // The three adapter types keep header rows ahead of their items, so subtracting
                // the header count turns a view position into an item index. Any other adapter is
                // used with its raw positions.
                final RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter instanceof NewsListAdapter) {
                    int headerCount = ((NewsListAdapter) adapter).getHeaderLayoutCount();
                    viewPosition -= headerCount;
                } else if (adapter instanceof HuTuNewsAdapter) {
                    int headerCount = ((HuTuNewsAdapter) adapter).getHeaderLayoutCount();
                    viewPosition -= headerCount;
                } else if (adapter instanceof CardListAdapter) {
                    int headerCount = ((CardListAdapter) adapter).getHeaderLayoutCount();
                    viewPosition -= headerCount;
                }
                ItemOffsetSpec itemOffsetSpec = new DefaultItemOffsets();
                // Example with 2 headers: positions 0 and 1 become -1 and -2 and get no space,
                // position 2 becomes item 0 and gets space above and below, and position 3 gets
                // space below only.
                if (viewPosition < 0) {
                    itemOffsetSpec.top = 0;
                    itemOffsetSpec.bottom = 0;
                } else if (viewPosition == 0) {
                    itemOffsetSpec.bottom = itemOffsetSpec.top = dividerSize;
                } else {
                    itemOffsetSpec.top = 0;
                    itemOffsetSpec.bottom = dividerSize;
                }
                return itemOffsetSpec;
            }
        };
    }

    /**
     * 新闻列表分隔线，列表头部位置不显示
     *
     * @return 分隔线
     */
    public static RecyclerView.ItemDecoration newsListDivider(Context context) {
        int color = context.getResources().getColor(R.color.color_divider_bg);
        // The first divider is shown, but only rows whose index is less than a NewsListAdapter's
        // header count are hidden. With one header, row 0 gives 0 - 1 = -1 and is hidden. Other
        // adapters hide no divider.
        return new HorizontalDividerItemDecoration.Builder(context)
                .showFirstDivider()
                .sizeResId(R.dimen.dimen4)
                .color(color)
                .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                    @Override
                    public boolean shouldHideDivider(int i, RecyclerView parent) {
                        RecyclerView.Adapter adapter = parent.getAdapter();
                        return adapter instanceof NewsListAdapter
                                && i - ((NewsListAdapter) adapter).getHeaderLayoutCount() < 0;
                    }
                })
                .build();
    }

    public static RecyclerView.ItemDecoration plainDivider(Context context) {
        // Same header rule as newsListDivider, but the look comes from a drawable resource rather
        // than a color and size.
        return new HorizontalDividerItemDecoration.Builder(context)
                .showFirstDivider()
                .drawable(R.drawable.divider_news_list)
                .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                    @Override
                    public boolean shouldHideDivider(int i, RecyclerView parent) {
                        RecyclerView.Adapter adapter = parent.getAdapter();
                        return adapter instanceof NewsListAdapter
                                && i - ((NewsListAdapter) adapter).getHeaderLayoutCount() < 0;
                    }
                })
                .build();
    }

    public static RecyclerView.ItemDecoration themedDivider(Context context) {
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            return cardDividerDecoration(context);
        } else {
            int color = context.getResources().getColor(R.color.color_divider_bg);
            if (AppThemeInstance.getInstance().getAppTheme().getSplitLine() == 1) {
                return new HorizontalDividerItemDecoration.Builder(context)
                        .showFirstDivider()
                        .sizeResId(R.dimen.dimen4)
                        .color(color)
                        .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                            @Override
                            public boolean shouldHideDivider(int i, RecyclerView parent) {
                                RecyclerView.Adapter adapter = parent.getAdapter();
                                return adapter instanceof NewsListAdapter
                                        && i - ((NewsListAdapter) adapter).getHeaderLayoutCount() < 0;
                            }
                        })
                        .build();
            } else {
                return plainDivider(context);
            }
        }
    }

    public static RecyclerView.ItemDecoration insetDivider(Context context) {
        int color = context.getResources().getColor(R.color.color_divider_bg);
        // Thin divider inset by 12dp, converted to pixels for the device. No visibility provider
        // is set, so header rows are not treated specially.
        return new HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.dimen0_5)
                .margin(((int) DeviceUtils.dpToPx(context, 12.0f)))
                .color(color)
                .build();
    }

}
