/*
 * Bottom caption strip for a photo, showing HTML content and an optional time line in a scrollable
 * text view. Each constructor inflates the layout through initView, and setContent rebuilds the
 * styled text on every call.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.news.R;

public class PhotoBottomLayout extends LinearLayout {
    public View rootView;

    public TextView contentView;
    public Context context;

    public PhotoBottomLayout(Context context) {
        super(context);
        initView(context);
    }

    public PhotoBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PhotoBottomLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public final void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.phtoto_bottom_layout, this, true);
        contentView = rootView.findViewById(R.id.tv_content);
        // ScrollingMovementMethod lets long captions scroll inside the text view.
        contentView.setMovementMethod(new ScrollingMovementMethod());
        this.context = context;

    }

    public void setContent(String content,String time) {
        Spanned contentText = Html.fromHtml(content);
        Spanned timeText = Html.fromHtml(time);
        // With no time, the content keeps whatever styling its HTML produced.
        if(TextUtils.isEmpty(timeText)){
            contentView.setText(contentText);
        }else {
            // Concatenation keeps only the plain text, so HTML styling is replaced by the spans
            // below; for example, content "Hi" and time "10:00" give "Hi\n10:00", with the time
            // spanning 8 − 5 = 3 to 8 and the content 0 to 2.
            SpannableString ss = new SpannableString(contentText +"\n" + timeText );
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_bb)),ss.length() - timeText.length(), ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), 0, contentText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The content is white and enlarged 1.2 times, while the newline between the parts
            // gets no span.
            ss.setSpan(new RelativeSizeSpan(1.2f), 0, contentText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            contentView.setText(ss);
        }
        contentView.setMovementMethod(new ScrollingMovementMethod());
    }
}
