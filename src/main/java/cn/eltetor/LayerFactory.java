package cn.eltetor;

import androidx.annotation.Nullable;
/**
 * Creates content for a layer; may return null.
 */
public interface LayerFactory {
  /**
   * Null means no content is created for this layer.
   */
  @Nullable
  LayerContent createLayer(AnimatedDrawable drawable, com.airbnb.lottie.model.layer.BaseLayer layer);
}
