/*
 * Holds two shared one-shot events, a balance response and a current balance model. Both are
 * posted and observed by whatever code holds this instance.
 */
package app.mainstate

import app.livedata.SingleLiveEvent
import app.model.CurrentBalanceModel
import app.network.response.BalanceResponse
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class MainStateStore : BaseViewModel<MainRepo>(MainRepo::class) {
    val eventsState = SingleLiveEvent<BalanceResponse>()
    val notifyState = SingleLiveEvent<CurrentBalanceModel>()
}
