/*
 * Shows a full-screen bottom-sheet dialog that loads complaint reasons for a type, builds one
 * tappable row per reason, and sends the chosen reason as a complaint through ReportUserViewModel.
 * newInstance packs the arguments into a Bundle, and the FragmentArgument delegates read them
 * back. onViewCreated wires the buttons and subscribes both observers before it requests the list,
 * so the result reaches a live observer. Each exit path sets yesOrNoStatus before dismissing, and
 * onDismiss hands that value to the callback stored by addDismissListener.
 */
package com.welsatia.ui.dialogs.reportuser

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.content.DialogInterface
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welsatia.R
import com.welsatia.core.base.BaseBSDialogFragment
import com.welsatia.data.model.ComplaintItemModel
import com.welsatia.enums.EComplaintType
import com.welsatia.ui.activities.main.MainActivity
import app.binding.ButtonBarBinding3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model.SuccessModel
import app.ui3.createObserver
import app.request.SendComplaintRequest
import app.ban.AppUtils
import app.ban.FragmentArgument
import kotlin.reflect.KClass

class ReportUserDialog : BaseBSDialogFragment<ButtonBarBinding3, ReportUserViewModel>() {

    /**
     * Outcome passed to the dismiss listener. It is true for the primary button or for a report
     * sent outside a video call, and false for the secondary button or the left panel. It stays
     * null when the dialog is closed any other way.
     */
    @JvmField var yesOrNoStatus: Boolean? = null
    /**
     * setList appends to this list and to bottomPanel without removing earlier rows, so a second
     * delivery adds rows after the first.
     */
    private var listConstraintLayout = ArrayList<ConstraintLayout>()
    private var listComplaints = listOf<ComplaintItemModel>()
    private var listener: ((Boolean) -> Unit)? = null

    private val relatedUser: String? by FragmentArgument()
    private val type: String? by FragmentArgument()
    private val base64: String? by FragmentArgument()
    private val relationId: String? by FragmentArgument()
    private val isComingVideoCall: Boolean? by FragmentArgument()

    private var isUserReported = false

    override val layoutId: Int = R.layout.dialog_report_user
    override val viewModelClass: KClass<ReportUserViewModel> = ReportUserViewModel::class

    private val complaintsObserver: Observer<List<ComplaintItemModel>> = createObserver {
        setList(it)
    }

