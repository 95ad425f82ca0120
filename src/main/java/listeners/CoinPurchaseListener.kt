package listeners

import app.binding.MainSlideBinding
import com.welsatia.enums.PlaceOfPurchase
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment
import com.welsatia.ui.fragments.videocall.videocallmain.updateGiftCoinCount

/** CreditRunOutDialog's buy choice on the home screen: the coin shop; a purchase refreshes the home screen's credit. */
class CoinPurchaseListener(val binding: MainSlideBinding, val fragment: VideoCallFragment) : (Boolean) -> Unit {
    override fun invoke(buy: Boolean) {
        if (!buy) return
        BuyCoinDialog.newInstance(PlaceOfPurchase.RANDOM_CALL.text, false)
            .addCoinPurchaseListener { if (it) fragment.updateGiftCoinCount() }
            .show(fragment.childFragmentManager)
    }
}
