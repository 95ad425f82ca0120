package com.welsatia.ui.fragments.videocall.videocallmain

import utils.formatCompactNumber

internal fun VideoCallFragment.updateGiftCoinCount(){
    // Shows the current coin balance in compact form.
    binding.infoSection.rightArrow.text = formatCompactNumber(localData.getCoinBalance().toString())
}
