/*
 * Defines a one-call binder callback, handleReplay(type, bundle), and the two sides that carry it
 * between processes. Stub.asInterface gives a caller either the local object, when it lives in the
 * same process, or a Proxy that packs the int and the Bundle into a Parcel and sends transaction
 * code 1. On the receiving side Stub.onTransact checks the interface token, reads the same
 * arguments in the same order, calls the implementation and writes the Bundle back. The Proxy then
 * reads that Bundle back into the caller's own Bundle. ParcelHelper supplies the null-flag
 * encoding both sides rely on, and Default does nothing.
 */
package com.dravator.basic.common;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

@SuppressWarnings("unchecked")
public interface OnReplayAidlInterface extends android.os.IInterface
{
    /**
     * Encodes a nullable Parcelable as an int flag (1 present, 0 null) followed by the object's
     * own data, so writer and reader must both use these helpers to stay aligned.
     */
    public static class ParcelHelper {

        public static Object readParcelable(android.os.Parcel parcel, android.os.Parcelable.Creator creator) {
            return readTypedParcelable(parcel, creator);
        }

        public static void writeParcelable(android.os.Parcel parcel, android.os.Parcelable parcelable, int flags) {
            writeTypedParcelable(parcel, parcelable, flags);
        }


        /**
         * Any nonzero flag lets the creator consume the bytes that follow; a zero flag gives null
         * and reads nothing more.
         */
        public static <T> T readTypedParcelable(android.os.Parcel parcel, android.os.Parcelable.Creator<T> creator) {
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }

        public static <T extends android.os.Parcelable> void
        writeTypedParcelable(android.os.Parcel parcel, T parcelable, int flags)
        {
            if (parcelable != null)
            {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
            } else
            {
                parcel.writeInt(0);
            }
        }
    }

    /**
     * Token the Proxy writes first and the Stub checks; both sides must use the same string, or
     * enforceInterface rejects the call.
     */
    public static final java.lang.String DESCRIPTOR = "com.dravator.basic.common.OnReplayAidlInterface";

    public void handleReplay(int type, android.os.Bundle replayData) throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements
            com.dravator.basic.common.OnReplayAidlInterface
    {

        /**
         * Proxy and onTransact must agree on this value; a code the switch does not know goes to
         * super.onTransact.
         */
        public static final int TRANSACTION_handleReplay = 1;

        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }


        /**
         * Returns null for a null binder and the local object when the binder is in this process,
         * so calls skip parceling; otherwise it wraps the binder in a new Proxy.
         */
        public static com.dravator.basic.common.OnReplayAidlInterface asInterface(android.os.IBinder binder)
        {
            if ((binder == null))
            {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (((iInterface != null) && (iInterface instanceof com.dravator.basic.common.OnReplayAidlInterface)))
            {
                return ((com.dravator.basic.common.OnReplayAidlInterface) iInterface);
            }

            return new Proxy(binder);
        }

        @Override
        public android.os.IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply,
                                  int flags) throws android.os.RemoteException
        {
            switch (code)
            {
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Only codes in the call range carry a token, so INTERFACE_TRANSACTION, answered
            // above, is not checked.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION)
            {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code)
            {
                case TRANSACTION_handleReplay:
                {
                    int _arg0;
                    _arg0 = data.readInt();
                    android.os.Bundle _arg1;
                    _arg1 = (android.os.Bundle) ParcelHelper.readParcelable(data, android.os.Bundle.CREATOR);

                    this.handleReplay(_arg0, _arg1);
                    reply.writeNoException();
                    // Writes the Bundle back after the call so edits made in handleReplay reach
                    // the caller; a null Bundle sends only the 0 flag.
                    ParcelHelper.writeParcelable(reply, _arg1, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                default: {
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements com.dravator.basic.common.OnReplayAidlInterface
        {
            public android.os.IBinder mRemote;

            public Proxy(android.os.IBinder remote)
            {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder()
            {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }

            @Override
            public void handleReplay(int type,
                                     android.os.Bundle replayData)
                    throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    ParcelHelper.writeParcelable(_data, replayData, 0);

                    mRemote.transact(TRANSACTION_handleReplay, _data, _reply, 0);
                    _reply.readException();
                    // Mirrors the Stub's write-back: a nonzero flag means Bundle contents follow,
                    // and they overwrite replayData in place.
                    if ((0 != _reply.readInt()))
                    {
                        replayData.readFromParcel(_reply);
                    }
                }
                finally
                {
                    // Both parcels come from a pool, and recycling them in finally returns them
                    // even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    class Default implements OnReplayAidlInterface
    {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void handleReplay(int type, Bundle replayData) throws RemoteException { }

    }
}
