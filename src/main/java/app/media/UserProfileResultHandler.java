/*
 * One class serves three callback roles through one target: a UserProfileResultCallback for task
 * success, a FacebookDialogFragment for dialog results, and an AtomicReference for
 * CallbackToFutureAdapter. Each method casts the target to its own type, so an instance works only
 * for the role its target fits.
 */
package app.media;

import android.os.Bundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.tasks.internal.OnSuccessListener;

import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment;

import java.util.concurrent.atomic.AtomicReference;

public final class UserProfileResultHandler implements CallbackToFutureAdapter.b_2, OnSuccessListener,
        com.facebook.internal.c_2.d_2 {
    public final Object target;


    public UserProfileResultHandler(Object obj) {
        this.target = obj;
    }

    @Override // app.tasks.internal.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The success value is passed on untyped, together with the callback, to
        // UserProfileFragment.invokeFunction.
        UserProfileFragment.invokeFunction((com.welsatia.ui.dialogs.userprofile.UserProfileResultCallback) this.target, obj);
    }

    @Override // com.facebook.internal.c_2.d_2
    public final void b(Bundle bundle, FacebookException facebookException) {
        FacebookDialogFragment.e((FacebookDialogFragment) this.target, bundle, facebookException);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.b_2
    public final Object c(CallbackToFutureAdapter.a_2 completer) {
        ((AtomicReference) this.target).set(completer);
        // Stores the completer for later use and returns a fixed label string to the adapter.
        return "Data closed";
    }
}
