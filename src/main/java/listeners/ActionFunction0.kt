/*
 * Zero-argument callable that selects one of three actions by kind and casts the stored fragment
 * to the type that action needs. A mismatched or null fragment throws ClassCastException or
 * NullPointerException at the cast. Kind 0 acts on the refresh layout and yields Unit, and kind 1
 * returns whatever provideLazyValue returns. Any other kind inflates a binding from the activity's
 * inflater.
 */
package listeners

import app.binding.PickerLayoutBinding as IncomingCallBinding
import com.welsatia.helpers.WebRTCManager
import com.welsatia.ui.activities.incomingcall.IncomingCallActivity
import com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusFragment
import com.welsatia.ui.fragments.onlineNow.j

class ActionFunction0(
    val kind: Int,
    val fragment: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val mf = fragment as MtcpubPlusFragment
                mf.binding.refreshLayout.j()
                Unit
            }
            1 -> {
                val w = fragment as WebRTCManager
                WebRTCManager.provideLazyValue(w)
            }
            else -> {
                val icb = IncomingCallBinding.inflate((fragment as IncomingCallActivity).layoutInflater)
                icb
            }
        }
    }
}
