/*
 * Sizes the RecyclerView from its children. onMeasure walks every item, calls measureItem to write
 * a width and height into the shared childSize array, and adds sizes along the layout axis,
 * counting one child per row or column. The cross-axis size comes from item 0. An axis whose spec
 * is EXACTLY takes the parent's size instead. childSize is reused across calls, so whenever
 * measureItem writes nothing, the previous values stay.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/***
 * 按子Item的测量尺寸计算RecyclerView宽高的网格布局管理器
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * measureItem checks positions against this object's item count.
     */
    public final RecyclerView.State state = new RecyclerView.State();
    public int[] childSize = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * 测量子Item需要占用的宽度和高度
     *
     * @param recycler      回收器
     * @param position      Item位置，超出Item数量时不测量
     * @param widthSpec     宽度测量规格
     * @param heightSpec    高度测量规格
     * @param measuredDimen 测量结果，[0]为宽，[1]为高
     */
    public final void measureItem(RecyclerView.Recycler recycler, int position,
                                  int widthSpec, int heightSpec, int[] measuredDimen) {
        try {
            // Positions at or past that count are skipped and leave measuredDimen unchanged; the
            // catch below prints any exception and also leaves the array as it was.
            if (position < state.getItemCount()) {
                View view = recycler.getViewForPosition(0);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // The child specs subtract this manager's padding and apply the view's own
                    // layout width and height, as a ViewGroup does for its children. Margins are
                    // then added, so the stored size is the full slot the child takes.
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), p.height);
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), p.width);
                    view.measure(childWidthSpec, childHeightSpec);

                    measuredDimen[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimen[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // 测量完成后回收View
                    recycler.recycleView(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
                          int widthSpec, int heightSpec) {

        int height = 0; //用来存储动态计算后的RecyclerView的高度值
        int width = 0; //用来存储动态计算后的RecyclerView的宽度值

        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int count = getItemCount(); //得到Item的数量
        int span = getSpanCount(); //得到一行Item的个数，即列数
        for (int i = 0; i < count; i++) { //遍历每个Item，得到宽高
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);
            if (getOrientation() == LinearLayoutManager.VERTICAL) {
                // Only the first item of each row adds height. With 5 items and span 2, i = 0, 2
                // and 4 count, giving three rows, so height = 3 × childSize[1].
                if (i % span == 0) {
                    // 第一列
                    height = height + childSize[1];
                }
                if (i == 0) {
                    // 第一行
                    width = childSize[0];
                }
            } else {
                // This mirrors the vertical case: the first item of each column adds its width,
                // and item 0 fixes the height.
                if (i % span == 0) {
                    // 第一列
                    width = width + childSize[0];
                }
                if (i == 0) {
                    // 第一行
                    height = childSize[1];
                }
            }
        }

        // 通过宽高模式决定最终宽高
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }


}
