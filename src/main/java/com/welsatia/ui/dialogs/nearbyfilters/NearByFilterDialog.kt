/*
 * Shows a filter dialog for a nearby search, with an age range slider, a distance slider, gender
 * and list-type radio groups and a photo-only switch. The controls are filled from
 * BaseApp.filterModel if it is set. Otherwise they come from the config's nearBy defaults, and
 * failing those from a default FilterModel. The control listeners keep private fields and labels
 * current. Apply builds a NearByRequest from those fields and fades the footer out, and the
 * listener gets the request only when the fade ends.
 */
package com.welsatia.ui.dialogs.nearbyfilters

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import com.welsatia.R
import com.welsatia.app.BaseApp
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.data.model.FilterModel
import com.welsatia.data.network.request.NearByRequest
import com.welsatia.enums.DialogNearByFilterTypes
import com.welsatia.enums.Genders
import app.binding.SettingsFormBase
import kotlin.reflect.KClass

class NearByFilterDialog : BaseDialogFragment<SettingsFormBase, NearByFilterViewModel>() {
    override val layoutId = R.layout.dialog_near_filter
    override val viewModelClass: KClass<NearByFilterViewModel> get() = NearByFilterViewModel::class

    /**
     * These starting values stand until a slider listener overwrites them.
     */
    private var minAge = 21
    private var maxAge = 48
    private var distance = 1
    /**
     * Only one listener is kept. addListener replaces it and returns the dialog so calls can be
     * chained.
     */
    private var listener: ((NearByRequest) -> Unit)? = null
    /**
     * At these top values the labels add a plus sign.
     */
    private val maxShowAge = 60
    private val maxShowDistance = 500
    private var gender = Genders.BOTH
    private var listType = DialogNearByFilterTypes.ALL

    fun addListener(listener: (NearByRequest) -> Unit): NearByFilterDialog {
        this.listener = listener
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = true
        // The listeners are attached before initData sets the controls, so they are already in
        // place when the controls change.
        initListeners()
        val nearByRequest = if (BaseApp.filterModel != null) {
            BaseApp.filterModel!!
        } else {
            localData.getConfig()?.defaultFilters?.nearBy?.run {
                FilterModel(
                    distance, gender, show, age.min, age.max, onlyPhoto
                )
            } ?: FilterModel()
        }
        initData(nearByRequest)
        showHideDialog(true, null)
    }

    private fun checkMaxAge(age: Int): String {
        // For example, an age of 60 shows as "60+" and 59 shows as "59".
        return if (age == maxShowAge) {
            "$age+"
        } else {
            "$age"
        }
    }

    private fun checkMaxDistance(distance: Int): String {
        // For example, a distance of 500 shows as "500+".
        return if (distance == maxShowDistance) {
            "$distance+"
        } else {
            "$distance"
        }
    }

    private fun clickReset() {
        val nearByRequest = localData.getConfig()?.defaultFilters?.nearBy?.run {
            FilterModel(
                distance, gender, show, age.min, age.max, onlyPhoto
            )
        } ?: FilterModel()
        // Clearing the shared model means the next opening also falls back to the config defaults.
        BaseApp.filterModel = null
        initData(nearByRequest)
    }

    private fun initData(nearByRequest: FilterModel) {
        binding.run {
            rangeSlider.setValues(nearByRequest.ageMin.toFloat(), nearByRequest.ageMax.toFloat())
            minLabel.text =
                getString(R.string.numbers, nearByRequest.ageMin, checkMaxAge(nearByRequest.ageMax))
            maxLabel.text =
                getString(R.string.miles_away, checkMaxDistance(nearByRequest.distance))
            valueSlider.value = nearByRequest.distance.toFloat()
            // The gender string is matched against each Genders text. Any value other than BOTH or
            // FEMALE, including an unknown one, selects the third radio and MALE.
            when (nearByRequest.gender) {
                Genders.BOTH.text -> {
                    optionRadioA.isChecked = true
                    gender = Genders.BOTH
                }
                Genders.FEMALE.text -> {
                    optionRadioB.isChecked = true
                    gender = Genders.FEMALE
                }
                else -> {
                    optionRadioC.isChecked = true
                    gender = Genders.MALE
                }
            }
            // Any show value other than ALL or NEW selects the third choice.
            when (nearByRequest.show) {
                DialogNearByFilterTypes.ALL.type -> {
                    choiceRadioA.isChecked = true
                }
                DialogNearByFilterTypes.NEW.type -> {
                    choiceRadioB.isChecked = true
                }
                else -> {
                    choiceRadioC.isChecked = true
                }
            }
            enableSwitch.isChecked = nearByRequest.onlyPhoto
        }
    }

    private fun initListeners() {
        binding.run {
            rangeSlider.addOnChangeListener { slider, _, _ ->
                minAge = slider.values[0].toInt()
                maxAge = slider.values[1].toInt()
                minLabel.text = getString(R.string.numbers, minAge, checkMaxAge(maxAge))
            }
            valueSlider.addOnChangeListener { _, value, _ ->
                distance = value.toInt()
                maxLabel.text = getString(R.string.miles_away, checkMaxDistance(distance))
            }
            // The switch state is read at the moment of the click, while the other values come
            // from the fields the listeners keep.
            applyButton.setOnClickListener {
                showHideDialog(
                    false, NearByRequest(
                        distance, null, maxAge,
                        minAge, gender.text, listType.type, enableSwitch.isChecked, null,
                        null, localData.getSeed()
                    )
                )
            }
            optionGroup.setOnCheckedChangeListener { _, checkedId ->
                gender = when (checkedId) {
                    R.id.optionRadioA -> {
                        Genders.BOTH
                    }
                    R.id.optionRadioB -> {
                        Genders.FEMALE
                    }
                    else -> {
                        Genders.MALE
                    }
                }
            }
            choiceGroup.setOnCheckedChangeListener { _, checkedId ->
                listType = when (checkedId) {
                    R.id.choiceRadioA -> DialogNearByFilterTypes.ALL
                    R.id.choiceRadioC -> DialogNearByFilterTypes.ONLINE
                    else -> DialogNearByFilterTypes.NEW
                }
            }
            titleText.setOnClickListener {
                clickReset()
            }
            // Tapping outside the form fades out with no request, so the listener is not called.
            container.setOnClickListener {
                showHideDialog(false, null)
            }
        }
    }

    // Fades the footer in or out; once faded out, hands the request to the listener and closes.
    private fun showHideDialog(show: Boolean, request: NearByRequest?) {
        val from = if (show) 0f else 1f
        val to = if (show) 1f else 0f
        val valueAnimator = ValueAnimator.ofFloat(from, to)
        val duration = 200L
        valueAnimator.duration = duration
        valueAnimator.addUpdateListener {
            val value = valueAnimator.animatedValue as Float
            binding.footerLayout.alpha = value
            // Only a fade-out reaches 0. For example, hiding animates from 1 to 0 over 200 ms, and
            // the last frame's 0 fires the listener and the dismiss, while a fade-in ends at 1 and
            // does neither.
            if (to == 0f && value == 0f) {
                if (request != null) {
                    listener?.invoke(request)
                }
                // This dismisses without throwing even if the fragment's state has already been
                // saved when the animation ends.
                dismissAllowingStateLoss()
            }
        }
        valueAnimator.start()
    }

    companion object {
        /** PaymentActionClickListener kind 3: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `initViews$lambda$13`(nearByFilterDialog: NearByFilterDialog?, settingsFormBase: SettingsFormBase?, view: View?) {}
    }
}
