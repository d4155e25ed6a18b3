package cn.eltetor;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
/**
 * Creates content for a layer; may return null.
 */
public interface LayerFactory {
  /**
   * Null means no content is created for this layer.
   */
  @Nullable
  Content createLayer(LottieDrawable drawable, com.airbnb.lottie.model.layer.BaseLayer layer);
}
