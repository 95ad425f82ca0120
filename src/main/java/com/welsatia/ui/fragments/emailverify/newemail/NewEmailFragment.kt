/*
 * Lets the user enter a new e-mail address and submits it through changeEmail. When readyState
 * turns true, it writes the address into the stored profile, shows a verification alert and leaves
 * the screen. Input goes through the text listener, which trims it, and then through
 * updateSubmitButton, which gates the button on Patterns.EMAIL_ADDRESS. pendingEmail is set at
 * submit time and read by emailChangeObserver, so the saved address is the one that was sent.
 * navState is held false while the fragment is started and resumed, and set true in onPause.
 */
package com.welsatia.ui.fragments.emailverify.newemail

import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import app.ui3.showAlert
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.data.network.request.VerifyEmailRequest
import com.welsatia.ui.activities.main.MainActivity
import app.binding.ImageEditBinding
import app.ban.showAlert as showInfoDialog
import emailchange.NewEmailViewModel
import app.ui3.unitObserver as reactiveObserver

class NewEmailFragment : BaseBindingFragment<ImageEditBinding, NewEmailViewModel>() {

    override val viewModelClass = NewEmailViewModel::class
    override fun getLayoutId(): Int = R.layout.fragment_new_email
    /**
     * Holds the last valid address submitted; it stays empty until a submit, and the observer
     * writes whatever it holds.
     */
    private var pendingEmail = ""

    private val emailChangeObserver = reactiveObserver<Boolean> { isSuccess ->

        if (!isSuccess) return@reactiveObserver

        // The profile object returned by getProfile gets its email replaced by pendingEmail, and
        // the result of the safe call is what saveProfile receives.
        localData.getProfile()?.apply {
            email = pendingEmail
        }.also(localData::saveProfile)

        requireActivity().showAlert(
            getString(R.string.email_verification),
            getString(R.string.verify_email_alert),
            null,
            null,
            true
        ) {}
        // Reset so the change is not handled again
        viewModel.emailChanged.postValue(false)
        requireActivity().onBackPressed()
    }

    override fun initListeners() {
        binding.apply {
            paneOverlayField.doAfterTextChanged { editable ->
                // Strip surrounding whitespace while the user types
                val trimmedText = editable.toString().trim()
                if (trimmedText != editable.toString()) {
                    binding.paneOverlayField.setText(trimmedText)
                    binding.paneOverlayField.setSelection(trimmedText.length)
                    return@doAfterTextChanged
                }

                if (editable != null) {
                    updateSubmitButton(editable.toString())

                    if (editable.isNotEmpty()) {
                        arrowRight.visibility = View.VISIBLE
                    } else {
                        arrowRight.visibility = View.INVISIBLE
                    }
                }
            }

            arrowLeft.setOnClickListener {
                requireActivity().onBackPressed()
            }

            arrowRight.setOnClickListener {
                // Clearing re-runs the listener with empty text, which disables submit and hides
                // this icon.
                paneOverlayField.text?.clear()
            }

            paneOverlayButton.setOnClickListener {
                val emailText = paneOverlayField.text.toString()
                // Checked again at click time; a failing address shows the valid_email dialog and
                // sends nothing.
                if (Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                    pendingEmail = paneOverlayField.text.toString()
                    val emailRequest = VerifyEmailRequest(pendingEmail)
                    viewModel.changeEmail(emailRequest)
                } else requireActivity().showInfoDialog(null, getString(R.string.valid_email))
            }
        }
    }

    private fun updateSubmitButton(email: String) {
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.paneOverlayButton.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.strong_blue)
            binding.paneOverlayButton.isEnabled = true
        } else {
            binding.paneOverlayButton.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.neutral_300)
            binding.paneOverlayButton.isEnabled = false
        }
    }

    override fun initObservers() {
        viewModel.readyState.observe(viewLifecycleOwner, emailChangeObserver)
    }

    override fun initView() {
        (activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView) as BottomNavigationView).visibility =
            View.GONE
        val email = localData.getProfile()?.email
        binding.paneOverlayField.setText(email)
        // Without a stored email, toString yields "null", which fails the pattern, so the button
        // starts disabled.
        updateSubmitButton(email.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After removal, no later readyState value reaches emailChangeObserver.
        viewModel.readyState.removeObserver(emailChangeObserver)
    }

    override fun onStart() {
        super.onStart()
        // navState is false from onStart or onResume and set back to true in onPause.
        MainActivity.navState.value = false
    }

    override fun onResume() {
        super.onResume()
        MainActivity.navState.value = false
    }

    override fun onPause() {
        super.onPause()
        MainActivity.navState.value = true
    }

    /** app.handlers.CallbackRouter kind 0: the e-mail change result, as its observer takes it. */
    fun onEmailChanged(isSuccess: Boolean) = emailChangeObserver.onChanged(isSuccess)

    companion object {
        /** app.handlers.PairClickListener kind 0: the submit button's action. */
        @JvmStatic fun handleClick(fragment: NewEmailFragment, binding: ImageEditBinding) = binding.paneOverlayButton.performClick()
    }
}
