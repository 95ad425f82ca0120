/*
 * Sends one request: fetches a key from keyProvider, then calls sender.b with request.a(), the
 * request and that key. It passes the response to store.f and then reports it to the listener.
 */
package app.diagnostics;

import com.bugfender.sdk.E_2;
import com.bugfender.sdk.H_2;
import com.bugfender.sdk.J_2;
import com.bugfender.sdk.h_2;
import com.bugfender.sdk.y_2;

public final class UploadTask implements Runnable {

    private final y_2 sender;
    private final H_2 request;
    private final KeyMarker<String> keyProvider;
    private final ResultCallback<J_2> listener;
    private final ReporterHandle store;

    public UploadTask(y_2 sender, H_2 request, KeyMarker<String> keyProvider, ResultCallback<J_2> listener, ReporterHandle store) {
        this.sender = sender;
        this.request = request;
        this.keyProvider = keyProvider;
        this.listener = listener;
        this.store = store;
    }

    @Override
    public final void run() {
        ResultCallback<J_2> listener = this.listener;
        H_2 request = this.request;
        try {
            // The cast requires keyProvider to be a KeyProvider; the argument true is passed to
            // getKey.
            J_2 response = sender.b(request.a(), request, ((KeyProvider) this.keyProvider).getKey(true));
            ((E_2) this.store).f(response);
            // The listener may be null; only h_2 is caught, so any other exception escapes run and
            // skips both store.f and the listener.
            if (listener != null) {
                listener.onSuccess(response);
            }
        } catch (h_2 e) {
            if (listener != null) {
                listener.onFailure(e);
            }
        }
    }
}
