package cn.eltetor;

import android.content.Context;
import android.widget.TextView;

import com.dravator.basic.news.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import razerdp.basepopup.BasePopupWindow;

/**
 * Offers to switch the local channel to the city that the device was located in: "switch" runs
 * the given action and closes the popup, a tap outside only closes it.
 */
public class ChangeCityPopup extends BasePopupWindow {

    public ChangeCityPopup(Context context, String cityName, Function0<Unit> onConfirm) {
        super(context);
        setContentView(R.layout.popup_change_city);
        TextView contentView = findViewById(R.id.tv_content);
        contentView.setText(context.getString(R.string.change_city_tip, cityName == null ? "" : cityName));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (onConfirm != null) {
                onConfirm.invoke();
            }
            dismiss();
        });
    }
}
