/*
 * Rebuilds an object from a safe-parcel by reading a single string field and passing it to the
 * constructor of the returned instance; newArray makes arrays of that same type.
 */
package cn.eltetor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CastInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Only field id 2 is kept and every other field is skipped, so an absent field leaves
            // str null and a repeated one keeps its last value.
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.cast.internal.zza(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.cast.internal.zza[i];
    }
}
