/*
 * Parcelable.Creator that rebuilds a zzk from a SafeParcelReader-encoded parcel. It reads headers
 * until the parcel position reaches the end value obtained first, and picks fields by id: 1 is a
 * Bundle, 2 a Feature array, 3 an int and 4 a ConnectionTelemetryConfiguration. Any other id goes
 * to h0. Fields absent from the parcel stay null or 0 when passed to the zzk constructor.
 */
package cn.eltetor;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzk;

public final class TelemetryConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        Bundle bundle = null;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        int i = 0;
        Feature[] features = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                bundle = SafeParcelReader.g(parcel, header);
            } else if (fieldId == 2) {
                features = SafeParcelReader.K(parcel, header, Feature.CREATOR);
            } else if (fieldId == 3) {
                i = SafeParcelReader.Z(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.h0(parcel, header);
            } else {
                connectionTelemetryConfiguration = SafeParcelReader.C(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new zzk(bundle, features, i, connectionTelemetryConfiguration);
    }

    @Override
    public final Object[] newArray(int i) {
        // Creates an array of the size the caller asks for, with every element null.
        return new zzk[i];
    }
}
