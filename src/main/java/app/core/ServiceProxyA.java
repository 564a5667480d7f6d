/*
 * Client-side Binder proxy. Each of its four methods writes a caller stub, a string, and then
 * either an int or a flag plus a long into a parcel from G(). It passes that parcel to f() with
 * its own transaction code and turns the reply's strong binder into an S1.a_2 through S1.b_2.H().
 * Each reply is recycled only after its binder has been read.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxyA extends W1.a_2 {
    public ServiceProxyA(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final S1.a_2 findService(S1.b_2 remoteServiceStub, String str, int i) throws RemoteException {
        Parcel data = G();
        // The stub goes first, then the string, then the int. Parcels are read sequentially, so
        // this order must match the receiving side.
        Y1.a_2.c(data, remoteServiceStub);
        data.writeString(str);
        data.writeInt(i);
        // Codes 2, 8, 4 and 7 each select one remote method and must match that interface's
        // numbering.
        Parcel reply = f(data, 2);
        S1.a_2 result = S1.b_2.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final S1.a_2 findServiceWithCallback(S1.b_2 remoteServiceStub, String str, int i, S1.b_2 remoteServiceStub2) throws RemoteException {
        Parcel data = G();
        Y1.a_2.c(data, remoteServiceStub);
        data.writeString(str);
        data.writeInt(i);
        // The second stub follows the same three fields that findService writes.
        Y1.a_2.c(data, remoteServiceStub2);
        Parcel reply = f(data, 8);
        S1.a_2 result = S1.b_2.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final S1.a_2 findServiceByKey(S1.b_2 remoteServiceStub, String str, int i) throws RemoteException {
        Parcel data = G();
        Y1.a_2.c(data, remoteServiceStub);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = f(data, 4);
        S1.a_2 result = S1.b_2.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final S1.a_2 findServiceTimed(S1.b_2 remoteServiceStub, String str, boolean z, long j) throws RemoteException {
        Parcel data = G();
        Y1.a_2.c(data, remoteServiceStub);
        data.writeString(str);
        // The boolean travels as an int, 1 for true and 0 for false, followed by the long.
        data.writeInt(z ? 1 : 0);
        data.writeLong(j);
        Parcel reply = f(data, 7);
        S1.a_2 result = S1.b_2.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
