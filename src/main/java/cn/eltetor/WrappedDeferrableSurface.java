/*
 * Wraps an existing Surface as a CameraX DeferrableSurface. provideSurface returns that surface at
 * once in a completed future, and the object also carries an integer priority read through
 * getPriority.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.ListenableFuture;

public final class WrappedDeferrableSurface extends DeferrableSurface {
	public final Surface surface;
	public final int priority;

	public WrappedDeferrableSurface(@NonNull Surface surface, int priority) {
		this.surface = surface;
		this.priority = priority;
	}

	@NonNull
	@Override
	public ListenableFuture<Surface> provideSurface() {
		return FutureUtils.immediateFuture(surface);
	}

	public int getPriority() {
		return priority;
	}
}