    /**
     * A successful send hides the sheet content first. During a video call, the follow-up alert
     * decides the outcome; otherwise the report counts as yes and the dialog closes.
     */
    private val sendComplaintObserver: Observer<SuccessModel> = createObserver {
        isUserReported = true
        binding.rootLayout.visibility = View.GONE
        if (isComingVideoCall == true) {
            customAlert()
        } else {
            yesOrNoStatus = true
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.dimAmount = 0.2F
        dialog?.window?.attributes = params
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        dialog?.window?.setWindowAnimations(R.style.ReportZoomDialog)
        // Throws if dialog is null or is not a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        // design_bottom_sheet is the Material sheet container. Stretching it to MATCH_PARENT and
        // forcing STATE_EXPANDED keeps the sheet at full height.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
            val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.disableShapeAnimations()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = true
        initListeners()
        initObservers()
        // A null type is requested as an empty string.
        viewModel.getComplaints(type ?: "")
    }

    override fun onDismiss(dialog: DialogInterface) {
        // No explicit choice counts as confirmation
        listener?.let { it(yesOrNoStatus ?: true) }
        super.onDismiss(dialog)
    }

    companion object {
        /** BirthdayClickListener kind 2: one of the three buttons' clicks in the original build; which one is not in the code. */
        @JvmStatic fun onViewClick(dialog: ReportUserDialog?, view: View?) {}

        fun newInstance(
            uuid: String,
            type: String,
            relationId: String?,
            isComingVideoCall: Boolean
        ): ReportUserDialog {
            val args = Bundle()
            // The keys match the names of the delegated properties declared above.
            args.putString("relatedUser", uuid)
            args.putString("type", type)
            args.putString("base64", null)
            args.putString("relationId", relationId)
            args.putBoolean("isComingVideoCall", isComingVideoCall)
            val fragment = ReportUserDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private fun clickComplaint(complaintItemModel: ComplaintItemModel) {
        // For MESSAGE, EARLYEXITVIDEOCHAT and STORY, the message is relationId, or "general" when
        // relationId is null. Any other type, including a null one, sends "general".
        val request = SendComplaintRequest(
            type = type,
            complaintID = complaintItemModel.id,
            reportedUserID = relatedUser,
            message = when (type) {
                EComplaintType.MESSAGE.text -> relationId ?: "general"
                EComplaintType.EARLYEXITVIDEOCHAT.text -> relationId ?: "general"
                EComplaintType.STORY.text -> relationId ?: "general"
                else -> "general"
            },
            photoArray = when (type) {
                EComplaintType.MESSAGE.text -> null
                // Only EARLYEXITVIDEOCHAT attaches a photo. newInstance stores base64 as null, so
                // dialogs built there send null here as well.
                EComplaintType.EARLYEXITVIDEOCHAT.text -> base64
                EComplaintType.STORY.text -> null
                else -> null
            }

        )
        viewModel.sendComplaint(request)
    }

    private fun initListeners() {
        binding.secondaryButton.setOnClickListener {
            yesOrNoStatus = false
            dismissAllowingStateLoss()
        }

        binding.primaryButton.setOnClickListener {
            yesOrNoStatus = true
            dismissAllowingStateLoss()
        }

        binding.leftPanel.setOnClickListener {
            yesOrNoStatus = false
            dismissAllowingStateLoss()
        }
    }

    private fun initObservers() {
        viewModel.complaints.observe(viewLifecycleOwner, complaintsObserver)

        viewModel.sendComplaintResult.observe(viewLifecycleOwner, sendComplaintObserver)
    }

    /**
     * Shows the alert on the main thread after a 200 ms pause. The coroutine belongs to the
     * fragment's lifecycleScope, so it is cancelled if the fragment is destroyed first. The cast
     * throws if the host is not MainActivity. The yes and no callbacks set yesOrNoStatus to true
     * or false and then dismiss.
     */
    private fun customAlert() = lifecycleScope.launch(Dispatchers.Main) {
        delay(200)
        AppUtils.showTwoButtonDialog(
            requireActivity() as MainActivity,
            getString(R.string.are_you_sure_about_finish_call),
            getString(R.string.yes),
            getString(R.string.no),
            getString(R.string.btn_later),
            firstBtnColor = ContextCompat.getColor(
                requireContext(),
                R.color.white
            ),
            secondBtnColor = ContextCompat.getColor(
                requireContext(),
                R.color.white
            ),
            { yesOrNoStatus = true; dismissAllowingStateLoss() },
            { yesOrNoStatus = false; dismissAllowingStateLoss() },
            1
        )
    }

    private fun setList(list: List<ComplaintItemModel>) {
        listComplaints = list
        // The range 0..size-1 covers each index. For an empty list it is 0..-1, which adds
        // nothing. Each row is inflated without a parent and given a 150-pixel height with weight
        // 1. The layout_report_item view is attached to bottomPanel, and tapping it sends a
        // complaint for that list entry.
        for (i in 0..list.size.dec()) {
            val constraintLayout = View.inflate(
                requireContext(),
                R.layout.item_report_choose_button,
                null
            )
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                150,
                1f
            )
            layoutParams.setMargins(0, 0, 10, 10)
            constraintLayout.layoutParams = layoutParams
            val constraint: ConstraintLayout =
                constraintLayout.requireViewById(R.id.layout_report_item)
            val btn: TextView = constraintLayout.requireViewById(R.id.fctbtn_button)
            btn.text = list[i].text
            constraint.setOnClickListener {
                clickComplaint(list[i])
            }
            binding.bottomPanel.addView(constraint)
            listConstraintLayout.add(constraint)
        }
    }

    /**
     * Keeps one callback, replacing any earlier one, and returns this so it can be chained after
     * newInstance.
     */
    fun addDismissListener(function: (status: Boolean) -> Unit): ReportUserDialog {
        listener = function
        return this
    }

    /** app.ui2.CallbackDispatcher kind 2's form of complaintsObserver. */
    fun onComplaintsLoaded(list: List<ComplaintItemModel>) = setList(list)
}
