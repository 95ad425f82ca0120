/*
 * Bottom-sheet form that edits story search filters: an age range slider, a distance slider, a
 * gender radio group and a newest-first toggle. On creation it fills the controls from
 * BaseApp.storyFilterModel if set, otherwise from the config's default story filters, otherwise
 * from StoryFilterModel(). Slider and radio listeners keep the minAge, maxAge, distance and gender
 * fields current. The apply button turns those fields and the toggle into a FindStoriesRequest for
 * the callback and closes the sheet. Reset reloads the config defaults and clears the saved global
 * filter.
 */
package com.welsatia.ui.dialogs.storyfilters

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welsatia.R
import com.welsatia.app.BaseApp
import com.welsatia.core.base.BaseBSDialogFragment
import com.welsatia.data.model.StoryFilterModel
import com.welsatia.data.network.request.FindStoriesRequest
import com.welsatia.enums.Genders
import app.binding.MonetizationBinding
import kotlin.reflect.KClass

class StoryFilterDialog : BaseBSDialogFragment<MonetizationBinding, StoryFiltersViewModel>() {

    /**
     * Starts as a no-op, so applying before addListener only closes the sheet.
     */
    private var listener: ((FindStoriesRequest) -> Unit) = {}


    /**
     * These starting values stand until the slider listeners overwrite them.
     */
    private var minAge = 18
    private var maxAge = 28
    private var distance = 1
    /**
     * A distance equal to this shows with a plus sign.
     */
    private val maxShowDistance = 500
    private var gender = Genders.BOTH
    override val layoutId: Int
        get() = R.layout.dialog_story_filter
    override val viewModelClass: KClass<StoryFiltersViewModel>
        get() = StoryFiltersViewModel::class


    /**
     * Checked text turns white and unchecked text turns green. Only changes trigger this, so a
     * button that starts unchecked keeps its layout colour.
     */
    private fun changeButtonColor(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked)
            buttonView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
        else
            buttonView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_green))
    }
    /**
     * Runs before initData, so the initial check set there also recolours its button.
     */
    private fun checkButtons() {
        binding.option2.setOnCheckedChangeListener { buttonView, isChecked ->
            changeButtonColor(buttonView, isChecked)
        }

        binding.option3.setOnCheckedChangeListener { buttonView, isChecked ->
            changeButtonColor(buttonView, isChecked)
        }

        binding.option1.setOnCheckedChangeListener { buttonView, isChecked ->
            changeButtonColor(buttonView, isChecked)
        }
    }


    /**
     * For example, 500 gives "500+" and 499 gives "499".
     */
    private fun checkMaxDistance(distanceInt: Int): String {
        return if (distanceInt == maxShowDistance)
            "$distanceInt+"
        else
            distanceInt.toString()

    }

    /**
     * Ignores the saved filter and does not call the listener. Only the apply button sends the new
     * values.
     */
    private fun clickReset(){
        var storyFilterRequest = StoryFilterModel()

        localData.getConfig()?.defaultFilters?.stories?.run {
            storyFilterRequest = StoryFilterModel(distance, gender, age.min, age.max, sortByNewest)
        }
        BaseApp.storyFilterModel = null
        initData(storyFilterRequest)
    }

    private fun initData(storyFilterRequest: StoryFilterModel) {

        binding.apply {
            rangeSlider.setValues(storyFilterRequest.ageMin.toFloat(), storyFilterRequest.ageMax.toFloat())
            val textAge = getString(R.string.age_min_to_max, storyFilterRequest.ageMin, storyFilterRequest.ageMax.toString())
            val textDistance = getString(R.string.distance_in_km,  checkMaxDistance(storyFilterRequest.distance))
            startLabel.text = textAge
            endLabel.text = textDistance
            slider.value = storyFilterRequest.distance.toFloat()
            // Any other value, including "male", checks option3.
            when(storyFilterRequest.gender){
                "both" ->{
                    option1.isChecked = true
                }
                "female" ->{
                    option2.isChecked = true
                }
                else ->{
                    option3.isChecked = true
                }
            }
            toggle.isChecked = storyFilterRequest.sortByNewest

        }

    }

    private fun initListeners() {
        binding.apply {
            // Reads two thumbs, lower then upper. toInt drops the fraction, so 24.9 becomes 24.
            rangeSlider.addOnChangeListener { slider, _, _ ->
                minAge = slider.values[0].toInt()
                maxAge = slider.values[1].toInt()
                val text = getString(R.string.age_min_to_max, minAge, maxAge.toString())

                startLabel.text = text
            }

            slider.addOnChangeListener { _, value, _ ->
                distance = value.toInt()
                val text = getString(R.string.distance_in_km, checkMaxDistance(distance))
                endLabel.text = text
            }

            button.setOnClickListener{
                // Built from the fields the listeners updated. Nothing here stores it in
                // BaseApp.storyFilterModel.
                listener.invoke(FindStoriesRequest(distance, sortByNewest = toggle.isChecked, gender = gender.text, ageMax = maxAge, ageMin = minAge))
                dismissAllowingStateLoss()
            }

            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                gender = when(checkedId){
                    R.id.choiceRadioA -> Genders.BOTH
                    R.id.choiceRadioB -> Genders.FEMALE
                    else -> Genders.MALE
                }
            }

            label.setOnClickListener {
                clickReset()
            }

            // Closes without calling the listener, so any edits are dropped.
            closeButton.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Returns this for chaining. A second call replaces the earlier callback.
     */
    fun addListener(listener: (FindStoriesRequest) -> Unit): StoryFilterDialog {
        this.listener = listener
        return this
    }



    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val lp = dialog?.window?.attributes
        lp?.dimAmount = 0.2f
        dialog?.window?.attributes = lp
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)

        (dialog as BottomSheetDialog).let {
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)

            val bottomSheet: View? = it.findViewById(R.id.design_bottom_sheet)

            // Stretch the sheet to full height and open it expanded
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                val layoutParams = sheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                sheet.layoutParams = layoutParams
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.disableShapeAnimations()
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = true
        // Registered before initData, so the slider values set there pass through the listeners
        // and update minAge, maxAge and distance.
        initListeners()
        // Saved filter first, otherwise the defaults from the config
        var storyFilterRequest = StoryFilterModel()
        // run with an assignment returns Unit, which is non-null. The elvis branch therefore runs
        // only when no filter is saved. If the config or any nested part is null, the
        // StoryFilterModel() defaults remain.
        BaseApp.storyFilterModel?.run {
            storyFilterRequest = this
        } ?: run {
            localData.getConfig()?.defaultFilters?.stories?.run {
                storyFilterRequest = StoryFilterModel(distance, gender, age.min, age.max, sortByNewest)
            }
        }
        checkButtons()

        initData(storyFilterRequest)
    }

    companion object

}
