/*
 * The full convert copies the header background onto the row, sets the title on the
 * Marquee2TextView, switches it to single-pass scrolling with the current listener, and starts it.
 * The payload convert handles partial updates and only stops or restarts that title's marquee. A
 * listener set after rows are bound reaches only the rows bound after that.
 */
package cn.eltetor;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * Rows of a top-news header whose titles scroll once as a marquee, on the header's own background.
 * The listener hears each row's marquee end (or its skip when the title fits); payloads
 * CONTENT_TYPE_1010 / 1011 of NewsListAdapter stop / restart the scrolling.
 */
public class MarqueeNewsAdapter extends BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {

    private final Drawable background;
    private Marquee2TextView.MarqueeListener marqueeListener;

    public MarqueeNewsAdapter(int layoutResId, Drawable background, List<NewsItemBean> data) {
        super(layoutResId, data);
        this.background = background;
    }

    public void setMarqueeListener(Marquee2TextView.MarqueeListener marqueeListener) {
        this.marqueeListener = marqueeListener;
    }

    @Override
    protected void convert(@NonNull XYBaseViewHolder holder, NewsItemBean item) {
        // Each row gets its own Drawable from the shared constant state, so rows don't share one
        // drawable's bounds and state. A null background, or one without a constant state, leaves
        // the layout's own background.
        if (background != null && background.getConstantState() != null) {
            holder.itemView.setBackground(background.getConstantState().newDrawable());
        }
        Marquee2TextView title = holder.itemView.findViewById(R.id.tv_top_new);
        title.setText(item.getTitle());
        title.setScrollMode(Marquee2TextView.MODE_ONCE);
        // The listener is set again on every bind, so a recycled row carries the current one,
        // which may be null.
        title.setOnMarqueeListener(marqueeListener);
        title.startMarquee();
    }

    @Override
    protected void convert(@NonNull XYBaseViewHolder holder, NewsItemBean item, @NonNull List<?> payloads) {
        Marquee2TextView title = holder.itemView.findViewById(R.id.tv_top_new);
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                // Payloads apply in list order, so {CONTENT_TYPE_1010, CONTENT_TYPE_1011} leaves
                // the marquee running.
                if ((Integer) payload == NewsListAdapter.CONTENT_TYPE_1010) {
                    title.stopMarquee();
                } else if ((Integer) payload == NewsListAdapter.CONTENT_TYPE_1011) {
                    title.startMarquee();
                }
            }
        }
    }
}
