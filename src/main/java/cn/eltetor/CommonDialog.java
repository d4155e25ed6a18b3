/*
 * Builds and shows a configurable alert dialog with a title, a message or a text input, and cancel
 * and confirm buttons. CommonDialogBuilder creates one CommonDialog up front and writes every
 * setting straight into its public fields; build() returns that same instance, and showDialog()
 * shows it with the activity's fragment manager and class name as tag. onCreateView then inflates
 * the layout, copies those fields onto the views and routes both buttons to onClick, which reports
 * to the CommonDialogListener and dismisses. onStart places and sizes the window. Settings must be
 * made before showing, because they are read only when the view and window are set up.
 */
package cn.eltetor;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.text.FJEditTextCount;

public class CommonDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Every setter writes into the dialog made in the constructor and returns the builder, so
     * calls chain; calling a setter twice keeps the last value.
     */
    public static class CommonDialogBuilder {
        public Activity activity;
        public CommonDialog dialog;
        /**
         * Takes the activity's simple class name as the show tag and its platform fragment
         * manager, which showDialog needs.
         */
        public CommonDialogBuilder(Activity context) {
            this.activity = context;
            dialog = new CommonDialog();
            dialog.tag = context.getClass().getSimpleName();
            dialog.fragmentManager = context.getFragmentManager();
        }

        /**
         * The value is in dp and goes through dpToPx; the Res variants take a dimension resource,
         * which getDimension already gives in pixels, truncated to int.
         */
        public CommonDialogBuilder setInputStrokeWidth(float width) {
            dialog.inputStrokeWidth = dpToPx(width);
            return this;
        }

        public CommonDialogBuilder setInputStrokeWidthRes(@DimenRes int res) {
            dialog.inputStrokeWidth = (int) activity.getResources().getDimension(res);
            return this;
        }

        /**
         * Applied to the window attributes in onStart, not to the content layout.
         */
        public CommonDialogBuilder setGravity(int gravity) {
            dialog.gravity = gravity;
            return this;
        }

        /**
         * A color of 0 counts as unset in onCreateView and leaves the layout's own line color.
         */
        public CommonDialogBuilder setHorizontalLineColor(@ColorInt int color) {
            dialog.horizontalLineColor = color;
            return this;
        }

        public CommonDialogBuilder setHorizontalLineColorRes(@ColorRes int res) {
            dialog.horizontalLineColor = ContextCompat.getColor(activity, res);
            return this;
        }

        /**
         * A height of 0 counts as unset and keeps the layout's own line height.
         */
        public CommonDialogBuilder setHorizontalLineHeight(float height) {
            dialog.horizontalLineHeight = dpToPx(height);
            return this;
        }

        /**
         * Called from onCancel, which fires on back press or an outside touch but not on the
         * cancel button, since that button calls dismiss.
         */
        public CommonDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            dialog.onCancelListener = onCancelListener;
            return this;
        }

        /**
         * The listener gets onCancel from the cancel button, and onConfirm followed by
         * onInputChanged from the confirm button.
         */
        public CommonDialogBuilder setListener(CommonDialogListener listener) {
            dialog.listener = listener;
            return this;
        }

        public CommonDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            dialog.onDismissListener = onDismissListener;
            return this;
        }

        public CommonDialogBuilder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            dialog.onKeyListener = onKeyListener;
            return this;
        }

        public CommonDialogBuilder setOnShowListener(DialogInterface.OnShowListener onShowListener) {
            dialog.onShowListener = onShowListener;
            return this;
        }

        public CommonDialogBuilder setCornerRadius(float radius) {
            dialog.cornerRadius = dpToPx(radius);
            return this;
        }

        public CommonDialogBuilder setCornerRadiusRes(@DimenRes int res) {
            dialog.cornerRadius = (int) activity.getResources().getDimension(res);
            return this;
        }

        public CommonDialogBuilder setHideCancelButton(boolean hideCancelButton) {
            dialog.hideCancelButton = hideCancelButton;
            return this;
        }


        /**
         * Only MODE_NONE and MODE_INPUT are acted on in onCreateView; any other value leaves the
         * input field's visibility as the layout has it.
         */
        public CommonDialogBuilder setInputType(int inputType) {
            dialog.inputMode = inputType;
            return this;
        }



        public CommonDialogBuilder setTitleRes(@StringRes int text) {
            dialog.title = activity.getString(text);
            return this;
        }

        public CommonDialogBuilder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        /**
         * These margins are raw pixels, not dp, unlike the width and radius setters.
         */
        public CommonDialogBuilder setTitleMargins(int left, int top, int right, int bottom) {
            dialog.titleTopMargin = top;
            dialog.titleLeftMargin = left;
            dialog.titleRightMargin = right;
            dialog.titleBottomMargin = bottom;
            return this;
        }

        public CommonDialogBuilder setTitleColor(@ColorInt int color) {
            dialog.titleColor = color;
            return this;
        }

        public CommonDialogBuilder setTitleColorRes(@ColorRes int res) {
            dialog.titleColor = ContextCompat.getColor(activity, res);
            return this;
        }

        /**
         * Passed to TextView.setTextSize, which reads the number as sp.
         */
        public CommonDialogBuilder setTitleSize(int size) {
            dialog.titleSize = size;
            return this;
        }

        public CommonDialogBuilder setVerticalLineColor(@ColorInt int color) {
            dialog.verticalLineColor = color;
            return this;
        }

        public CommonDialogBuilder setVerticalLineColorRes(@ColorRes int res) {
            dialog.verticalLineColor = ContextCompat.getColor(activity, res);
            return this;
        }

        public CommonDialogBuilder setVerticalLineWidth(float width) {
            dialog.verticalLineWidth = dpToPx(width);
            return this;
        }

        /**
         * Width in dp, applied in onStart; for example 300 dp on a density-2 screen gives a 600 px
         * window.
         */
        public CommonDialogBuilder setWidth(float width) {
            dialog.width = dpToPx(width);
            return this;
        }

        public CommonDialogBuilder setWidthRes(@DimenRes int res) {
            dialog.width = (int) activity.getResources().getDimension(res);
            return this;
        }

        /**
         * Returns the same instance every time, so calling build twice does not make a second
         * dialog.
         */
        public CommonDialog build() {
            return dialog;
        }

        public CommonDialogBuilder setBackgroundColor(@ColorInt int color) {
            dialog.backgroundColor = color;
            return this;
        }

        public CommonDialogBuilder setBackgroundColorRes(@ColorRes int res) {
            dialog.backgroundColor = ContextCompat.getColor(activity, res);
            return this;
        }

        /**
         * Takes whole dp; 0 counts as unset and keeps the layout's button row height.
         */
        public CommonDialogBuilder setButtonContainerHeight(int height) {
            dialog.buttonContainerHeight = dpToPx(height);
            return this;
        }

        public CommonDialogBuilder setButtonContainerHeightRes(@DimenRes int res) {
            dialog.buttonContainerHeight = (int) activity.getResources().getDimension(res);
            return this;
        }

        public CommonDialogBuilder setCancelTextRes(@StringRes int text) {
            dialog.cancelText = activity.getString(text);
            return this;
        }

        public CommonDialogBuilder setCancelText(String text) {
            dialog.cancelText = text;
            return this;
        }

        public CommonDialogBuilder setCancelTextColor(@ColorInt int color) {
            dialog.cancelTextColor = color;
            return this;
        }

        public CommonDialogBuilder setCancelTextColorRes(@ColorRes int res) {
            dialog.cancelTextColor = ContextCompat.getColor(activity, res);
            return this;
        }

        public CommonDialogBuilder setCancelTextSize(int size) {
            dialog.cancelTextSize = size;
            return this;
        }

        /**
         * Passed to setCancelable in onCreateView; when false, back press and outside touches no
         * longer cancel the dialog.
         */
        public CommonDialogBuilder setCancelable4(boolean cancelable) {
            dialog.cancelable = cancelable;
            return this;
        }

        /**
         * Applied only if the dialog object exists when onCreateView runs.
         */
        public CommonDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            dialog.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public CommonDialogBuilder setConfirmTextRes(@StringRes int text) {
            dialog.confirmText = activity.getString(text);
            return this;
        }

        public CommonDialogBuilder setConfirmText(String text) {
            dialog.confirmText = text;
            return this;
        }

        public CommonDialogBuilder setConfirmTextColor(@ColorInt int color) {
            dialog.confirmTextColor = color;
            return this;
        }

        public CommonDialogBuilder setConfirmTextColorRes(@ColorRes int res) {
            dialog.confirmTextColor = ContextCompat.getColor(activity, res);
            return this;
        }

        public CommonDialogBuilder setConfirmTextSize(int size) {
            dialog.confirmTextSize = size;
            return this;
        }


        public CommonDialogBuilder setContentRes(@StringRes int text) {
            dialog.content = activity.getString(text);
            return this;
        }

        public CommonDialogBuilder setContent(String content) {
            dialog.content = content;
            return this;
        }


        /**
         * Raw pixels, applied to the content text's LinearLayout params.
         */
        public CommonDialogBuilder setContentMargins(int left, int top, int right, int bottom) {
            dialog.contentTopMargin = top;
            dialog.contentLeftMargin = left;
            dialog.contentRightMargin = right;
            dialog.contentBottomMargin = bottom;
            return this;
        }

        public CommonDialogBuilder setContentColor(@ColorInt int color) {
            dialog.contentColor = color;
            return this;
        }

        public CommonDialogBuilder setContentColorRes(@ColorRes int res) {
            dialog.contentColor = ContextCompat.getColor(activity, res);
            return this;
        }

        public CommonDialogBuilder setContentSize(int size) {
            dialog.contentSize = size;
            return this;
        }

        public CommonDialogBuilder setInputHintRes(@StringRes int text) {
            dialog.inputHint = activity.getString(text);
            return this;
        }

        public CommonDialogBuilder setInputHint(String hint) {
            dialog.inputHint = hint;
            return this;
        }

        /**
         * Raw pixels, applied only in MODE_INPUT.
         */
        public CommonDialogBuilder setInputMargins(int left, int top, int right, int bottom) {
            dialog.inputTopMargin = top;
            dialog.inputLeftMargin = left;
            dialog.inputRightMargin = right;
            dialog.inputBottomMargin = bottom;
            return this;
        }


    }


    /**
     * May stay null; onClick checks for null before each callback.
     */
    public CommonDialogListener listener;
    public DialogInterface.OnCancelListener onCancelListener;
    public DialogInterface.OnDismissListener onDismissListener;
    public DialogInterface.OnShowListener onShowListener;
    public DialogInterface.OnKeyListener onKeyListener;
    /**
     * Fragment tag used by showDialog; the builder sets it to the activity's simple class name.
     */
    public String tag;
    public FragmentManager fragmentManager;
    public View containerView;
    public View horizontalLineView;
    public View verticalLineView;
    public FJEditTextCount inputView;
    public TextView titleView;
    public TextView contentView;
    public TextView confirmView;
    public TextView cancelView;
    public LinearLayout buttonContainer;

    public String title;
    public String content;
    /**
     * With the default MODE_NONE the input field is hidden and only the content text can show.
     */
    public int inputMode = MODE_NONE;
    public static final int MODE_NONE   = 1;
    public static final int MODE_INPUT  = 2;
    public static final int DEFAULT_TITLE_SIZE  = 16;
    public int titleSize = DEFAULT_TITLE_SIZE;
    public static final String DEFAULT_TITLE_COLOR = "#333333";
    public int titleColor = Color.parseColor(DEFAULT_TITLE_COLOR);
    /**
     * Pixel margins for the title, defaulting to 34 top, 20 bottom and 50 on each side.
     */
    public int titleTopMargin = 34;
    public int titleBottomMargin = 20;
    public int titleLeftMargin = 50;
    public int titleRightMargin = 50;

    public static final int DEFAULT_CONTENT_SIZE  = 14;
    public static final String DEFAULT_TEXT_COLOR = "#333333";

    public int contentSize = DEFAULT_CONTENT_SIZE;
    public int contentColor = Color.parseColor(DEFAULT_TEXT_COLOR);
    public int contentTopMargin = 0;
    public int contentBottomMargin = 30;
    public int contentLeftMargin = 50;
    public int contentRightMargin = 50;
    public String confirmText;
    public String cancelText;
    public static final int DEFAULT_CANCEL_SIZE  = 16;
    public int cancelTextSize = DEFAULT_CANCEL_SIZE;
    public static final String DEFAULT_BUTTON_COLOR = "#4766F9";
    public static final String DEFAULT_ACCENT_COLOR = "#4766F9";

    public int cancelTextColor = Color.parseColor(DEFAULT_ACCENT_COLOR);

    public static final int DEFAULT_CONFIRM_SIZE  = 16;
    public int confirmTextSize = DEFAULT_CONFIRM_SIZE;
    
    public int confirmTextColor = Color.parseColor(DEFAULT_ACCENT_COLOR);

    /**
     * Zero in any of these line or button-row fields means keep what the layout defines.
     */
    public int horizontalLineHeight = 0;
    public int horizontalLineColor = 0;

    public int verticalLineWidth = 0;
    public int verticalLineColor = 0;

    public int buttonContainerHeight = 0;

    public int gravity = Gravity.CENTER;
    /**
     * Computed from the system display density when the dialog object is constructed; 250 dp is
     * 500 px at density 2.
     */
    public int width = dpToPx(250);
    /**
     * Pixels, not dp; read only when containerBackground is still null at view creation.
     */
    public int cornerRadius = 40;
    public int backgroundColor = Color.WHITE;
    /**
     * Built lazily in onCreateView and then kept, so a later view creation reuses it with the
     * radius and color it was first built with.
     */
    public GradientDrawable containerBackground;
    public GradientDrawable inputBackground;

    /**
     * Stroke width in pixels for the input field's border.
     */
    public int inputStrokeWidth = 1;
    /**
     * Hint shown in MODE_INPUT unless setInputHint replaces it.
     */
    public String inputHint = "请输入";
    public int inputTopMargin = 0;
    public int inputBottomMargin = 30;
    public int inputLeftMargin = 50;
    public int inputRightMargin = 50;

    /**
     * Hides both the cancel button and the vertical divider, leaving the confirm button alone in
     * the row.
     */
    public boolean hideCancelButton = false;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;

    public LinearLayout getButtonContainer() {
        return buttonContainer;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getConfirmView() {
        return confirmView;
    }

    public View getContainerView() {
        return containerView;
    }

    public TextView getContentView() {
        return contentView;
    }

    public FJEditTextCount getInputView() {
        return inputView;
    }

    public View getHorizontalLineView() {
        return horizontalLineView;
    }

    public View getVerticalLineView() {
        return verticalLineView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public interface CommonDialogListener {
        void onConfirm();
        void onCancel();
        void onInputChanged(String text);
    }

    /**
     * Needs the fragmentManager and tag the builder sets; a CommonDialog made with new directly
     * has both null.
     */
    public void showDialog() {
        show(fragmentManager, tag);
    }

    /**
     * The settings and the listener live only in the instance the builder filled in, so one that
     * the system makes again (after a rotation, say) has none of them and is dismissed, not shown
     * empty.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The parent handling runs first, then the external cancel listener if one was set.
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel and confirm views are given this listener in onCreateView, so other ids
        // are ignored.
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
            // The listener runs before dismiss, so its callback comes before onDismiss and the
            // dismiss listener.
            dismiss();
        } else if (id == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirm();
                // The input text is read even when the field is hidden; an empty field yields ""
                // and onConfirm always comes first.
                listener.onInputChanged(TextUtils.isEmpty(inputView.getText().toString()) ? "" : inputView.getText().toString());
            }
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Every lookup below expects these ids to exist in layout_dialog_common, and the later
        // params casts expect each view to sit inside a LinearLayout.
        View view = inflater.inflate(R.layout.layout_dialog_common, container);
        containerView = view.findViewById(R.id.ll_container);
        horizontalLineView = view.findViewById(R.id.v_line_horizontal);
        verticalLineView = view.findViewById(R.id.v_line_vertical);
        inputView = view.findViewById(R.id.et_input);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        cancelView = view.findViewById(R.id.tv_cancel);
        confirmView = view.findViewById(R.id.tv_confirm);
        buttonContainer = view.findViewById(R.id.ll_btn_container);

        if (containerBackground == null) {
            // Rounded fill with the configured radius and color, and a stroke of width 0 so no
            // border is drawn.
            containerBackground = createBackground(cornerRadius, backgroundColor, 0, Color.WHITE);
        }
        containerView.setBackground(containerBackground);

        //titleView
        LinearLayout.LayoutParams titleLp = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        // Margins are written onto the existing params and set back so the layout picks them up.
        titleLp.topMargin = titleTopMargin;
        titleLp.leftMargin = titleLeftMargin;
        titleLp.rightMargin = titleRightMargin;
        titleLp.bottomMargin = titleBottomMargin;
        titleView.setLayoutParams(titleLp);

        // A null or empty title hides the title view; size and color are applied only when it is
        // shown.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            titleView.setTextSize(titleSize);
            titleView.setTextColor(titleColor);
        } else {
            titleView.setVisibility(View.GONE);
        }

        //contentView
        LinearLayout.LayoutParams contentLp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        contentLp.topMargin = contentTopMargin;
        contentLp.leftMargin = contentLeftMargin;
        contentLp.rightMargin = contentRightMargin;
        contentLp.bottomMargin = contentBottomMargin;
        contentView.setLayoutParams(contentLp);

        // Same rule as the title: a null or empty message hides the content view.
        if (!TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
            contentView.setTextSize(contentSize);
            contentView.setTextColor(contentColor);
        } else {
            contentView.setVisibility(View.GONE);
        }

        //cancelView
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        // Without custom text the layout's own label stays; size, color and the click listener are
        // applied either way.
        cancelView.setTextSize(cancelTextSize);
        cancelView.setTextColor(cancelTextColor);
        cancelView.setOnClickListener(this);

        //confirmView
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        confirmView.setTextSize(confirmTextSize);
        confirmView.setTextColor(confirmTextColor);
        confirmView.setOnClickListener(this);

        // 线
        if (horizontalLineHeight != 0) {
            // Only a nonzero height replaces the layout's horizontal divider height.
            LinearLayout.LayoutParams hLineLp = (LinearLayout.LayoutParams) horizontalLineView.getLayoutParams();
            hLineLp.height = horizontalLineHeight;
            horizontalLineView.setLayoutParams(hLineLp);
        }
        // Since 0 means unset, a fully transparent color cannot be chosen here and the layout's
        // color stays.
        if (horizontalLineColor != 0) {
            horizontalLineView.setBackgroundColor(horizontalLineColor);
        }

        // The vertical divider sits between the buttons and follows the same zero-means-unset
        // rule.
        if (verticalLineWidth != 0) {
            LinearLayout.LayoutParams vLineLp = (LinearLayout.LayoutParams) verticalLineView.getLayoutParams();
            vLineLp.width = verticalLineWidth;
            verticalLineView.setLayoutParams(vLineLp);
        }
        if (verticalLineColor != 0) {
            verticalLineView.setBackgroundColor(verticalLineColor);
        }

        if (buttonContainerHeight != 0) {
            LinearLayout.LayoutParams btnLp = (LinearLayout.LayoutParams) buttonContainer.getLayoutParams();
            btnLp.height = buttonContainerHeight;
            buttonContainer.setLayoutParams(btnLp);
        }

        // Runs after the divider setup, so the hidden state wins over any width or color set
        // above.
        if (hideCancelButton) {
            verticalLineView.setVisibility(View.GONE);
            cancelView.setVisibility(View.GONE);
        }
        // MODE_INPUT hides the content text even if a message was set, and shows the input field
        // in its place.
        if (inputMode == MODE_NONE) {
            inputView.setVisibility(View.GONE);
        } else if (inputMode == MODE_INPUT) {
            contentView.setVisibility(View.GONE);
            inputView.setHint(inputHint);
            if (inputBackground == null) {
                // Square white fill with a light gray border of inputStrokeWidth pixels.
                inputBackground = createBackground(0, Color.WHITE, inputStrokeWidth, Color.LTGRAY);
            }
            inputView.setBackground(inputBackground);
            LinearLayout.LayoutParams inputLp = (LinearLayout.LayoutParams) inputView.getLayoutParams();
            // Margins are written into the input field's existing LinearLayout params.
            inputLp.topMargin = inputTopMargin;
            inputLp.leftMargin = inputLeftMargin;
            inputLp.rightMargin = inputRightMargin;
            inputLp.bottomMargin = inputBottomMargin;
        }

        // Applies the builder's cancelable flag through the fragment so it also governs the
        // dialog.
        this.setCancelable(cancelable);

        final Dialog dialog = getDialog();
        // These dialog-level options are skipped if no dialog object exists at this point.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setOnShowListener(onShowListener);
            dialog.setOnKeyListener(onKeyListener);
        }
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The parent dismiss handling runs first, then the external dismiss listener if one was
        // set.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        // Runs on each start, after the view is built, so gravity and width apply to the live
        // window.
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent window background lets the container's rounded corners show instead of
            // a square frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().getLayoutParams();
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.gravity = gravity;
                // Pixel width from the builder; for example, the default 250 dp becomes 500 px at
                // density 2.
                params.width = width;
                window.setAttributes(params);
            }
        }
    }

    /**
     * A stroke width of 0 draws no border; the container uses that, and the input uses a 1 px
     * light gray border by default.
     */
    public final GradientDrawable createBackground(int cornerRadius, int color, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    /**
     * Uses the system display density, not the activity's; adding 0.5 rounds positive values to
     * the nearest pixel, so 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dpToPx(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }



}
