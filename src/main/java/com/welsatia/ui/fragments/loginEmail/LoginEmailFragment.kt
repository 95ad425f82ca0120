/*
 * Collects an email on the login screen and routes the user on by whether the address is already
 * used. A TextWatcher strips surrounding whitespace, and on each trimmed value updateEmailValidity
 * recolours the submit button and sets the shared emailValid flag. The submit listener reads that
 * flag and asks the view model to check the address. The answer arrives through
 * emailCheckObserver, registered in initObservers, which navigates to sign-up or to the password
 * screen with the typed email in the bundle.
 */
package com.welsatia.ui.fragments.loginEmail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import androidx.core.content.ContextCompat
import com.welsatia.core.base.BaseFragment
import com.welsatia.ui.activities.login.LoginActivity
import app.binding.SearchBarBinding2
import app.ui3.navigateFromFragment
import app.ui3.setOnTouchCallback
import loginemail.LoginEmailViewModel
import app.ui3.factory
import app.request.IsEmailUsedRequest
import app.ban.AppUtils
import kotlin.reflect.KClass

class LoginEmailFragment : BaseFragment<SearchBarBinding2, LoginEmailViewModel>(){

    override val viewModelClass: KClass<LoginEmailViewModel> = LoginEmailViewModel::class

    /**
     * Null and true both lead to the password screen; only an explicit false leads to sign-up. The
     * email is read from the field again when the answer arrives, so any edit made while the check
     * runs is what gets passed on.
     */
    private val emailCheckObserver = factory<Boolean?>(
        onChanged = { isEmailUsed ->
            if (isEmailUsed == false) {
                navigateFromFragment(
                    com.welsatia.R.id.action_LoginEmailFragment_to_SignupFragment,
                    Bundle().apply { putString("email", binding.inputField.text.toString()) }
                )
            } else {
                navigateFromFragment(
                    com.welsatia.R.id.action_LoginEmailFragment_to_LoginPasswordFragment,
                    Bundle().apply { putString("email", binding.inputField.text.toString()) }
                )
            }
        }
    )

    override fun getLayoutId(): Int = com.welsatia.R.layout.fragment_login_email

    override fun initView() {
        // The fragment is only hosted by LoginActivity
        val loginActivity = requireActivity() as LoginActivity
    }

    override fun initListeners() {
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val currentText = s.toString() // Get the current text
                val trimmedText = currentText.trim() // Trim the text

                if (trimmedText != currentText) {
                    // Update the text only if it has changed (to avoid infinite loops)
                    binding.inputField.setText(trimmedText)
                    binding.inputField.setSelection(trimmedText.length) // Move the cursor to the end
                } else {
                    // Validity is only checked on text that is already trimmed, so the pattern
                    // never sees surrounding spaces.
                    s?.let { updateEmailValidity(it.toString()) }
                }
            }
        })


        // The back icon closes the whole hosting activity rather than popping this fragment.
        binding.icon.setOnTouchCallback { _ ->
            requireActivity().finish()
        }

        // Click listener for the next button
        binding.submitButton.setOnTouchCallback { _ ->
            if (!emailValid) {
                val email = binding.inputField.text.toString()
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    // Proceed with the valid email
                    viewModel.checkEmailIsUsed(IsEmailUsedRequest(binding.inputField.text.toString()))

                } else {
                    val activity = requireActivity()
                    val title = null
                    val content = getString(com.welsatia.R.string.invalid_email)
                    val icon = null
                    AppUtils.showErrorMessage(activity, title, content, icon, 5)
                }
            }

        }

    }

    /**
     * Set to false when the field matches the email pattern and to true otherwise. Because it
     * starts at true, the submit button does nothing until a matching address has been typed.
     */
    private var emailValid = true
    override fun initObservers() {
        // Bound to viewLifecycleOwner, so the navigation callback stops when the fragment's view
        // is destroyed.
        viewModel.emailCheckResult().observe(viewLifecycleOwner, emailCheckObserver)
    }

    /**
     * Called from the text watcher with trimmed text. It keeps emailValid and the button tint in
     * step, so the tint shows whether submit will act.
     */
    private fun updateEmailValidity(email: String) {

        // Update email validity and button background color
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // Proceed with the valid email
            emailValid = false

            binding.submitButton.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    com.welsatia.R.color.main_color
                )
        } else {
            emailValid = true

            binding.submitButton.backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    com.welsatia.R.color.colorPrimary
                )
        }
    }


}
