// Stand-in, under the name the Facebook SDK copy in app/ondevice uses, for the SDK's task that
// sends
// one app event to the on-device processing service (kind 2, the only kind its caller passes); it
// hands on to the real com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.
package app.runnable;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;
import java.util.Collections;

public final class LongPressRunnable implements Runnable {
    private final int kind;
    private final String applicationId;
    private final AppEvent event;

    public LongPressRunnable(int kind, String applicationId, AppEvent event) {
        this.kind = kind;
        this.applicationId = applicationId;
        this.event = event;
    }

    @Override
    public void run() {
        if (kind == 2) {
            RemoteServiceWrapper.sendCustomEvents(applicationId, Collections.singletonList(event));
        }
    }
}
