package cn.eltetor;

import android.view.View;

/**
 * Click listeners that ignore a second tap on the same view within ClickFilter's interval.
 */
public final class ClickUtils {

    private ClickUtils() {
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            if (!ClickFilter.isFastClick(v.getId())) {
                listener.onClick(v);
            }
        });
    }
}
