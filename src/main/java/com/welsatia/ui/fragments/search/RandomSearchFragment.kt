package com.welsatia.ui.fragments.search

import androidx.fragment.app.Fragment
import com.welsatia.data.model.ShowCaseUserStatusModel

/**
 * The partner-search screen that nav_main names (camera, videoCallRandomSearchFragment,
 * videoChatWaitFragment). The first commit holds neither its layout nor its logic (nor the
 * search_start emit it would send), so it is an empty screen with the members the glue calls.
 */
class RandomSearchFragment : Fragment() {
    /** app.ui2.CallbackDispatcher kind 4's target, which nothing builds. */
    fun updateUserStatus(status: ShowCaseUserStatusModel) {}

    companion object {
        /** app.ui.DispatchFunction kind 3's form, which nothing builds. */
        fun onSearchEnabledChanged(fragment: RandomSearchFragment, enabled: Boolean) {}
    }
}
