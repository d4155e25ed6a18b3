package cn.eltetor;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.ErrorCallback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.NoDataCallback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.ProgressCallback;

/**
 * The loading, empty and error states of a page: the page's view (its target) is put in a frame
 * (getLoadLayout), and a state shows its layout (LoadEngine's callback of that state, or the one
 * the page adds) over the view, which the content state shows again. A tap on the empty or error
 * layout asks the page to load again.
 */
public class EmptyLoadHelper {

    private final FrameLayout loadLayout;
    private final View target;
    private final Callback.OnReloadListener reloadListener;
    private final Callback progressCallback;
    private final Callback emptyCallback;
    private final Callback errorCallback;
    private View stateView;
    private Callback stateCallback;

    private EmptyLoadHelper(Builder builder) {
        target = builder.target;
        reloadListener = builder.reloadListener;
        LoadEngine engine = LoadEngine.defaultEngine;
        progressCallback = engine != null && engine.progressCallback != null ? engine.progressCallback : new ProgressCallback();
        errorCallback = engine != null && engine.errorCallback != null ? engine.errorCallback : new ErrorCallback();
        if (builder.emptyCallback != null) {
            emptyCallback = builder.emptyCallback;
        } else {
            emptyCallback = engine != null && engine.emptyCallback != null ? engine.emptyCallback : new NoDataCallback();
        }
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The frame that holds the page's view and the state layouts. */
    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showLoading() {
        show(progressCallback);
    }

    /** Ends the loading state, if the page is in it, and shows the content. */
    public void hideLoading() {
        if (stateCallback == progressCallback) {
            showContent();
        }
    }

    public void showEmpty() {
        show(emptyCallback);
    }

    /** The empty state with its own picture (0 keeps the layout's) and message. */
    public void showEmpty(int imageRes, String message) {
        show(emptyCallback);
        fill(R.id.ivEmptyNoData, R.id.tvEmptyNoData, imageRes, message);
    }

    public void showError() {
        show(errorCallback);
    }

    public void showError(int imageRes, String message) {
        show(errorCallback);
        fill(R.id.ivEmptyError, R.id.tvEmptyError, imageRes, message);
    }

    /** Takes the state layout away and shows the page's view. */
    public void showContent() {
        if (stateView != null) {
            loadLayout.removeView(stateView);
            stateView = null;
        }
        stateCallback = null;
        target.setVisibility(View.VISIBLE);
    }

    public void showSuccess() {
        showContent();
    }

    public void hide() {
        showContent();
    }

    private void show(Callback callback) {
        if (stateCallback == callback && stateView != null) {
            return;
        }
        if (stateView != null) {
            loadLayout.removeView(stateView);
        }
        stateCallback = callback;
        stateView = LayoutInflater.from(loadLayout.getContext()).inflate(callback.getLayoutId(), loadLayout, false);
        callback.onViewCreated(loadLayout.getContext(), stateView);
        if (callback != progressCallback && reloadListener != null) {
            stateView.setOnClickListener(reloadListener::onReload);
        }
        target.setVisibility(View.INVISIBLE);
        loadLayout.addView(stateView);
    }

    private void fill(int imageId, int textId, int imageRes, String message) {
        ImageView image = stateView.findViewById(imageId);
        if (image != null && imageRes != 0) {
            image.setImageResource(imageRes);
        }
        TextView text = stateView.findViewById(textId);
        if (text != null && !TextUtils.isEmpty(message)) {
            text.setText(message);
        }
    }

    public static class Builder {
        private View target;
        private Callback.OnReloadListener reloadListener;
        private Callback emptyCallback;

        /** The page's view that the states stand over. */
        public Builder target(View target) {
            this.target = target;
            return this;
        }

        /** A refreshing list as the page's view. */
        public Builder setRefreshLayout(View refreshLayout) {
            return target(refreshLayout);
        }

        /** The page's own empty layout. */
        public Builder addCallback(Callback callback) {
            this.emptyCallback = callback;
            return this;
        }

        public Builder setOnReloadListener(Callback.OnReloadListener listener) {
            this.reloadListener = listener;
            return this;
        }

        public Builder setRetryListener(Callback.OnReloadListener listener) {
            return setOnReloadListener(listener);
        }

        public EmptyLoadHelper build() {
            return new EmptyLoadHelper(this);
        }
    }
}
