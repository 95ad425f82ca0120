/*
 * Shows three selectable gender rows and saves the chosen one to the profile through the view
 * model. updateGenderSelection first returns all three rows to their unselected colours, then
 * highlights one row and records its Genders text in selectedGender. submitGender reads that
 * field, logs an event for the choice and sends a ProfileUpdateRequest, but only after a selection
 * has been made. Each row and the save button gets its own listener object in initListeners, and
 * profileLiveData is observed through the lazily created observer.
 */
package com.welsatia.ui.fragments.setgender

import app.adapter.FragmentActionClickListener
import app.adapter.SwitchClickListener
import androidx.core.content.ContextCompat
import app.callbacks2.FragmentTextDispatcher
import app.callbacks2.ViewClickDispatcher
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.enums.Genders
import com.welsatia.ui.dialogs.customalert.OnClickRouter
import app.binding.SummaryCardBinding
import app.ui3.logFragmentEvent
import gender.SetGenderViewModel
import app.ui3.Lazy2
import app.ui3.LazyFactory
import app.request.ProfileUpdateRequest
import kotlin.reflect.KClass

class SetGenderFragment : BaseBindingFragment<SummaryCardBinding, SetGenderViewModel>() {

    override val viewModelClass: KClass<SetGenderViewModel> = SetGenderViewModel::class

    override fun getLayoutId(): Int =
        R.layout.fragment_update_gender

    /**
     * Stays empty until updateGenderSelection runs; submitGender treats the empty string as
     * nothing picked.
     */
    private var selectedGender: String = ""

    private val observer: Lazy2 = LazyFactory.lazyFast(FragmentTextDispatcher(4, this))

    override fun initListeners() {
        binding.firstRow.setOnClickListener(OnClickRouter(this, 4))
        binding.secondRow.setOnClickListener(ViewClickDispatcher(this, 4))
        binding.thirdRow.setOnClickListener(SwitchClickListener(3, this))
        binding.saveButton.setOnClickListener(FragmentActionClickListener(4, this))
    }

    override fun initObservers() {
        viewModel.profileLiveData.observe(viewLifecycleOwner, observer)
    }

    override fun initView() {
        logFragmentEvent("gender_screen")
    }

    /**
     * The value 1 selects female, 2 selects male, and any other value selects both.
     */
    fun updateGenderSelection(gender: Int) {
        with(binding) {
            // Every row is reset before one is highlighted, so only the latest choice looks
            // selected; a null tint falls back to the view's own background.
            firstRow.backgroundTintList = null
            firstIcon.imageTintList = null
            firstLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                )
            )

            secondRow.backgroundTintList = null
            secondIcon.imageTintList = null
            secondLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                )
            )


            thirdRow.backgroundTintList = null
            thirdIcon.imageTintList = null
            thirdLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                )
            )


            saveButton.backgroundTintList = null

            // Only the chosen row gets its coloured background and white icon and label, on top of
            // the reset above.
            when (gender) {
                1 -> {
                    selectedGender = Genders.FEMALE.text

                    firstRow.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.female_background
                    )

                    firstIcon.imageTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.white
                    )

                    firstLabel.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                }
                2 -> {
                    selectedGender = Genders.MALE.text

                    secondRow.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.male_background
                    )

                    secondIcon.imageTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.white
                    )
                    secondLabel.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                }
                else -> {
                    // The fallback branch also catches unexpected values such as 0 or 5, so they
                    // are stored as the BOTH text.
                    selectedGender = Genders.BOTH.text
                    thirdRow.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.both_background
                        )

                    thirdIcon.imageTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.white
                    )
                    thirdLabel.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )

                }
            }
        }
    }

    companion object {
        @JvmStatic
        @JvmName("onViewCreated\$lambda\$8")
        fun submitGender(fragment: SetGenderFragment) {
            // Pressing save before any row was chosen does nothing: no event is logged and no
            // request is sent.
            if (fragment.selectedGender != "") {
                // Any text other than the MALE or FEMALE text, which here can only be the BOTH
                // text, is logged as the both event.
                when (fragment.selectedGender) {
                    Genders.MALE.text -> fragment.logFragmentEvent("gender_select_male")
                    Genders.FEMALE.text -> fragment.logFragmentEvent("gender_select_female")
                    else -> fragment.logFragmentEvent("gender_select_both")
                }
                // The selected text is sent as the gender field of the profile update.
                fragment.viewModel.setGender(
                    ProfileUpdateRequest(gender = fragment.selectedGender)
                )
            }
        }
    }
}
