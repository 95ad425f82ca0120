/*
 * Shows an end-of-call complaint survey over a snapshot of the remote video, lets the user pick
 * one complaint, and then closes itself. On view creation it takes the remote bitmap from the
 * parent VideoChatFragment, asks CallEndSurveyViewModel for complaint options, slides the image
 * area open and starts a ten-second timer. Choosing a card sends the JPEG snapshot with the
 * complaint. The send result, a missing snapshot or the end of the timer each run the same closing
 * animation, which dismisses once and reports true through the resultSurvey callback. Releasing
 * back reports false instead.
 */
package com.welsatia.ui.dialogs.callEndSurvey

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.graphics.Bitmap
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import coil.load
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.data.model.ComplaintItemModel
import com.welsatia.enums.EComplaintType
import com.welsatia.ui.fragments.videochat.VideoChatFragment
import app.binding.GuidelineLayoutBinding
import app.ban.FragmentArgument
import app.model.SuccessModel
import app.ui3.createObserver
import app.request.SendComplaintRequest
import app.network.response.ActionSuccessResponse as SecurityReportResponse
import java.io.ByteArrayOutputStream
import kotlin.reflect.KClass

class CallEndSurveyDialog : BaseDialogFragment<GuidelineLayoutBinding, CallEndSurveyViewModel>() {

    /**
     * Forwarded into SendComplaintRequest together with channelId when a complaint is sent.
     */
    var userId: String? by FragmentArgument()

    var channelId: String? by FragmentArgument()

    /**
     * Callback set through resultSurvey; it receives true after the closing animation dismisses
     * and false when back is released.
     */
    private var listener: ((Boolean) -> Unit)? = null

    /**
     * Rebuilt by setList together with the linearLayout children, holding the clickable card views
     * in list order.
     */
    private var listConstraintLayout: ArrayList<ConstraintLayout> = ArrayList()

    private var listComplaints: List<ComplaintItemModel> = emptyList()

    /**
     * Snapshot from the parent video chat; when it stays null, a complaint click closes the dialog
     * without sending anything.
     */
    private var imageBitmap: Bitmap? = null

    /**
     * Latch so the dismiss and the callback run once even if the timer and a send result both
     * start the closing animation.
     */
    private var isExit: Boolean = false

    /**
     * Lazy, so onViewCreated and onDestroy start and cancel the same instance.
     */
    private val countDownTimer: SurveyTimer by lazy {
        SurveyTimer(this)
    }

