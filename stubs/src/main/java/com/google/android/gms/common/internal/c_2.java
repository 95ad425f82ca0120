// Stand-in for the Play Services Auth client pieces that auth.client's copy of the legacy Credentials
// API client (AuthClient) names. Sign-in services are not rebuilt here: the client holds its
// settings and listeners and binds to no service.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import callbacks.ConnectionListener;
import callbacks.FailureListener;
import client.ClientConfig;

/** GmsClient under its obfuscated name: U() = getClientSettings, j() = min APK version, m() = requiresSignIn,
 * q() = createServiceInterface, y() = service descriptor, z() = start-service action, v() = request extras. */
public abstract class c_2 {
    protected final Context context;
    protected final Looper looper;
    protected final int serviceId;
    private final ClientConfig clientConfig;
    protected final ConnectionListener connectionListener;
    protected final FailureListener failureListener;

    protected c_2(Context context, Looper looper, int serviceId, ClientConfig clientConfig,
                  ConnectionListener connectionListener, FailureListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientConfig = clientConfig;
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }

    public final ClientConfig U() {
        return clientConfig;
    }

    public boolean F() {
        return false;
    }

    public int j() {
        return 0;
    }

    public boolean m() {
        return false;
    }

    protected abstract IInterface q(IBinder iBinder);

    protected abstract String y();

    protected abstract String z();

    protected Bundle v() {
        return new Bundle();
    }
}
