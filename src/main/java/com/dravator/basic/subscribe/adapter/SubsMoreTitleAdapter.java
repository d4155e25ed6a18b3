/*
 * A ListView adapter for a column of media group titles that highlights selected groups in the
 * theme color. That color is read once, at construction. setMediaGroups only swaps the list
 * reference, so notifyDataSetChanged must be called for the list to redraw.
 */
package com.dravator.basic.subscribe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupItemBean;
import com.dravator.basic.subscribe.R;

import java.util.List;

public class SubsMoreTitleAdapter extends BaseAdapter {
    public List<MediaGroupItemBean> mediaGroups;
    public Context context;
    /**
     * Captured once in the constructor, so a theme change made later is not shown by this adapter.
     */
    public int themeColor;

    public SubsMoreTitleAdapter(Context context) {
        this.context = context;
        themeColor = AppThemeInstance.getInstance().getThemeColorResource();
    }

    public void setMediaGroups(List<MediaGroupItemBean> mediaGroups) {
        this.mediaGroups = mediaGroups;
    }

    @Override
    public int getCount() {
        return mediaGroups == null ? 0 : mediaGroups.size();
    }


    @Override
    public Object getItem(int position) {
        // With no list set this returns the Integer 0 rather than null; otherwise it returns the
        // bean at that position.
        return mediaGroups == null ? 0 : mediaGroups.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Inflates a fresh row on each call instead of reusing convertView, and styles it from the
     * bean's isSelect flag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        View view = View.inflate(context, R.layout.item_subs_title, null);
        holder.titleView = view.findViewById(R.id.tv_title);
        holder.leftLineView = view.findViewById(R.id.left_line);
        view.setTag(holder);
        holder.titleView.setText(mediaGroups.get(position).getName());
        // A selected row gets theme-colored text and left line on the login_register_bg
        // background. An unselected row gets the common title color, with a transparent background
        // and line.
        if (mediaGroups.get(position).isSelect()) {
            holder.titleView.setTextColor(themeColor);
            holder.titleView.setBackgroundResource(R.color.login_register_bg);
            holder.leftLineView.setBackgroundColor(themeColor);
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.common_title));
            holder.titleView.setBackgroundResource(R.color.transparent);
            holder.leftLineView.setBackgroundResource(R.color.transparent);
        }
        return view;
    }

    public class ViewHolder {
        public TextView titleView;
        public View leftLineView;
    }

}
