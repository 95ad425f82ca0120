package viewmodel

import androidx.lifecycle.MutableLiveData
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
    val platformLiveData = MutableLiveData<IntegrationPlatformModel?>()
    val verificationLiveData = MutableLiveData<VerificationCreateModel?>()
    val phoneVerificationLiveData = MutableLiveData<StatusModel>()

    fun getStatusLiveData(): LiveData<IntegrationPlatformModel?> = platformLiveData
    fun getPhoneLiveData(): LiveData<VerificationCreateModel?> = verificationLiveData
    fun getTelegramLiveData(): LiveData<StatusModel> = phoneVerificationLiveData
}
