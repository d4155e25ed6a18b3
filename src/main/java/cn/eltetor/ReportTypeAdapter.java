/*
 * Adapter for a list of selectable report reasons. Each row shows the reason name and a check icon
 * that reflects the item's selected flag and the app theme. getSelectedNames reads the same list
 * to build a comma-separated string of the chosen reasons.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;

import java.util.List;

public class ReportTypeAdapter extends BaseListAdapter<ReportTypeItem, ReportTypeAdapter.ViewHolder> {

    /**
     * Holds the caller's list object itself, not a copy, so selection changes made on those items
     * are seen here.
     */
    public List<ReportTypeItem> items;

    public String summary = "";

    public ReportTypeAdapter(Context context, List<ReportTypeItem> dataSource) {
        super(context, dataSource);
        items = dataSource;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_report;
    }

    @Override
    public void setItems(List<ReportTypeItem> dataSource) {
        // The shown rows and the local items reference both take the new list.
        super.setItems(dataSource);
        items = dataSource;
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, ReportTypeItem item, int position) {
        // Unselected items get the normal icon. Selected items get the blue checked icon under the
        // blue theme and the standard checked icon otherwise.
        ViewHolder.getCheckIcon(holder).setImageResource(item.isSelected() ? AppThemeInstance.getInstance().isBlueTheme() ? R.drawable.live_report_checked_blue:R.drawable.live_report_checked : R.drawable.live_report_normal);
        ViewHolder.getReasonText(holder).setText(item.getName());
    }

    @Override
    public ViewHolder onCreateHolder(View view) {
        return new ViewHolder(view);
    }



    public List<ReportTypeItem> getItems() {
        return items;
    }

    public String getSelectedNames(){
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                sb.append(items.get(i).getName());
                sb.append(",");
            }
        }
        String names = sb.toString();
        // Each selected name is followed by a comma, so dropping the last character removes the
        // trailing one: selecting "A" and "C" gives "A,C". With nothing selected, the empty string
        // is returned.
        if (names.contains(",")) {
            names = names.substring(0, names.length() - 1);
        }
        return names;
    }

    /**
     * Looks up the check icon and reason text once per row view, so binding does not search the
     * layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkIcon;
        public TextView reasonText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.iv_check);
            reasonText = itemView.findViewById(R.id.tv_reason);
        }

        public static ImageView getCheckIcon(ViewHolder holder) {
            return holder.checkIcon;
        }

        public static TextView getReasonText(ViewHolder holder) {
            return holder.reasonText;
        }
    }



}
