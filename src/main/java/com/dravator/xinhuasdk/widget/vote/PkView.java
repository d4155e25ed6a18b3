/*
 * Two-sided vote widget that inflates a layout of two name labels, two progress bars, two
 * supporter icons and a centre logo, then styles them from XML attributes. Names and counts go in
 * through the setters. A tap on either label runs onPositiveClick or onNegativeClick. Each adds
 * one vote to its side and to the total, swaps both names for formatted counts, disables both
 * labels and notifies the PkListener. It then posts a Positive/NegativeVoteAnimator, which calls
 * back through the static read and animateBar helpers into animateProgressBar to fill both bars.
 */
package com.dravator.xinhuasdk.widget.vote;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import cn.eltetor.PkListener;

import com.dravator.xinhuasdk.R;

import java.text.NumberFormat;

public class PkView extends LinearLayout {

    //text_views
    public TextView tvPositiveName;
    public TextView tvNegativeName;

    //progress_bar
    public ProgressBar positivePb;
    public ProgressBar negativePb;

    public ImageView ivPositive;
    public ImageView ivNegative;
    public ImageView ivPKLogo;

    // data set
    public String positiveName;
    /**
     * The setters for these counts only store values and repaint nothing. The counts appear on
     * screen only after a tap formats them.
     */
    public int positiveNumber;
    public String negativeName;
    public int negativeNumber;
    /**
     * The total is kept separately rather than derived from the two counts. The animators divide
     * by it plus 2.
     */
    public int totalNumber;

    // styles

    public int positiveTextColor;
    public int negativeTextColor;
    public int supportedTextColor;
    public int positiveBg;
    public int negativeBg;
    /**
     * These two have built-in drawables, so they still apply when the XML omits the attributes.
     * The other style fields are filled only from attributes.
     */
    public int positiveProgressBg = R.drawable.pk_positive_progress_view_bg;
    public int negativeProgressBg = R.drawable.pk_negative_progress_view_bg;
    public int supporterIcon;
    public int centerPKLogo;

    public PkListener pkListener;

    public PkView(Context context) {
        this(context, null);
    }

