package cn.eltetor;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dravator.basic.subscribe.R;

/**
 * Offers to create a media account for the user who has none: both buttons go to the one confirm
 * listener, the view's tag telling which (true: create, false: cancel).
 */
public class CreateMediaPopup extends PopupWindow {

    public final Activity activity;
    public int gravity = Gravity.CENTER;
    public View.OnClickListener onConfirmClickListener;

    public CreateMediaPopup(Activity activity, int width, int height) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_create_media, null), width, height, true);
        this.activity = activity;
        setBackgroundDrawable(new ColorDrawable(0));
        View cancel = getContentView().findViewById(R.id.tv_cancel);
        View confirm = getContentView().findViewById(R.id.tv_confirm);
        cancel.setTag(false);
        confirm.setTag(true);
        cancel.setOnClickListener(this::onButtonClick);
        confirm.setOnClickListener(this::onButtonClick);
    }

    private void onButtonClick(View view) {
        if (onConfirmClickListener != null) {
            onConfirmClickListener.onClick(view);
        } else {
            dismiss();
        }
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setOnConfirmClickListener(View.OnClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /** Shows the popup over the activity's window, placed by the gravity. */
    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), gravity, 0, 0);
    }
}
