package com.dravator.basic.core.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

/**
 * The footer row of a comment list that folded away repeated comments: a centred line in the
 * theme colour; the list opens the folded comments when it is clicked.
 */
public class RepeatCommentFooter extends AppCompatTextView {

    public RepeatCommentFooter(Context context) {
        super(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setPadding(padding, padding, padding, padding);
        setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
        setText(R.string.repeat_comment_footer);
    }
}
