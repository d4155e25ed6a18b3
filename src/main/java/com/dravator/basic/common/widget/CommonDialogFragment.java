/*
 * Shows a dialog whose layout, size, gravity, window animation style, cancel rules and click
 * handlers are configured through a parcelable Builder. newInstance stores the Builder in the
 * fragment arguments, and onCreateView reads it back, copies each setting into the fragment's
 * public fields, inflates the layout, runs the optional view-created callback, installs the
 * back-key handler and binds click listeners by view id. onActivityCreated runs after onCreateView
 * and applies the copied fields to the dialog and its window, so those fields must be filled
 * first.
 */
package com.dravator.basic.common.widget;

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

import androidx.fragment.app.FragmentManager;

import cn.eltetor.BaseDialogFragment;
import androidx.annotation.Nullable;
import cn.eltetor.DensityUtils2;
import androidx.annotation.NonNull;

import com.dravator.basic.common.R;

import java.util.ArrayList;
import java.util.List;

public class CommonDialogFragment extends BaseDialogFragment {

    /**
     * Filled from the Builder in onCreateView and read later by onActivityCreated; width and
     * height are pixels, and either one at zero or below means full width with content height.
     */
    public int width;
    public int height;
    public boolean cancelTouchOut;
    public int resStyle;
    public boolean interceptKeyDown;
    public boolean cancelable;
    public int gravity;
    public Builder builder;
    /**
     * The Builder's list; each entry binds one listener to the first view found with its id.
     */
    public List<ClickListenerBean> listenerBeans;

    public interface OnViewCreatedListener {
        void onViewCreated(View v);
    }

    public static CommonDialogFragment create(Builder builder) {
        return CommonDialogFragment.newInstance(builder);
    }

