package viewmodel.phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.model.VerificationCreateModel
import app.network.request.VerificationRequestHandler
import com.welsatia.core.base.BaseViewModel

/**
 * The phone number screen's view model: asks the verification service for a code to the number;
 * its request (sendCreateVerificationRequest) stands beside PhoneNumberFragment.
 */
class PhoneNumberViewModel : BaseViewModel<VerificationRequestHandler>(VerificationRequestHandler::class) {
    val verificationRequestHandler get() = repository
    internal val _verificationResult = MutableLiveData<VerificationCreateModel>()
    val verificationResult: LiveData<VerificationCreateModel> get() = _verificationResult
}
