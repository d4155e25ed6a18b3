/*
 * Holds the app's shared setup for the empty-load pages. A Builder collects the progress, empty,
 * error and no-network callbacks and a start state. commit() turns them into a LoadEngine with
 * final fields and puts it in the static default that pages read.
 */
package cn.eltetor;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

/**
 * The app-wide setup of the empty-load pages: the callback for each state and the state a page
 * starts in. beginBuilder().....commit() makes the built setup the default.
 */
public class LoadEngine {

    /**
     * volatile, so an engine committed on one thread is visible on other threads. It stays null
     * until the first commit, and each commit replaces it with a new engine.
     */
    public static volatile LoadEngine defaultEngine;

    public final Callback progressCallback;
    public final Callback emptyCallback;
    public final Callback errorCallback;
    public final Callback noNetWorkCallback;
    public final int defaultState;

    /**
     * Copies the builder's values into final fields, so later setter calls on the same builder
     * leave this engine unchanged.
     */
    public LoadEngine(Builder builder) {
        this.progressCallback = builder.progressCallback;
        this.emptyCallback = builder.emptyCallback;
        this.errorCallback = builder.errorCallback;
        this.noNetWorkCallback = builder.noNetWorkCallback;
        this.defaultState = builder.defaultState;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Callback progressCallback;
        public Callback emptyCallback;
        public Callback errorCallback;
        public Callback noNetWorkCallback;
        /**
         * If no setter is called, the start state stays 0 and each unset callback stays null.
         */
        public int defaultState;

        public Builder setProgressCallback(Callback callback) {
            this.progressCallback = callback;
            return this;
        }

        public Builder setEmptyCallback(Callback callback) {
            this.emptyCallback = callback;
            return this;
        }

        public Builder setErrorCallback(Callback callback) {
            this.errorCallback = callback;
            return this;
        }

        public Builder setNoNetWorkCallback(Callback callback) {
            this.noNetWorkCallback = callback;
            return this;
        }

        public Builder setDefaultState(int state) {
            this.defaultState = state;
            return this;
        }

        /**
         * Builds from the builder's values at the moment of the call. Calling commit again after
         * more setters installs a new default.
         */
        public void commit() {
            defaultEngine = new LoadEngine(this);
        }
    }
}
