/*
 * Shows a full-screen bottom sheet about the daily message limit, with a monthly subscription
 * price fetched through SubscriptionManager. onViewCreated wires the button and back key, observes
 * packageByIndexData, requests package index 1 and slides the split guideline from 1 to 0.5 to
 * reveal the content. Each way of closing runs the reverse animation and dismisses when it ends;
 * only the action button then calls the continue listener with true.
 */
package com.welsatia.ui.dialogs.limitmessage

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.binding.ButtonGuidelineBinding
import app.core.SubscriptionManager
import app.ui3.createObserver as observer
import viewmodel.DialogViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welsatia.R
import com.welsatia.core.base.BaseBSDialogFragment
import com.revenuecat.purchases.Package
import kotlin.reflect.KClass

class LimitMessageDialog : BaseBSDialogFragment<ButtonGuidelineBinding, DialogViewModel>() {

    /**
     * Invoked with true after the hide animation ends, and only when that hide came from the
     * action button.
     */
    var selectionContinueListener: ((Boolean) -> (Unit))? = null
    private var subsPackage: Package? = null
    /**
     * Index passed to fetchPackageByIndex in onViewCreated.
     */
    private val subscriptionPackage = 1
    /**
     * Keeps the latest package and puts its formatted price into the title; a null package,
     * product or price gives an empty string in the text.
     */
    private val subscriptionPackageObserver = observer<Package> {
        subsPackage = it
        binding.titleText.text = getString(R.string.discount_monthly_price_4, subsPackage?.product?.price?.formatted ?: "")
    }

    private fun initListeners() {
        binding.actionButton.setOnClickListener {
            showHideDialog(false, true)
        }
    }

    private fun initObservers() {
        viewModel {
            SubscriptionManager.packageByIndexData.observe(viewLifecycleOwner, subscriptionPackageObserver)
        }
    }

    private fun removeObservers() {
        SubscriptionManager.packageByIndexData.removeObserver(subscriptionPackageObserver)
    }

    /**
     * Animates the guideline percent over 500 ms: showing goes from 1 to 0.5, hiding from 0.5 to
     * 1. Only a hide acts at the end, by dismissing and, when isSetListener is true, invoking the
     * continue listener.
     */
    private fun showHideDialog(isShow: Boolean, isSetListener: Boolean = false) {
        val initialValue = if (isShow) 1f else 0.5f
        val targetValue = if (isShow) 0.5f else 1f
        val animation = ValueAnimator
            .ofFloat(initialValue, targetValue)
            .apply {
                duration = 500
                addUpdateListener {
                    val value = animatedValue as Float
                    binding {
                        splitGuideline.setGuidelinePercent(value)
                    }
                }
            }
        animation.start()
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                if (!isShow) {
                    dismissAllowingStateLoss()
                    if (isSetListener)
                        selectionContinueListener?.invoke(true)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Returns this dialog so the call can be chained after newInstance.
     */
    fun addContinueListener(function: ((Boolean) -> (Unit))) = apply {
        selectionContinueListener = function
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // packageByIndexData is reached through SubscriptionManager itself rather than through
        // this dialog, so the observer is also removed here by hand.
        removeObservers()
    }

    override fun onStart() {
        super.onStart()
        // Fills the screen with a light 0.2 dim and the blur-behind flag, then gives the sheet a
        // match_parent height so the guideline animation can use the full height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val layoutParams = dialog?.window?.attributes
        layoutParams?.dimAmount = 0.2f
        dialog?.window?.attributes = layoutParams
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        // This cast requires the dialog built by the base class to be a BottomSheetDialog.
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
        val childLayoutParams = bottomSheet?.layoutParams

        val layoutHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT
        childLayoutParams?.height = layoutHeight
        bottomSheet?.layoutParams = childLayoutParams

        // Set the initial visibility behavior of the BottomSheet.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // Turns off the sheet's shape animation.
        behavior?.disableShapeAnimations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListeners()
        initObservers()
        SubscriptionManager().fetchPackageByIndex(subscriptionPackage)
        // Falls back to 5 when there is no config or no limit; a config limit of 10 puts 10 into
        // limits_1.
        val limit = localData.getConfig()?.dailyMessageLimit ?: 5
        binding.bodyText.text = getString(R.string.limits_1, limit.toString())
        // Back key starts the hide animation; the event is not consumed.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                showHideDialog(false)
            }
            false
        }
        // The show animation starts only after the listeners, observers and key handler are set.
        showHideDialog(true)
    }

    override val viewModelClass: KClass<DialogViewModel>
        get() = DialogViewModel::class
    override val layoutId: Int
        get() = R.layout.dialog_limit_message

    /**
     * Static forms for other dispatchers, each forwarding to the same work the instance code does.
     */
    companion object {
        /** LimitMessageAnimatorListener kind 0: the show/hide animation's step, as showHideDialog sets it. */
        @JvmStatic fun onProgressAnimationUpdate(animation: ValueAnimator, dialog: LimitMessageDialog, update: ValueAnimator) =
            dialog.binding.splitGuideline.setGuidelinePercent(animation.animatedValue as Float)
        fun newInstance() = LimitMessageDialog()

        /** FragmentValueDispatcher kind 2: the subscription package, as its observer takes it. */
        fun limitMessageDialogSetupUI(dialog: LimitMessageDialog, value: Package) =
            dialog.subscriptionPackageObserver.onChanged(value)
    }

    /** OnClickRouter kind 1: close hides the sheet without the continue listener. */
    fun onCloseClick(view: View) = showHideDialog(false)
}
