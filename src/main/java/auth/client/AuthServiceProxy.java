/*
 * Wraps a service binder as an IInterface; asBinder returns the binder given at construction.
 */
package auth.client;

import android.os.IBinder;
import android.os.IInterface;

public final class AuthServiceProxy implements IInterface {
   private final IBinder binder;

   AuthServiceProxy(IBinder iBinder) {
      binder = iBinder;
   }

   @Override
   public final IBinder asBinder() {
      return binder;
   }
}
