/*
 * Rebuilds a MediaLiveSeekableRange from a parcel by reading header-tagged fields until the end
 * position returned by i0. Field ids 2 and 3 fill the two longs and ids 4 and 5 the two booleans,
 * which are passed to the constructor in that order.
 */
package cn.eltetor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MediaLiveSeekableRangeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults of false and 0.
        boolean flagField4 = false;
        boolean flagField5 = false;
        long rangeStart = 0;
        long rangeEnd = 0;
        int end = SafeParcelReader.i0(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            if (fieldId == 2) {
                rangeStart = SafeParcelReader.c0(parcel, header);
            } else if (fieldId == 3) {
                rangeEnd = SafeParcelReader.c0(parcel, header);
            } else if (fieldId == 4) {
                flagField4 = SafeParcelReader.P(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.h0(parcel, header);
            } else {
                flagField5 = SafeParcelReader.P(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new MediaLiveSeekableRange(rangeStart, rangeEnd, flagField4, flagField5);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested size for the Parcelable machinery.
        return new MediaLiveSeekableRange[i];
    }
}
