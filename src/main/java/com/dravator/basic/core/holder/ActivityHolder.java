/*
 * Binds one live activity row: the HTML title is rendered into tv_title with its first line
 * indented, and the activity type selects the background drawable of tag_layout.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.TextView;

import cn.eltetor.DensityUtils2;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ActivityListAdapter;
import com.dravator.basic.dao.model.response.live.LiveActivityListResult;

public class ActivityHolder extends BaseAdapterHolder<ActivityListAdapter, XYBaseViewHolder, LiveActivityListResult> {

    public ActivityHolder(ActivityListAdapter adapter) {
        super(adapter);

    }

    @Override
    public void bindData(XYBaseViewHolder holder, LiveActivityListResult item, int position) {
        SpannableString spannableString = new SpannableString(Html.fromHtml(item.getTitle()));
        // LeadingMarginSpan.Standard(38 dp, 0) indents only the first line by 38 dp while wrapped
        // lines start at the left edge; the span covers the whole text.
        spannableString.setSpan(new LeadingMarginSpan.Standard(DensityUtils2.dp2px(38.0F), 0), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        tvTitle.setText(spannableString);
        tvTitle.setVisibility(View.VISIBLE);
        int type = item.getType();
        // Mapping: 2 and 6 use the entry drawable, 3 survey, 4 lottery, 1 and 7 vote, and 5 as
        // well as any unlisted value such as 9 fall back to the answer drawable, so every row gets
        // a background.
        switch (type) {
            case 2:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_entry);
                break;
            case 3:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_survey);
                break;
            case 4:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_lottery);
                break;
            case 6:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_entry);
                break;
            case 1:
            case 7:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_vote);
                break;
            case 5:
            default:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_answer);
                break;
        }
    }
}
