/*
 * Shows a two-entry sorting menu as a drop-down under an anchor view and reports the user's pick.
 * The constructor inflates the binding, wires each entry's click to select, and paints the
 * starting choice. select then closes the window, repaints, and calls the listener.
 * setDefaultSelected keeps the defaultSelected flag and the two text colours in step, and both the
 * constructor and select go through it.
 */
package cn.eltetor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.R;
import com.dravator.basic.core.databinding.LayoutCommentSortingBinding;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

/**
 * The pop-up under a comment list's sort label: "default" (by time) or "by likes". The chosen
 * entry is drawn in the theme colour; picking one closes the pop-up and tells the listener
 * whether the default order was chosen.
 */
public class SortPopupWindow extends PopupWindow {

    /**
     * Receives true for the default entry and false for the likes entry. It is called on every
     * pick, including a pick of the entry that is already chosen.
     */
    public interface OnSortChangeListener {
        void onSortChange(boolean isDefault);
    }

    private final Context context;
    private final LayoutCommentSortingBinding binding;
    private boolean defaultSelected;
    private OnSortChangeListener listener;

    public SortPopupWindow(Context context, boolean defaultSelected) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        binding = LayoutCommentSortingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // With focusable and outside-touchable both set, a tap outside the pop-up or the back key
        // closes it without a choice, so the listener is not called in that case.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        binding.tvDefaultSorting.setText(R.string.default_sorting);
        binding.tvLikeSorting.setText(R.string.like_sorting);
        binding.tvDefaultSorting.setOnClickListener(v -> select(true));
        binding.tvLikeSorting.setOnClickListener(v -> select(false));
        setDefaultSelected(defaultSelected);
    }

    public void setDefaultSelected(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
        // Read again on each call, so a theme change between picks is picked up the next time the
        // entries are repainted.
        int selected = AppThemeInstance.getInstance().getThemeColorResource();
        int normal = ContextCompat.getColor(context, R.color.black);
        binding.tvDefaultSorting.setTextColor(defaultSelected ? selected : normal);
        binding.tvLikeSorting.setTextColor(defaultSelected ? normal : selected);
    }

    public void setOnSortChangeListener(OnSortChangeListener listener) {
        this.listener = listener;
    }

    public void showAt(View anchor) {
        showAsDropDown(anchor);
    }

    private void select(boolean isDefault) {
        dismiss();
        setDefaultSelected(isDefault);
        if (listener != null) {
            listener.onSortChange(isDefault);
        }
    }
}
