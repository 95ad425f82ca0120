/*
 * Logs each received SuccessModel at error level under the VideoChatFragment tag.
 */
package com.welsatia.ui.fragments.videochat

import android.util.Log
import app.model.SuccessModel

class ErrorLogObserver : (SuccessModel) -> Unit {
    override fun invoke(error: SuccessModel) {
        Log.e("VideoChatFragment", "$error ")
    }
}
