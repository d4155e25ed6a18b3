/*
 * Interface for confirming, cancelling and applying a list of configurations, with each method
 * marked to run on the main thread; applyConfigs reports completion through a ListenableFuture.
 */
package cn.eltetor;

import androidx.annotation.MainThread;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.l;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface CaptureController {

    @MainThread
    void onConfirm();

    @MainThread
    void onCancel();

    @MainThread
    @NonNull
    ListenableFuture<Void> applyConfigs(@NonNull List<l> configsList);
}
