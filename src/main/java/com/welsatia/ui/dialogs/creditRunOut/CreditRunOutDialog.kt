/*
 * Shows a dialog that slides in and out by animating a guideline's percent, then reports which way
 * the user left it. When the view is created, the guideline runs from 1f to 0.5f. A tap on the
 * message text or the action button runs it back from 0.5f to 1f. Only that closing run invokes
 * the later or coin listener with true and dismisses, through AnimationEndListener. Listeners are
 * set by chained calls, and userList must be assigned before the view is created for the slider to
 * appear.
 */
package com.welsatia.ui.dialogs.creditRunOut

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.data.model.MainUserModel
import app.binding.SlideUserBinding
import app.mainslider.MainSliderController
import viewmodel.DialogViewModel

class CreditRunOutDialog : BaseDialogFragment<SlideUserBinding, DialogViewModel>() {

    override val layoutId = R.layout.dialog_credit_run_out

    override val viewModelClass = DialogViewModel::class

    /**
     * Read only once, in onViewCreated, so it has to be set before the view exists.
     */
    @JvmField
    var userList: ArrayList<MainUserModel>? = null

    /**
     * Either listener may be null; the closing animation then dismisses without any callback.
     */
    private var laterListener: ((Boolean) -> Unit)? = null
    private var coinListener: ((Boolean) -> Unit)? = null

    // Once the closing animation reaches 1f, notifies the chosen listener and dismisses the dialog
    private class AnimationEndListener(
        private val endValue: Float,
        private val openBuyCoin: Boolean,
        private val dialog: CreditRunOutDialog
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            // The opening run ends at 0.5f, so this check keeps it from calling back or
            // dismissing.
            if (endValue == 1f) {
                if (openBuyCoin) {
                    dialog.coinListener?.invoke(true)
                } else {
                    dialog.laterListener?.invoke(true)
                }
                // This variant may dismiss even after the state has been saved, which can happen
                // because the animation ends after a delay.
                dialog.dismissAllowingStateLoss()
            }
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Returns this so calls chain, as in addCoinPurchaseListener { }.addLaterListener { }.
     */
    fun addCoinPurchaseListener(function: (Boolean) -> Unit): CreditRunOutDialog {
        coinListener = function
        return this
    }

    fun addLaterListener(function: (Boolean) -> Unit): CreditRunOutDialog {
        laterListener = function
        return this
    }

    companion object {
        /** listeners.ClickDispatcher kind 3: the buy-coin button's action. */
        @JvmStatic fun onBuyCoinClick(dialog: CreditRunOutDialog, view: View?) = dialog.openCloseDialog(true, 0.5f, 1f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = true
        // This is the slide-in, and its end value of 0.5f makes the end listener do nothing.
        openCloseDialog(false, 1f, 0.5f)
        initListeners()
        initOnlineSlider(userList)
    }

    private fun openCloseDialog(openBuyCoin: Boolean, startValue: Float, endValue: Float) {
        ValueAnimator.ofFloat(startValue, endValue).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                // Linear over 200 ms, so at 100 ms a 0.5f to 1f run sets a percent of 0.75f.
                binding.guideline.setGuidelinePercent(value)
            }
            addListener(AnimationEndListener(endValue, openBuyCoin, this@CreditRunOutDialog))
            interpolator = LinearInterpolator()
            duration = 200
        }.start()
    }

    private var slideImage: MainSliderController? = null
    private fun initOnlineSlider(list: ArrayList<MainUserModel>?) {
        // Needs more than five users, so a list of exactly five, or null, leaves the slider
        // INVISIBLE, still holding its space.
        if (list != null && list.size > 5) {
            slideImage = MainSliderController().apply {
                initialize(requireActivity(), list, binding.slideUser, false)
                startTimer()
            }
            binding.slideUser.visibility = View.VISIBLE
        } else {
            binding.slideUser.visibility = View.INVISIBLE
        }
    }

    private fun initListeners() {
        // The message text is the decline path: it closes with openBuyCoin false, so laterListener
        // receives true.
        binding.messageText.setOnClickListener { openCloseDialog(false, 0.5f, 1f) }
        binding.actionButton.setOnClickListener { openCloseDialog(true, 0.5f, 1f) }
    }
}
