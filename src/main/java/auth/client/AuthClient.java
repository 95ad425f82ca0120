/*
 * Sets up a client that binds to an auth service. It gives the parent the service descriptor, the
 * start action and an extras bundle, and wraps the returned binder in an AuthServiceProxy. The
 * constructor only rejects null options and creates the bundle, which nothing here fills.
 */
package auth.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

import api.AuthApi;
import api.AuthOptions;
import callbacks.ConnectionListener;
import callbacks.FailureListener;
import client.ClientConfig;

public final class AuthClient extends com.google.android.gms.common.internal.c_2
{
   private final Bundle extras;

   public AuthClient(Context context, Looper looper, ClientConfig clientConfig, AuthOptions options,
                     ConnectionListener connectionListener, FailureListener failureListener)
   {
      super(context, looper, 16, clientConfig, connectionListener, failureListener);

      // Options are checked only after the parent constructor has run, and they are not stored.
      if(options == null)
      {
         throw new NullPointerException();
      }

      this.extras = new Bundle();
   }

   @Override public final boolean F()
   {
      return true;
   }

   @Override public final int j()
   {
      return 12451000;
   }

   /**
    * True when an account name is set and the auth API has scopes.
    */
   @Override public final boolean m()
   {
      ClientConfig connectionInfo = U();
      // Both tests must pass, so an empty scope set returns false even when an account name is
      // set.
      return !TextUtils.isEmpty(connectionInfo.getAccountName()) && !connectionInfo.getScopes(AuthApi.API).isEmpty();
   }

   @Override protected final IInterface q(IBinder iBinder) {
      AuthServiceProxy authServiceProxy;
      if (iBinder == null) {
         authServiceProxy = null;
      } else {
         // If the binder is in this process and its local interface is already an
         // AuthServiceProxy, that object is reused; otherwise a new proxy wraps the binder.
         IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
         if (queryLocalInterface instanceof AuthServiceProxy) {
            authServiceProxy = (AuthServiceProxy) queryLocalInterface;
         } else {
            authServiceProxy = new AuthServiceProxy(iBinder);
         }
      }
      return authServiceProxy;
   }

   /**
    * Override parent, defining correct name of service to bind to.
    */
   @Override protected final String y()
   {
      return "com.google.android.gms.auth.api.internal.IAuthService";
   }

   /**
    * Returns the intent action used to start the service.
    */
   @Override protected final String z()
   {
      return "com.google.android.gms.auth.service.START";
   }

   /**
    * Override parent, specifying our extra bundle.
    */
   @Override protected final Bundle v()
   {
      // The same bundle instance is returned on every call.
      return this.extras;
   }
}
