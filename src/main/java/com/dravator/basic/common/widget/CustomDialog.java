/*
 * Shows a caller-built content view in a DialogFragment, sized, animated and made cancellable from
 * settings gathered in the nested Builder. Builder collects the view, size, animation style and
 * flags. build() stores it in the fragment arguments through newInstance, and onCreateView reads
 * it back into the public fields and returns its view. onActivityCreated then applies those fields
 * to the dialog window, so onCreateView must fill them first. With the forced-update flag on, the
 * dialog cannot be cancelled and the key listener swallows the back key.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.Nullable;
import cn.eltetor.DensityUtils2;
import androidx.annotation.NonNull;

import com.dravator.basic.common.R;

public class CustomDialog extends DialogFragment {

    public View contentView;
    public int windowAnimations;
    public boolean cancelOnTouchOutside;
    public int dialogHeight;
    public int dialogWidth;
    /**
     * Only invoked if set before onCreateView runs; setting it afterwards does not reach the view
     * already created.
     */
    public ViewCreatedListener listener;
    public boolean forciblyUpdate;
    public Builder builder;


    /**
     * Routes every key event of the dialog to handleKey; needs getDialog() to be non-null, and is
     * only called from onCreateView.
     */
    private void bindKeyListener() {
        getDialog().setOnKeyListener((dialog, keyCode, event) -> CustomDialog.this.handleKey(dialog, keyCode, event));
    }

    /**
     * Returning true marks the event as handled; any key other than back is left to the dialog's
     * default handling.
     */
    private boolean handleKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
        // a forced update consumes the back key so the dialog stays open
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return forciblyUpdate;
        }
        return false;
    }

    /**
     * The Builder is stored under the class's simple name, the same key onCreateView reads it back
     * with; changing one without the other leaves builder null.
     */
    public static CustomDialog newInstance(Builder data) {
        Bundle args = new Bundle();
        args.putParcelable(CustomDialog.class.getSimpleName(), data);
        CustomDialog customDialog = new CustomDialog();
        customDialog.setArguments(args);
        return customDialog;
    }

    public static CustomDialog create(Builder builder) {
        return newInstance(builder);
    }

    public View findContentView(int id) {
        return contentView.findViewById(id);
    }

    public void setListener(ViewCreatedListener listener) {
        this.listener = listener;
    }

    /**
     * Uses the class's simple name as the fragment tag, so every instance shown this way shares
     * one tag.
     */
    public void showIn(FragmentManager fragmentManager) {
        show(fragmentManager, CustomDialog.class.getSimpleName());
    }

    @Override
    public void dismiss() {
        // Does nothing while the fragment has no FragmentManager, for example before showIn has
        // been called.
        if (getFragmentManager() != null) {
            super.dismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (getFragmentManager() != null) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the fields copied from the Builder are already set here.
        Window window = getDialog().getWindow();

        getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);
        // Cancelable is the inverse of the forced-update flag, so a forced dialog can only be
        // closed from code.
        getDialog().setCancelable(!forciblyUpdate);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Takes the Builder's style resource, which build() defaults to CustomProgressDialog when
        // none was set.
        window.setWindowAnimations(windowAnimations);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;

        // Both sizes must be positive for a fixed size; with only a width, e.g. 800 px and height
        // 0, the dialog falls back to WRAP_CONTENT in both directions.
        if (this.dialogWidth > 0 && dialogHeight > 0) {
            params.height = dialogHeight;
            params.width = dialogWidth;
        } else {
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        window.setAttributes(params);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Every value copied into the fields below comes from this Builder, read under the key
        // newInstance used.
        builder = getArguments().getParcelable(CustomDialog.class.getSimpleName());
        if (builder == null) {
            dismiss();
        }
        dialogHeight = Builder.getHeight(builder);
        dialogWidth = Builder.getWidth(builder);
        cancelOnTouchOutside = Builder.getCancelTouchOut(builder);
        windowAnimations = Builder.getResStyle(builder);
        // writeToParcel does not write the view, so a Builder restored from a Parcel carries a
        // null view and takes the dismiss path below.
        contentView = Builder.getView(builder);
        forciblyUpdate = Builder.getForciblyUpdate(builder);
        // Without a view the dialog has nothing to show, so it is closed.
        if (contentView == null) {
            dismissAllowingStateLoss();
        }

        // Invoked before the view is attached to the dialog, so it sees only the inflated
        // hierarchy; buildWithListener offers the same hook earlier, at build time.
        if (listener != null) {
            listener.onViewCreated(contentView);
        }
        bindKeyListener();
        return contentView;
    }

    public interface ViewCreatedListener {
        void onViewCreated(View contentView);
    }

    /**
     * Collects dialog settings through chained setters; context is used only to inflate the view
     * and to resolve dimension resources.
     */
    public final static class Builder implements Parcelable {
        private int height;
        private int width;
        private boolean cancelTouchOut;
        private View view;
        /**
         * -1 marks that no style was chosen; build and buildWithListener replace it with the
         * default style.
         */
        private int resStyle = -1;
        private Context context;
        private boolean isForciblyUpdate;

        public Builder(Context context) {
            this.context = context;
        }

        public static int getHeight(Builder builder) {
            return builder.height;
        }

        public static int getWidth(Builder builder) {
            return builder.width;
        }

        public static boolean getCancelTouchOut(Builder builder) {
            return builder.cancelTouchOut;
        }

        public static int getResStyle(Builder builder) {
            return builder.resStyle;
        }

        public static View getView(Builder builder) {
            return builder.view;
        }

        public static boolean getForciblyUpdate(Builder builder) {
            return builder.isForciblyUpdate;
        }

        /**
         * Must be called before setText2, setOnClickListener2 and setVisibility2, which look up
         * children inside this view.
         */
        public Builder inflateView(int resView) {
            this.view = LayoutInflater.from(this.context).inflate(resView, null);
            return this;
        }

        public Builder setWidthRes(int width) {
            // Converts a dimension resource id to whole pixels; setWidthDp converts dp instead,
            // and setWidth takes pixels as they are.
            this.width = context.getResources().getDimensionPixelOffset(width);
            return this;
        }

        public Builder setWidthDp(int width) {
            this.width = DensityUtils2.dp2px(width);
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }


        public Builder setHeightRes(int height) {
            this.height = context.getResources().getDimensionPixelOffset(height);
            return this;
        }

        public Builder setHeightDp(int height) {
            this.height = DensityUtils2.dp2px(height);
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setCancelTouchOut(boolean cancelTouchOut) {
            this.cancelTouchOut = cancelTouchOut;
            return this;
        }

        public Builder setResStyle(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        public Builder setText2(int resText, String text) {
            ((TextView) view.findViewById(resText)).setText(text);
            return this;
        }

        public Builder setOnClickListener2(int resId, View.OnClickListener listener) {
            view.findViewById(resId).setOnClickListener(listener);
            return this;
        }

        public Builder setVisibility2(int resId, int visibility) {
            view.findViewById(resId).setVisibility(visibility);
            return this;
        }

        public CustomDialog build() {
            if (resStyle == -1) {
                setResStyle(R.style.CustomProgressDialog);
            }
            return create(this);
        }

        /**
         * Runs the listener at once on the Builder's view, before the dialog or its fragment
         * exists, then builds as build() does.
         */
        public CustomDialog buildWithListener(ViewCreatedListener listener) {
            if (resStyle == -1) {
                setResStyle(R.style.CustomProgressDialog);
            }
            listener.onViewCreated(view);
            return create(this);
        }

        public Builder setForciblyUpdate(boolean forciblyUpdate) {
            isForciblyUpdate = forciblyUpdate;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Write order must match the read order in Builder(Parcel): height, width, two flag
            // bytes, then style; the view and context are not written.
            parcel.writeInt(this.height);
            parcel.writeInt(this.width);
            // Booleans travel as one byte, 1 or 0, and any non-zero byte reads back as true.
            parcel.writeByte(cancelTouchOut ? (byte) 1 : (byte) 0);
            parcel.writeByte(isForciblyUpdate ? (byte) 1 : (byte) 0);
            parcel.writeInt(this.resStyle);
        }

        public Builder(Parcel in) {
            this.height = in.readInt();
            this.width = in.readInt();
            this.cancelTouchOut = in.readByte() != 0;
            this.isForciblyUpdate = in.readByte() != 0;
            this.resStyle = in.readInt();
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }

}
