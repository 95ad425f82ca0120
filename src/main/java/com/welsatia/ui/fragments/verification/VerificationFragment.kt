/*
 * Drives a verification screen hosted by CompleteProfileActivity. Three buttons get listeners
 * carrying kind numbers and this fragment, and three LiveData streams from the view model feed
 * observers built the same way. On view setup it requests the verification status, on resume it
 * may send a stored phone verification, and the Telegram and WhatsApp actions create a
 * verification request. Each request is launched in the view model's scope with its exception
 * handler, and without a handler an error model is posted instead. Both navigate methods rely on
 * initView having stored the host activity first.
 */
package com.welsatia.ui.fragments.verification

import app.adapter.FragmentActionClickListener
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.binding.ThreeButtonBarBinding
import callbacks.FragmentActionLambda
import callbacks.NavigationActionLambda
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.core.base.createErrorModel
import com.welsatia.data.enums.VerificationType
import com.welsatia.ui.activities.completeprofile.CompleteProfileActivity
import com.welsatia.ui.activities.main.MainActivity
import app.ui.callbacks.DispatchCallback
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import app.adapter.SwitchClickListener
import app.callbacks2.ViewClickDispatcher
import app.ui3.LazyFactory.lazyFast as resultObserver
import app.request.PhoneVerificationRequest
import app.request.VerificationCreateRequest
import viewmodel.VerificationViewModel

class VerificationFragment : BaseBindingFragment<ThreeButtonBarBinding, VerificationViewModel>() {
	/**
	 * Set in initView; reading it before then throws, because it is lateinit.
	 */
	private lateinit var completeProfileActivity : CompleteProfileActivity
	override val viewModelClass: KClass<VerificationViewModel> = VerificationViewModel::class
	/**
	 * Observers are built once per fragment instance and reused on each initObservers call. Each
	 * one comes from a callback that carries a kind number and this fragment.
	 */
	private val statusObserver = resultObserver(DispatchCallback(8 , this))
	private val phoneObserver = resultObserver(FragmentActionLambda(5 , this))
	private val telegramObserver = resultObserver(NavigationActionLambda(6 , this))
	override fun getLayoutId(): Int =
		R.layout.fragment_verification
	
	override fun initListeners() {
		// Each button gets a listener carrying a kind number and this fragment. The second button
		// uses kind 4, which the companion's verifyWithTelegram entry is documented for.
		binding.thirdButton.setOnClickListener(FragmentActionClickListener(5, this))
		binding.secondButton.setOnClickListener(SwitchClickListener(4 , this))
		binding.firstButton.setOnClickListener(ViewClickDispatcher(this, 6))
	}
	
	override fun initObservers() {
		// Observing with viewLifecycleOwner stops delivery once the view is destroyed, so values
		// never reach a fragment without a view.
		viewModel.getStatusLiveData().observe(viewLifecycleOwner, statusObserver)
		viewModel.getPhoneLiveData().observe(viewLifecycleOwner, phoneObserver)
		viewModel.getTelegramLiveData().observe(viewLifecycleOwner, telegramObserver)
	}
	
	override fun initView() {
		// Throws ClassCastException if the fragment is hosted by any other activity.
		completeProfileActivity = requireActivity() as CompleteProfileActivity
		val verificationViewModel = viewModel
		// Without an exception handler no status request is sent; the error LiveData gets an error
		// model instead.
		if (verificationViewModel.exceptionHandler != null) {
			verificationViewModel.viewModelScope.launch(verificationViewModel.exceptionHandler) {
				with(GetVerificationStatusSend(verificationViewModel, verificationViewModel)) { sendRequest() }
			}
		} else {
			val model = createErrorModel("Error")
			verificationViewModel.errorLiveData.value = model
		}
	}
	
	override fun onResume() {
		super.onResume()
		// Runs on every resume while a phone number is stored and the pending action is "verify"
		// in any letter case (the link's path, "/verify"), so the phone check can be sent more than once.
		if(localData.getPhoneNumber().isNotBlank() && "verify".equals(localData.getPendingAction().trim('/'), ignoreCase = true)) {
			val verificationViewModel = viewModel
			// The request pairs the stored phone number with the stored verification code.
			val request = PhoneVerificationRequest(localData.getPhoneNumber(), localData.getVerificationCode())
			if (verificationViewModel.exceptionHandler != null) {
				verificationViewModel.viewModelScope.launch(verificationViewModel.exceptionHandler) {
					with(VerifyPhoneSend(verificationViewModel, verificationViewModel, request)) { sendRequest() }
				}
			} else {
				val model = createErrorModel("Error")
				verificationViewModel.errorLiveData.value = model
			}
		}
	}
	
	/**
	 * Shared by the Telegram and WhatsApp actions; only the verification type differs.
	 */
	private fun sendVerificationRequest(verificationType: VerificationType) {
		val verificationViewModel = viewModel
		val request = VerificationCreateRequest(verificationType)
		if (verificationViewModel.exceptionHandler != null) {
			verificationViewModel.viewModelScope.launch(verificationViewModel.exceptionHandler) {
				with(CreateVerificationRequestSend(verificationViewModel, verificationViewModel, request)) { sendRequest() }
			}
		} else {
			val model = createErrorModel("Error")
			verificationViewModel.errorLiveData.value = model
		}
	}

	/**
	 * Starting MainActivity and then finishing the host removes the profile-completion screen from
	 * the back stack.
	 */
	fun navigateToMainFromCompletion() {
		with(completeProfileActivity) {
			startActivity(Intent(this, MainActivity::class.java))
			finish()
		}
	}

	fun verifyWithTelegram() { sendVerificationRequest(VerificationType.TELEGRAM) }

	fun verifyWithWhatsApp() { sendVerificationRequest(VerificationType.WHATSAPP) }

	fun navigateToMainAfterVerify() {
		with(completeProfileActivity) {
			startActivity(Intent(this, MainActivity::class.java))
			finish()
		}
	}

	companion object {
		/** FragmentTextDispatcher kind 7: the screen's observers. */
		@JvmStatic
		fun verificationFragmentSetupObservers(fragment: VerificationFragment) = fragment.initObservers()

		/** SwitchClickListener kind 4: the Telegram row. */
		@JvmStatic
		fun verifyWithTelegram(fragment: VerificationFragment) = fragment.verifyWithTelegram()
	}
}
