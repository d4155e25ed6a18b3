/*
 * Parcelable creator that rebuilds a ModuleInstallStatusUpdate from a SafeParcel-encoded parcel.
 * It reads field headers until the object's end offset and stores each known field by its id.
 * Unknown fields are skipped, and afterwards it checks that reading stopped exactly at the end.
 */
package cn.eltetor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class ModuleInstallStatusUpdateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset where this object's data ends; the loop below must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults apply when a field is absent. The two byte counts stay null rather than
        // 0.
        int sessionId = 0;
        int installState = 0;
        int errorCode = 0;
        Long bytesDownloaded = null;
        Long totalBytesToDownload = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                sessionId = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                installState = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                bytesDownloaded = SafeParcelReader.readLongObject(parcel, header);
            } else if (fieldId == 4) {
                totalBytesToDownload = SafeParcelReader.readLongObject(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                errorCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails if the reads ran past the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in field-id order, 1 to 5.
        return new ModuleInstallStatusUpdate(sessionId, installState, bytesDownloaded, totalBytesToDownload, errorCode);
    }

    @Override
    public final Object[] newArray(int size) {
        // Required by the Parcelable.Creator contract for building typed arrays.
        return new ModuleInstallStatusUpdate[size];
    }
}
