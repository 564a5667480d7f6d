/*
 * Binder proxy built the same way as ServiceProxyA, but for an interface whose calls both write a
 * stub, a string, an int and a second stub. The two calls differ only in transaction code, 2 or 3.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxyB extends W1.a_2 {
    public ServiceProxyB(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final S1.a_2 findServiceWithCallback(S1.b_2 remoteServiceStub, String str, int i, S1.b_2 remoteServiceStub2) throws RemoteException {
        Parcel data = G();
        Y1.a_2.c(data, remoteServiceStub);
        data.writeString(str);
        data.writeInt(i);
        Y1.a_2.c(data, remoteServiceStub2);
        // Code 2 here carries four fields while code 2 in ServiceProxyA carries three, so the two
        // proxies' codes are not interchangeable.
        Parcel reply = f(data, 2);
        S1.a_2 result = S1.b_2.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final S1.a_2 findServiceWithCallbackByKey(S1.b_2 remoteServiceStub, String str, int i, S1.b_2 remoteServiceStub2) throws RemoteException {
        Parcel data = G();
        Y1.a_2.c(data, remoteServiceStub);
        data.writeString(str);
        data.writeInt(i);
        Y1.a_2.c(data, remoteServiceStub2);
        Parcel reply = f(data, 3);
        S1.a_2 result = S1.b_2.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