    public static CommonDialogFragment newInstance(Builder builder) {
        Bundle args = new Bundle();
        // The key is the class simple name, the same key onCreateView uses to read the Builder
        // back.
        args.putParcelable(CommonDialogFragment.class.getSimpleName(), builder);
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 统一管理点击事件：addClickListener
     */
    @Override
    public void bindClickListeners() {
        // Nothing can be bound before onCreateView has inflated the layout.
        if (rootView == null) return;
        // The flattened view list is built once and reused for every entry.
        List<View> allChildViews = getAllChildViews((ViewGroup) rootView);
        // Entries form the outer loop and views the inner one; the break means an id shared by
        // several views binds only the first in list order, and a later entry with the same id
        // replaces the listener on that view. An id matching no view is skipped.
        for (int i = 0; i < listenerBeans.size(); i++) {
            for (int j = 0; j < allChildViews.size(); j++) {
                View view = allChildViews.get(j);
                if (listenerBeans.get(i).ids == view.getId()) {
                    view.setOnClickListener(listenerBeans.get(i).listener);
                    break;
                }
            }

        }
    }

    @Override
    public void showDialog(FragmentManager manager) {
        show(manager, CommonDialogFragment.class.getSimpleName());
    }

    /**
     * 监听返回键
     */
    public final void setKeyListener() {
        // Called from onCreateView, so it relies on the dialog already existing when the view is
        // created.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event));
    }

    /**
     * Depth-first walk that puts a group's descendants before the group itself and leaves out v; a
     * null v gives an empty list. Example: a root with children A, a group holding B, and C yields
     * B, A, C.
     */
    public final List<View> getAllChildViews(ViewGroup v) {
        List<View> viewList = new ArrayList<>();
        if (v != null) {
            for (int i = 0; i < v.getChildCount(); i++) {
                View child = v.getChildAt(i);
                if (child instanceof ViewGroup) {
                    viewList.addAll(getAllChildViews((ViewGroup) child));
                }
                viewList.add(child);
            }
        }
        return viewList;
    }

    public final boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the key, so with interceptKeyDown set the back key neither
        // cancels nor dismisses the dialog; every other key is left to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return interceptKeyDown;
        }
        return false;
    }

    /**
     * Collects the settings and is itself the fragment argument, so every field written to the
     * parcel must be read back in the same order by the parcel constructor.
     */
    public static class Builder implements Parcelable {
        private int resLayoutId; //布局id
        private int height; //高度
        private int width; //宽度
        private boolean cancelable; //是否可取消
        private boolean cancelTouchOut; //是否点击外部取消
        private boolean interceptKeyDown; //是否拦截返回键
        /**
         * -1 marks that no style was chosen; create and createWithListener then substitute the
         * default style.
         */
        private int resStyle = -1; //style资源id
        private int gravity = Gravity.CENTER; //dialog的位置:居中为准
        /**
         * Not written to the parcel, unlike the other settings.
         */
        private OnViewCreatedListener mListener;
        private List<ClickListenerBean> listenerBeans = new ArrayList<>();//点击事件

        public Builder() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: height, width, three booleans as bytes,
         * style, layout id, gravity, then the listener list.
         */
        public Builder(Parcel in) {
            height = in.readInt();
            width = in.readInt();
            cancelTouchOut = in.readByte() != 0;
            cancelable = in.readByte() != 0;
            interceptKeyDown = in.readByte() != 0;
            resStyle = in.readInt();
            resLayoutId = in.readInt();
            gravity = in.readInt();
            // Entries are rebuilt through ClickListenerBean's parcel constructor, which restores
            // only the id.
            listenerBeans = in.createTypedArrayList(ClickListenerBean.CREATOR);
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        public Builder setInterceptKeyDown(boolean interceptKeyDown) {
            this.interceptKeyDown = interceptKeyDown;
            return this;
        }

        public Builder setResLayoutId(int resLayoutId) {
            this.resLayoutId = resLayoutId;
            return this;
        }

        public Builder addClickListener(int id, View.OnClickListener l) {
            listenerBeans.add(new ClickListenerBean(id, l));
            return this;
        }

        /**
         * 设置自定义style
         */
        public Builder setResStyle(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        /**
         * 单位dp
         */
        public Builder setWidthDp(int widthDp) {
            this.width = DensityUtils2.dp2px(widthDp);
            return this;
        }

        /**
         * 单位px
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public CommonDialogFragment create() {
            // Both create paths fall back to the default style only when none was set, so an
            // explicitly set style, even 0, is kept.
            if (resStyle == -1) {
                setResStyle(R.style.CustomProgressDialog);
            }
            return CommonDialogFragment.create(this);
        }

        /**
         * Also keeps the callback that onCreateView runs with the inflated root before listeners
         * are bound.
         */
        public CommonDialogFragment createWithListener(OnViewCreatedListener listener) {
            if (resStyle == -1) {
                setResStyle(R.style.CustomProgressDialog);
            }
            this.mListener = listener;
            return CommonDialogFragment.create(this);

        }

        public Builder setCancelTouchOut(boolean cancelTouchOut) {
            this.cancelTouchOut = cancelTouchOut;
            return this;
        }

        public Builder setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 设置dialog的位置
         * <li>默认：Gravity.CENTER
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * 单位dp
         */
        public Builder setHeightDp(int heightDp) {
            this.height = DensityUtils2.dp2px(heightDp);
            return this;
        }

        /**
         * 单位px
         */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(height);
            dest.writeInt(width);
            dest.writeByte((byte) (cancelTouchOut ? 1 : 0));
            dest.writeByte((byte) (cancelable ? 1 : 0));
            dest.writeByte((byte) (interceptKeyDown ? 1 : 0));
            dest.writeInt(resStyle);
            dest.writeInt(resLayoutId);
            dest.writeInt(gravity);
            dest.writeTypedList(listenerBeans);
        }

        public static int getHeight(Builder builder) {
            return builder.height;
        }


        public static int getWidth(Builder builder) {
            return builder.width;
        }


        public static List getListenerBeans(Builder builder) {
            return builder.listenerBeans;
        }


        public static boolean isCancelTouchOut(Builder builder) {
            return builder.cancelTouchOut;
        }


        public static int getResStyle(Builder builder) {
            return builder.resStyle;
        }


        public static boolean isInterceptKeyDown(Builder builder) {
            return builder.interceptKeyDown;
        }


        public static int getResLayoutId(Builder builder) {
            return builder.resLayoutId;
        }


        public static boolean isCancelable(Builder builder) {
            return builder.cancelable;
        }

        public static int getGravity(Builder builder) {
            return builder.gravity;
        }

        public static OnViewCreatedListener getListener(Builder builder) {
            return builder.mListener;
        }
    }

    /**
     * Pairs a view id with the click listener that bindClickListeners attaches to the matching
     * view.
     */
    public static class ClickListenerBean implements Parcelable {
        public int ids;
        public View.OnClickListener listener;

        public ClickListenerBean(int ids, View.OnClickListener listener) {
            this.ids = ids;
            this.listener = listener;
        }

        public ClickListenerBean(Parcel dest) {
            // Only the id is read, matching writeToParcel, so a bean rebuilt from a parcel carries
            // a null listener.
            this.ids = dest.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ids);
        }

        public static final Creator<ClickListenerBean> CREATOR = new Creator<ClickListenerBean>() {
            @Override
            public ClickListenerBean createFromParcel(Parcel in) {
                return new ClickListenerBean(in);
            }

            @Override
            public ClickListenerBean[] newArray(int size) {
                return new ClickListenerBean[size];
            }
        };
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView in the fragment lifecycle, so the fields read below already hold
        // the Builder values.
        Window w = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(cancelTouchOut);
        getDialog().setCancelable(cancelable);
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // resStyle is applied as the window animation style, not as a dialog theme.
        w.setWindowAnimations(resStyle);

        WindowManager.LayoutParams params = w.getAttributes();
        params.gravity = gravity;
        // A custom size applies only when both values are positive: setWidthDp alone leaves height
        // 0, so the window falls back to full width and content height.
        if (width <= 0 || height <= 0) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        } else {
            params.height = height;
            params.width = width;
        }
        w.setAttributes(params);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must come first: every later line here and onActivityCreated read the settings copied
        // from this Builder.
        builder = getArguments().getParcelable(CommonDialogFragment.class.getSimpleName());
        height = Builder.getHeight(builder);
        width = Builder.getWidth(builder);
        listenerBeans = Builder.getListenerBeans(builder);
        cancelTouchOut = Builder.isCancelTouchOut(builder);
        resStyle = Builder.getResStyle(builder);
        interceptKeyDown = Builder.isInterceptKeyDown(builder);
        // The Builder has no default layout id, so an unset id stays 0.
        rootView = inflater.inflate(Builder.getResLayoutId(builder), container);
        cancelable = Builder.isCancelable(builder);
        gravity = Builder.getGravity(builder);

        // The callback sees the inflated root before the key handler and click bindings are
        // installed, so a click listener it sets on a view whose id was registered through
        // addClickListener is replaced by bindClickListeners.
        if (Builder.getListener(builder) != null) {
            Builder.getListener(builder).onViewCreated(rootView);
        }
        setKeyListener();
        bindClickListeners();
        return rootView;
    }

    @Override
    public View findViewCompat(int resId) {
        // Only usable after onCreateView has set rootView.
        return rootView.findViewById(resId);
    }
}
