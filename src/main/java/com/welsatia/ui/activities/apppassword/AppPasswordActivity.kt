/*
 * Runs the app passcode screen in one of three modes: unlocking by matching the stored passcode,
 * setting a new one by typing it twice, or, after the back button is tapped, typing the old
 * passcode to clear it. Digits reach pinView through click listeners on the binding's views. The
 * TextWatcher from setupListeners acts once the text reaches pinLength(). Changes go out through
 * viewModel.updatePassCode, and profileObserver resets the entry state when
 * viewModel.profileResult emits. checkNetworkConnection is lateinit and only assigned in
 * setupViews, so setupObservers fails if it runs first.
 */
package com.welsatia.ui.activities.apppassword

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.welsatia.R
import com.welsatia.core.base.BaseActivity
import com.welsatia.data.model.ProfileModel
import com.welsatia.helpers.NetworkConnectivityLiveData
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.customalert.DynamicAlertDialog
import com.welsatia.ui.dialogs.nointernet.NoInternetDialog
import app.binding.PinEntryBinding2 as PinEntryBinding
import app.ui3.logEvent
import app.ui3.setSafeOnClickListener
import app.ui3.setVisible
import app.ui3.createObserver as observerOf
import app.ui3.pinLength
import app.ui3.clearPin
import app.request.ProfileUpdateRequest

