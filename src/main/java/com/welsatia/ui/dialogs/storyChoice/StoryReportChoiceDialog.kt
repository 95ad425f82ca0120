/*
 * A bottom-sheet dialog that lists complaint reasons for a story and sends the one the user taps.
 * onViewCreated wires the listeners and observers, then asks the view model for reasons of the
 * story complaint type. The complaints observer inflates one row per reason, and a tapped row
 * becomes a SendComplaintRequest built from userId and storyId. When the send result arrives, the
 * registered listener gets true and the dialog dismisses; tapping leftContainer gives false
 * instead. onStart opens the sheet at full screen height.
 */
package com.welsatia.ui.dialogs.storyChoice

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ban.FragmentArgument
import app.binding.SplitLinearBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welsatia.R
import com.welsatia.core.base.BaseBSDialogFragment
import com.welsatia.data.model.ComplaintItemModel
import com.welsatia.enums.EComplaintType
import app.model.SuccessModel
import app.ui3.createObserver
import app.request.SendComplaintRequest

class StoryReportChoiceDialog :
    BaseBSDialogFragment<SplitLinearBinding, StoryReportChoiceViewModel>() {

    /**
     * Set through newInstance or the assign setters, and read only when a complaint request is
     * built.
     */
    var userId by FragmentArgument<String?>()
    var storyId by FragmentArgument<String?>()

    override val layoutId: Int = R.layout.dialog_story_report_choice
    override val viewModelClass = StoryReportChoiceViewModel::class

    private var listConstraintLayout = ArrayList<ConstraintLayout>()

    companion object {

        @JvmStatic
        fun newInstance(userId: String?, storyId: String?) = StoryReportChoiceDialog().apply {
            this.userId = userId
            this.storyId = storyId
        }

        /** The complaint reasons loaded, in the static form FragmentInvokeFunction hands them on by. */
        @JvmStatic fun onComplaintsChanged(dialog: StoryReportChoiceDialog, complaints: List<ComplaintItemModel>): Any =
            dialog.complaintsObserver.onChanged(complaints)
    }

    private var listener: ((Boolean) -> Unit)? = null

    private var listComplaints: List<ComplaintItemModel> = emptyList()


    private val complaintsObserver = createObserver<List<ComplaintItemModel>> {
        setList(it)
    }

    private fun setList(list: List<ComplaintItemModel>) {
        listComplaints = list
        // Rows are appended to rightContainer without removing earlier ones, so each list
        // delivered adds its rows again; an empty list adds none.
        for (index in 0 until listComplaints.size) {
            val v = View.inflate(requireContext(), R.layout.story_choice_item, null)
            // Each row is full width and 150 pixels high with weight 1, and has a 10-pixel right
            // and bottom margin.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                150, 1f
            )
            params.setMargins(0, 0, 10, 10)
            v.layoutParams = params
            // The non-null assertions make inflation throw if story_choice_item lacks either id.
            val cl: ConstraintLayout = v.findViewById<ConstraintLayout>(R.id.cl_container)!!
            val txt: TextView = v.findViewById<TextView>(R.id.tv_complaint)!!
            txt.text = listComplaints[index].text
            cl.setOnClickListener {
                clickComplaint(list[index])
            }
            binding.rightContainer.addView(cl)
            listConstraintLayout.add(cl)
        }

    }

    private fun clickComplaint(complaintItemModel: ComplaintItemModel) {

        // The request holds the story complaint type, the chosen reason's id, both ids given to
        // the dialog, and null as its last argument.
        val sendReq = SendComplaintRequest(
            EComplaintType.STORY.text,
            complaintItemModel.id,
            userId,
            storyId,
            null
        )
        viewModel.sendComplaint(sendReq)
    }

    private fun initListeners() {
        binding.leftContainer.setOnClickListener {
            // false tells the caller the dialog closed without a complaint being sent; with no
            // listener registered it only dismisses.
            listener?.invoke(false)
            dismissAllowingStateLoss()
        }
    }

    private fun initObservers() {
        viewModel.complaintsLiveData.observe(viewLifecycleOwner, complaintsObserver)
        viewModel.sendComplaintLiveData.observe(viewLifecycleOwner, sendComplaintObserver)
    }

    private val sendComplaintObserver = createObserver<SuccessModel> {
        // true reports that the server answered the complaint with a body.
        listener?.invoke(true)
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )


        // The window keeps a light 0.2 dim and also requests a blur behind the dialog.
        val params = dialog?.window?.attributes
        params?.dimAmount = 0.2f
        dialog?.window?.attributes = params
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)

        // By onStart the dialog has been created, and this cast assumes the base class supplies a
        // BottomSheetDialog.
        val d = dialog as BottomSheetDialog

        d.setCancelable(true)
        d.setCanceledOnTouchOutside(true)

        // Forcing the Material sheet container to MATCH_PARENT and STATE_EXPANDED opens it at full
        // height rather than at its peek height.
        val bottomSheetInternal: View? = d.findViewById(R.id.design_bottom_sheet)
        bottomSheetInternal?.let {
            val behaviour: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
            val layoutParams = it.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = layoutParams
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.disableShapeAnimations()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setCancelable(true)
        initListeners()
        // Observers are attached before the reasons are requested, so the reply is delivered to
        // complaintsObserver.
        initObservers()
        val complaintType = EComplaintType.STORY.text
        viewModel.getComplaints(complaintType)
    }

    /**
     * Returns this, so it can be chained after newInstance.
     */
    fun addListener(listener: (Boolean) -> Unit): StoryReportChoiceDialog {
        this.listener = listener
        return this
    }

    /**
     * The JvmName is needed because the delegated properties already generate setUserId and
     * setStoryId with the same JVM signature.
     */
    @JvmName("assignUserId") fun setUserId(userId: String?) { this.userId = userId }
    @JvmName("assignStoryId") fun setStoryId(storyId: String?) { this.storyId = storyId }

    /** A sent complaint's result, as DispatchCallback hands it on. */
    fun onActionComplete(result: SuccessModel) = sendComplaintObserver.onChanged(result)
}
