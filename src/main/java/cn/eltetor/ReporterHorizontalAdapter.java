/*
 * RecyclerView adapter for a row of reporters, each shown with a name and a head picture. A tap on
 * a row hands that reporter to the OnItemClickListener. The reporters are copied into the
 * adapter's own list when it is created. The listener is read at click time, so it may be set
 * after the rows are bound.
 */
package cn.eltetor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The reporters of a content in one row (the video detail's reporter style 1): each one's head
 * picture and name; a tap hands the reporter to the listener.
 */
public class ReporterHorizontalAdapter extends RecyclerView.Adapter<ReporterHorizontalAdapter.ReporterHolder> {

    public interface OnItemClickListener {
        void onItemClick(ReporterArrBean reporter);
    }

    private final Context context;
    /**
     * Filled once by the constructor and never changed afterwards, so later edits to the caller's
     * list do not show here.
     */
    private final List<ReporterArrBean> reporters = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public ReporterHorizontalAdapter(Context context, List<ReporterArrBean> reporters) {
        this.context = context;
        // A null list gives an adapter with no rows.
        if (reporters != null) {
            this.reporters.addAll(reporters);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public ReporterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.item_news_report, parent, false);
        return new ReporterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReporterHolder holder, int position) {
        ReporterArrBean reporter = reporters.get(position);
        holder.nameView.setText(reporter.getReporterName());
        ImageLoader4.load(3, context, holder.iconView, reporter.getReporterHeadImg(),
                R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        // The lambda captures this position's reporter, and the listener is reset on every bind,
        // so a reused holder reports the reporter it currently shows.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(reporter);
            }
        });
    }

    @Override
    public int getItemCount() {
        return reporters.size();
    }

    /**
     * Looks up the icon and name views once per holder so that binding does not search the layout
     * again.
     */
    static class ReporterHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView nameView;

        ReporterHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.img_icon);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
