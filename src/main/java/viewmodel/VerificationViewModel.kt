package viewmodel

import androidx.lifecycle.B_2
import androidx.lifecycle.LiveData
import app.model.IntegrationPlatformModel
import app.model.StatusModel
import app.model.VerificationCreateModel
import app.network.request.VerificationRequestHandler
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import org.koin.core.context.GlobalContext

/**
 * The verification screen's view model: the verification service's state for Android, a created
 * verification (its deep link) and the server's phone check; each request's body is the block
 * beside VerificationFragment.
 */
class VerificationViewModel(val mainRepo: MainRepo) : BaseViewModel<MainRepo>(MainRepo::class) {
    val requestHandler: VerificationRequestHandler by lazy { GlobalContext.get().get<VerificationRequestHandler>() }
    val platformLiveData = B_2<IntegrationPlatformModel?>()
    val verificationLiveData = B_2<VerificationCreateModel?>()
    val phoneVerificationLiveData = B_2<StatusModel>()

    fun getStatusLiveData(): LiveData<IntegrationPlatformModel?> = platformLiveData
    fun getPhoneLiveData(): LiveData<VerificationCreateModel?> = verificationLiveData
    fun getTelegramLiveData(): LiveData<StatusModel> = phoneVerificationLiveData
}
