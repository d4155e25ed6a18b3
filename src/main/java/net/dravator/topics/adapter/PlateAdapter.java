/*
 * Binds CommunityChannelBean rows to one item layout. The row whose code equals selectedCode gets
 * a tick and the theme color, and rows that are not enabled are hidden. setSelectedCode stores a
 * new code and rebinds every row, so a selection change shows at once.
 */
package net.dravator.topics.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

import net.dravator.topics.R;

public class PlateAdapter extends BaseRecyclerAdapter<CommunityChannelBean, XYBaseViewHolder> {

    /**
     * While this is null, no row is marked, because equals(null) is false. Item codes must be
     * non-null, since getCode() is the receiver of equals.
     */
    public String selectedCode;

    public PlateAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sc_item_bbs;
    }

    @Override
    public int getItemType(int position) {
        // Every row uses the same layout, so there is one view type.
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, CommunityChannelBean item) {
        TextView tvName = holder.getTextView(R.id.tv_name);
        ImageView ivTick = holder.getImageView(R.id.iv_tick);

        tvName.setText(item.getName());
        if (item.getCode().equals(selectedCode)) {
            ivTick.setVisibility(View.VISIBLE);
            // Theme index 0 gives blue; any other index gives red.
            if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                tvName.setTextColor(ContextCompat.getColor(context, R.color.color_theme_blue));
                ivTick.setColorFilter(ContextCompat.getColor(context, R.color.color_theme_blue));
            } else {
                tvName.setTextColor(ContextCompat.getColor(context, R.color.color_theme_red));
                ivTick.setColorFilter(ContextCompat.getColor(context, R.color.color_theme_red));
            }
        } else {
            // Both branches set tick visibility and text color, so a recycled holder never keeps
            // the previous row's highlight.
            ivTick.setVisibility(View.GONE);
            tvName.setTextColor(context.getResources().getColor(R.color.theme_black));
        }

        // This check runs after the selection check, so it wins: an isEnable of 0 or below hides
        // the name and the tick even on the selected row.
        if (item.getIsEnable() > 0) {
            tvName.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.GONE);
            ivTick.setVisibility(View.GONE);
        }
    }

    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
        // Redraws all rows, because both the old and the new selected rows need rebinding.
        notifyDataSetChanged();
    }
}
