/*
 * Runs the email code check step of login. On view setup it reads the email from the fragment
 * arguments, shows it in the label and asks the view model to send a code. A text watcher shows
 * the right icon and tints the action button while the input is non-empty. Tapping the button
 * sends the email and the entered code for checking, and the observed result opens the code screen
 * with the same email. The left icon pops back.
 */
package com.welsatia.ui.fragments.logincheckemail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.ui.activities.login.LoginActivity
import app.binding.InputFormBinding
import app.ui3.navigateWithReverseAnim
import app.ui3.createObserver
import app.request.CheckCodeRequest
import app.request.SendEmailRequest
import viewmodel.LoginCheckEmailViewModel
import kotlin.reflect.KClass

class LoginCheckEmailFragment :
    BaseBindingFragment<InputFormBinding, LoginCheckEmailViewModel>() {

    /**
     * Taken from the hosting LoginActivity in initView, so initView must run before any listener
     * or observer uses it; a host of another type makes the cast throw.
     */
    private lateinit var navController: NavController

    override fun getLayoutId(): Int = R.layout.fragment_login_check_email

    override val viewModelClass: KClass<LoginCheckEmailViewModel> =
        LoginCheckEmailViewModel::class

    /**
     * Stays empty until initView reads it; it is then reused for the send and check requests and
     * for the next screen's arguments.
     */
    private var email: String = ""

    private val loadingObserver = createObserver<Any?> {
    }

    // Opens the code screen once the entered code has been accepted
    private val resultObserver = createObserver<Any?> {
        navigateToCode()
    }

    private fun navigateToCode() {
        val args = Bundle()
        // The same key this fragment reads its own address under in initView.
        args.putString("email", email)
        navController.navigateWithReverseAnim(R.id.mobile_screen_navigation_login_code, args)
    }

    override fun initView() {
        navController = (requireActivity() as LoginActivity).navController
        // Falls back to an empty string when the argument is absent.
        email = requireArguments().getString("email", "")
        binding.labelText.text = getString(R.string.login_check_email, email)
        val request = SendEmailRequest(email)
        viewModel.sendCode(request)
    }

    override fun initListeners() {

        binding.inputText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
                // A null editable leaves both the icon and the tint unchanged.
                if (editable != null) {
                    if (editable.toString().isNotEmpty()) {
                        binding.rightIcon.visibility = View.VISIBLE
                        binding.actionButton.backgroundTintList = ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.primary_color
                        )
                    } else {
                        binding.rightIcon.visibility = View.GONE
                        binding.actionButton.backgroundTintList = ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.input_background_color
                        )
                    }
                }
            }

            override fun beforeTextChanged(
                sequence: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
            }
        })

        binding.leftIcon.setOnClickListener(::navigateBack)
        binding.actionButton.setOnClickListener(::submitCode)
    }

    private fun navigateBack(view: View?) {
        // Returns to the previous destination without sending any request.
        navController.popBackStack()
    }

    private fun submitCode(view: View?) {
        // An empty input sends nothing, which matches the grey tint the watcher sets; the button
        // itself is never disabled.
        if (binding.inputText.text.toString().isNotEmpty()) {
            val code = binding.inputText.text.toString()
            val request = CheckCodeRequest(email, code)
            viewModel.checkCode(request)
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop with the view and are attached
     * again for each new view.
     */
    override fun initObservers() {
        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)
        viewModel.result.observe(viewLifecycleOwner, resultObserver)
    }

    companion object {
        /** app.listeners.FragmentFunctionThree kind 2: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onEmailChecked(fragment: LoginCheckEmailFragment?) {}
    }
}
