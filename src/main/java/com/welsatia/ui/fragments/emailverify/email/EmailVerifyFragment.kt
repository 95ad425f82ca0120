/*
 * Collects an e-mail address, enables submit only while it matches Patterns.EMAIL_ADDRESS, asks
 * the view model to send a code, and opens the code-entry screen when codeSent turns true. A
 * submit sets requestedEmail and isCodeRequested before sendCode is called. codeSentObserver reads
 * both, so navigation follows only a submit made here. initView fills in the stored address and
 * turns navState off, and onDestroyView turns it back on.
 */
package com.welsatia.ui.fragments.emailverify.email

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.data.network.request.VerifyEmailRequest
import com.welsatia.ui.activities.main.MainActivity
import app.binding.SearchBarBinding
import app.ban.showAlert as showInfoDialog
import app.ui3.unitObserver as reactiveObserver
import verification.EmailVerifyViewModel

class EmailVerifyFragment : BaseBindingFragment<SearchBarBinding, EmailVerifyViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_email_verify
    override val viewModelClass = EmailVerifyViewModel::class
    /**
     * Cleared before navigating, so one submit navigates at most once, and a true value that
     * arrives while this is false does nothing.
     */
    private var isCodeRequested = false
    private var requestedEmail = ""

    private val codeSentObserver = reactiveObserver<Boolean> { codeSent ->
        if (!codeSent || !isCodeRequested) return@reactiveObserver

        isCodeRequested = false
        // The address passed on is the one that was submitted with the request.
        val email = requestedEmail

        val bundle = Bundle().apply {
            // The address travels under the key "email" of the navigation arguments.
            putString("email", email)
        }
        findNavController().navigate(R.id.action_emailVerifyFragment_to_emailCodeVerifyFragment, bundle)
    }

    override fun initListeners() {
        binding.apply {
            queryInput.doAfterTextChanged { editable ->
                // Strip surrounding whitespace while the user types
                val trimmedText = editable.toString().trim()
                if (trimmedText != editable.toString()) {
                    binding.queryInput.setText(trimmedText)
                    binding.queryInput.setSelection(trimmedText.length)
                    return@doAfterTextChanged
                }

                if (editable != null) {
                    updateSubmitButton(editable.toString())

                    if (editable.isNotEmpty()) {
                        // INVISIBLE keeps the clear icon's space in the layout, unlike GONE.
                        trailingIcon.visibility = View.VISIBLE
                    } else {
                        trailingIcon.visibility = View.INVISIBLE
                    }
                }
            }

            leadingIcon.setOnClickListener {
                requireActivity().onBackPressed()
            }

            trailingIcon.setOnClickListener {
                // Clearing re-runs the text listener with empty text, which disables submit and
                // hides this icon.
                queryInput.text?.clear()
            }

            submitButton.setOnClickListener {
                val emailText = queryInput.text.toString()
                if (Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                    val emailRequest = VerifyEmailRequest(queryInput.text.toString())
                    requestedEmail = emailText
                    isCodeRequested = true
                    viewModel.sendCode(emailRequest)
                } else requireActivity().showInfoDialog(null, getString(R.string.valid_email))
            }
        }
    }

    private fun updateSubmitButton(email: String) {
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.submitButton.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.strong_blue)
            binding.submitButton.isEnabled = true
        } else {
            binding.submitButton.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.neutral_300)
            binding.submitButton.isEnabled = false
        }
    }

    override fun initObservers() {
        viewModel.codeSent.observe(viewLifecycleOwner, codeSentObserver)
    }

    override fun initView() {
        (activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView) as BottomNavigationView).visibility =
            View.GONE
        val email = localData.getProfile()?.email
        binding.queryInput.setText(email)
        // With no stored profile or email, toString gives "null", which fails the pattern, so the
        // button starts disabled.
        updateSubmitButton(email.toString())
        MainActivity.navState.value = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.codeSent.removeObserver(codeSentObserver)
        MainActivity.navState.value = true
    }
}