    /**
     * animação da parte superior imagem
     * duração de 300 milisegundos
     *
     * @param float1 volor inicial
     * @param float2 volor final
     * @param onAnimationEnd fecha caso true
     */
    internal fun valueAnimator(
        float1: Float,
        float2: Float,
        onAnimationEnd: Boolean
    ) {
        // Each animation re-enables complaint clicks, so the opening animation clears any leftover
        // click lock.
        isClicked = false
        val valueAnimator = ValueAnimator.ofFloat(float1, float2)
        valueAnimator.duration = 300
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            val value = valueAnimator.animatedValue as Float
            // The guideline percent sets where the image area ends: opening moves it from 1 to 0.1
            // of the height, closing from 0.1 back to 1.
            binding.guideline.setGuidelinePercent(value)
        }
        valueAnimator.start()
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // With onAnimationEnd true, the first finished closing animation sets isExit,
                // dismisses with state loss allowed and reports true; any later one does nothing.
                if (onAnimationEnd && !isExit) {
                    isExit = true
                    dismissAllowingStateLoss()
                    listener?.invoke(true)
                }
            }
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        })
    }

    private val complaintsObserver: Observer<in List<ComplaintItemModel>> = createObserver { it: List<ComplaintItemModel> ->
        setList(it)
    }

    /**
     * A successful send closes the dialog; a response without data never reaches this observer, so
     * the timer closes the dialog instead.
     */
    private val sendComplaintObserver: Observer<in SuccessModel> = createObserver { it: SuccessModel ->
        valueAnimator(0.1f, 1f, true)
    }

    private val securityReportObserver: Observer<SecurityReportResponse> = createObserver { _: SecurityReportResponse ->
        valueAnimator(0.1f, 1f, true)
    }

    private fun initListener() {
        with(binding) {
        }
    }

    private var isClicked = false
    private fun clickComplaint(complaint: ComplaintItemModel) {
        // Ignores further taps while one complaint is being handled, until the next animation
        // resets the flag.
        if (isClicked) return
        isClicked = true
        if (imageBitmap != null) {
            val baos = ByteArrayOutputStream()
            // Encodes the snapshot as JPEG at quality 60, then as single-line Base64 (NO_WRAP adds
            // no line breaks) for the request.
            imageBitmap?.compress(Bitmap.CompressFormat.JPEG, 60, baos)
            val b: ByteArray? = baos.toByteArray()
            val bsFrom64: String = Base64.encodeToString(b, Base64.NO_WRAP)
            val requestModel = SendComplaintRequest(
                EComplaintType.EARLYEXITVIDEOCHAT.text,
                complaint.id, userId, channelId, bsFrom64
            )
            viewModel.sendComplaint(requestModel)
        } else valueAnimator(0.1f, 1f, true)
    }

    private fun setList(list: List<ComplaintItemModel>) {
        // Clears old cards and references first, so a repeated complaints emission replaces the
        // list instead of appending to it.
        binding.linearLayout.removeAllViews()
        listConstraintLayout.clear()
        listComplaints = list
        repeat(list.size) {
            val view = View.inflate(requireContext(), R.layout.layout_card_complaint, null)
            // Each card is full width, 100 px tall with weight 1, with 50 px side margins and 20
            // px vertical margins.
            val ll = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                100,
                1f
            )
            ll.setMargins(50, 20, 50, 20)
            view.layoutParams = ll

            val constraint = view.findViewById<ConstraintLayout>(R.id.constraint)!!
            val textCall = view.findViewById<TextView>(R.id.textCall)!!
            textCall.text = list[it].text

            // Captures the loop index, so tapping the third card sends list[2].
            constraint.setOnClickListener { _ -> clickComplaint(list[it]) }
            binding.linearLayout.addView(constraint)
            listConstraintLayout.add(constraint)
        }
    }

    private fun initObserver() {
        viewModel.securityReport.observe(this, securityReportObserver)
        viewModel.complaints.observe(viewLifecycleOwner, complaintsObserver)
        viewModel.sendComplaintResult.observe(viewLifecycleOwner, sendComplaintObserver)
    }

    override val layoutId: Int = R.layout.dialog_call_end_survey

    override val viewModelClass: KClass<CallEndSurveyViewModel> = CallEndSurveyViewModel::class

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so onFinish cannot start the closing animation after the dialog is
        // destroyed.
        countDownTimer.cancel()
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // If the parent is not a VideoChatFragment, the cast throws and the closing animation
            // starts at once.
            imageBitmap = (parentFragment as VideoChatFragment).getRemoteBitmap()
        } catch (e: Exception) {
            valueAnimator(0.1f, 1f, true)
        }

        if (imageBitmap != null) binding.imageView.load(imageBitmap)

        initObserver()
        initListener()

        val type = EComplaintType.EARLYEXITVIDEOCHAT.text
        viewModel.getComplaints(type)

        // Opening slide from full height down to 10%; false means the dialog is not dismissed when
        // it ends.
        valueAnimator(1f, 0.1f, false)
        countDownTimer.start()

        dialog?.setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_UP)) {
                listener?.invoke(false)
            }
            // Returning false leaves the back event unconsumed, so the dialog's default back
            // handling still runs.
            false
        }

        // Impede capturas de tela
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * Setter that stores the result callback and returns the dialog so calls can be chained.
     */
    fun resultSurvey(function: (Boolean) -> Unit): CallEndSurveyDialog {
        listener = function
        return this
    }

    /**
     * Counts down 10000 ms in 1000 ms steps; only the end is used, closing the dialog after ten
     * seconds.
     */
    class SurveyTimer(val callEndSurveyDialog: CallEndSurveyDialog) : CountDownTimer(10000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            callEndSurveyDialog.valueAnimator(0.1f, 1f, true)
        }
    }

    companion object
}
