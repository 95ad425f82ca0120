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
import app.binding.PinEntryBinding2 as PinEntryBinding
import extensions.logEvent
import extensions.setSafeOnClickListener
import extensions.setVisible
import observers.observerOf
import app.request.ProfileUpdateRequest

class AppPasswordActivity : BaseActivity<PinEntryBinding, AppPasswordViewModel>(
    AppPasswordViewModel::class) {

    private var isFirstEntry = true

    private var firstPin = ""

    private var setPasswordMode = false

    private var forgotPasswordMode = false

    private var pinChanged = false
    private lateinit var checkNetworkConnection: NetworkConnectivityLiveData

    private val networkObserver = observerOf<Boolean> { }

    // Called after the passcode was saved or cleared
    private val profileObserver = observerOf<ProfileModel> {
        if (getPreferenceStore().getPassCode() != "null") {
            DynamicAlertDialog
                .newInstance(
                    getString(R.string.app_password_alert_title),
                    getString(R.string.screen_hints_oops_no_payment_password_set_you_can_do),
                    false
                )
                .addOkListener {

                }
                .show(supportFragmentManager)
            binding.btnClearPassword.visibility = View.VISIBLE
        } else {
            binding.btnClearPassword.visibility = View.GONE
        }
        resetPinState()
        updateLabels()
    }

    private val forgotPasswordObserver = observerOf<Any?> { }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getLayoutResId(): Int = R.layout.activity_app_password

    // Setup initial state, listeners and the keypad
    override fun setupViews() {
        checkNetworkConnection = NetworkConnectivityLiveData(application)
        intent?.extras?.let {
            setPasswordMode = it.getBoolean("isSetPassword")
            if (!getPreferenceStore().getPassCode().isNullOrBlank()) {
                binding.btnClearPassword.visibility = View.VISIBLE
            } else {
                binding.btnClearPassword.visibility = View.GONE
            }
        }
        updateLabels()
        setupListeners()
        with(binding) {
            keyOne.setSafeOnClickListener { pinView.append("1") }
            keyTwo.setSafeOnClickListener { pinView.append("2") }
            keyThree.setSafeOnClickListener { pinView.append("3") }
            keyFour.setSafeOnClickListener { pinView.append("4") }
            keyFive.setSafeOnClickListener { pinView.append("5") }
            keySix.setSafeOnClickListener { pinView.append("6") }
            keySeven.setSafeOnClickListener { pinView.append("7") }
            keyEight.setSafeOnClickListener { pinView.append("8") }
            keyNine.setSafeOnClickListener { pinView.append("9") }
            keyZero.setSafeOnClickListener { pinView.append("0") }
            keyDelete.setSafeOnClickListener {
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
                if (s?.length == binding.pinView.pinLength() && pinChanged) {
                    pinChanged = false
                    if (forgotPasswordMode) {
                        val existingPin = getPreferenceStore().getPassCode()
                        if (existingPin == s.toString()) {
                            DynamicAlertDialog.newInstance(
                                getString(R.string.app_password_clear_title),
                                getString(R.string.app_password_forgot_confirm_message),
                                true
                            ).addOkListener {
                                updateLabels()
                                viewModel.updatePassCode(ProfileUpdateRequest(
                                    password = "null"
                                ))
                            }.addCancelListener {
                                resetPinState()
                                updateLabels()
                                binding.btnClearPassword.visibility = View.VISIBLE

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
                        val existingPin = getPreferenceStore().getPassCode()
                        if (existingPin == s.toString()) {
                            binding.pinView.setText("")
                            binding.rootLayout.animate().alpha(0f).setDuration(250).withEndAction {
                                val intent = Intent(this@AppPasswordActivity, MainActivity::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                finish()
                            }.start()
                        } else {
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

        binding.btnSetPassword.setSafeOnClickListener { }

        binding.btnForgotPassword.setSafeOnClickListener {
            viewModel.forgotPassword()
        }

        binding.btnClearPassword.setSafeOnClickListener {
            forgotPasswordMode = true
            binding.btnSetPassword.visibility = View.GONE
            binding.btnClearPassword.visibility = View.GONE
            binding.btnForgotPassword.visibility = View.VISIBLE
            binding.helpText.text =
                getString(R.string.app_password_enter_previous_passcode)
        }
        binding.toolbar.btnBack.setSafeOnClickListener {
            finish()
        }
    }

    // Setup observers for the network state, passcode update and forgot-password results
    override fun setupObservers() {
        checkNetworkConnection.observe(this, networkObserver)
        viewModel.getProfileResult().observe(this, profileObserver)
        viewModel.getForgotPasswordResult().observe(this, forgotPasswordObserver)
    }

    // Show alert and validate first + confirm PINs
    private fun handlePinEntry() {
        val pin = binding.pinView.text ?: return
        if (isFirstEntry) {
            if (validatePin(pin)) return

            isFirstEntry = false
            firstPin = pin.toString()
            pin.clear()
            binding.helpText.text = getString(R.string.app_password_help_confirm)

        } else {
            if (validatePin(pin)) return

            viewModel.updatePassCode(
                ProfileUpdateRequest(
                    password = binding.pinView.text.toString()
                )
            )
        }
    }

    // Validate empty or mismatched PIN entries
    private fun validatePin(pin: Editable): Boolean {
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
        isFirstEntry = true
        forgotPasswordMode = false
        binding.helpText.text = getString(R.string.app_password_help_default)
        binding.pinView.text!!.clear()
    }

    // Update the title and show forgot-password unless a password is being set
    private fun updateLabels() {
        val title = getString(R.string.screen_title_app_password)
        binding.toolbar.titleView.text = title
        binding.pinView.clearPin()

        binding.btnForgotPassword.setVisible(!setPasswordMode)
    }
}
