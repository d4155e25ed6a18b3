/*
 * Shows a vertical menu under an anchor button and fills it from the network. The constructor
 * makes an empty white LinearLayout the popup's content and then calls load. load fetches the list
 * for a code on an IO thread and passes it to fill on the main thread. fill turns each entry into
 * a tappable text row, and a tap closes the popup before routing to that entry.
 */
package cn.eltetor;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.main.R;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import razerdp.basepopup.BasePopupWindow;

/**
 * The menu that drops from a home screen button: the services published for its code
 * (miniapp/homecommonservicespath/&lt;code&gt;.json), one row each; a tap opens the service.
 */
public class AnchorPopupWindow extends BasePopupWindow {

    /**
     * This is a field so that fill can clear and refill the rows after the constructor has
     * returned.
     */
    private final LinearLayout menu;

    public AnchorPopupWindow(Context context, String code) {
        super(context);
        menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        // 8 dp of padding on every side of the menu, converted to pixels for the current screen.
        int padding = DensityUtils.dp2px(8f);
        menu.setPadding(padding, padding, padding, padding);
        setContentView(menu);
        // under the button, its end on the button's end (the default mode would put it beside the button)
        setPopupGravityMode(GravityMode.ALIGN_TO_ANCHOR_SIDE, GravityMode.RELATIVE_TO_ANCHOR);
        setPopupGravity(Gravity.BOTTOM | Gravity.END);
        // The request starts while the popup is being built, so the menu shows no rows until the
        // answer arrives.
        load(context, code);
    }

    private void load(Context context, String code) {
        // The code becomes the JSON file name at the end of the address, so code "a1" asks for
        // a1.json. A failed request is only logged and the menu is left as it was.
        RetrofitManager.getInstance().createService(CityApiService.class)
                .getMiniProgramList("https://services.example/miniapp/homecommonservicespath/" + code + ".json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> fill(context, list), error -> Logger2.logError(error));
    }

    private void fill(Context context, List<MiniProgramBean> list) {
        // The old rows are removed first, so a later answer replaces the rows instead of adding to
        // them. A null list leaves the menu empty.
        menu.removeAllViews();
        if (list == null) {
            return;
        }
        int padding = DensityUtils.dp2px(10f);
        // Rows follow the list's order, and each click handler keeps its own bean.
        for (MiniProgramBean bean : list) {
            TextView row = new TextView(context);
            row.setText(bean.getName());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setTextColor(ContextCompat.getColor(context, R.color.color_33));
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> onItemClick(v, bean));
            menu.addView(row);
        }
    }

    /**
     * The popup is dismissed first, and then the entry is opened with the context of the tapped
     * row.
     */
    private void onItemClick(View view, MiniProgramBean bean) {
        dismiss();
        RouteNavigator.openMiniProgram(view.getContext(), bean);
    }
}
