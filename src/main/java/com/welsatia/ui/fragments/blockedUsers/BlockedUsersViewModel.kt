/*
 * Fetches a page of blocked users and unblocks a user by name through MainRepo, publishing results
 * as one-shot events. Each call raises isLoading before the request and lowers it in finally, so
 * the flag clears even when the request throws; without exceptionHandler no request starts and
 * errorEvent receives an error instead.
 */
package com.welsatia.ui.fragments.blockedUsers

import androidx.lifecycle.viewModelScope
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.BlockedUserModel
import com.welsatia.data.repository.MainRepo
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.request.UnblockRequest

class BlockedUsersViewModel : BaseViewModel<MainRepo>(MainRepo::class) {

    val blockedList = SingleLiveEvent<MutableList<BlockedUserModel>>()
    val unblockSuccess = SingleLiveEvent<Boolean>()

    /**
     * The page number goes to the repository unchanged, and this view model keeps no page count of
     * its own.
     */
    fun loadBlockedList(page: Int) {
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler!!) {
                isLoading.value = true
                try {
                    val model = repository.getBlockedUsersList(page)
                    if (model.metaData?.success == true) {
                        // An unsuccessful response or a null or empty body leaves blockedList
                        // unset, so observers get no event for an empty page.
                        if (!model.body.isNullOrEmpty()) blockedList.value = model.body!!
                    }
                } finally {
                    isLoading.value = false
                }
            }
        } else errorEvent.value = createErrorData("Error")
    }

    fun unBlockUser(userName: String) {
        if (exceptionHandler != null) {
            viewModelScope.launch(exceptionHandler!!) {
                isLoading.value = true
                try {
                    val body = repository.unBlockUser(UnblockRequest(userName)).body
                    // A false status or null body emits false.
                    unblockSuccess.value = body?.status == true
                } finally {
                    isLoading.value = false
                }
            }
        } else errorEvent.value = createErrorData("Error")
    }
}
