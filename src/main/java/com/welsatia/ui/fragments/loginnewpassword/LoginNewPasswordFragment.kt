/*
 * Sets a new password for the email passed in the fragment's arguments, then logs the user in with
 * it. Submitting the form calls the view model's newPassword. Each LiveData then triggers the next
 * step: flagLiveData starts the login, tokenLiveData starts the auth request, and eventLiveData
 * hands the result to LoginActivity. The email and password fields carry the user's input across
 * these asynchronous steps.
 */
package com.welsatia.ui.fragments.loginnewpassword

import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.ui.activities.login.LoginActivity
import app.binding.InputFormBinding2 as InputFormBinding
import app.ban.showAlert
import app.ui3.createObserver as mainObserver
import app.request.LoginRequest2 as LoginRequest
import app.request.ResetPasswordRequest
import app.model.LoginModel as AuthData
import app.model.TokenModel as AuthToken
import viewmodel.LoginNewPasswordViewModel
import kotlin.reflect.KClass

class LoginNewPasswordFragment : BaseBindingFragment<InputFormBinding, LoginNewPasswordViewModel>() {
    override val viewModelClass: KClass<LoginNewPasswordViewModel> =
        LoginNewPasswordViewModel::class
    private lateinit var navController: NavController

    // Once the new password is stored, log in with it
    private val passwordChangedObserver = mainObserver<Boolean> {
        loginWithPassword()
    }
    /**
     * A token from the login step starts the auth request, the third step of the chain.
     */
    private val successObserver = mainObserver<AuthToken> { authToken ->
        requestAuth(authToken)
    }
    /**
     * The cast requires this fragment to be hosted by LoginActivity; any other host throws
     * ClassCastException.
     */
    private val authObserver = mainObserver<AuthData> { authData ->
        (requireActivity() as LoginActivity).onLoginSuccess(authData)
    }
    /**
     * Starts true, so the first tap on the toggle sets it false and removes the masking.
     */
    private var passwordVisible: Boolean = true
    /**
     * Filled in initView from the "email" argument; it stays empty if the argument is missing.
     */
    private var email: String = ""
    /**
     * Set on each submit and read again by loginWithPassword after the reset succeeds.
     */
    private var password: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_new_password
    }

    override fun initListeners() {

        binding.apply {
            icon.setOnClickListener { navigateUp() }
            clearIcon.setOnClickListener { togglePasswordVisibility() }
            submitButton.setOnClickListener { submitNewPassword(this) }
        }
    }

    override fun initObservers() {

        // Binding to viewLifecycleOwner detaches the observers when the view is destroyed, even if
        // the fragment itself lives on.
        viewModel.flagLiveData.observe(
            viewLifecycleOwner,
            passwordChangedObserver
        )
        viewModel.tokenLiveData.observe(
            viewLifecycleOwner,
            successObserver
        )
        viewModel.eventLiveData.observe(
            viewLifecycleOwner,
            authObserver
        )
    }


    override fun initView() {
        val activity = requireActivity() as LoginActivity
        navController = activity.navController
        // The two-argument getString returns "" when the key is absent or null, so later requests
        // never get a null email.
        email = requireArguments().getString("email", "")
        val etPassword = binding.inputField
        etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Warn while the entered password is shorter than 8 characters
                if ((sequence?.length ?: null) in 1..7) {
                    // A null sequence gives null, which is not in 1..7, so it takes the else
                    // branch like an empty field does. For example, 5 characters turn the tint
                    // orange and show the label, while 8 or more restore the normal tint.
                    binding.inputField.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.dark_orange
                    )
                    binding.errorLabel.visibility = View.VISIBLE
                } else {
                    binding.inputField.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.text_color
                    )
                    // INVISIBLE keeps the label's space in the layout, so the field does not shift
                    // as the warning toggles.
                    binding.errorLabel.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }

        })
    }

    private fun togglePasswordVisibility() {
        passwordVisible = !passwordVisible

        if (passwordVisible) {
            binding.clearIcon.setImageResource(R.drawable.ic_passwordhide)
            binding.inputField.transformationMethod = PasswordTransformationMethod()
        } else {
            binding.clearIcon.setImageResource(R.drawable.ic_password)
            binding.inputField.transformationMethod = null
        }
    }

    private fun navigateUp() {
        navController.navigateUp()
    }

    private fun submitNewPassword(form: InputFormBinding) {
        val newPassword = form.inputField.text.toString()

        // This is stored before validation, so even a rejected entry replaces the previous value.
        password = newPassword
        // Only lengths under 4 are rejected here. A 5-character password is still sent, even
        // though the text watcher flags it.
        if (password.length < 4) {
            requireActivity().showAlert(null, getString(R.string.invalid_new_password))
        } else {
            val resetPasswordRequest = ResetPasswordRequest(email, newPassword)
            viewModel.newPassword(resetPasswordRequest)
        }
    }

    fun loginWithPassword() {
        // Uses the argument email and the last submitted password, which are the same credentials
        // just sent to newPassword.
        val loginRequest = LoginRequest(email = email, password = password)
        viewModel.loginRequest(loginRequest)
    }

    private fun requestAuth(token: AuthToken) {
        // The token is not forwarded; authRequest is called with no arguments.
        viewModel.authRequest()
    }
}
