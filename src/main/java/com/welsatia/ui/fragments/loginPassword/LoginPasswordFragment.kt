/*
 * Takes the password for an email passed in by navigation and sends it to the auth view model as
 * one of two requests, chosen by the isSignUp argument. initView copies email and isSignUp out of
 * the navigation arguments, and onLoginClick reads them later to build the request. Results come
 * back through LiveData: token emissions trigger authRequest, error models that carry a message
 * are shown, and auth and sign-up results go to LoginActivity.onLoginSuccess.
 */
package com.welsatia.ui.fragments.loginPassword

import android.content.Context
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.navigation.fragment.navArgs
import com.welsatia.core.base.BaseFragment
import com.welsatia.ui.activities.login.LoginActivity
import com.welsatia.ui.fragments.loginnewpassword.onLoginSuccess
import com.welsatia.data.model.ErrorDataModel
import app.binding.FormBinding2
import app.ui3.logFragmentEvent
import app.ui3.navigateFromFragment
import app.ui3.setOnTouchCallback
import loginpassword.LoginPasswordArgs
import viewmodel.AuthViewModel as LoginPasswordViewModel
import app.model.TokenModel as AuthToken
import app.ui3.factory
import app.request.LoginRequest2
import app.request.SignupRequest
import app.ban.AppUtils
import kotlin.reflect.KClass

class LoginPasswordFragment : BaseFragment<FormBinding2, LoginPasswordViewModel>() {
    override val viewModelClass: KClass<LoginPasswordViewModel> = LoginPasswordViewModel::class
    /**
     * Starts true to match a masked field; each tap on clearIcon flips it.
     */
    private var passwordHidden = true
    /**
     * Stays empty if the arguments carry no email, and requests are then built with an empty
     * address.
     */
    private var email: String = ""
    private var isSignUp: Boolean = true
    /**
     * Read lazily from the fragment's arguments the first time initView uses it.
     */
    private val args by navArgs<LoginPasswordArgs>()

    /**
     * Every token emitted here leads to a call to viewModel.authRequest().
     */
    private val authObserver = factory<AuthToken>(
        onChanged = {
            viewModel.authRequest()
        }
    )
    /**
     * Shown only when the model, its error and the message are all non-null, so a model whose
     * message was cleared is ignored.
     */
    private val errorObserver = factory<ErrorDataModel>(
        onChanged = { res ->
            if (res != null && res.error != null && res.error!!.message != null) {
                AppUtils.showErrorMessage(requireActivity(), null, res.error!!.message!!, null, 5)
            }
        }
    )
    private val progressObserver = factory<Boolean>(
        onChanged = { res ->

        }
    )

    override fun getLayoutId(): Int = com.welsatia.R.layout.fragment_login_password

    override fun initListeners() = with(binding) {
        iconView.setOnTouchCallback {
            requireActivity().finish()
        }
        clearIcon.setOnTouchCallback { _ ->
            togglePasswordVisibility()
        }
        submitButton.setOnTouchCallback { _ ->
            onLoginClick()
        }
        hintView.setOnTouchCallback {
            navigateWithEmail()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun initObservers() {
        viewModel.authLiveData().observe(viewLifecycleOwner, authObserver)
        viewModel.errorLiveData().observe(viewLifecycleOwner, errorObserver)
        viewModel.progressLiveData().observe(viewLifecycleOwner, progressObserver)
        // The stored account (signed in or signed up) decides the next screen.
        viewModel.authLiveData.observe(viewLifecycleOwner) { (requireActivity() as LoginActivity).onLoginSuccess(it) }
        viewModel.signupLiveData.observe(viewLifecycleOwner) { (requireActivity() as LoginActivity).onLoginSuccess(it) }
    }

    /**
     * The message of a pending error event is cleared and the event is re-posted. errorObserver
     * then receives a null message and shows nothing, so an error left from an earlier visit is
     * not shown again.
     */
    override fun initView() {
        viewModel.errorEvent.value?.let {
            it.error?.message = null
            viewModel.errorEvent.value = it
        }

        args.email?.let {
            email = it
        }

        isSignUp = args.isSignUp

        // INVISIBLE rather than GONE keeps the hint's space in the layout, so the form does not
        // shift between the two modes.
        if (isSignUp) {
            binding.hintView.visibility = View.VISIBLE
        } else {
            binding.hintView.visibility = View.INVISIBLE
        }
    }

    private fun onLoginClick() = with(binding) {
        val password: String = binding.inputField.text.toString()

        // Passwords shorter than four characters are rejected locally. "abc" shows
        // password_invalid and sends nothing, while "abcd" goes on to the request.
        if (password.length < 4) {
            AppUtils.showErrorMessage(
                requireActivity(),
                null,
                getString(com.welsatia.R.string.password_invalid),
                null,
                5
            )
        } else {

            // Both requests are built from the same email and password. isSignUp below decides
            // which one is sent and which event name is logged.
            val loginRequest = LoginRequest2(
                email = email,
                password = password
            )
            val signupRequest = SignupRequest(
                email = email,
                password = password
            )

            if (isSignUp) {
                viewModel.loginRequest(loginRequest, activity)
                logFragmentEvent("sign_up")
            } else {
                logFragmentEvent("sign_in")
                viewModel.signupRequest(signupRequest)
            }
        }
    }

    /**
     * Forwards the email this screen received, so the forgot-password screen starts with it.
     */
    private fun navigateWithEmail() = with(binding) {
        val bundle = Bundle().apply {
            putString("email", email)
        }
        navigateFromFragment(com.welsatia.R.id.action_LoginPasswordFragment_to_ForgotPasswordFragment, bundle)
    }

    private fun togglePasswordVisibility() = with(binding) {
        // On the first tap after load, passwordHidden goes from true to false: the icon becomes
        // hide_icon and the null transformation shows the password as plain text. The next tap
        // masks it again.
        passwordHidden = !passwordHidden
        if (passwordHidden) {
            clearIcon.setImageResource(com.welsatia.R.drawable.show_icon)
            inputField.transformationMethod = PasswordTransformationMethod()
        } else {
            clearIcon.setImageResource(com.welsatia.R.drawable.hide_icon)
            inputField.transformationMethod = null
        }
    }

    companion object {
        /** app.listeners.FragmentFunctionTwo kind 2: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onPasswordViewClick(fragment: LoginPasswordFragment?, view: View?) {}
        /** app.callbacks.UiActionHandler kind 1: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onAuthResult(fragment: LoginPasswordFragment?, result: com.facebook.login.LoginResult?) {}
    }
}
