/*
 * Rebuilds a CastMediaOptions from a parcel written field by field. It reads numbered fields until
 * an end position, keeps the last value seen for each of field numbers 2 to 7, and passes them to
 * the constructor in number order.
 */
package cn.eltetor;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CastMediaOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        NotificationOptions notificationOptions = null;
        // The returned value serves as the end position: the loop below runs while
        // parcel.dataPosition() is below it.
        int validateObjectHeader = SafeParcelReader.i0(parcel);
        boolean flagField6 = false;
        boolean flagField7 = false;
        IBinder iBinder = null;
        String stringField3 = null;
        String stringField2 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.X(parcel);
            // Fields may arrive in any order. An absent string, binder or options field stays
            // null, and an absent flag stays false.
            switch (SafeParcelReader.O(readHeader)) {
                case 2:
                    stringField2 = SafeParcelReader.G(parcel, readHeader);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.G(parcel, readHeader);
                    break;
                case 4:
                    iBinder = SafeParcelReader.Y(parcel, readHeader);
                    break;
                case 5:
                    notificationOptions = SafeParcelReader.C(parcel, readHeader, NotificationOptions.CREATOR);
                    break;
                case 6:
                    flagField6 = SafeParcelReader.P(parcel, readHeader);
                    break;
                case 7:
                    flagField7 = SafeParcelReader.P(parcel, readHeader);
                    break;
                default:
                    // Any other field number is handed to h0 and changes none of the six values.
                    SafeParcelReader.h0(parcel, readHeader);
                    break;
            }
        }
        // Receives the same end position once the loop stops, before the object is built.
        SafeParcelReader.N(parcel, validateObjectHeader);
        return new CastMediaOptions(stringField2, stringField3, iBinder, notificationOptions, flagField6, flagField7);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CastMediaOptions[size];
    }
}
