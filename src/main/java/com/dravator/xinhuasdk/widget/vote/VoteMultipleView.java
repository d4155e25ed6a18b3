/*
 * Vertical list of vote options built from an ordered map of option text to vote count.
 * setVoteData creates one VoteSubView per entry, tags it with its index, registers it in subViews,
 * adds it as a child, and then pushes the summed total to every option. Taps are forwarded to a
 * VoteListener together with the option index, split by whether the tapped view is selected.
 * Selection and counts are changed from outside through notifySelected, updateCounts and
 * refreshCounts, all of which rely on subViews and counts lining up by index.
 */
package com.dravator.xinhuasdk.widget.vote;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.eltetor.VoteListener;
import cn.eltetor.VoteSubObserver;

import com.dravator.xinhuasdk.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VoteMultipleView extends LinearLayout implements View.OnClickListener {

    /**
     * Refilled on every setVoteData call, one entry per option, matching subViews.
     */
    public List<Integer> counts = new ArrayList<>();//选项统计数

    // data set
    public List<VoteSubObserver> subViews = new ArrayList<>();

    /**
     * Sum of all option counts, recomputed from scratch by setVoteData and by updateCounts.
     */
    public int totalNumber;

    // styles
    public int selectTextColor;
    public int unselectTextColor;
    public int selectBg;
    public int unselectBg;
    public int selectProgressBg;
    public int unselectProgressBg;
    public int selectIcon;
    public VoteListener voteListener;

    public VoteMultipleView(Context context) {
        this(context, null);
    }

    public VoteMultipleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteMultipleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(VERTICAL);
        readStyleAttributes(context, attrs);

    }

    public final void readStyleAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VoteMultipleView);

        selectTextColor = ta.getColor(R.styleable.VoteMultipleView_vote_SelectTextColor, Color.parseColor("#4A90E2"));
        unselectTextColor = ta.getColor(R.styleable.VoteMultipleView_vote_UnSelectTextColor, Color.parseColor("#666666"));
        selectBg = ta.getResourceId(R.styleable.VoteMultipleView_vote_SelectBg, R.drawable.vote_select_bg);
        unselectBg = ta.getResourceId(R.styleable.VoteMultipleView_vote_UnSelectBg, R.drawable.vote_unselect_bg);
        selectProgressBg = ta.getResourceId(R.styleable.VoteMultipleView_vote_SelectBg, R.drawable.vote_select_progress_view_bg);
        unselectProgressBg = ta.getResourceId(R.styleable.VoteMultipleView_vote_UnSelectBg, R.drawable.vote_unselect_progress_view_bg);
        selectIcon = ta.getResourceId(R.styleable.VoteMultipleView_vote_SelectIcon, R.mipmap.vote_selected);

    }

    /**
     * Rejects null and any map with fewer than two entries. Options follow the map's insertion
     * order, which fixes each option's index tag.
     */
    public void setVoteData(LinkedHashMap<String/*选项内容*/, Integer/*选项票数统计*/> datSet) {
        if (null == datSet) {
            throw new NullPointerException("Vote data can not be empty~!");
        }
        if (datSet.size() <= 1) {
            throw new IllegalArgumentException("Vote size error~!");
        }
        // The child views, the registered sub views and the counts are all cleared.
        removeAllViews();
        subViews.clear();
        counts.clear();
        // Starts at -1 so that the pre-increment tags the first option 0. For example, {A:3, B:5}
        // gives tags 0 and 1 and a total of 8.
        int index = -1;
        totalNumber = 0;
        for (Map.Entry<String,Integer> entry:datSet.entrySet()){
            totalNumber += entry.getValue();

            VoteSubView voteSubView = new VoteSubView(getContext());
            voteSubView.setSelectBg(selectBg);
            voteSubView.setUnselectBg(unselectBg);
            voteSubView.setSelectProgressBg(selectProgressBg);
            voteSubView.setUnselectProgressBg(unselectProgressBg);
            voteSubView.setSelectTextColor(selectTextColor);
            voteSubView.setUnselectTextColor(unselectTextColor);
            voteSubView.setSelectIcon(selectIcon);
            voteSubView.setContent(entry.getKey());
            voteSubView.setCount(entry.getValue());
            counts.add(entry.getValue());
            voteSubView.setTag(++index);
            voteSubView.setOnClickListener(this);
            registerSubView(voteSubView);
            addView(voteSubView);
        }

        // The total is broadcast only after every option exists, so each one receives the final
        // sum.
        updateTotal(totalNumber);

        // The layout params exist only after addView, which gives LinearLayout params to a child
        // that has none. The margins are in pixels.
        for (VoteSubObserver subView : subViews) {
            VoteSubView voteSv = (VoteSubView) subView;
            MarginLayoutParams lp = (LinearLayout.LayoutParams) voteSv.getLayoutParams();
            lp.setMargins(0,16,0,16);
            voteSv.setLayoutParams(lp);
        }
    }

    public final void updateTotal(int totalNumber) {
        for (VoteSubObserver subView : subViews) {
            subView.onTotalChanged(totalNumber);
        }
    }

    /**
     * 由外部通知更新选中状态，此方法参与动画
     */
    public void notifySelected(View targetView, boolean isSelected) {
        // Every observer gets the same target view and flag, and each one decides for itself how
        // to respond.
        for (VoteSubObserver subView : subViews) {
            subView.onSelectChanged(targetView, isSelected);
        }
    }

    /**
     *
     * 加入动画观察者
     */
    public final void registerSubView(VoteSubObserver subView) {
        // Duplicates are skipped, which keeps subViews one-to-one with the options.
        if (subViews.contains(subView))return;
        subViews.add(subView);
    }

    /**
     * 刷新选项票数
     */
    public void refreshCounts(){
        // Restores each option from the counts list stored by setVoteData, and does nothing if the
        // sizes differ. updateCounts does not change that stored list, so calling this afterwards
        // brings back the setVoteData counts.
        if (subViews.size() == counts.size()){
            for (int i=0; i<subViews.size(); i++){
                VoteSubView voteSv = (VoteSubView) subViews.get(i);
                voteSv.setCount(counts.get(i));
            }
        }
    }

    public void updateCounts(List<Integer> counts){
        // The list must have one entry per option. Each count goes to the option at the same
        // index, and then the new total is broadcast.
        if (counts.size() != subViews.size()){
            throw new IllegalArgumentException("Vote size error~!");
        }
        totalNumber = 0;


        for (int i=0; i<counts.size(); i++){
            VoteSubView voteSv = (VoteSubView) subViews.get(i);
            totalNumber += counts.get(i);
            voteSv.setCount(counts.get(i));
        }
        updateTotal(totalNumber);
    }

    public static boolean defaultEnabled = true;
    public static boolean forceFlag;

    @Override
    public void onClick(View v) {
        // The index comes from the tag set in setVoteData, and the tapped view's selected state
        // picks the callback. With no listener, a tap does nothing.
        if (voteListener != null){
            if (v.isSelected()){
                voteListener.onSelectedClick(v, (Integer) v.getTag());
            } else {
                voteListener.onUnselectedClick(v, (Integer) v.getTag());
            }
        }
    }

    public void setVoteListener(VoteListener voteListener) {
        this.voteListener = voteListener;
    }
}
