package com.welsatia.ui.fragments.emailverify.newemail

import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import alerts.showAlert
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.data.network.request.VerifyEmailRequest
import com.welsatia.ui.activities.main.MainActivity
import app.binding.ImageEditBinding
import dialogs.showInfoDialog
import emailchange.NewEmailViewModel
import observers.reactiveObserver

class NewEmailFragment : BaseBindingFragment<ImageEditBinding, NewEmailViewModel>() {

    override val viewModelClass = NewEmailViewModel::class
    override fun getLayoutId(): Int = R.layout.fragment_new_email
    /**
     * Holds the address last submitted. It is written to the stored profile only after a
     * successful result, even if the field has changed since.
     */
    private var pendingEmail = ""

    private val emailChangeObserver = reactiveObserver<Boolean> { isSuccess ->

        if (!isSuccess) return@reactiveObserver

        // The stored profile is changed only after the change succeeds.
        localData.getProfile()?.apply {
            email = pendingEmail
        }.also(localData::saveProfile)

        // The user is told to verify the new address before the screen closes.
        requireActivity().showAlert(
            getString(R.string.email_verification),
            getString(R.string.verify_email_alert),
            null,
            null,
            true
        ) {}
        // Reset so the change is not handled again
        viewModel.emailChanged.postValue(false)
        // Leaves this screen once the change is saved.
        requireActivity().onBackPressed()
    }

    override fun initListeners() {
        binding.apply {
            etEmail.doAfterTextChanged { editable ->
                // Strip surrounding whitespace while the user types
                val trimmedText = editable.toString().trim()
                if (trimmedText != editable.toString()) {
                    binding.etEmail.setText(trimmedText)
                    binding.etEmail.setSelection(trimmedText.length)
                    return@doAfterTextChanged
                }

                if (editable != null) {
                    updateSubmitButton(editable.toString())

                    if (editable.isNotEmpty()) {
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
                etEmail.text?.clear()
            }

            submitButton.setOnClickListener {
                val emailText = etEmail.text.toString()
                if (Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                    // Set before changeEmail so the result observer saves the submitted address.
                    pendingEmail = etEmail.text.toString()
                    val emailRequest = VerifyEmailRequest(pendingEmail)
                    viewModel.changeEmail(emailRequest)
                } else requireActivity().showInfoDialog(message = getString(R.string.valid_email))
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
        viewModel.readyState.observe(viewLifecycleOwner, emailChangeObserver)
    }

    override fun initView() {
        (activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView) as BottomNavigationView).visibility =
            View.GONE
        val email = localData.getProfile()?.email
        binding.etEmail.setText(email)
        // With no profile email this checks the string "null", which fails the pattern and leaves
        // the button disabled.
        updateSubmitButton(email.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.readyState.removeObserver(emailChangeObserver)
    }

    override fun onStart() {
        super.onStart()
        // navState is false from onStart and set back to true in onPause.
        MainActivity.navState.value = false
    }

    override fun onPause() {
        super.onPause()
        MainActivity.navState.value = true
    }
}
