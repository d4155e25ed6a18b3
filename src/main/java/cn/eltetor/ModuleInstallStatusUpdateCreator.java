package cn.eltetor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

/**
 * Reads fields by id. Ids 1, 2 and 5 are ints, and ids 3 and 4 are nullable longs. A field that is
 * absent stays 0 or null.
 */
public final class ModuleInstallStatusUpdateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        Long l = null;
        Long l2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                i2 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                l = SafeParcelReader.readLongObject(parcel, header);
            } else if (fieldId == 4) {
                l2 = SafeParcelReader.readLongObject(parcel, header);
            } else if (fieldId != 5) {
                // Unknown ids are skipped, so parcels that carry extra fields still read.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                i3 = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws when reading overran the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from field ids: field 5 is passed last, after the two longs.
        return new ModuleInstallStatusUpdate(i, i2, l, l2, i3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ModuleInstallStatusUpdate[i];
    }
}
