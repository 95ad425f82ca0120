package app.camera;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import androidx.camera.core.CameraX;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.firebase.remoteconfig.internal.n_2;

/**
 * Each callback reads source and input as different types. attachCompleter needs
 * ProcessCameraProvider and CameraX, while then needs n_2 and Task. A mismatched pair throws
 * ClassCastException.
 */
public final class CameraInitializer implements CallbackToFutureAdapter.Resolver, Continuation {
    public final Object source;
    public final Object input;

    public CameraInitializer(Object source, Object input) {
        this.source = source;
        this.input = input;
    }

    @Override
    public Object then(Task task) {
        return n_2.a((n_2) this.source, (Task) this.input);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ProcessCameraProvider.a((ProcessCameraProvider) this.source,
                (CameraX) this.input, completer);
        // CallbackToFutureAdapter uses this return value only as a debug label for the future.
        return "ProcessCameraProvider-initializeCameraX";
    }
}
