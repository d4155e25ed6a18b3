/*
 * Binds one activity row from an RftActivityListResult: the activity name, parsed as HTML, becomes
 * the tv_title text, and the activity type chooses the tag_layout background drawable.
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
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;

public class ActivityRftHolder extends BaseAdapterHolder<ActivityListAdapter, XYBaseViewHolder, RftActivityListResult> {
    public ActivityRftHolder(ActivityListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, RftActivityListResult item, int position) {
        SpannableString spannableString = new SpannableString(Html.fromHtml(item.getActivityName()));
        // The margin span indents only the first line by 38 dp and leaves wrapped lines at zero,
        // covering the full text from 0 to its length.
        spannableString.setSpan(new LeadingMarginSpan.Standard(DensityUtils2.dp2px(38.0F), 0), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        tvTitle.setText(spannableString);
        tvTitle.setVisibility(View.VISIBLE);
        int type = item.getActivityType();
        // Mapping: 2 and 6 give the entry drawable, 3 and 15 survey, 4 lottery, 1 and 7 vote; 5
        // has no case here and, like any other unlisted value such as 9, reaches the default
        // answer drawable.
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
            case 15:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_survey);
                break;
            default:
                holder.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_answer);
                break;
        }
    }
}
