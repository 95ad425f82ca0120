package app.core

import com.welsatia.helpers.RemoteLogger
import com.welsatia.helpers.SocketManager
import io.socket.emitter.Emitter

// The socket.io listeners that SocketManager registers. Each hands its payload to the manager's
// handler; the connection-state ones only log.

class ConnectListener(private val manager: SocketManager) : Emitter.Listener {
    override fun call(vararg args: Any?) = SocketManager.registerCustomEvents(manager)
}

class ConnectErrorListener : Emitter.Listener {
    override fun call(vararg args: Any?) = SocketManager.handleError(arrayOf(*args))
}

class DisconnectListener : Emitter.Listener {
    override fun call(vararg args: Any?) {
        SocketManager.socketConnected.postValue(false)
        RemoteLogger.log("Socket", "disconnect: ${args.joinToString()}")
    }
}

/** kind is the merged listener's case; 0, the one registered, is the call notification. */
class DirectCallNotificationListener(private val kind: Int, private val manager: SocketManager) : Emitter.Listener {
    override fun call(vararg args: Any?) = SocketManager.handleIncomingCall(manager, arrayOf(*args))
}

class LastOnlineResponseListener(private val kind: Int, private val manager: SocketManager) : Emitter.Listener {
    override fun call(vararg args: Any?) = SocketManager.handleLastOnlineResponse(manager, arrayOf(*args))
}

class FreeCreditResponseListener : Emitter.Listener {
    override fun call(vararg args: Any?) = SocketManager.handleCreditResponse(arrayOf(*args))
}

class RewardResponseListener : Emitter.Listener {
    override fun call(vararg args: Any?) = SocketManager.handleSessionInfo(arrayOf(*args))
}

/** Registered for the userType event. */
class NewMessageNotifyListener(private val kind: Int, private val manager: SocketManager) : Emitter.Listener {
    override fun call(vararg args: Any?) = SocketManager.handleUserType(manager, arrayOf(*args))
}

/** Logs a connection-state event with its arguments. */
open class SocketLogListener(private val event: String) : Emitter.Listener {
    override fun call(vararg args: Any?) = RemoteLogger.log("Socket", "$event: ${args.joinToString()}")
}

class IoErrorListener : SocketLogListener("io error")

class ReconnectListener : SocketLogListener("reconnect")

class ReconnectAttemptListener(private val kind: Int) : SocketLogListener("reconnect_attempt")

class ReconnectErrorListener(private val kind: Int) : SocketLogListener("reconnect_error")

class ReconnectFailedListener : SocketLogListener("reconnect_failed")

class SocketErrorListener : SocketLogListener("error")

class PacketListener : SocketLogListener("packet")
