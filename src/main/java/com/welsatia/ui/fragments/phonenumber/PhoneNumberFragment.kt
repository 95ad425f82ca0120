/*
 * Collects a phone number, asks the view model to create a verification for it, and opens the OTP
 * screen when the result arrives. The country picker validates the number typed into the input
 * field. A valid number is stored in fullPhoneNumber and sent, together with the fragment's
 * VerificationType argument, through sendCreateVerificationRequest in a coroutine. The observed
 * verificationResult then drives navigation, and the navigation bundle reads fullPhoneNumber, so
 * that field must be set before a result arrives.
 */
package com.welsatia.ui.fragments.phonenumber

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.binding.PhoneInputBinding
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.enums.VerificationType
import kotlinx.coroutines.launch
import app.model.VerificationCreateModel
import app.ui3.navigateFromFragment
import app.ui3.createObserver
import viewmodel.phone.PhoneNumberViewModel
import app.request.VerificationCreateRequest
import app.ban.FragmentArgument
import app.ban.AppUtils
import kotlin.reflect.KClass

class PhoneNumberFragment : BaseBindingFragment<PhoneInputBinding, PhoneNumberViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_phone_number

    /**
     * This field is set on each valid submission and read later by navigateToOtp. It stays empty
     * until the first valid number is submitted.
     */
    private var fullPhoneNumber: String = ""


    /**
     * When this argument is null, a valid submission builds no request and does nothing at all.
     */
    private val contentData by FragmentArgument<VerificationType>()

    private val verificationObserver = createObserver { createModel: VerificationCreateModel -> handleVerificationResult(createModel) }

    override val viewModelClass: KClass<PhoneNumberViewModel> get() = PhoneNumberViewModel::class

    /**
     * Configure UI views on the fragment.
     */
    override fun initView() {
        // Links the picker to the input field, so isValidFullNumber and fullNumberWithPlus below
        // read the text typed there.
        binding.countryPicker.registerCarrierNumberEditText(binding.phoneInput)
    }

    /**
     * Set up click listeners for views in the fragment.
     */
    override fun initListeners() {

        binding.run { codeButton.setOnClickListener { submitPhoneNumber() } }
    }

    /**
     * Observe and handle ViewModel data updates.
     */
    override fun initObservers() {
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and re-added with the next view.
        viewModel.verificationResult.observe(viewLifecycleOwner, verificationObserver)
    }

    /**
     * Handles the submission of the phone number.
     */
    private fun PhoneInputBinding.submitPhoneNumber() {
        // An invalid number sends nothing and only shows a toast.
        if (countryPicker.isValidFullNumber) {

            fullPhoneNumber = countryPicker.fullNumberWithPlus


         contentData?.let {
             VerificationCreateRequest(
                 integration = it,
                 phoneNumber = fullPhoneNumber
             ).let { request->
                 viewModel.run {
                     // The request only runs when a coroutine context is available, otherwise an error is reported
                     if (requestContext != null) {
                         // The coroutine runs in viewModelScope, so it outlives this fragment's
                         // view and is cancelled only when the view model is cleared.
                         viewModelScope.launch(requestContext) {
                             sendCreateVerificationRequest(request)
                         }
                     } else {
                         errorData.postValue(BaseViewModel.createError("Error"))
                     }
                 }
             }
         }

        } else with(AppUtils) { requireActivity().showToast(getString(R.string.phone_verification_failed)) }
    }

    /**
     * Handles the verification result from the ViewModel.
     *
     * @param createModel The verification creation model.
     */
    private fun PhoneNumberFragment.handleVerificationResult(
        createModel: VerificationCreateModel,
    ) {

            // Only SMS and WHATSAPPOTP navigate. Any other integration value leaves the user on
            // this screen with no feedback.
            when (createModel.integration) {
                VerificationType.SMS -> {
                    navigateToOtp(createModel.reference, VerificationType.SMS)
                }

                VerificationType.WHATSAPPOTP -> {
                    navigateToOtp(
                        createModel.reference, VerificationType.WHATSAPPOTP
                    )
                }

                else -> {}
            }

    }


    private fun navigateToOtp(
        contentData: String?, verificationType: VerificationType
    )  {

        // The OTP screen receives the result's reference under contentData, the submitted number,
        // and the type's string value.
        val bundle = Bundle().apply {
            putString("contentData", contentData)
            putString("phoneNumber", fullPhoneNumber)
            putString("verificationType", verificationType.value)
        }

        this.navigateFromFragment(
            R.id.otpFragment, bundle
        )

    }

    companion object {
        /** The code button's action, as the shared click dispatcher calls it. */
        @JvmStatic
        fun submitPhoneNumber(binding: PhoneInputBinding, fragment: PhoneNumberFragment) =
            with(fragment) { binding.submitPhoneNumber() }
    }
}
