/*
 * A full-screen dialog lets the user pick sexual orientations from a list that the view model
 * loads, plus one of eight rosette badges, then saves them as a profile update. On creation it
 * observes the view model, asks for the list and builds the rosette grid. When the list arrives,
 * the ids in sexualOrientations are marked selected and the list adapter is rebuilt. Tapping the
 * title checks the choice and sends a ProfileUpdateRequest. When the profile update event arrives,
 * the listener receives the selected items, the show flag and the badge, and the dialog closes.
 */
package com.welsatia.ui.dialogs.sexualorientationdialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsatia.R
import com.welsatia.adapters.LgbtRosetteAdapter
import app.adapter.SexualOrientationAdapter
import com.welsatia.core.base.BaseDialogFragment
import app.model.LgbtRosetteModel
import com.welsatia.data.model.ProfileModel
import com.welsatia.data.model.SexualOrientationItemModel
import com.welsatia.enums.LgbtRosetteForSelect
import app.binding.PreferenceListBinding
import app.ui3.createObserver as observer
import app.request.ProfileUpdateRequest
import app.ban.AppUtils

class SexualOrientationDialog :
    BaseDialogFragment<PreferenceListBinding, SexualOrientationViewModel>() {

    /**
     * Ids the caller marks as already chosen; they are matched against item ids once the list
     * loads.
     */
    var sexualOrientations: List<String> = mutableListOf()

    private var baseLgbtRosettes: MutableList<LgbtRosetteModel> = mutableListOf()
    private var baseSexualOrientations: List<SexualOrientationItemModel> = mutableListOf()
    private val selectedItems: MutableList<SexualOrientationItemModel> = mutableListOf()
    var isShowSexualOrientation: Boolean = false
    /**
     * Receives the selected items, the show-orientation flag and the badge number, which is 0 when
     * no rosette is selected.
     */
    private var listener: ((List<SexualOrientationItemModel>, Boolean, Int) -> Unit)? = null
    override val layoutId: Int = R.layout.dialog_profile_sexual_orientation
    override val viewModelClass = SexualOrientationViewModel::class
    /**
     * A 1-based badge number: 3 preselects baseLgbtRosettes[2], while 0 or null preselects
     * nothing.
     */
    var firstSelectBadge: Int? = null
    /**
     * The currently selected rosette; its badge is what gets saved and reported.
     */
    private var oldSelectLgbtRosette: LgbtRosetteModel? = null

    // "heterosexual" may only be chosen on its own
    private fun checkHeteroAndOther(): Boolean {
        // Returns false only when "heterosexual" is selected together with anything else; for
        // example ["heterosexual"] gives true and ["heterosexual","gay"] gives false.
        var success = false
        // Needs the adapter that updateUi sets; setRequest calls this only once it exists.
        val adapter = binding.secondaryList.adapter as SexualOrientationAdapter
        val select: ArrayList<String?> = adapter.selectedIds()
        for (item in select) {
            if (item == "heterosexual") {
                success = true
            }
        }
        if (success) {
            if (select.size > 1) {
                return false
            }
        }
        return true
    }



    /**
     * The rosette container is shown only while some selected orientation has lgbt == true.
     * Otherwise the container is hidden, and the remembered rosette is deselected and cleared, so
     * a badge of 0 is then sent.
     */
    private fun checkLgbtRosettes() {
        var success = false
        baseSexualOrientations.onEach {
            if (it.isSelect && it.lgbt == true) {
                success = true
            }
        }
        if (success) {
            binding.container.visibility = View.VISIBLE
        } else {
            binding.container.visibility = View.GONE
            oldSelectLgbtRosette?.let {
                val adapter = (binding.primaryList.adapter as LgbtRosetteAdapter)
                adapter.deselectItem(it)
                oldSelectLgbtRosette = null
            }
        }
    }


    /**
     * Only sets items to selected and never clears them, so preselection comes purely from
     * sexualOrientations.
     */
    private fun checkSelectSexualOrientation() {
        baseSexualOrientations.forEachIndexed { index, sexualOrientation ->
            for (it in sexualOrientations) {
                if (sexualOrientation.id == it) {
                    baseSexualOrientations[index].isSelect =
                        true
                    break
                }
            }
        }

    }

    private fun getLgbtRosettes() {
        baseLgbtRosettes.add(LgbtRosetteModel(LgbtRosetteForSelect.ITEM_1.imageId, false, 1))
        baseLgbtRosettes.add(LgbtRosetteModel(LgbtRosetteForSelect.ITEM_2.imageId, false, 2))
        baseLgbtRosettes.add(LgbtRosetteModel(LgbtRosetteForSelect.ITEM_3.imageId, false, 3))
        baseLgbtRosettes.add(LgbtRosetteModel(LgbtRosetteForSelect.ITEM_4.imageId, false, 4))
        baseLgbtRosettes.add(LgbtRosetteModel(LgbtRosetteForSelect.ITEM_5.imageId, false, 5))
        baseLgbtRosettes.add(LgbtRosetteModel(LgbtRosetteForSelect.ITEM_6.imageId, false, 6))
        baseLgbtRosettes.add(LgbtRosetteModel(LgbtRosetteForSelect.ITEM_7.imageId, false, 7))
        baseLgbtRosettes.add(LgbtRosetteModel(LgbtRosetteForSelect.ITEM_8.imageId, false, 8))
        // let ends early for 0, so "no badge" leaves every rosette unselected.
        firstSelectBadge?.let {
            if(it==0) return@let
            baseLgbtRosettes[it-1].isSelect = true
            oldSelectLgbtRosette = baseLgbtRosettes[it-1]
        }
        setLgbtRosettes()

    }

    private fun getSelectSexualOrientation() {
        // Cleared first so repeated title taps don't pile up duplicates; profileUpdateObserver
        // later passes this list to the listener.
        selectedItems.clear()
        val adapter = binding.secondaryList.adapter as SexualOrientationAdapter
        adapter.getCurrentList().forEach {
            if (it.isSelect) {
                selectedItems.add(it)
            }
        }

    }

    private fun getSexualOrientationList() {
        viewModel.getSexualOrientationList()
    }

    private fun initListeners() {
        binding.apply {
            title.setOnClickListener {
                setRequest()
            }

            icon.setOnClickListener {
                dismissAllowingStateLoss()
            }

            toggle.setOnCheckedChangeListener { _, isChecked ->
                isShowSexualOrientation = isChecked
            }
        }

    }

    /**
     * Each emission replaces the base list, applies preselection, updates rosette visibility and
     * then rebuilds the adapter.
     */
    private val sexualOrientationObserver =
        observer<List<SexualOrientationItemModel>> { sexualOrientations ->
            baseSexualOrientations = sexualOrientations
            checkSelectSexualOrientation()
            checkLgbtRosettes()
            updateUi()
        }
    private val profileUpdateObserver =
        observer<ProfileModel> {
            // Runs only after the view model reports the profile update, so the listener sees the
            // values that were sent.
            listener?.invoke(selectedItems,isShowSexualOrientation,oldSelectLgbtRosette?.badge?:0)
            dismissAllowingStateLoss()
        }

    private fun initObservers() {
        viewModel.apply {
            // Observers are attached before getSexualOrientationList runs in onViewCreated, so its
            // result is not missed.
            sexualOrientationItems.observe(
                viewLifecycleOwner,
                this@SexualOrientationDialog.sexualOrientationObserver
            )
            profileUpdateEvent.observe(
                viewLifecycleOwner,
                this@SexualOrientationDialog.profileUpdateObserver
            )
        }

    }

    fun addItemListAddListener(
        listener: (List<SexualOrientationItemModel>, Boolean, Int) -> Unit
    ): SexualOrientationDialog {
        // Returns the dialog so it can be chained, as in newInstance().addItemListAddListener {
        // ... }.
        this.listener = listener
        return this
    }


    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full screen once it exists; if there is no dialog,
        // nothing happens.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initObservers()
        initListeners()
        getSexualOrientationList()
        getLgbtRosettes()
        // Applied after initListeners, so the toggle listener keeps isShowSexualOrientation in
        // step from here on.
        binding.toggle.isChecked = isShowSexualOrientation
    }

    private fun updateUi() {
        binding.secondaryList.apply {
            // A fresh adapter over a copy of the list is built on every emission.
            adapter = SexualOrientationAdapter(
                baseSexualOrientations.toMutableList(),
                { sexualOrientationItemClick(it) },
                { sexualOrientationItemLongClick(it) },
                requireContext()
            )
            layoutManager = LinearLayoutManager(requireContext())
        }
    }


    private fun sexualOrientationItemClick(model: SexualOrientationItemModel?) {
        model?.let {
            val adapter = (binding.secondaryList.adapter as SexualOrientationAdapter)
            adapter.toggleSelect(it)
            // Re-evaluated after each tap, so deselecting the last lgbt orientation hides the
            // rosettes and drops the badge.
            checkLgbtRosettes()
        }
    }



    private fun setLgbtRosettes() {
        binding.primaryList.apply {
            adapter = LgbtRosetteAdapter(
                baseLgbtRosettes,
                { lgbtRosetteItemClick(it) },
                { lgbtRosetteItemLongClick(it) },
                requireContext()
            )
            // Four columns, so the eight rosettes fill two rows.
            layoutManager = GridLayoutManager(requireContext(), 4)
        }
    }

    private fun lgbtRosetteItemLongClick(model: LgbtRosetteModel?) {

    }

    private fun lgbtRosetteItemClick(model: LgbtRosetteModel?) {
        model?.let {
            val adapter = (binding.primaryList.adapter as LgbtRosetteAdapter)
            adapter.changeSelection(it, oldSelectLgbtRosette)
            // Rosettes are compared by imageId: tapping the selected one clears the choice, and
            // tapping another makes that one the choice.
            oldSelectLgbtRosette = if(oldSelectLgbtRosette?.imageId ==it.imageId ) null else it

        }
    }



    private fun sexualOrientationItemLongClick(model: SexualOrientationItemModel?) {
    }


    private fun setRequest() {
        // Returns quietly if the list has not loaded yet and no adapter is set.
        val adapter = (binding.secondaryList.adapter as? SexualOrientationAdapter) ?: return
        val select: ArrayList<String?> = adapter.selectedIds()
        val checkHeteroAndOther = checkHeteroAndOther()
        getSelectSexualOrientation()
        // The checks run in order, so four picks that include heterosexual show only the max-3
        // message.
        when {
            select.size > 3 -> AppUtils.showMessageDialog(
                requireActivity(),
                msg = getString(R.string.select_max_3_sexual_orientation),
                function = { }
            )
            !checkHeteroAndOther -> AppUtils.showMessageDialog(
                requireActivity(),
                msg = getString(R.string.select_hetero_and_other),
                function = { }
            )
            else -> {
                viewModel.updateProfileData(
                    ProfileUpdateRequest(
                        sexualOrientations = select.filterNotNull(),
                        showSexualOrientation = isShowSexualOrientation,
                        orientationBadge = oldSelectLgbtRosette?.badge?:0
                    )
                )
            }
        }
    }

    companion object {
        /** StoryDialogActionClickListener kind 5: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onActivityCreated$lambda$5`(sexualOrientationDialog: SexualOrientationDialog?, view: View?) {}

        /**
         * Creates the dialog with default state; set fields and the listener before it is shown.
         */
        fun newInstance() = SexualOrientationDialog()

        /* The glue's static forms: the close icon (FragmentClickListener) and the alerts' empty OK action
         * (SexualOrientationInvoker). */
        @JvmStatic fun onCancelClick(dialog: SexualOrientationDialog, view: View) = dialog.dismissAllowingStateLoss()

        /**
         * Returns Unit typed as Any.
         */
        @JvmStatic fun returnUnitForHetero(): Any = Unit
    }

}
