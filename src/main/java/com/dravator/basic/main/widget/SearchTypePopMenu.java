/*
 * Wrap-content popup menu that offers two search modes, full-text and title, and reports the
 * choice through TypeSelectListener. It does not dismiss itself after a choice.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dravator.basic.main.R;

public class SearchTypePopMenu extends PopupWindow implements View.OnClickListener {

    public Context context;

    public SearchTypePopMenu(Context context) {
        super();
        this.context = context;
        // Focusable and outside-touchable, with a non-null background drawable so that touches
        // outside the popup close it.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search_types, null);
        setContentView(view);
        view.findViewById(R.id.tv_full_text_search).setOnClickListener(this);
        view.findViewById(R.id.tv_title_search).setOnClickListener(this);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public TypeSelectListener listener;

    public void setOnTypeSelectedListener(TypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_full_text_search) {
            if (listener != null) {
                listener.onTypeSelected(false);
            }
        } else if (id == R.id.tv_title_search) {
            if (listener != null) {
                listener.onTypeSelected(true);
            }
        }
    }

    public interface TypeSelectListener {
        void onTypeSelected(boolean isTitle);
    }
}
