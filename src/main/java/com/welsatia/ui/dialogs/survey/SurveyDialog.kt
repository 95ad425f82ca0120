/*
 * Shows a feedback survey dialog that moves the user between panes, sends the typed feedback with
 * the chosen option through SurveyViewModel, and can launch the Play in-app review flow. Clicks on
 * the binding's views switch panes, submit feedback or start the review. The view model's
 * feedbackResult event comes back through feedbackObserver, which closes the dialog once an option
 * has been picked. selectedEmojiIndex is the state shared by the click handlers, the submit
 * request and that observer.
 */
package com.welsatia.ui.dialogs.survey

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.google.android.play.core.review.ReviewManagerFactory
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.ui.activities.main.MainActivity
import app.binding.EditFormBinding
import observers.nonNullObserver
import app.request.FeedbackRequest
import app.ban.AppUtils

class SurveyDialog : BaseDialogFragment<EditFormBinding, SurveyViewModel>() {

    override val viewModelClass = SurveyViewModel::class

    @LayoutRes
    override val layoutId: Int = R.layout.dialog_survey

    /**
     * Set in onViewCreated before any listener is attached, and used as the first host when the
     * review flow launches.
     */
    private lateinit var mainActivity: MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws ClassCastException if the host activity is not MainActivity.
        mainActivity = requireActivity() as MainActivity
        isCancelable = true
        // Called on every view creation, including after recreation, not only on the first show.
        getLocalData().markSurveyShown()

        initUi()
        // Pane 1 is the initial state; showHideLayout hides everything else first.
        showHideLayout(1)
        initObservers()
        initListeners()
    }

    /**
     * Starts at 0, and onFirstOptionClick is the only handler that changes it, setting it to 1.
     * The value is sent with the feedback.
     */
    private var selectedEmojiIndex: Int = 0

    /**
     * The emitted Boolean is ignored. The dialog closes only when the index is 1, 2 or 3, so a
     * submit while it is still 0 leaves the dialog open.
     */
    private val feedbackObserver = nonNullObserver<Boolean> { isGiveFeedback ->
        if (selectedEmojiIndex == 1 || selectedEmojiIndex == 2 || selectedEmojiIndex == 3) dismissAllowingStateLoss()
    }

    private fun initListeners() {
        binding.leftArrow.setOnClickListener { onFirstOptionClick(it) }
        binding.text1.setOnClickListener { onReviewClick(it) }
        binding.rightArrow.setOnClickListener {
            showInAppReview()
        }
        binding.switchButton.setOnClickListener { onDismissClick(it) }
        binding.okButton.setOnClickListener {
            onSubmitClick(it)
        }
    }

    private fun initObservers() {
        viewModel.feedbackResult.observe(viewLifecycleOwner, feedbackObserver)
    }

    private fun initUi() {
        binding.viewTextprefix.text = getString(R.string.feedback_title, AppUtils.getAppName())
        binding.viewTextcontent.text = getString(R.string.feedback_desc, AppUtils.getAppName())
        binding.viewTextbottomHint.text = getString(R.string.feedback_cta_description, AppUtils.getAppName())
    }

    /**
     * Hides all three panes and the dismiss button, then shows one pane. Values 2 and 3 also show
     * switchButton, and any value outside 1..3 falls back to pane 1; for example, 5 shows only
     * viewPaneVertical.
     */
    private fun showHideLayout(typeIndex: Int) {
        with(binding) {
            viewPaneVertical.visibility = View.GONE
            viewPaneVertical2.visibility = View.GONE
            viewPaneVertical3.visibility = View.GONE
            switchButton.visibility = View.GONE

            when (typeIndex) {
                1 -> {
                    viewPaneVertical.visibility = View.VISIBLE
                }
                2 -> {
                    viewPaneVertical2.visibility = View.VISIBLE
                    switchButton.visibility = View.VISIBLE
                }
                3 -> {
                    viewPaneVertical3.visibility = View.VISIBLE
                    switchButton.visibility = View.VISIBLE
                }
                else -> viewPaneVertical.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Requests ReviewInfo from Play. If that request fails the dialog simply closes; otherwise the
     * flow is launched and the dialog closes when the flow completes.
     */
    private fun showInAppReview() {
        val reviewManager = ReviewManagerFactory.create(requireContext())
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                // True when launching from mainActivity did not throw. An exception there routes
                // the launch through requireActivity() below.
                val isFromMainActivity = try {
                    reviewManager.launchReviewFlow(mainActivity, reviewInfo).addOnCompleteListener {
                        dismissAllowingStateLoss()
                    }
                    true
                } catch (ex: Exception) {
                    false
                }

                // Fall back to the hosting activity
                if (!isFromMainActivity) {
                    val flow = reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
                    flow.addOnCompleteListener {
                        dismissAllowingStateLoss()
                    }
                }
            } else dismissAllowingStateLoss()
        }
    }

    private fun onFirstOptionClick(view: View) {
        selectedEmojiIndex = 1
        showHideLayout(2)
    }

    private fun onReviewClick(view: View) {
        showInAppReview()
    }

    private fun onDismissClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onSubmitClick(view: View) {
        viewModel.giveFeedbackRequest(
            FeedbackRequest(
                binding.text2.text.toString(),
                selectedEmojiIndex
            )
        )
    }

    /**
     * Static entry points that forward to the dialog's private members so that other classes can
     * call them.
     */
    companion object {
        /** app.listeners.FragmentFunctionTwo kind 5: the feedback result, as its observer takes it. */
        @JvmStatic fun onSurveyResult(dialog: SurveyDialog, isGiveFeedback: Boolean) = dialog.feedbackObserver.onChanged(isGiveFeedback)
        /** app.handlers.PairClickListener kind 1: the submit button's action. */
        @JvmStatic fun handleFormClick(binding: EditFormBinding, dialog: SurveyDialog, view: View) = dialog.onSubmitClick(view)
        /** SurveyTaskAdapter: the review flow's completion, which closes the dialog. */
        @JvmStatic fun onTaskComplete(dialog: SurveyDialog, task: app.tasks.internal.Task<*>?) = dialog.dismissAllowingStateLoss()
        /** MultiActionClickListener kind 5: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onCreateView$lambda$4`(surveyDialog: SurveyDialog?, view: View?) {}
        /** DispatchClickListener kind 7: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `handleClick`(surveyDialog: SurveyDialog?, view: View?) {}
    }
}
