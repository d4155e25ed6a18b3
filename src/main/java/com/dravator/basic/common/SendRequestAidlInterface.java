/*
 * Defines a three-call binder service: sendRequest carries a Bundle, and registerListener and
 * unRegisterListener pass an OnReplayAidlInterface callback, the first one along with a string
 * key. Stub.asInterface returns the local object when it is in the same process, and otherwise a
 * Proxy that writes the interface token and the arguments into a Parcel under transaction codes 1
 * to 3. Stub.onTransact checks the token, reads each call's arguments in the order the Proxy wrote
 * them and calls the implementation. Listeners travel as binder objects and are rebuilt on the
 * service side through OnReplayAidlInterface.Stub.asInterface.
 */
package com.dravator.basic.common;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface SendRequestAidlInterface extends android.os.IInterface
{
    /**
     * Writes a 1 before a present Parcelable and a lone 0 for null; readers check that int before
     * the creator decodes anything.
     */
    public static class ParcelHelper {

        public static Object readParcelable(android.os.Parcel parcel, android.os.Parcelable.Creator creator) {
            return readTypedParcelable(parcel, creator);
        }

        public static void writeParcelable(android.os.Parcel parcel, android.os.Parcelable parcelable, int flags) {
            writeTypedParcelable(parcel, parcelable, flags);
        }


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
     * Interface token the Proxy writes at the start of every call and onTransact checks for codes
     * in the call range.
     */
    public static final java.lang.String DESCRIPTOR = "com.dravator.basic.common.SendRequestAidlInterface";

    public void sendRequest(android.os.Bundle sendData) throws android.os.RemoteException;

    public void registerListener(com.dravator.basic.common.OnReplayAidlInterface listener,
                                 java.lang.String key) throws android.os.RemoteException;

    public void unRegisterListener(com.dravator.basic.common.OnReplayAidlInterface listener) throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements
            com.dravator.basic.common.SendRequestAidlInterface
    {

        /**
         * Codes 1 to 3 name the three calls; Proxy and onTransact must agree on each value, and
         * any other code goes to super.onTransact.
         */
        public static final int TRANSACTION_sendRequest = 1;
        public static final int TRANSACTION_registerListener = 2;
        public static final int TRANSACTION_unRegisterListener = 3;

        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }


        /**
         * Returns null for a null binder and the in-process object when there is one; otherwise it
         * builds a new Proxy on each call.
         */
        public static com.dravator.basic.common.SendRequestAidlInterface asInterface(android.os.IBinder binder)
        {
            if ((binder == null))
            {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (((iInterface != null) && (iInterface instanceof com.dravator.basic.common.SendRequestAidlInterface)))
            {
                return ((com.dravator.basic.common.SendRequestAidlInterface) iInterface);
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
            // Only codes in the call range carry a token, so INTERFACE_TRANSACTION, handled above,
            // skips the check.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION)
            {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code)
            {
                case TRANSACTION_sendRequest:
                {
                    android.os.Bundle
                            _arg0;
                    // A 0 flag gives a null Bundle, which reaches sendRequest as null.
                    _arg0 = (android.os.Bundle) ParcelHelper.readParcelable(data, android.os.Bundle.CREATOR);
                    this.sendRequest(_arg0);
                    // Unlike handleReplay, nothing follows the exception header, so changes
                    // sendRequest makes to the Bundle do not go back to the caller.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerListener:
                {
                    // The callback arrives as a binder; asInterface turns it into the local
                    // listener for an in-process caller, a Proxy for a remote one, or null if a
                    // null binder was sent.
                    com.dravator.basic.common.OnReplayAidlInterface _arg0; _arg0 = com.dravator.basic.common.OnReplayAidlInterface.Stub.asInterface(data.readStrongBinder());
                    // The key is read after the binder because the Proxy writes them in that
                    // order.
                    java.lang.String _arg1; _arg1 = data.readString();
                    this.registerListener(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterListener:
                {
                    // For a remote listener each call builds a new Proxy, so the object passed
                    // here is not the same Java object that registerListener received.
                    com.dravator.basic.common.OnReplayAidlInterface _arg0; _arg0 = com.dravator.basic.common.OnReplayAidlInterface.Stub.asInterface(data.readStrongBinder());
                    this.unRegisterListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default:
                {
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements com.dravator.basic.common.SendRequestAidlInterface
        {
            /**
             * Binder of the remote service; each call goes through transact on it.
             */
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
            public void sendRequest(android.os.Bundle sendData)
                    throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    // The token comes first, then the flagged Bundle, the order onTransact reads
                    // them in.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    ParcelHelper.writeParcelable(_data, sendData, 0);

                    // With flags 0 this is a two-way call: transact waits for the reply, and
                    // readException rethrows any exception the service wrote into it.
                    mRemote.transact(TRANSACTION_sendRequest, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    // Recycling in finally returns both pooled parcels even when the call throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerListener(com.dravator.basic.common.OnReplayAidlInterface listener, java.lang.String requestId)
                    throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the listener as its binder so the service side can rebuild a callback
                    // from it; a null listener goes as a null binder.
                    _data.writeStrongInterface(listener);
                    // The interface calls this parameter key, and it fills the same string slot
                    // that onTransact reads.
                    _data.writeString(requestId);
                    mRemote.transact(TRANSACTION_registerListener, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unRegisterListener(com.dravator.basic.common.OnReplayAidlInterface listener)
                    throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongInterface(listener);
                    mRemote.transact(TRANSACTION_unRegisterListener, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Does nothing, and asBinder returns null.
     */
    class Default implements com.dravator.basic.common.SendRequestAidlInterface
    {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void sendRequest(Bundle sendData) throws RemoteException { }

        @Override
        public void registerListener(OnReplayAidlInterface listener, String requestId) throws RemoteException { }

        @Override
        public void unRegisterListener(OnReplayAidlInterface listener) throws RemoteException { }

    }
}
