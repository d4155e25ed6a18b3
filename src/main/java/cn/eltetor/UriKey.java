/*
 * Wraps a Uri so that keys compare and hash by that Uri, and a null Uri is allowed.
 */
package cn.eltetor;

import java.util.Objects;
import androidx.annotation.Nullable;
import android.net.Uri;

/**
 * {@link Uri} 的简单封装，按所包装的 Uri 比较相等。
 */
public final class UriKey {
  public final Uri uri;

  public UriKey(Uri uri) {
    this.uri = uri;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof UriKey)) {
      return false;
    }
    UriKey other = (UriKey) obj;
    // Objects.equals allows a null uri, so two keys that both wrap null are equal.
    return Objects.equals(other.uri, uri);
  }

  @Override
  public final int hashCode() {
    // The hash is computed from the same single field, so equal keys always hash alike.
    return Objects.hash(uri);
  }
}
