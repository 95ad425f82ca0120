// Stand-in for an internal type of the Bugfender SDK (not served by any registry), under the name
// its copies in app/diagnostics use: the callback of an upload.
package app.diagnostics;

import com.bugfender.sdk.h_2;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(h_2 error);
}
