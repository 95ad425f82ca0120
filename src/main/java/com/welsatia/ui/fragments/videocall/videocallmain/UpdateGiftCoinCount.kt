/*
 * Shows the stored coin balance in the credit label, shortened by formatCompactNumber.
 */
package com.welsatia.ui.fragments.videocall.videocallmain

import app.ban.AppUtils.formatCompactNumber

internal fun VideoCallFragment.updateGiftCoinCount(){
    binding.lytCredit.tvCredit.text = formatCompactNumber(localData.getCoinBalance().toString())
}
