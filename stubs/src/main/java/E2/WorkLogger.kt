// androidx.work.Logger under the obfuscated name E2.WorkLogger; hands on to the real WorkManager Logger.
package E2

import androidx.work.Logger

object WorkLogger {
    @JvmStatic
    fun tagWithPrefix(tag: String): String = Logger.tagWithPrefix(tag)
}
