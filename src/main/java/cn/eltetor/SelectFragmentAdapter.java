/*
 * Lets the user pick one list item, shown as a card with a cover, name, description and selection
 * mark. The chosen adapter position is saved in preferences under selectFragmentType, and every
 * bind reads it back. A click therefore saves the new position and redraws all rows. The mark and
 * card stroke follow the active theme: green, blue or red flags, or else the app theme color.
 */
package cn.eltetor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.SelectFragmentBean;

import java.util.List;

/**
 * 初始化自己选择首页位数据
 */
public class SelectFragmentAdapter extends BaseQuickAdapter<SelectFragmentBean, BaseViewHolder> {
    /**
     * These view fields hold the row being bound and are reassigned on every convert. They are
     * only valid within that call and the updateSelectionStyle call it makes.
     */
    public MaterialCardView cardView;
    public ImageView coverImage;
    public ImageView selectImage;
    public TextView nameText;
    public TextView descText;
    /**
     * Starts at 1, the same default used when the preference is unset.
     */
    public int selectedPosition=1;
    
    public SelectFragmentAdapter(List<SelectFragmentBean> list) {
        super(R.layout.item_select_first_fragment, list);
    }

    @Override
    public void convert(BaseViewHolder holder, SelectFragmentBean bean) {
        cardView = holder.getView(R.id.cv_fragment);
        coverImage = holder.getView(R.id.iv_fragment);
        descText = holder.getView(R.id.tv_desc);
        selectImage = holder.getView(R.id.iv_select);
        nameText = holder.getView(R.id.tv_name);

        descText.setText(bean.getTvDesc());
        nameText.setText(bean.getTvName());
        ViewExt.loadImage(coverImage, bean.getFragmentId());

        // Re-read for each row, so a position saved by onItemClicked shows on the next redraw.
        selectedPosition = SpUtils.getInt(getContext(), "selectFragmentType", 1);
        // Example: with the saved value 1, only the second row is drawn as selected.
        updateSelectionStyle(holder.getAbsoluteAdapterPosition() == selectedPosition);

        // Capturing the holder lets the click read the row's current position instead of the one
        // at bind time.
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
    }

    /**
     * 获取选中的位置
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public final void onItemClicked(BaseViewHolder holder, View view) {
        int position = holder.getAbsoluteAdapterPosition();
        // Clicking the row that is already selected does nothing.
        if (selectedPosition != position) {

            selectedPosition = position;
            SpUtils.putInt(getContext(), "selectFragmentType", selectedPosition);
            // A full refresh, since both the old row and the new row must change style.
            notifyDataSetChanged();
        }
    }

    /**
     * Styles the view fields set by the latest convert, so it must run right after they are
     * assigned.
     */
    public void updateSelectionStyle(boolean selected) {
        if (selected) {
            // Theme flags are checked in the order green, blue, red, and the first true one wins.
            if (ChannelFlags.isGreenTheme()) {
                cardView.setStrokeColor(getContext().getResources().getColor(R.color.green_00cc74));
                selectImage.setImageResource(R.mipmap.ic_selected_green_circle);
            } else if (ChannelFlags.isBlueTheme()) {
                cardView.setStrokeColor(getContext().getResources().getColor(R.color.blue_4982ff));
                selectImage.setImageResource(R.mipmap.ic_selected_blue_circle);
            } else if (ChannelFlags.isRedTheme()) {
                cardView.setStrokeColor(getContext().getResources().getColor(R.color.color_stoke_gnh));
                selectImage.setImageResource(R.mipmap.ic_selected_red_circle);
            } else {
                final int colorResource = AppThemeInstance.getInstance().getThemeColorResource();
                // The same theme value sets the stroke and tints the mark.
                cardView.setStrokeColor(colorResource);
                selectImage.setColorFilter(colorResource);
                selectImage.setImageResource(R.mipmap.ic_selected_blue_circle_common);
            }
        } else {
            cardView.setStrokeColor(getContext().getResources().getColor(R.color.gray_e5e5e5));
            // Clears any tint a selected state left behind, since row views are reused.
            selectImage.setColorFilter(0);
            selectImage.setImageResource(R.mipmap.ic_unselected_circle);

        }
    }
}
