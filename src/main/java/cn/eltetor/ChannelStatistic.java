/*
 * Reports entering and leaving named channels to AnalyticsTracker while observing the
 * LifecycleOwner it registers with on construction. currentChannel holds the last entered name,
 * and enteredChannels records entries whose exit has not been reported yet, so each entry yields
 * at most one exit report. Pause leaves the current channel. Resume and refresh read the name from
 * NameProvider and enter it.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

public class ChannelStatistic implements DefaultLifecycleObserver {

    /**
     * A name is present only between its entry and its exit; its value is always true.
     */
    public final HashMap<String, Boolean> enteredChannels = new HashMap<>();

    public NameProvider nameProvider;

    public String currentChannel;

    public ChannelStatistic(@NonNull LifecycleOwner lifecycleOwner, NameProvider nameProvider) {
        lifecycleOwner.getLifecycle().addObserver(this);
        this.nameProvider = nameProvider;
    }

    /**
     * Empty names are still logged but never reported.
     */
    public final void reportChannel(String channel, boolean isEnter) {
        com.blankj.utilcode.util.LogUtils.d("ChannelStatistic: [" + channel + "], isEnter: " + isEnter);
        if (!TextUtils.isEmpty(channel)) {
            AnalyticsTracker.getInstance().applyMiniAppByName(channel, isEnter);
        }
    }

    public final void leaveCurrent() {
        if (!TextUtils.isEmpty(currentChannel)) {
            exitChannel(currentChannel);
        }
    }

    public final void enterChannel(String channel) {
        if (TextUtils.isEmpty(channel)) {
            return;
        }
        currentChannel = channel;
        enteredChannels.put(channel, true);
        reportChannel(channel, true);
    }

    public final void exitChannel(String channel) {
        if (TextUtils.isEmpty(channel))
            return;
        // Exiting a channel that was never entered sends no report but still clears currentChannel
        // if it matches.
        if (Boolean.TRUE.equals(enteredChannels.get(channel))) {
            enteredChannels.remove(channel);
            reportChannel(channel, false);
        }
        if (channel.equals(currentChannel)) {
            currentChannel = null;
        }
    }

    /**
     * Example: with current "a", a provider answer of "b" reports an exit from "a" and then an
     * entry to "b". An answer of "a" skips the exit but still calls enterChannel, reporting
     * another entry.
     */
    public void refresh() {
        String channel = nameProvider != null ? nameProvider.provideName() : "";
        if (!TextUtils.isEmpty(channel)) {
            if (TextUtils.isEmpty(currentChannel) || !currentChannel.equals(channel)) {
                leaveCurrent();
            }
            enterChannel(channel);
        } else {
            leaveCurrent();
        }
    }

    //------ Lifecycle interfaces ----------

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Detaches on destroy so the owner's lifecycle stops holding this observer.
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        leaveCurrent();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (nameProvider == null)
            return;
        final String channel = nameProvider.provideName();
        if (TextUtils.isEmpty(channel)) {
            return;
        }
        // A pause clears currentChannel through exitChannel, so the next resume enters the channel
        // again.
        if (TextUtils.isEmpty(currentChannel) || !currentChannel.equals(channel)) {
            enterChannel(channel);
        }
    }

    public interface NameProvider {
        String provideName();
    }
}
