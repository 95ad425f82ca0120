package callbacks

/**
 * What a video compression reports: its start, its progress in percent, and whether it succeeded. Callers
 * written against the other form (progress as a fraction with sizes, one finish call with the outcome) get
 * the same events through onProgress(currentSize, total, progress) and onCompressionFinish.
 */
abstract class VideoCompressionCallback {
    open fun onStart() {}

    open fun onProgress(progress: Float) = onProgress(0L, 0L, progress / 100.0)

    open fun onSuccess() = onCompressionFinish(true, "")

    open fun onFailure() = onCompressionFinish(false, "")

    open fun onProgress(currentSize: Long, total: Long, progress: Double) {}

    open fun onCompressionFinish(success: Boolean, description: String) {}
}
