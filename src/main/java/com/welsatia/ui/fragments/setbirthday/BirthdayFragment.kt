/*
 * Lets the user choose a birth date on three number pickers, then submits it as a "yyyy-MM-dd"
 * string once the user is at least 18. initView sets hasMatchingCountry from the device locale,
 * and that flag decides whether hoursPicker holds the month or the day, with minutesPicker holding
 * the other. updateDayRange, submitBirthday and the pickers' change listeners all read the same
 * flag, so initView must run before any of them. After the view model's profileLiveData emits,
 * showMissingFieldsAlert decides whether to navigate to the gender or photo screen.
 */
package com.welsatia.ui.fragments.setbirthday

import birthday.BirthdayViewModel
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import app.binding.ThreePickerBinding
import app.handlers.DispatchClickListener
import app.ui3.logFragmentEvent
import app.ui3.navigateFromFragment
import app.ui3.Lazy2
import app.ui3.LazyFactory
import app.request.ProfileUpdateRequest
import app.ban.AppUtils
import java.util.Calendar
import kotlin.reflect.KClass

class BirthdayFragment : BaseBindingFragment<ThreePickerBinding, BirthdayViewModel>() {
    /**
     * True when the locale's country orders the month before the day; it stays false until
     * initView runs.
     */
    private var hasMatchingCountry = false

    override val viewModelClass: KClass<BirthdayViewModel> = BirthdayViewModel::class
    
    override fun getLayoutId(): Int =
        R.layout.fragment_update_birthday

    /**
     * Passes each emitted profile value to showMissingFieldsAlert; the value is cast to Boolean,
     * so the cast throws on any other type.
     */
    private val observer: Lazy2 = LazyFactory.lazyFast { showMissingFieldsAlert(this, it as Boolean) }

    override fun initListeners() {
        binding.applyButton.setOnClickListener(DispatchClickListener(8, this))
    }

    override fun initObservers() {
        viewModel.profileLiveData.observe(viewLifecycleOwner, observer)
    }

    override fun initView() {
        // Only the first locale in the configuration's list decides the layout.
        val countryCode = requireContext().resources.configuration.locales[0].country

        // Regions whose date order puts the month before the day
        val countriesWithFormat = mutableListOf("AS", "CN", "KY", "FM", "GH", "GL", "GU", "KE", "MH", "MP", "PA", "PH", "PR", "TG", "US", "VI")
        hasMatchingCountry = countriesWithFormat.contains(countryCode)

        // Years run from 1933 to 18 years before the current year and start at the latest one; in
        // 2024 that is 1933 to 2006, defaulting to 2006.
        binding.secondsPicker.minValue = 1933
        binding.secondsPicker.maxValue = Calendar.getInstance().get(Calendar.YEAR) - 18
        binding.secondsPicker.wrapSelectorWheel = false
        binding.secondsPicker.value = (Calendar.getInstance().get(Calendar.YEAR) - 18)

        // Each picker's range is set before its value, so today's month and day land in the
        // matching picker.
        when (hasMatchingCountry) {
            true -> {
                binding.hoursPicker.maxValue = 12
                binding.hoursPicker.minValue = 1
                binding.minutesPicker.maxValue = 31
                binding.minutesPicker.minValue = 1

                binding.hoursPicker.value = (Calendar.getInstance().get(Calendar.MONTH) + 1)
                binding.minutesPicker.value = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            }
            else -> {
                binding.hoursPicker.maxValue = 31
                binding.hoursPicker.minValue = 1
                binding.minutesPicker.maxValue = 12
                binding.minutesPicker.minValue = 1

                binding.hoursPicker.value = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                binding.minutesPicker.value = (Calendar.getInstance().get(Calendar.MONTH) + 1)
            }
        }
        binding.secondsPicker.setOnValueChangedListener { _, _, _ -> updateDayRange() }
        binding.hoursPicker.setOnValueChangedListener { _, _, _ -> updateDayRange() }
        binding.minutesPicker.setOnValueChangedListener { _, _, _ -> updateDayRange() }
        // Runs once so the starting day range fits the default year and month, since the listeners
        // fire only on later changes.
        updateDayRange()
        logFragmentEvent("birthday_screen")
    }

