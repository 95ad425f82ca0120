/*
 * Runs the one-time-code screen: it reads phoneNumber, contentData and the channel from the
 * fragment arguments, lets the user submit a code or ask for a new one, and reacts to the view
 * model through three observers. Submitting sends an OtpRequest to resolveOtp. A true result on
 * stateLiveData starts an SMS phone verification, and a successful status from that verification
 * navigates away through ProgressObserver. Asking for a new code calls createVerificationRequest,
 * and VerificationTypeObserver handles the answer.
 */
package com.welsatia.ui.fragments.enterotp

import app.ban.AppUtils
import app.ban.FragmentArgument
import app.binding.PinEntryBinding
import app.ui3.createObserver as nonNullObserver
import app.request.OtpRequest
import app.request.PhoneVerificationRequest
import app.request.VerificationCreateRequest
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.data.enums.VerificationType

class OtpFragment : BaseBindingFragment<PinEntryBinding, OtpViewModel>() {

    // ========== View model
    override val viewModelClass = OtpViewModel::class

    // ========== Layout
    override fun getLayoutId(): Int =
        R.layout.fragment_otp


    // ========== Observers
    private val progressObserver = nonNullObserver(ProgressObserver(this))
    /**
     * Only a true state starts phone verification; a false one is ignored and shows nothing.
     */
    private val stateObserver = nonNullObserver<Boolean> { verifyPhoneIfGranted(this, it) }
    private val verificationTypeObserver = nonNullObserver(VerificationTypeObserver(this))

    // ========== Arguments
    private val contentData by FragmentArgument<String>()
    private val phoneNumber by FragmentArgument<String>()
    private val verificationType by FragmentArgument<String>()

    // Unknown or missing values fall back to SMS
    private val verificationType2: VerificationType get() = when (verificationType) {
        VerificationType.SMS.value -> VerificationType.SMS
        VerificationType.WHATSAPPOTP.value -> VerificationType.WHATSAPPOTP
        else -> VerificationType.SMS
    }

    // ========== Init
    override fun initView() {
        binding.errorText.text = getString(R.string.message_about_otp_verification_, phoneNumber)
    }

    override fun initListeners() {
        binding.run {
            // Inside run, this is the binding, and this@OtpFragment is the fragment that owns the
            // view model and arguments.
            submitButton.setOnClickListener { submitOtp(this, this@OtpFragment) }
            hintText.setOnClickListener { sendOtp(this@OtpFragment) }
        }

    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop receiving values once the fragment's
     * view is destroyed.
     */
    override fun initObservers() {
        viewModel.run {
            stateLiveData.observe(viewLifecycleOwner, stateObserver)
            progressLiveData.observe(viewLifecycleOwner, progressObserver)
            verificationTypeLiveData.observe(viewLifecycleOwner, verificationTypeObserver)
        }
    }

    private fun submitOtp(binding: PinEntryBinding, fragment: OtpFragment) {
        val pinCode = binding.pinInput.text.toString()
        // A code shorter than six characters only shows a dialog. For example, "12345" is rejected
        // and "123456" is sent; longer input is passed on unchanged.
        if (pinCode.length < 6) {
            AppUtils.showDialog(requireContext(), message = getString(R.string.incorrect_code))
        } else {
            // The request pairs the channel resolved by verificationType2 with the contentData
            // argument and the typed code.
            val request = OtpRequest(fragment.verificationType2, fragment.contentData.toString(), pinCode)

            fragment.viewModel.resolveOtp(request)
        }
    }

    private fun verifyPhoneIfGranted(fragment: OtpFragment, isGranted: Boolean) {
        if (isGranted) {

            // The number sent is contentData, not phoneNumber, and the channel is always SMS. If
            // contentData is null, no request is made.
            fragment.contentData?.let { phone ->
                val request = PhoneVerificationRequest(phone, VerificationType.SMS)
                fragment.viewModel.verifyPhone(request)
            }
        }
    }

    @JvmName("sendOtpRequest")
    private fun sendOtp(fragment: OtpFragment) {

        // With no phoneNumber argument, no new code is requested. Otherwise the request uses the
        // same channel rule as submission.
        fragment.phoneNumber?.let { phone ->
            val verificationCreateRequest = VerificationCreateRequest(fragment.verificationType2, phone)
            fragment.viewModel.createVerificationRequest(verificationCreateRequest)
        }
    }

    companion object {
        /** ProfileOtpClickListener kind 1: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `initOtpSend$lambda$6$lambda$5$lambda$4`(pinEntryBinding: PinEntryBinding?, otpFragment: OtpFragment?) {}

        /** app.ui.click.FragmentClickListener kind 0: asks for a new code. */
        @JvmStatic
        fun sendOtp(fragment: OtpFragment) = fragment.sendOtp(fragment)
    }
}
