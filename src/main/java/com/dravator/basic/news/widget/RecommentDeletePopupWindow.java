/*
 * Shows a full-screen popup where the user picks a reason for hiding a recommended item, and
 * passes the choice out through ReasonListener. The constructor sizes the window to the screen and
 * inflates the layout. It fills the list with three fixed reasons and wires the click handlers.
 * showAtTop later measures the anchor with computeAnchorPosition, which decides whether the card
 * sits below the anchor with the top arrow or above it with the bottom arrow. The window itself is
 * always shown at the top of the screen and covers all of it, so the card is placed only through
 * its top margin. A fixed reason is reported with custom=false, and the suggestion entry passes
 * the same listener on to SuggestDialog.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.DensityUtils3;
import cn.eltetor.DisplayUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.blankj.utilcode.util.ScreenUtils;
import cn.eltetor.DensityUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RecommentDeletePopupWindow extends PopupWindow {

    public Context context;
    public View contentView;

    public View mainContainer, topArrow, bottomArrow;


    public RecyclerView recyclerView;
    public ReasonAdapter adapter;

    public ReasonListener reasonListener;
    public final List<String> reasonList = new ArrayList<>();
    public final List<String> selectedReasons = new ArrayList<>();

    /**
     * The window size is set first, before the layout is inflated. The context must be a
     * FragmentActivity, because the suggestion click casts it to one.
     */
    public RecommentDeletePopupWindow(Context context) {
        super(context);
        this.context = context;
        // 初始化窗口尺寸
        initWindowSize(context);

        // 加载布局
        contentView = LayoutInflater.from(context)
                .inflate(R.layout.layout_recomment_delete_dialog, null);
        setContentView(contentView);

        // 窗口属性设置
        setFocusable(true);
        // The window is as large as the screen, so this translucent colour becomes a dim layer
        // behind the card.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#331c1c1c")));
        setOutsideTouchable(true);

        recyclerView = contentView.findViewById(R.id.tagview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .drawable(R.drawable.divider_news_list)
                .margin(DensityUtils3.dp2px(4.0F))
                .build());

        // Each item's text is the exact string the listener receives when that row is tapped.
        List<ReasonItem> list = new ArrayList<>();
        list.add(new ReasonItem(R.drawable.ic_recommend_dislike, "不感兴趣"));
        list.add(new ReasonItem(R.drawable.ic_recommend_repeat, "内容重复"));
        list.add(new ReasonItem(R.drawable.ic_recommend_low, "内容质量差"));
        adapter = new ReasonAdapter(list);
        recyclerView.setAdapter(adapter);

        mainContainer = contentView.findViewById(R.id.flMainContainer);
        topArrow = contentView.findViewById(R.id.ivTopArrow);
        bottomArrow = contentView.findViewById(R.id.ivBottomArrow);
        // The popup is dismissed before the dialog is shown. The listener is read at click time,
        // so setReasonListener only needs to run before the user taps here.
        contentView.findViewById(R.id.llSuggest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SuggestDialog suggestDialog = new SuggestDialog();
                suggestDialog.setReasonListener(reasonListener);
                suggestDialog.showDialog(((FragmentActivity) context).getSupportFragmentManager());
            }
        });
        // The window covers the whole screen, so a tap on this root view, anywhere outside a child
        // that takes the click, closes the popup.
        contentView.findViewById(R.id.rootMain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The popup always closes. The reason text is sent with custom=false only when a listener
        // is set.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismiss();
                if (reasonListener != null) {
                    reasonListener.onReasonSelected(ReasonItem.getText((ReasonItem) adapter.getItem(position)), false);
                }
            }
        });
        update();
    }

    /**
     * The width comes from the display metrics and the height from ScreenUtils. With clipping
     * disabled, the window may extend past the screen bounds instead of being shrunk to fit.
     */
    public final void initWindowSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;
        int screenHeight = ScreenUtils.getScreenHeight();

        setWidth(screenWidth);
        setHeight(screenHeight);
        setClippingEnabled(false);
    }

    /**
     * Returns {x, y} in screen pixels. Calling measure(0, 0) asks for the unspecified natural size
     * of the anchor and the card. The usable height is the screen height minus 120dp. If the room
     * below the anchor is smaller than the card, the card goes above it. For example, with a
     * usable height of 1640, an anchor at y=1400 with height 60 and a card 300 tall,
     * 1640-1400-60=180 is less than 300, so y=1400-300-120=980. An anchor at y=500 leaves 1080, so
     * y=500.
     */
    public final int[] computeAnchorPosition(View anchorView, View contentView) {
        int pos[] = new int[2];
        int[] parentLocation = new int[2];
        anchorView.getLocationOnScreen(parentLocation);
        anchorView.measure(0, 0);
        int anchorViewHeight = anchorView.getMeasuredHeight();
        contentView.measure(0, 0);
        int blockHeight = contentView.getMeasuredHeight();
        int blockWeith = contentView.getMeasuredWidth();

        int screenHeight = ScreenUtils.getScreenHeight() - DisplayUtils.dp2px(context, 120.0F);
        int screenWidth = DisplayUtils.getScreenWidth(context);
        // Only the arrow for the chosen side stays visible. Its left margin lines it up with the
        // anchor's x position minus the arrow's own width.
        if (screenHeight - parentLocation[1] - anchorViewHeight < blockHeight) {
            topArrow.setVisibility(View.GONE);
            bottomArrow.setVisibility(View.VISIBLE);
            bottomArrow.measure(0, 0);
            pos[0] = screenWidth - blockWeith;
            pos[1] = parentLocation[1] - blockHeight - anchorViewHeight * 2;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bottomArrow.getLayoutParams();
            layoutParams.leftMargin = parentLocation[0] - bottomArrow.getMeasuredWidth();
            bottomArrow.setLayoutParams(layoutParams);
        } else {
            pos[0] = screenWidth - blockWeith;
            bottomArrow.setVisibility(View.GONE);
            topArrow.setVisibility(View.VISIBLE);
            // 动态给箭头赋值
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) topArrow.getLayoutParams();
            layoutParams.topMargin = parentLocation[1];
            layoutParams.leftMargin = parentLocation[0] - topArrow.getMeasuredWidth();
            topArrow.setLayoutParams(layoutParams);
            topArrow.measure(0, 0);
            pos[1] = parentLocation[1];
        }
        return pos;
    }

    public void setReasonListener(ReasonListener reasonListener) {
        this.reasonListener = reasonListener;
    }

    /**
     * The previous selection is cleared on each show. Only tempPos[1] is used: it becomes the
     * card's top margin, with 16dp side margins. The window is then shown full-screen at 0,0.
     */
    public void showAtTop(View anchor, int offsetY) {
        selectedReasons.clear();
        adapter.notifyDataSetChanged();
        int[] tempPos = computeAnchorPosition(anchor, contentView);
        tempPos[0] = tempPos[0];
        // Moves y down by the status-bar height less 4dp. With a 72px status bar at 3x density,
        // that adds 72-12=60.
        tempPos[1] += (DensityUtils2.getStatusBarHeight(context) - DensityUtils3.dp2px(4.0F));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mainContainer.getLayoutParams();
        int b16 = DisplayUtils.dp2px(context, 16.0F);
        layoutParams.setMargins(b16, tempPos[1], b16, 0);
        this.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * custom is false for the fixed reasons in the list and true for text typed into
     * SuggestDialog.
     */
    public interface ReasonListener {
        void onReasonSelected(String reason, boolean custom);
    }

    /**
     * Binds each reason's text to the view with id tv and its icon to the view with id iv.
     */
    public static class ReasonAdapter extends BaseQuickAdapter<ReasonItem, BaseViewHolder> {
        public ReasonAdapter(List<ReasonItem> data) {
            super(R.layout.layout_recommend_delete_reason, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ReasonItem item) {
            ((TextView) holder.getView(R.id.tv)).setText(ReasonItem.getText(item));
            holder.setImageResource(R.id.iv, ReasonItem.getIcon(item));
        }
    }


    /**
     * Holds an immutable icon resource and label. The static getters take the item as an argument.
     */
    public static class ReasonItem {
        public final String text;
        public final int icon;

        public ReasonItem(int icon, String text) {
            this.icon = icon;
            this.text = text;
        }


        public static String getText(ReasonItem item) {
            return item.text;
        }

        public static int getIcon(ReasonItem item) {
            return item.icon;
        }
    }
}
