/*
 * Screen where the user types the emailed verification code for the address given in the "email"
 * argument. Submit unlocks at four characters and checkCode sends the code through viewModel.repo,
 * while the footer text resends it via sendCode. Each network call runs in viewModelScope under
 * viewModel.exceptionHandler, raising isLoading for its duration, and reports by posting to
 * view-model LiveData rather than touching views. Three observers registered in initObservers and
 * removed in onDestroyView react to those states, and MainActivity.navState stays false while the
 * view exists.
 */
package com.welsatia.ui.fragments.emailverify.code

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.binding.SearchFormBinding
import app.listeners.MainViewModel2
import app.ui3.LazyFactory
import app.ui3.navigatePath
import app.ui3.navigateWithReverseAnim
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.ProfileModel
import com.welsatia.data.network.request.VerifyEmailCodeRequest
import com.welsatia.data.network.request.VerifyEmailRequest
import com.welsatia.ui.activities.main.MainActivity
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class EmailVerifyCodeFragment : BaseBindingFragment<SearchFormBinding, MainViewModel2>() {

    override fun getLayoutId(): Int = R.layout.fragment_email_verify_code
    override val viewModelClass: KClass<MainViewModel2> = MainViewModel2::class
    /**
     * Address from the arguments; stays empty when none was given, and sendCode sends whatever it
     * holds.
     */
    private var email = ""

    /**
     * Registered on loadingState. A true value hides title and footer, starts the profile load and
     * navigates at once without waiting for that load; false shows both again.
     */
    private val profileObserver = LazyFactory.observer<Boolean> { state ->
        if (state) {
            binding.titleText.visibility = View.GONE
            binding.footerText.visibility = View.GONE
            loadProfileData()
            navigateToNext()
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.footerText.visibility = View.VISIBLE
        }
    }

    /**
     * Registered on successState; only true shows the verified dialog, whose OK button does
     * nothing beyond closing it.
     */
    private val loadingObserver = LazyFactory.observer<Boolean> { state ->
        if (state) {
            showAlertDialogOneButton(
                "",
                getString(R.string.title_email_verified),
                getString(R.string.ok)
            ) {}
        }
    }

    /**
     * Registered on profileState; any emitted profile, whatever its content, triggers
     * navigateToNext.
     */
    private val codeObserver = LazyFactory.observer<ProfileModel> {
        navigateToNext()
    }

    override fun initView() {
        // Without an arguments bundle the email stays empty and the subtitle keeps its layout
        // text; a bundle lacking the key still sets the subtitle, with an empty email.
        arguments?.let {
            email = it.getString("email") ?: ""
            binding.subtitleText.text = getString(R.string.title_email_verification_code2, email)
        }
        updateSubmitButton()
        // Held false for this screen's lifetime; onDestroyView sets it back to true.
        MainActivity.navState.value = false
    }

    override fun initListeners() {
        // Re-evaluated after every edit, including the clear done by the right icon, so the button
        // follows the current length.
        binding.queryInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.leftIcon.setOnClickListener { navigateBack() }
        binding.rightIcon.setOnClickListener { binding.queryInput.text?.clear() }
        binding.submitButton.setOnClickListener { checkCode() }
        binding.footerText.setOnClickListener { sendCode() }
    }

    override fun initObservers() {
        viewModel.loadingState.observe(viewLifecycleOwner, profileObserver)
        viewModel.successState.observe(viewLifecycleOwner, loadingObserver)
        viewModel.profileState.observe(viewLifecycleOwner, codeObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The same observer objects are reused across view recreations, so they are detached here
        // before initObservers can attach them again.
        viewModel.loadingState.removeObserver(profileObserver)
        viewModel.successState.removeObserver(loadingObserver)
        viewModel.profileState.removeObserver(codeObserver)
        MainActivity.navState.value = true
    }

    /**
     * Sends the input text unchanged as the code; the outcome goes to verifyCodeResult, not
     * straight to the views.
     */
    private fun checkCode() {
        val request = VerifyEmailCodeRequest(binding.queryInput.text.toString())
        val handler = viewModel.exceptionHandler
        // Without an exception handler no request is made and errorState gets a generic error
        // instead.
        if (handler != null) {
            viewModel.viewModelScope.launch(handler) {
                viewModel.isLoading.value = true
                try {
                    val success = viewModel.repo.verifyEmailCode(request).meta?.success
                    // A missing meta or success flag posts nothing, so observers see no result for
                    // that attempt.
                    if (success == true) {
                        viewModel.verifyCodeResult.postValue(true)
                    } else if (success == false) {
                        viewModel.verifyCodeResult.postValue(false)
                    }
                } finally {
                    viewModel.isLoading.value = false
                }
            }
        } else {
            viewModel.errorState.value = BaseViewModel.errorModel("Error")
        }
    }

    /**
     * Asks the repository to email a new code to the stored address; results go to sendCodeResult,
     * with the same null-success and missing-handler handling as checkCode.
     */
    private fun sendCode() {
        val request = VerifyEmailRequest(email)
        val handler = viewModel.exceptionHandler
        if (handler != null) {
            viewModel.viewModelScope.launch(handler) {
                viewModel.isLoading.value = true
                try {
                    val success = viewModel.repo.sendVerificationEmail(request).meta?.success
                    if (success == true) {
                        viewModel.sendCodeResult.postValue(true)
                    } else if (success == false) {
                        viewModel.sendCodeResult.postValue(false)
                    }
                } finally {
                    viewModel.isLoading.value = false
                }
            }
        } else {
            viewModel.errorState.value = BaseViewModel.errorModel("Error")
        }
    }

    /**
     * Fetches the profile, stores it through profileStore when a body came back, then publishes it
     * on profileResult.
     */
    private fun loadProfileData() {
        val handler = viewModel.exceptionHandler
        if (handler != null) {
            viewModel.viewModelScope.launch(handler) {
                viewModel.isLoading.value = true
                try {
                    val response = viewModel.repo.getProfile()
                    val model = response.body
                    if (model != null) {
                        viewModel.profileStore.saveProfile(model)
                    }
                    // A null body throws here after nothing was stored; the exception goes to the
                    // launch handler and the finally block still clears isLoading.
                    viewModel.profileResult.value = response.body!!
                } finally {
                    viewModel.isLoading.value = false
                }
            }
        } else {
            viewModel.errorState.value = BaseViewModel.errorModel("Error")
        }
    }

    /**
     * Enables submit at four or more characters: "123" gives length 3 and a disabled grey_tint
     * button, while "1234" gives 4 and an enabled accent_red one.
     */
    private fun updateSubmitButton() {
        if (binding.queryInput.length() >= 4) {
            binding.submitButton.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.accent_red)
            binding.submitButton.isEnabled = true
        } else {
            binding.submitButton.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.grey_tint)
            binding.submitButton.isEnabled = false
        }
    }

    /**
     * Two navigations in sequence: navigatePath with the code and email screens as nodeIds toward
     * menuSettingsFragment, then emailVerifyFragment with the reverse animation and no arguments.
     */
    private fun navigateToNext() {
        (requireActivity() as MainActivity).navController.navigatePath(
            nodeIds = intArrayOf(R.id.emailVerifyCodeFragment, R.id.emailVerifyFragment),
            destination = R.id.menuSettingsFragment
        )

        (requireActivity() as MainActivity).navController.navigateWithReverseAnim(
            destination = R.id.emailVerifyFragment,
            safeArg = null
        )
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /** A dialog with one button, which closes it and runs onClick. */
    private fun showAlertDialogOneButton(title: String, message: String, button: String, onClick: () -> Unit) {
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
            .setPositiveButton(button) { _, _ -> onClick() }.show()
    }

    /**
     * Static bridges that let other classes reach this fragment's private members, each taking the
     * fragment instance explicitly.
     */
    companion object {
        /** app.listeners.ClickDispatcherTwo kind 0: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun firestoreRef(fragment: EmailVerifyCodeFragment?) {}
        /** app.listeners.ClickDispatcher2 kind 0: the footer text's action (sends the code again). */
        @JvmStatic fun sendCode(fragment: EmailVerifyCodeFragment) = fragment.sendCode()
        /** app.listeners.FragmentFunctionOne kind 0: the loading state, as its observer takes it. */
        @JvmStatic fun onLoadingChanged(fragment: EmailVerifyCodeFragment, state: Boolean) = fragment.profileObserver.onChanged(state)
        /** app.listeners.FragmentFunctionThree kind 0: the profile result, as its observer takes it. */
        @JvmStatic fun onProfileLoaded(fragment: EmailVerifyCodeFragment, profile: com.welsatia.data.model.ProfileModel) = fragment.codeObserver.onChanged(profile)
    }
}
