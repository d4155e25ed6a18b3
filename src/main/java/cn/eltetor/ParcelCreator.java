/*
 * Deprecated contract for building objects from a Parcel with a given class loader, and for
 * creating typed arrays.
 */
package cn.eltetor;

import android.os.Parcel;

@Deprecated
public interface ParcelCreator<T> {
  T createFromParcel(Parcel parcel, ClassLoader loader);

  T[] newArray(int size);
}
