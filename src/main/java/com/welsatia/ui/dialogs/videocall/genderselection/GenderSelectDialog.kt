/*
 * Shows a full-screen radio choice of which gender to match with, and the initial check comes from
 * the stored match condition. Tapping one of the three gender options logs an event and sends an
 * update through the view model. When the updated condition comes back through the observer, the
 * dialog records it, checks the matching button and closes. On close, that recorded condition goes
 * to the listener set with addDismissListener, so callers hear only about updates that came back.
 * Closing by tapping the background or the fourth option reports nothing.
 */
package com.welsatia.ui.dialogs.videocall.genderselection

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.binding.RadioGroupBinding
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.data.model.MatchConditionModel
import com.welsatia.enums.Genders
import app.ui3.logFragmentEvent
import kotlin.reflect.KClass
import app.request.UpdateMatchConditionRequest

class GenderSelectDialog :
    BaseDialogFragment<RadioGroupBinding, GenderSelectViewModel>() {

    /**
     * Set only by the observer once an update comes back, and null until then, which is what lets
     * onDismiss skip the listener.
     */
    private var matchCondition: MatchConditionModel? = null
    override val layoutId: Int = R.layout.dialog_gender_select
    override val viewModelClass: KClass<GenderSelectViewModel> = GenderSelectViewModel::class

    private var dismissListener: ((MatchConditionModel) -> (Unit))? = null

    /**
     * Null emissions are ignored, so a null body leaves the dialog open and unchanged.
     */
    private val updateGenderObserver = Observer<MatchConditionModel?> { model ->
        model?.let {
            matchCondition = it
            updateUi(matchCondition)
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initListeners()
        updateUi(localData.matchConditionModel)
        logFragmentEvent("chose_gender_screen")
    }

    private fun initListeners() {
        // Tapping the background or the fourth option closes without sending a request, so the
        // dismiss listener is not called.
        binding.root.setOnClickListener { dismissAllowingStateLoss() }
        binding.radioFourth?.setOnClickListener { dismissAllowingStateLoss() }
        binding.radioFirst?.setOnClickListener {
            logFragmentEvent("chose_gender_both")
            updateSexualCondition(Genders.BOTH)
        }
        binding.radioThird?.setOnClickListener {
            logFragmentEvent("chose_gender_male")
            updateSexualCondition(Genders.MALE)
        }
        binding.radioSecond?.setOnClickListener {
            logFragmentEvent("chose_gender_female")
            updateSexualCondition(Genders.FEMALE)
        }
    }

    /**
     * The request carries only the enum's text; the result is delivered later through
     * viewModel.matchCondition, not returned here.
     */
    private fun updateSexualCondition(gender: Genders) {
        val request = UpdateMatchConditionRequest(
            genderPreference = gender.text
        )
        viewModel.updateSexualOrientation(request)
    }

    fun initObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed when the dialog's view is
        // destroyed.
        viewModel.matchCondition.observe(viewLifecycleOwner, updateGenderObserver)
    }

    override fun onStart() {
        super.onStart()
        // Let the dialog fill the whole screen
        val dialog = this.dialog
        dialog?.let {
            it.window?.let { window ->
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    /**
     * A preference equal to Genders.FEMALE.text checks radioSecond, and one equal to
     * Genders.MALE.text checks radioThird. Any other value, null included, checks radioFirst
     * (both), while a null model changes nothing.
     */
    private fun updateUi(matchCondition: MatchConditionModel?) {
        matchCondition?.let {
            when (it.genderPreference) {
                Genders.MALE.text -> {
                    binding.radioThird?.isChecked = true
                }
                Genders.FEMALE.text -> {
                    binding.radioSecond?.isChecked = true
                }
                else -> {
                    binding.radioFirst?.isChecked = true
                }
            }
        }
    }

    /**
     * The listener receives a condition only if an update came back while this dialog was showing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.matchCondition?.let {
            dismissListener?.invoke(it)
        }
    }

    /**
     * Returns the dialog so the call can be chained after construction, and a second call replaces
     * the earlier listener.
     */
    fun addDismissListener(function: (MatchConditionModel) -> (Unit)): GenderSelectDialog {
        this.dismissListener = function
        return this
    }

    /** app.ui.callbacks.ClickDispatcher kind 5's form: the closing option's listener. */
    fun onConfirmTapped(view: View) = binding.radioFourth?.performClick()
    companion object {
        /** FragmentActionClickListener kind 3: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$8`(genderSelectDialog: GenderSelectDialog?, view: View?) {}

        /** radioFirst's click (both genders) in the static form app.ui.callbacks.FragmentClickListener calls. */
        @JvmStatic fun selectBoth(dialog: GenderSelectDialog, view: View) {
            // Runs the same steps as radioFirst's click listener without going through a click.
            dialog.logFragmentEvent("chose_gender_both")
            dialog.updateSexualCondition(Genders.BOTH)
        }
    }
}
