package listeners

import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment

/** CreditRunOutDialog's "later" choice on the home screen: the dialog closes itself and the user stays home. */
class LaterClickListener(val fragment: VideoCallFragment) : (Boolean) -> Unit {
    override fun invoke(later: Boolean) {}
}
