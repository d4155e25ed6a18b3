package cn.eltetor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The reporters of a content as wrapping text tags (the video detail's default reporter style):
 * each tag is the reporter's role and name, or the name alone.
 */
public class ReporterFlexAdapter extends BaseQuickAdapter<ReporterArrBean, BaseViewHolder> {

    public ReporterFlexAdapter(List<ReporterArrBean> reporters) {
        super(R.layout.layout_news_detail_text_reporters, reporters == null ? new ArrayList<>() : new ArrayList<>(reporters));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReporterArrBean reporter) {
        String name = reporter.getReporterName();
        holder.setText(R.id.tv_reporter, TextUtils.isEmpty(reporter.getType()) ? name : reporter.getType() + "：" + name);
    }
}
