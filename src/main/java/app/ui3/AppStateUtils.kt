/*
 * Reports whether this process has foreground importance, and turns the stored profile club into a
 * 1 or 0 flag.
 */
package app.ui3

import android.app.ActivityManager
import app.session.PreferencesStore

object AppStateUtils {
    fun isAppInForeground(): Boolean {
        val runningProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(runningProcessInfo)
        return runningProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    fun getSubscriptionFlag(localData: PreferencesStore): Int {
        // Only the exact text non-subscription yields 0; a missing profile club yields 1.
        return if (
            localData.profileClubData?.club != "non-subscription"
        ) 1 else 0
    }
}
