/*
 * Holds at most one Agora RtcEngine per manager. initialize builds it from the application
 * context, joinChannel and leaveChannel act on it, and destroyEngine tears it down and clears the
 * reference so initialize can build a new one. Before initialize or after destroyEngine, the
 * engine is null and join and leave do nothing.
 */
package app.core

import android.content.Context
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig

class AgoraCallManager(private val context: Context) {
    private var engine: RtcEngine? = null

    fun getEngine(): RtcEngine? = engine

    @Throws(Exception::class)
    fun initialize(appId: String, eventHandler: IRtcEngineEventHandler) {
        // A second call returns early, so a different appId or handler passed later is not applied
        // until destroyEngine runs.
        if (engine != null) return
        val appContext = context.applicationContext
        val config = RtcEngineConfig().apply {
            mContext = appContext
            mAppId = appId
            mEventHandler = eventHandler
        }
        // Try using RtcEngineConfig first; fallback to simple create if it fails
        engine = RtcEngine.create(config)
        // Retries with the three-argument factory, using the same context, appId and handler.
        if (engine == null) {
            android.util.Log.e("AgoraCallManager", "Initial RtcEngine.create(config) failed, trying fallback...")
            engine = RtcEngine.create(appContext, appId, eventHandler)
        }
        
        if (engine == null) {
            val errorMsg = "Failed to create Agora RtcEngine with appId: $appId"
            throw RuntimeException(errorMsg)
        }
    }

    fun joinChannel(uid: Int, token: String, channelName: String) {
        val options = ChannelMediaOptions().apply {
            channelProfile = 0 // Communication
            clientRoleType = 1 // Broadcaster
        }
        engine?.joinChannel(token, channelName, uid, options)
    }

    fun leaveChannel() {
        try {
            engine?.leaveChannel()
        } catch (t: Throwable) {
            android.util.Log.e("AgoraCallManager", "leaveChannel error", t)
        }
    }

    fun destroyEngine() {
        try {
            RtcEngine.destroy()
        } catch (t: Throwable) {
            android.util.Log.e("AgoraCallManager", "destroy error", t)
        }
        // Cleared even when destroy threw, so the next initialize creates a fresh engine.
        engine = null
    }
}
