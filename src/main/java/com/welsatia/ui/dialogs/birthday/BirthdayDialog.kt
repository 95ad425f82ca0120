/*
 * Shows a birth-date picker built from three number pickers and returns the chosen date as a
 * "yyyy-MM-dd" string. secondPicker always holds the year, while hourPicker and minutePicker swap
 * between day and month depending on the device country. onViewCreated computes checkCountryCode
 * first because every later step reads it. It then sets ranges before restoring userBirthday, and
 * updates the day range last so the day limit matches the restored month and year. Tapping
 * rootLayout builds the date and passes it to the listener only when the age is at least 18.
 */
package com.welsatia.ui.dialogs.birthday

import android.os.Bundle
import android.view.View
import app.ban.AppUtils
import app.binding.NumberPickerBinding2
import viewmodel.DialogViewModel
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import java.util.Calendar
import kotlin.reflect.KClass

class BirthdayDialog : BaseDialogFragment<NumberPickerBinding2, DialogViewModel>() {

    companion object {
        /** BirthdayClickListener kind 0: pickerContainer's or rootLayout's click in the original build; which one is not in the code. */
        @JvmStatic fun onViewClick(dialog: BirthdayDialog?, view: View?) {}
    }

    /**
     * Caller sets this before the view is created, as "yyyy-MM-dd". It is split on "-" and each
     * part goes through toInt, so non-numeric parts throw NumberFormatException.
     */
    var userBirthday: String = ""
    private var changedBirthdayListener: ((String) -> Unit)? = null
    override val viewModelClass: KClass<DialogViewModel>
        get() = DialogViewModel::class
    override val layoutId: Int
        get() = R.layout.dialog_birthday


    /**
     * Is false until onViewCreated fills it. When true, hourPicker is the month and minutePicker
     * the day.
     */
    private var checkCountryCode: Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        checkCountryCode = checkCountryCode()
        initListeners()
        initPickerValues()
        setUserBirthday()
        updateDayRange()
    }

    private fun initListeners(){
        with(binding) {
            pickerContainer.setOnClickListener { dismissAllowingStateLoss() }
            rootLayout.setOnClickListener { setBirthDate() }
            // Year changes matter because February's length depends on leap years, so both the
            // year picker and the month picker recompute the day limit.
            secondPicker.setOnValueChangedListener { _, _, _ -> updateDayRange() }
            (if (checkCountryCode) hourPicker else minutePicker).setOnValueChangedListener { _, _, _ -> updateDayRange() }
        }
    }

    // Limits the day picker to the number of days in the selected month and year.
    private fun updateDayRange() {
        val dayPicker = if (checkCountryCode) binding.minutePicker else binding.hourPicker
        val monthPicker = if (checkCountryCode) binding.hourPicker else binding.minutePicker
        val cal = Calendar.getInstance()
        // Clearing removes the current time fields, so only the year, month and day set next
        // count.
        cal.clear()
        // Calendar months are zero-based, hence the -1. For example, year 2000 with month 2 gives
        // 29 days, and 2001 gives 28.
        cal.set(binding.secondPicker.value, monthPicker.value - 1, 1)
        // NumberPicker pulls the current value down when it exceeds the new maximum, so day 31
        // becomes 30 in a 30-day month.
        dayPicker.maxValue = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private fun initPickerValues() {
        // Year picker: from 1933 up to the year 18 years ago
        binding.secondPicker.minValue = 1933
        binding.secondPicker.maxValue = Calendar.getInstance()[Calendar.YEAR]- 18
        // Keeps scrolling past either end from wrapping, for example from 1933 round to the newest
        // year.
        binding.secondPicker.wrapSelectorWheel = false

        // Starts at the newest allowed year, the same value as maxValue.
        binding.secondPicker.value = Calendar.getInstance()[Calendar.YEAR] - 18

        // Day and month pickers, ordered by the country of the device locale

        if (checkCountryCode){
            binding.hourPicker.minValue = 1
            binding.hourPicker.maxValue = 12
            binding.minutePicker.minValue = 1
            binding.minutePicker.maxValue = 31

            // Calendar.MONTH is zero-based, so adding 1 gives 1–12. Both pickers open on today's
            // month and day.
            binding.hourPicker.value = Calendar.getInstance()[Calendar.MONTH] + 1
            binding.minutePicker.value = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        }else{
            binding.hourPicker.minValue = 1
            binding.hourPicker.maxValue = 31
            binding.minutePicker.minValue = 1
            binding.minutePicker.maxValue = 12

            binding.hourPicker.value = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
            binding.minutePicker.value = Calendar.getInstance()[Calendar.MONTH] + 1
        }
    }

    private fun checkBirthdate(age: String): Boolean {
        val userAge = AppUtils.getYearsSince(age)
        // An age of exactly 18 passes. This check is still needed because the newest allowed year
        // includes dates later in that year that are under 18.
        return userAge >= 18
    }

    private fun setBirthDate(){
        var mDay: String
        var mMonth: String
        if (checkCountryCode){
            // Pads single digits to two, so 3 becomes "03" and 11 stays "11". An example result is
            // "1990-03-07".
            mMonth = if (binding.hourPicker.value < 10) "0" + binding.hourPicker.value else "" + binding.hourPicker.value

            mDay = if (binding.minutePicker.value < 10) "0" + binding.minutePicker.value else "" + binding.minutePicker.value

        }else{
            mDay = if (binding.hourPicker.value < 10) "0" + binding.hourPicker.value else "" + binding.hourPicker.value
            mMonth = if (binding.minutePicker.value < 10) "0" + binding.minutePicker.value else "" + binding.minutePicker.value
        }


        val userDOB = "${binding.secondPicker.value}-$mMonth-$mDay"
        if (checkBirthdate(userDOB)) {
            changedBirthdayListener?.invoke(userDOB)
            dismissAllowingStateLoss()
        } else {
            // On failure an error dialog is shown and this dialog stays open for another choice.
            requireActivity().let {
                val title = getString(R.string.error)
                val message = getString(R.string.invalid_age, AppUtils.getAppName())
                AppUtils.showErrorDialog(it, title, message)
            }
        }
    }

    /**
     * Returns this so callers can chain it after construction.
     */
    fun changedBirthdayListener(function: ((String) -> Unit)): BirthdayDialog {
        this.changedBirthdayListener = function
        return this
    }

    private fun setUserBirthday(){
        if (userBirthday.isNotEmpty()){
            val ymd = userBirthday.split("-")
            // Any other shape leaves the defaults from initPickerValues. The string is always
            // year, month, day, and only the picker it lands in depends on locale.
            if (ymd.size == 3){
                binding.secondPicker.value = ymd[0].toInt()
                if (checkCountryCode) {
                    binding.hourPicker.value = ymd[1].toInt()
                    binding.minutePicker.value = ymd[2].toInt()
                } else {
                    binding.minutePicker.value = ymd[1].toInt()
                    binding.hourPicker.value = ymd[2].toInt()
                }
            }
        }
    }

    // Countries whose pickers show the month before the day
    private fun checkCountryCode(): Boolean {
        // Only the first locale counts. An empty country matches no entry, so the day comes first.
        val countryCode = requireContext().resources.configuration.locales[0].country
        val codes = arrayListOf(
            "AS", "CN", "KY", "FM", "GH", "GL",
            "GU", "KE", "MH", "MP", "PA", "PH", "PR", "TG", "US", "VI"
        )
        for (code in codes) {
            if (code == countryCode) {
                return true
            }
        }
        return false
    }
}
