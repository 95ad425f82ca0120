/*
 * Lets the user enter a name, removes characters the two name patterns match while they type, and
 * sends the name as a profile update through the view model. A blank entry gets an alert instead
 * of a request. When the view model's state LiveData reports true, the observer reads the stored
 * profile and navigates to the first step whose data is still missing.
 */
package com.welsatia.ui.fragments.setname

import android.text.Editable
import android.text.TextWatcher
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.enums.RegexEnum
import app.binding.CompactFormBinding
import app.ui3.logFragmentEvent
import app.ui3.navigateFromFragment
import app.ban.showAlert as showNotification
import app.ui3.createObserver
import app.request.ProfileUpdateRequest
import app.core.AdjustTracker
import viewmodel.SetNameViewModel
import kotlin.reflect.KClass

class SetNameFragment : BaseBindingFragment<CompactFormBinding,SetNameViewModel>() {
    override val viewModelClass: KClass<SetNameViewModel> = SetNameViewModel::class

    override fun getLayoutId() = R.layout.fragment_update_name
    override fun initView() {
        logFragmentEvent("name_screen")
        // A new tracker is created and the event is sent each time the view is initialised.
        AdjustTracker().also { it.trackEvent("EVENT_TOKEN_PLACEHOLDER") }

        val setname = binding

        // Strips digits and special characters from the entered name
        setname.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val insertSpecialCharacterRegex = s.toString().replace(RegexEnum.NAME_NUMBER.text.toRegex(),"")
                val insertSpecialCharacterRegex2 = insertSpecialCharacterRegex.replace(RegexEnum.NAME_SPECIALCHARACTER.text.toRegex(),"")

                // setText fires onTextChanged again, but the cleaned text then equals itself, so
                // this check stops the loop after one pass.
                if(insertSpecialCharacterRegex2 !=s.toString()) {
                    binding.inputField.setText(insertSpecialCharacterRegex2)
                    // The caret goes after the last kept character; for a 3-character result it
                    // sits at index 3.
                    binding.inputField.setSelection(insertSpecialCharacterRegex2.length)
                }
            }
            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    override fun initListeners() {
        val setname = binding
        setname.submitButton.setOnClickListener {
            val enteredName = setname.inputField.text.toString()
            // A whitespace-only name counts as blank. A non-blank name is sent untrimmed.
            if (enteredName.isBlank()) {
                requireActivity().showNotification(null, getString(R.string.error_enter_name))
            } else {
                viewModel.updateName(
                    ProfileUpdateRequest(
                        fullName = enteredName
                    )
                )
                // The press is logged only when a request was actually sent.
                logFragmentEvent("name_screen_button_press")
            }
        }
    }

    override fun initObservers() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.stateLiveData.observe(viewLifecycleOwner, stateObserver)
    }

    // Once the name is saved, moves on to the first profile step that is still missing
    private val stateObserver = createObserver { state: Boolean ->
        if (state) {
            // If getProfile returns null, the safe calls make birthDay count as blank, so the user
            // goes to the age step. If birthday, gender and photos are all present, no navigation
            // happens.
            val prof = viewModel.getProfile(localData)
            if (prof?.birthDay.isNullOrBlank()) {
                navigateFromFragment(R.id.action_nameFragment_to_ageFragment, null)
            } else if (prof?.gender.isNullOrBlank()) {
                navigateFromFragment(R.id.action_birthDateFragment_to_genderSelect, null)
            }else if (prof?.photos.isNullOrEmpty()) {
                navigateFromFragment(R.id.action_genderSelect_to_newcameraActivity, null)
            }
        }
    }

    companion object {
        /** app.listeners.FragmentFunctionOne kind 7: the save result, as its observer takes it. */
        @JvmStatic fun onSetNameResult(fragment: SetNameFragment, state: Boolean) = fragment.stateObserver.onChanged(state)
    }
}
