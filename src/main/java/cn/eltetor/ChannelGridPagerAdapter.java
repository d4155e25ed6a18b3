package cn.eltetor;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;

import java.util.List;

/**
 * The pages of a multi-channel card's channel grid (a ViewPager2's adapter): each page shows its
 * channels rowNum to a row, picture over name; tapping one opens it. The typography style has
 * already cut the pages (one or two rows each).
 */
public class ChannelGridPagerAdapter extends BaseQuickAdapter<List<PhotoCarouselCardBean>, BaseViewHolder> {

    private final int rowNum;

    public ChannelGridPagerAdapter(int styles, int rowNum, List<List<PhotoCarouselCardBean>> pages) {
        super(R.layout.recycler_item_child_channel_pager, pages);
        this.rowNum = Math.max(1, rowNum);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // ViewPager2 takes only pages that fill it.
        viewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, List<PhotoCarouselCardBean> page) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), rowNum));
        BaseQuickAdapter<PhotoCarouselCardBean, BaseViewHolder> cells =
                new BaseQuickAdapter<PhotoCarouselCardBean, BaseViewHolder>(R.layout.news_item_multi_channel_channel, page) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder cell, PhotoCarouselCardBean item) {
                        ImageLoader4.loadImage(0, getContext(), cell.getView(R.id.iv_img), item.getCoverImg_s(),
                                R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
                        cell.setText(R.id.tv_title, item.getTitle());
                    }
                };
        cells.setOnItemClickListener((adapter, view, position) ->
                RouteNavigator.openPhotoCarouselCard(view.getContext(), page.get(position)));
        recyclerView.setAdapter(cells);
    }
}
