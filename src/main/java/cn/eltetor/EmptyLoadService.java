package cn.eltetor;

import android.view.View;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

/**
 * The empty-load states of one page: the view it stands over, what a tap on a state's layout
 * reloads, and the app's setup of the states (LoadEngine's default at the time it is built).
 */
public class EmptyLoadService {

    public final View target;
    public final Callback.OnReloadListener onReloadListener;
    public final LoadEngine engine;

    public EmptyLoadService(Builder builder) {
        this.target = builder.target;
        this.onReloadListener = builder.onReloadListener;
        this.engine = LoadEngine.defaultEngine;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public View target;
        public Callback.OnReloadListener onReloadListener;

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public Builder onReloadListener(Callback.OnReloadListener onReloadListener) {
            this.onReloadListener = onReloadListener;
            return this;
        }

        public EmptyLoadService build() {
            return new EmptyLoadService(this);
        }
    }
}