    public PkView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation has to come first, because initViews finds the children by id in this layout.
        View.inflate(getContext(), R.layout.vote_pk_view, this);
        // With null attrs the style fields keep their initial values, so initViews applies colour 0
        // and resource id 0, except for the default progress drawables.
        readStyleAttributes(context, attrs);
        initViews();
    }

    public final void readStyleAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Each getColor/getResourceId call returns the given default when the attribute is missing
        // from the XML.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PkView);
        positiveTextColor = ta.getColor(R.styleable.PkView_pv_positiveDefaultTextColor, Color.parseColor("#FF6363"));
        negativeTextColor = ta.getColor(R.styleable.PkView_pv_negativeDefaultTextColor, Color.parseColor("#2A8FFF"));
        supportedTextColor = ta.getColor(R.styleable.PkView_pv_supportedTextColor, Color.parseColor("#ffffff"));
        positiveBg = ta.getResourceId(R.styleable.PkView_pv_positiveDefaultBg, R.drawable.pk_default_positive_cover);
        negativeBg = ta.getResourceId(R.styleable.PkView_pv_negativeDefaultBg, R.drawable.pk_default_negative_cover);
        positiveProgressBg = ta.getResourceId(R.styleable.PkView_pv_positiveProgressBg, positiveProgressBg);
        negativeProgressBg = ta.getResourceId(R.styleable.PkView_pv_negativeProgressBg, negativeProgressBg);
        supporterIcon = ta.getResourceId(R.styleable.PkView_pv_supporterIcon, R.mipmap.ic_support);
        centerPKLogo = ta.getResourceId(R.styleable.PkView_pv_centerPKLogo, R.mipmap.ic_vs);
    }

    /**
     * Runs during construction, before either setter can have set a name. positiveName and
     * negativeName are still null here, so both labels start empty until
     * setPositiveName/setNegativeName is called.
     */
    public final void initViews() {
        tvPositiveName = findViewById(R.id.tv_positive_name);
        tvNegativeName = findViewById(R.id.tv_negative_name);

        positivePb = findViewById(R.id.pk_positive_progress_bar);
        negativePb = findViewById(R.id.pk_negative_progress_bar);

        ivPKLogo = findViewById(R.id.iv_pk);
        ivPositive = findViewById(R.id.iv_positive);
        ivNegative = findViewById(R.id.iv_negative);

        tvPositiveName.setText(positiveName);
        tvNegativeName.setText(negativeName);

        tvPositiveName.setTextColor(positiveTextColor);
        tvNegativeName.setTextColor(negativeTextColor);

        tvPositiveName.setBackgroundResource(positiveBg);
        tvNegativeName.setBackgroundResource(negativeBg);

        positivePb.setProgressDrawable(getResources().getDrawable(positiveProgressBg));
        negativePb.setProgressDrawable(getResources().getDrawable(negativeProgressBg));

        ivPKLogo.setImageResource(centerPKLogo);
        ivPositive.setImageResource(supporterIcon);
        ivNegative.setImageResource(supporterIcon);

        // Each name label doubles as the vote button for its side.
        tvPositiveName.setOnClickListener(v -> {
            onPositiveClick(v);
        });

        tvNegativeName.setOnClickListener(v -> {
            onNegativeClick(v);
        });


    }

    /**
     * if positive name clicked
     *
     * @param view
     */
    public final void onPositiveClick(View view) {


        // The supporter icon takes the place of the centre logo. The same view swap happens in
        // onNegativeClick.
        ivPositive.setVisibility(VISIBLE);
        ivPKLogo.setVisibility(GONE);

        // The total goes up together with the side count, so the animator's denominator includes
        // this vote.
        positiveNumber++;
        totalNumber++;

        tvNegativeName.setBackground(null);
        tvPositiveName.setBackground(null);
        tvNegativeName.setTextColor(supportedTextColor);
        tvPositiveName.setTextColor(supportedTextColor);

        // Disabling both labels means this view accepts one vote in all, whichever side it goes
        // to.
        tvPositiveName.setEnabled(false);
        tvNegativeName.setEnabled(false);

        //notify
        tvPositiveName.setText(formatCount(positiveNumber));
        tvNegativeName.setText(formatCount(negativeNumber));

        if (pkListener != null) {
            pkListener.onPositiveSupport();
        }
        // Posting defers the animation until after this click returns. The animator reads the
        // updated counts when it runs.
        positivePb.post(new PositiveVoteAnimator(this));

    }

    /**
     * if negative name clicked
     *
     * @param view
     */
    public final void onNegativeClick(View view) {

        // Mirrors onPositiveClick for the negative side: one vote added to the negative count and
        // the total, both labels frozen, and the negative animator posted.
        ivPKLogo.setVisibility(GONE);
        ivNegative.setVisibility(VISIBLE);

        negativeNumber++;
        totalNumber++;

        tvNegativeName.setBackground(null);
        tvPositiveName.setBackground(null);
        tvNegativeName.setTextColor(supportedTextColor);
        tvPositiveName.setTextColor(supportedTextColor);

        tvPositiveName.setText(formatCount(positiveNumber));
        tvNegativeName.setText(formatCount(negativeNumber));

        tvPositiveName.setEnabled(false);
        tvNegativeName.setEnabled(false);

        if (pkListener != null) {
            pkListener.onNegativeSupport();
        }

        negativePb.post(new NegativeVoteAnimator(this));

    }

    /**
     * Numbers below 10000 come back unchanged. From 10000 up the number is divided by 10000.0 and
     * "w" is appended with no rounding, so 12345 gives "1.2345w" and 10000 gives "1.0w".
     */
    public final String formatCount(int number) {
        String count = number + "";
        if (number >= 10000) {
            count = (number / 10000.0) + "w";
        }
        return count;
    }

    /**
     * Turns source/total into a percentage, rounds it up and animates the bar from 0 to that
     * integer over 650 ms. For example, 1 of 6 gives 16.67, which becomes 17.
     */
    public final void animateProgressBar(final ProgressBar bar, int source, int total) {
        NumberFormat nf = NumberFormat.getInstance();//创建一个数值格式化对象
        nf.setMaximumFractionDigits(3);//设置输出数字的最大小数位数

        float result = (float) source / (float) total * 100;
        Log.e("progressBarAnimation", "result" + Math.ceil(result));


        // A zero share becomes 0.05 here, which rounds up to 1, so a side with no votes still
        // shows a sliver of bar.
        if (result < 0.05) {
            result = 0.05f;
        }

        // ofInt produces whole numbers, so the progress moves in integer steps up to the rounded
        // value.
        ValueAnimator animator = ValueAnimator.ofInt(0, (int) (Math.ceil(result))).setDuration(650);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                bar.setProgress(animatedValue);
            }
        });
        animator.start();

    }


    public ProgressBar getPositivePb() {
        return positivePb;
    }

    public ProgressBar getNegativePb() {
        return negativePb;
    }

    public int getPositiveNumber() {
        return positiveNumber;
    }

    public int getNegativeNumber() {
        return negativeNumber;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public TextView getTvPositiveName() {
        return tvPositiveName;
    }

    public TextView getTvNegativeName() {
        return tvNegativeName;
    }

    public ImageView getIvPositive() {
        return ivPositive;
    }

    public ImageView getIvPKLogo() {
        return ivPKLogo;
    }

    public ImageView getIvNegative() {
        return ivNegative;
    }

    /**
     * Sets the label text at once. After a vote this replaces the count shown in the label.
     */
    public void setNegativeName(String negativeName) {
        this.negativeName = negativeName;
        tvNegativeName.setText(this.negativeName);
    }

    public void setNegativeNumber(int negativeNumber) {
        this.negativeNumber = negativeNumber;
    }

    public void setPkListener(PkListener pkListener) {
        this.pkListener = pkListener;
    }

    public void setPositiveName(String positiveName) {
        this.positiveName = positiveName;
        tvPositiveName.setText(this.positiveName);
    }

    public void setPositiveNumber(int positiveNumber) {
        this.positiveNumber = positiveNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    /**
     * animateBar and the read helpers below are static bridges that the animator runnables use to
     * reach this view's bars, counts and animation.
     */
    public static void animateBar(PkView pkView, ProgressBar progressBar, int positiveNumber, int totalNumber) {
        pkView.animateProgressBar(progressBar, positiveNumber, totalNumber);

    }

    public static ProgressBar readPositivePb(PkView pkView) {
        return pkView.positivePb;
    }

    public static int readPositiveNumber(PkView pkView) {
        return pkView.positiveNumber;
    }

    public static int readTotalNumber(PkView pkView) {
        return pkView.totalNumber;
    }

    public static ProgressBar readNegativePb(PkView pkView) {
        return pkView.negativePb;
    }

    public static int readNegativeNumber(PkView pkView) {
        return pkView.negativeNumber;
    }

}
