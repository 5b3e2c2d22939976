/*
 * Defines a cross-process account-session interface and the Binder code that carries it. Callers
 * get an AIDLAccount from Stub.asInterface. In the same process this is the implementing object
 * itself; otherwise it is a Proxy around the remote IBinder. Each Proxy method writes the
 * interface token into a Parcel, sends it with a fixed transaction code and reads the reply. On
 * the serving side, Stub.onTransact matches that code, checks the token, calls the concrete method
 * and writes the result back. Both sides must use the same codes and the same write and read order
 * for every call.
 */
package com.lordatec.common.account.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Seven operations in all; through a Proxy each may throw RemoteException, for example when the
 * serving process has died.
 */
public interface AIDLAccount extends IInterface {
    boolean isPersonalLogin() throws RemoteException;

    String getLocalEnterpriceSession() throws RemoteException;

    String getLocalPersonalSession() throws RemoteException;

    void invalidatePersonalSession() throws RemoteException;

    void invalidateEnterpriceSession() throws RemoteException;

    String getEnterpriceSession() throws RemoteException;

    String getPersonalSession() throws RemoteException;

    public static abstract class Stub extends Binder implements AIDLAccount {
        /**
         * Token that names this interface: Proxy writes it at the head of every request,
         * onTransact checks it with enforceInterface, and queryLocalInterface uses it to find a
         * same-process implementation.
         */
        private static final String DESCRIPTOR = "com.lordatec.common.account.aidl.AIDLAccount";
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, for example getEnterpriceSession is
         * FIRST_CALL_TRANSACTION + 5 and isPersonalLogin is the base itself; client and server
         * must agree on every offset or a call lands on the wrong method.
         */
        static final int TRANSACTION_getEnterpriceSession = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_getLocalEnterpriceSession = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getLocalPersonalSession = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getPersonalSession = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_invalidateEnterpriceSession = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_invalidatePersonalSession = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_isPersonalLogin = IBinder.FIRST_CALL_TRANSACTION;

        /**
         * Registering this object under DESCRIPTOR lets queryLocalInterface on this binder return
         * it, so asInterface skips the Proxy within one process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose local interface is an AIDLAccount is returned
         * as is, and its methods are then called directly. Any other binder is wrapped in a new
         * Proxy on each call.
         */
        public static AIDLAccount asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin != null && (iin instanceof AIDLAccount)) {
                return (AIDLAccount) iin;
            }
            return new Proxy(binder);
        }

        /**
         * The Stub is itself the Binder handed to clients through onBind.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on the serving side for each incoming call. Each case checks the token, calls the
         * implementation, then writes the no-exception marker before any result. Proxy reads back
         * in the same order, readException first and then the value. Returning true marks the code
         * as handled.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            String _result;
            switch (code) {
                case TRANSACTION_isPersonalLogin:
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isPersonalLogin();
                    reply.writeNoException();
                    // Booleans travel as an int, 1 for true and 0 for false.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case TRANSACTION_getLocalEnterpriceSession:
                    data.enforceInterface(DESCRIPTOR);
                    _result = getLocalEnterpriceSession();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                case TRANSACTION_getLocalPersonalSession:
                    data.enforceInterface(DESCRIPTOR);
                    _result = getLocalPersonalSession();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                // Void calls still write the no-exception marker, so the Proxy's readException
                // finds it and returns normally.
                case TRANSACTION_invalidatePersonalSession:
                    data.enforceInterface(DESCRIPTOR);
                    invalidatePersonalSession();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_invalidateEnterpriceSession:
                    data.enforceInterface(DESCRIPTOR);
                    invalidateEnterpriceSession();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getEnterpriceSession:
                    data.enforceInterface(DESCRIPTOR);
                    _result = getEnterpriceSession();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                case TRANSACTION_getPersonalSession:
                    data.enforceInterface(DESCRIPTOR);
                    _result = getPersonalSession();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                // Asks which interface this binder implements; the reply is only the descriptor,
                // with no token check and no exception marker.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation that turns each method into one transact on mRemote; mRemote
         * is its only state.
         */
        static class Proxy implements AIDLAccount {

            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Not part of AIDLAccount; returns the same token that every request carries.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public String getEnterpriceSession() throws RemoteException {
                // Both parcels come from the Parcel pool and go back in the finally block, even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a two-way call that blocks until the reply arrives.
                    mRemote.transact(Stub.TRANSACTION_getEnterpriceSession, _data, _reply, 0);
                    // Rethrows an exception the serving side wrote into the reply in place of the
                    // no-exception marker; the string is read only after this check passes.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public String getLocalEnterpriceSession() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getLocalEnterpriceSession, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public String getLocalPersonalSession() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getLocalPersonalSession, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public String getPersonalSession() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPersonalSession, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public void invalidateEnterpriceSession() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The reply holds only the exception marker, yet it is still read so that a
                    // failure on the serving side surfaces here.
                    mRemote.transact(Stub.TRANSACTION_invalidateEnterpriceSession, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void invalidatePersonalSession() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_invalidatePersonalSession, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean isPersonalLogin() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isPersonalLogin, _data, _reply, 0);
                    _reply.readException();
                    // Mirrors the 1 or 0 written by onTransact; any non-zero int counts as true.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

        }

    }

}