class AppPasswordActivity : BaseActivity<PinEntryBinding, AppPasswordViewModel>(
    AppPasswordViewModel::class) {

    /**
     * True until a valid first entry in set mode is accepted; resetPinState sets it back.
     */
    private var isFirstEntry = true

    /**
     * The accepted first entry, which validatePin compares with the confirming entry.
     */
    private var firstPin = ""

    /**
     * Read only from the isSetPassword extra and never set back to false here, so the mode lasts
     * as long as the screen.
     */
    private var setPasswordMode = false

    /**
     * Set by the back button and cleared by resetPinState; while it is set, a full entry is
     * checked against the stored passcode in order to clear it.
     */
    private var forgotPasswordMode = false

    /**
     * Raised by onTextChanged and lowered in afterTextChanged before a full entry is handled.
     */
    private var pinChanged = false
    private lateinit var checkNetworkConnection: NetworkConnectivityLiveData

    // A lost connection shows the no-internet notice (the work of FragmentEventDispatcher kind 2)
    private val networkObserver = observerOf<Boolean> { if (!it) NoInternetDialog().show(supportFragmentManager) }

    // Called after the passcode was saved or cleared
    private val profileObserver = observerOf<ProfileModel> {
        // A non-blank stored passcode after the update shows the notice and offers the back
        // button; a blank one hides the back button.
        if (!preferenceStore.getPassCode().isNullOrBlank()) {
            DynamicAlertDialog
                .newInstance(
                    getString(R.string.app_password_alert_title),
                    getString(R.string.screen_hints_oops_no_payment_password_set_you_can_do),
                    false
                )
                .addOkListener {

                }
                .show(supportFragmentManager)
            binding.backButton.visibility = View.VISIBLE
        } else {
            binding.backButton.visibility = View.GONE
        }
        // In both cases the screen returns to the first-entry state with forgot mode off.
        resetPinState()
        updateLabels()
    }

    // The server mailed the passcode to the user's address
    private val forgotPasswordObserver = observerOf<Any?> {
        // Only a Boolean true opens the notice; false, null or any other payload is ignored.
        if (it == true) DynamicAlertDialog.newInstance(getString(R.string.email_sent_for_verification),
            getString(R.string.email_sent_for_verification_msg), false).addOkListener { }.show(supportFragmentManager)
    }

    companion object {
        /** ActionCallback kind 4's form: the forgot-password title's click. */
        fun handleForgotPasswordClick(activity: AppPasswordActivity, view: View) = activity.viewModel.forgotPassword()

        const val INITIAL_VALUE = 0
    }

    override fun getLayoutResId(): Int = R.layout.activity_app_password

    // Setup initial state, listeners and the keypad
    override fun setupViews() {
        checkNetworkConnection = NetworkConnectivityLiveData(application)
        // Without extras, setPasswordMode stays false and the back button keeps the visibility it
        // has in the layout.
        intent?.extras?.let {
            setPasswordMode = it.getBoolean("isSetPassword")
            if (!preferenceStore.getPassCode().isNullOrBlank()) {
                binding.backButton.visibility = View.VISIBLE
            } else {
                binding.backButton.visibility = View.GONE
            }
        }
        updateLabels()
        setupListeners()
        with(binding) {
            // Each of these views acts as a keypad key that appends one digit, and the appended
            // text drives the watcher in setupListeners.
            resendText.setSafeOnClickListener { pinView.append("1") }
            titleLabel.setSafeOnClickListener { pinView.append("2") }
            messageText.setSafeOnClickListener { pinView.append("3") }
            errorText.setSafeOnClickListener { pinView.append("4") }
            hintText.setSafeOnClickListener { pinView.append("5") }
            digitLabel.setSafeOnClickListener { pinView.append("6") }
            codeLabel.setSafeOnClickListener { pinView.append("7") }
            subtitleText.setSafeOnClickListener { pinView.append("8") }
            timerText.setSafeOnClickListener { pinView.append("9") }
            footerText.setSafeOnClickListener { pinView.append("0") }
            // Works as backspace: it removes the last character and does nothing on an empty
            // field.
            closeButton.setSafeOnClickListener {
                val text = pinView.text
                if (!text.isNullOrEmpty()) {
                    text.delete(text.length - 1, text.length)
                }
            }
        }

        logEvent("app_password_screen", null)

    }

    // Setup click listeners and the PIN text watcher
    override fun setupListeners() {
        binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                pinChanged = true
            }

            override fun afterTextChanged(s: Editable?) {
                // If pinLength() is 4, typing the fourth digit gives s.length 4 with pinChanged
                // true, so the branch runs once; clearing the field gives length 0 and skips it.
                if (s?.length == binding.pinView.pinLength() && pinChanged) {
                    pinChanged = false
                    // Forgot mode is checked before set mode, and plain unlock is the fallback.
                    if (forgotPasswordMode) {
                        val existingPin = preferenceStore.getPassCode()
                        if (existingPin == s.toString()) {
                            DynamicAlertDialog.newInstance(
                                getString(R.string.app_password_clear_title),
                                getString(R.string.app_password_forgot_confirm_message),
                                true
                            ).addOkListener {
                                updateLabels()
                                // Clearing sends the string "null" as passCode; profileObserver
                                // handles the result.
                                viewModel.updatePassCode(ProfileUpdateRequest(
                                    passCode = "null"
                                ))
                            }.addCancelListener {
                                // Cancel leaves forgot mode and shows the back button again so
                                // forgot mode can be entered again.
                                resetPinState()
                                updateLabels()
                                binding.backButton.visibility = View.VISIBLE

                            }.show(supportFragmentManager)
                        } else {
                            DynamicAlertDialog
                                .newInstance(getString(R.string.app_password_incorrect_title), getString(R.string.app_password_incorrect_message), false)
                                .addOkListener {
                                    binding.pinView.text!!.clear()
                                }
                                .show(supportFragmentManager)
                        }
                    } else if (setPasswordMode) {
                        handlePinEntry()
                    } else {
                        val existingPin = preferenceStore.getPassCode()
                        if (existingPin == s.toString()) {
                            binding.pinView.setText("")
                            // On a match, rootLayout fades to transparent over 250 ms, then
                            // MainActivity opens with CLEAR_TOP and NEW_TASK and this screen
                            // finishes.
                            binding.rootLayout.animate().alpha(0f).setDuration(250).withEndAction {
                                val intent = Intent(this@AppPasswordActivity, MainActivity::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                finish()
                            }.start()
                        } else {
                            // A mismatch only shows a dialog; the field is emptied when OK is
                            // tapped, and no attempt count is kept here.
                            DynamicAlertDialog
                                .newInstance(
                                    getString(R.string.app_password_incorrect_title),
                                    getString(R.string.app_password_incorrect_attempts),
                                    false
                                )
                                .addOkListener {
                                    binding.pinView.setText("")
                                }
                                .show(supportFragmentManager)
                        }
                    }
                }
            }
        })

        binding.confirmButton.setSafeOnClickListener { }

        binding.titleText.setSafeOnClickListener {
            viewModel.forgotPassword()
        }

        binding.backButton.setSafeOnClickListener {
            // Forgot mode hides the back and confirm buttons, shows the title that calls
            // viewModel.forgotPassword, and asks for the previous passcode.
            forgotPasswordMode = true
            binding.confirmButton.visibility = View.GONE
            binding.backButton.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
            binding.helpText.text =
                getString(R.string.app_password_enter_previous_passcode)
        }
        binding.appBar.image.setSafeOnClickListener {
            finish()
        }
    }

    // Setup observers for the network state, passcode update and forgot-password results
    override fun setupObservers() {
        // All three observers are tied to this activity's lifecycle, so LiveData stops delivering
        // to them once it is destroyed.
        checkNetworkConnection.observe(this, networkObserver)
        viewModel.profileResult.observe(this, profileObserver)
        viewModel.forgotPasswordResult.observe(this, forgotPasswordObserver)
    }

    // Show alert and validate first + confirm PINs
    private fun handlePinEntry() {
        // Null text stops here and shows no dialog.
        val pin = binding.pinView.text ?: return
        if (isFirstEntry) {
            // validatePin returns true when it rejects the entry, so a rejected first entry leaves
            // isFirstEntry unchanged.
            if (validatePin(pin)) return

            // Example: a first entry of 1234 is stored in firstPin, the field is cleared and the
            // hint asks for confirmation. The clear reaches the watcher with length 0, so nothing
            // is handled again.
            isFirstEntry = false
            firstPin = pin.toString()
            pin.clear()
            binding.helpText.text = getString(R.string.app_password_help_confirm)

        } else {
            // A second entry of 1234 passes and is sent. An entry of 1243 fails the firstPin check
            // and shows the mismatch dialog, and isFirstEntry stays false, so the next full entry
            // is compared again.
            if (validatePin(pin)) return

            viewModel.updatePassCode(
                ProfileUpdateRequest(
                    passCode = binding.pinView.text.toString()
                )
            )
        }
    }

    // Validate empty or mismatched PIN entries
    private fun validatePin(pin: Editable): Boolean {
        // Returns true when the entry is refused, after showing the reason. A length below 4 is
        // checked first, and the mismatch with firstPin is checked only on the second entry.
        return when {
            pin.isEmpty() || pin.length < 4 -> {
                DynamicAlertDialog
                    .newInstance(getString(R.string.ui_alert_warning), getString(R.string.app_password_error), false)
                    .addOkListener { }
                    .show(supportFragmentManager)
                true
            }

            !isFirstEntry && pin.toString() != firstPin -> {
                DynamicAlertDialog
                    .newInstance(getString(R.string.ui_alert_tap_caution), getString(R.string.app_password_error_mismatch), false)
                    .addOkListener { }
                    .show(supportFragmentManager)
                true
            }

            else -> false
        }
    }

    // Reset UI and entry state back to first-time creation
    private fun resetPinState() {
        // setPasswordMode and firstPin keep their values; the next accepted first entry overwrites
        // firstPin.
        isFirstEntry = true
        forgotPasswordMode = false
        binding.helpText.text = getString(R.string.app_password_help_default)
        binding.pinView.text!!.clear()
    }

    // Update the title and show forgot-password unless a password is being set
    private fun updateLabels() {
        val title = getString(R.string.screen_title_app_password)
        binding.appBar.title.text = title
        binding.pinView.clearPin()

        // The forgot-password title shows in unlock and forgot modes and stays hidden while a
        // passcode is being set.
        binding.titleText.setVisible(!setPasswordMode)
    }
}
