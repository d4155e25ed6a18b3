package cn.eltetor;

import androidx.annotation.NonNull;
import android.view.ViewGroup;

import androidx.fragment.app.SpecialEffectsController;

/**
 * Implementations must return a non-null controller for each container.
 */
public interface SpecialEffectsControllerFactory {

  /**
   * Returns a {@link SpecialEffectsController} for the given container.
   */
  @NonNull
  SpecialEffectsController createController(@NonNull ViewGroup container);
}
