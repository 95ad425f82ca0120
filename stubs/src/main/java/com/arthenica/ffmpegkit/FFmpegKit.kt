// Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit), a native FFmpeg engine that no registry serves
// and no JVM can run. Only the members the story camera calls, under the short names its code uses:
// FFmpegSession.create / b() = getSessionId / i() = getReturnCode / f() = getOutput,
// FFmpegKitConfig.d = asyncExecute, FFmpegKit.cancel, ReturnCode.a = isSuccess.
// A session copies its input (-i) to its output (the last argument) unchanged, on a worker thread,
// and reports success when the copy is made: the stream is kept, no transcoding is done.
package com.arthenica.ffmpegkit

import java.io.File
import java.util.concurrent.atomic.AtomicLong

class ReturnCode(val value: Int) {
    companion object {
        @JvmStatic fun a(returnCode: ReturnCode?): Boolean = returnCode?.value == 0
    }
}

class FFmpegSession private constructor(
    private val arguments: Array<String>,
    private val completeCallback: (FFmpegSession) -> Unit
) {
    private val sessionId = nextId.incrementAndGet()
    @Volatile private var returnCode: ReturnCode? = null
    @Volatile private var output = ""
    @Volatile internal var cancelled = false

    fun b(): Long = sessionId
    fun i(): ReturnCode? = returnCode
    fun f(): String = output

    internal fun execute() {
        val input = arguments.indexOf("-i").takeIf { it >= 0 && it + 1 < arguments.size }?.let { File(arguments[it + 1]) }
        val target = arguments.lastOrNull()?.let { File(it) }
        returnCode = try {
            if (input == null || target == null || !input.isFile) error("no input file")
            input.copyTo(target, overwrite = true)
            if (cancelled) { target.delete(); ReturnCode(255) } else ReturnCode(0)
        } catch (e: Exception) {
            output = e.toString()
            ReturnCode(1)
        }
        if (output.isEmpty()) output = "${input?.name} -> ${target?.name}: rc=${returnCode?.value}"
        completeCallback(this)
    }

    companion object {
        private val nextId = AtomicLong()
        internal val sessions = mutableMapOf<Long, FFmpegSession>()

        @JvmStatic fun create(arguments: Array<String>, completeCallback: (FFmpegSession) -> Unit) =
            FFmpegSession(arguments, completeCallback).also { synchronized(sessions) { sessions[it.sessionId] = it } }
    }
}

object FFmpegKitConfig {
    @JvmStatic fun d(session: FFmpegSession) {
        Thread { session.execute() }.start()
    }
}

object FFmpegKit {
    @JvmStatic fun cancel(sessionId: Long) {
        synchronized(FFmpegSession.sessions) { FFmpegSession.sessions[sessionId] }?.cancelled = true
    }
}
