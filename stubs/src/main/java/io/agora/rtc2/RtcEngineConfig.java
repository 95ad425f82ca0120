// Stand-in for the Agora RTC SDK (io.agora.rtc2), a native real-time video engine that cannot run in a JVM:
// the engine's settings.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
