/*
 * Shows a confirmation popup with a content text and two buttons and forwards taps on the buttons
 * to a ConfirmListener. The constructor inflates the layout, fills in the three texts and then
 * binds the click handler.
 */
package cn.eltetor;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmPopup extends BasePopupWindow {

    public TextView leftButton, rightButton;

    public interface ConfirmListener {

        void onLeftClick();

        void onRightClick();
    }

    public ConfirmListener listener;

    public ConfirmPopup(Context context, String content, String leftText, String rightText, ConfirmListener listener) {
        super(context);
        this.listener = listener;
        // The content view must be set before the findViewById calls below, because they look up
        // views inside it.
        setContentView(c0());
        TextView contentView = (TextView) findViewById(R.id.tv_content);
        leftButton = (TextView) findViewById(R.id.tv_left);
        rightButton = (TextView) findViewById(R.id.tv_right);
        contentView.setText(content);
        leftButton.setText(leftText);
        rightButton.setText(rightText);
        // Runs only after both buttons are assigned, because they are passed to
        // setViewClickListener as the views to watch.
        bindClickListeners();
        setAlignBackground(false);
    }

    public View c0() {
        return createPopupById(R.layout.pop_title_confirm);
    }

    @Override
    public void showPopupWindow(View anchor) {
        // Both values are set before delegating to super.showPopupWindow, so they are in place for this
        // showing.
        setOffsetX(-getWidth());
        // For example, a popup 300 pixels wide gets an X offset of -300 and no vertical shift.
        setOffsetY(0);
        super.showPopupWindow(anchor);
    }

    private void bindClickListeners() {
        setViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read when the click happens, so assigning a new listener
                // later changes where taps go.
                int id = view.getId();
                if (id == R.id.tv_left) {
                    listener.onLeftClick();
                } else if (id == R.id.tv_right) {
                    listener.onRightClick();
                }
            }
        }, leftButton, rightButton);
    }
}
