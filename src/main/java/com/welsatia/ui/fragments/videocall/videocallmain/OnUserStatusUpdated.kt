/*
 * Passes true to the static warning state and false to the busy state, then refreshes the layout.
 */
package com.welsatia.ui.fragments.videocall.videocallmain

import com.welsatia.ui.activities.main.MainActivity

internal fun VideoCallFragment.onUserStatusUpdated(){
    MainActivity.warningState.o(true)
    mainActivity.busyState.l(false)
    refreshUserLayout()
}
