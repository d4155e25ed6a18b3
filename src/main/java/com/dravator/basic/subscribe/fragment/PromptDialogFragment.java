/*
 * Shows a small dialog with a title and scrollable text taken from a Parcelable DialogBuilder
 * stored in its arguments, plus a close icon that dismisses it. newInstance puts the builder into
 * the arguments; onCreateView reads it back and calls initViews, which fills the texts and sizes
 * the dialog window. With content, sizing waits until the text is laid out so the line count can
 * choose the height; without it, a fixed size is set at once.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.Nullable;
import cn.eltetor.DensityUtils;
import androidx.annotation.NonNull;

import com.dravator.basic.subscribe.R;
import com.luck.picture.lib.tools.ScreenUtils;

public class PromptDialogFragment extends DialogFragment {

    /**
     * Used as the argument key for the builder; showDialog tags the transaction with the class
     * name instead.
     */
    public static final String TAG = "PromptDialogFragment";

    public View rootView;
    public TextView contentView;
    public TextView titleView;
    /**
     * Null when there are no arguments; initViews reads it, so the dialog should be built through
     * newInstance.
     */
    public DialogBuilder builder;

    private void initViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        titleView = rootView.findViewById(R.id.tv_title);

        // An empty title leaves the layout's own text.
        if (!TextUtils.isEmpty(builder.getTitle())) {
            titleView.setText(builder.getTitle());
        }

        if (!TextUtils.isEmpty(builder.getContent())) {
            contentView.setText(builder.getContent());
            // Lets long content scroll inside the text view.
            contentView.setMovementMethod(new ScrollingMovementMethod());
            // Line count is only known after layout, so sizing runs in a pre-draw listener that
            // removes itself after its first call.
            contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    int l = contentView.getLineCount();

                    Window dialogWindow = getDialog().getWindow();

                    DisplayMetrics dm = new DisplayMetrics();
                    dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    // Four fifths of the screen width, divided first in integer math: 1080 px
                    // gives 1080 / 5 = 216, times 4 = 864.
                    lp.width = DensityUtils.getScreenWidth(getDialog().getContext()) / 5 * 4;//设置宽度

                    // Taller window once the text wraps past three lines: 250 dp instead of 200
                    // dp.
                    lp.height = com.luck.picture.lib.tools.ScreenUtils.dip2px(getDialog().getContext(),
                            l > 3 ? 250 : 200);//设置高度

                    dialogWindow.setAttributes(lp);
                    dialogWindow.setBackgroundDrawableResource(R.color.transparent);
                    contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Returning false skips this frame, so the next one draws at the new size.
                    return false;
                }
            });
        } else {
            // getDialog is set here because DialogFragment creates its dialog before onCreateView
            // when shown as a dialog; without content the window gets a fixed 400 by 200 dp.
            Window dialogWindow = getDialog().getWindow();
            DisplayMetrics dm = new DisplayMetrics();
            dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = com.luck.picture.lib.tools.ScreenUtils.dip2px(getDialog().getContext(),
                    400);// 设置宽度

            lp.height = com.luck.picture.lib.tools.ScreenUtils.dip2px(getDialog().getContext(),
                    200);// 设置高度

            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        }


        rootView.findViewById(R.id.iv_pai_prompt_close).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public static PromptDialogFragment newInstance(DialogBuilder builder) {
        PromptDialogFragment fragment = new PromptDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(TAG, builder);
        fragment.setArguments(args);
        return fragment;
    }

    public void showDialog(FragmentManager manager) {
        // The transaction tag is the class name.
        this.show(manager, this.getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragmen_prompt_dialog, container, false);
        // The builder must be read before initViews, which uses it.
        if (getArguments() != null) {
            builder = getArguments().getParcelable(TAG);
        }
        initViews();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Null until onCreateView has run.
     */
    public static TextView getContentTextView(PromptDialogFragment promptDialogFragment) {
        return promptDialogFragment.contentView;
    }

    /**
     * Title and content are written and read in the same order; changing one side alone would swap
     * or corrupt the fields.
     */
    public static class DialogBuilder implements Parcelable{

        private String title;
        private String content;

        public DialogBuilder() {

        }

        public static DialogBuilder newBuilder() {
            return new DialogBuilder();
        }

        /**
         * Reads in the order writeToParcel writes.
         */
        public DialogBuilder(Parcel in) {
            title = in.readString();
            content = in.readString();
        }

        public static final Creator<DialogBuilder> CREATOR = new Creator<DialogBuilder>() {
            @Override
            public DialogBuilder createFromParcel(Parcel in) {
                return new DialogBuilder(in);
            }

            @Override
            public DialogBuilder[] newArray(int size) {
                return new DialogBuilder[size];
            }
        };

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public DialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(content);
        }
    }
}
