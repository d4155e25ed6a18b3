/*
 * One vote option that shows its name, its vote count and a percentage bar from its binding, and
 * reacts to VoteSubObserver calls. setCount and onTotalChanged store count and total and recompute
 * the bar. onSelectChanged and each style setter call applyStyle, which picks the selected or
 * unselected background, bar drawable, text colour and icon from the fields.
 */
package com.dravator.xinhuasdk.widget.vote;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import cn.eltetor.VoteSubObserver;

import com.dravator.xinhuasdk.databinding.VoteSubViewBinding;

/**
 * One option of a VoteMultipleView (layout vote_sub_view): its text, its votes, and a bar of its
 * share of the total; selected, it takes the selected background, bar, text colour and icon.
 */
public class VoteSubView extends FrameLayout implements VoteSubObserver {

    public final VoteSubViewBinding binding;
    public int count;
    /**
     * Total votes across the options, fed by onTotalChanged; it stays 0 until then, which keeps
     * the bar empty.
     */
    public int totalNumber;
    public int selectBg;
    public int unselectBg;
    public int selectProgressBg;
    public int unselectProgressBg;
    public int selectTextColor;
    public int unselectTextColor;
    public int selectIcon;

    public VoteSubView(Context context) {
        this(context, null);
    }

    public VoteSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = VoteSubViewBinding.inflate(LayoutInflater.from(context), this, true);
        // With a max of 100, the bar's progress is a whole percentage, which is what
        // refreshProgress computes.
        binding.progressView.setMax(100);
    }

    public void setContent(String content) {
        binding.nameTextView.setText(content);
    }

    public void setCount(int count) {
        this.count = count;
        binding.numberTextView.setText(String.valueOf(count));
        refreshProgress();
    }

    public void setSelectBg(int selectBg) {
        this.selectBg = selectBg;
        applyStyle();
    }

    public void setUnselectBg(int unselectBg) {
        this.unselectBg = unselectBg;
        applyStyle();
    }

    public void setSelectProgressBg(int selectProgressBg) {
        this.selectProgressBg = selectProgressBg;
        applyStyle();
    }

    public void setUnselectProgressBg(int unselectProgressBg) {
        this.unselectProgressBg = unselectProgressBg;
        applyStyle();
    }

    public void setSelectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        applyStyle();
    }

    public void setUnselectTextColor(int unselectTextColor) {
        this.unselectTextColor = unselectTextColor;
        applyStyle();
    }

    public void setSelectIcon(int selectIcon) {
        this.selectIcon = selectIcon;
        applyStyle();
    }

    @Override
    public void onTotalChanged(int totalNumber) {
        this.totalNumber = totalNumber;
        refreshProgress();
    }

    @Override
    public void onSelectChanged(View targetView, boolean isSelected) {
        // The call names the view it concerns; any other option ignores it and keeps its state.
        if (targetView == this) {
            setSelected(isSelected);
            applyStyle();
        }
    }

    public final void refreshProgress() {
        // Integer division truncates: 1 of 3 votes gives 100 / 3 = 33, and a total of 0 or less
        // gives 0 rather than dividing by zero. count * 100 overflows only past about 21 million
        // votes.
        binding.progressView.setProgress(totalNumber <= 0 ? 0 : count * 100 / totalNumber);
    }

    public final void applyStyle() {
        boolean selected = isSelected();
        int bg = selected ? selectBg : unselectBg;
        int progressBg = selected ? selectProgressBg : unselectProgressBg;
        // A style value of 0 skips its step, so the view keeps what it had, such as the layout's
        // background, rather than clearing it.
        if (bg != 0) {
            setBackgroundResource(bg);
        }
        if (progressBg != 0) {
            binding.progressView.setProgressDrawable(ContextCompat.getDrawable(getContext(), progressBg));
        }
        int textColor = selected ? selectTextColor : unselectTextColor;
        if (textColor != 0) {
            binding.nameTextView.setTextColor(textColor);
            binding.numberTextView.setTextColor(textColor);
        }
        // The icon sits at the end of the name text and is removed whenever the option is not
        // selected.
        binding.nameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, selected ? selectIcon : 0, 0);
    }
}