    private fun updateDayRange() {
        // The day and month pickers swap roles with hasMatchingCountry, matching the layout chosen
        // in initView.
        val dayPicker = if (hasMatchingCountry) binding.minutesPicker else binding.hoursPicker
        val monthPicker = if (hasMatchingCountry) binding.hoursPicker else binding.minutesPicker
        val calendar = Calendar.getInstance()
        // Clearing first drops the current time and any other leftover fields, so only the year
        // and month set below affect the result.
        calendar.clear()
        // Calendar months are zero-based, hence the minus one; the day is fixed at 1 so that no
        // invalid date rolls over.
        calendar.set(binding.secondsPicker.value, monthPicker.value - 1, 1)
        // For example, February 2001 gives 28 and February 2000 gives 29; lowering maxValue below
        // the current day pulls the picked day down to the new maximum.
        dayPicker.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    companion object {
        @JvmStatic
        @JvmName("handleClick")
        fun submitBirthday(fragment: BirthdayFragment) {
            var day: String
            var month: String

            when (fragment.hasMatchingCountry) {
                true -> {
                    // Values below 10 get a leading zero, so 7 becomes "07" and 12 stays "12".
                    month = when {
                        fragment.binding.hoursPicker.value < 10 -> "0${fragment.binding.hoursPicker.value}"
                        else -> "${fragment.binding.hoursPicker.value}"
                    }
                    day = when {
                        fragment.binding.minutesPicker.value < 10 -> "0${fragment.binding.minutesPicker.value}"
                        else -> "${fragment.binding.minutesPicker.value}"
                    }
                }
                else -> {
                    day = when {
                        fragment.binding.hoursPicker.value < 10 -> "0${fragment.binding.hoursPicker.value}"
                        else -> "${fragment.binding.hoursPicker.value}"
                    }
                    month = when {
                        fragment.binding.minutesPicker.value < 10 -> "0${fragment.binding.minutesPicker.value}"
                        else -> "${fragment.binding.minutesPicker.value}"
                    }
                }
            }
            val year = fragment.binding.secondsPicker.value
            // For example, year 2006, month 3 and day 7 give "2006-03-07".
            val birthday = "$year-$month-$day"
            // The request is only sent when AppUtils.getYearsSince reports 18 or more; otherwise
            // an error dialog is shown and nothing is sent.
            if (AppUtils.getYearsSince(birthday) >= 18) {
                fragment.viewModel.updateBirthDay(ProfileUpdateRequest(birthday = birthday))
            } else {
                AppUtils.showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.not_18), fragment.getString(R.string.you_only_can_use_app, AppUtils.getAppName()))
            }
            // The button-press event is logged whether or not the age check passed.
            fragment.logFragmentEvent("birthday_screen_button_press")
        }

        @JvmStatic
        fun showMissingFieldsAlert(fragment: BirthdayFragment, isBirthdaySet: Boolean) {
            // A false value means the birthday is not saved yet, so nothing happens.
            if (isBirthdaySet) {
                val profile = fragment.viewModel.getProfile(fragment.localData)
                // A missing gender sends the user to the gender screen first; with gender set, the
                // user goes to the photo screen only when there are no photos, and otherwise stays
                // here.
                if (!profile?.gender.isNullOrBlank()) {
                    if (profile?.photos.isNullOrEmpty())  {
                        fragment.navigateFromFragment(R.id.action_birthdayFragment_to_uploadPhotoFragment, null)
                    }
                } else {
                    fragment.navigateFromFragment(R.id.action_birthdayFragment_to_setGenderFragment, null)
                }
            }
        }
    }
}
