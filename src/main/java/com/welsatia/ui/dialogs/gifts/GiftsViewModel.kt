package com.welsatia.ui.dialogs.gifts

import app.livedata.SingleLiveEvent
import app.model.SendGiftLiveData
import app.request.SendGiftRequest
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

/**
 * Results arrive through giftResult, not as a return value, so callers must observe it to see the
 * outcome.
 */
class GiftsViewModel : BaseViewModel<MainRepo>(MainRepo::class) {
    val giftResult: SingleLiveEvent<SendGiftLiveData> = SingleLiveEvent()

    fun sendGift(request: SendGiftRequest) {
        sendRequestWithoutLoading {
            giftResult.value = repo.sendGift(request)
        }
    }

    /** The gift request the dialog sends from its own coroutine; the result goes to giftResult. */
    suspend fun sendRequestWithoutLoading(viewModel: GiftsViewModel, request: SendGiftRequest) {
        viewModel.giftResult.value = repo.sendGift(request)
    }
}
