/*
 * Frame that wraps a player view in a fixed decoration layout. initViews inflates that layout
 * detached; setContent detaches the given view from any old parent, places it in the content_wrap
 * container, then adds the decoration to this frame.
 */
package com.dravator.basic.core.widget.floatView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dravator.basic.core.R;

public class FloatView extends FrameLayout {

    public RelativeLayout contentWrap;
    public View rootView;

    public FloatView(Context context) {
        super(context);
        initViews();
    }

    public final void initViews() {
        // Inflated with no parent, so it is attached only when setContent calls addView.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_float_view_audio, null);
        contentWrap = rootView.findViewById(R.id.content_wrap);
    }

    public void setContent(View content) {
        if (content != null) {
            ViewGroup viewGroup = (ViewGroup) content.getParent();
            if (viewGroup != null) {
                // removeAllViews clears every child of the old parent, not only content.
                viewGroup.removeAllViews();
            }
            contentWrap.addView(content);
        }
        // The decoration is added even when content is null.
        addView(rootView);
    }


}
