/*
 * Shows a full-screen list for picking the region used in match conditions: a global entry or the
 * device's own country. Tapping a row sends an update request to SelectRegionViewModel. The
 * request carries the chosen code and the location given through setLocation. When the view model
 * emits the saved condition, the observer stores it and dismisses the dialog, and onDismiss passes
 * it to the listener from addDismissListener. Both setters return the dialog for chaining and must
 * be called before it is shown. The list preselects the country row when a stored condition has a
 * country.
 */
package com.welsatia.ui.dialogs.regionSelect

import app.adapter.CountrySelectAdapter

import app.ui3.LazyFactory

import app.request.UpdateMatchConditionRequest

import app.binding.ListActionBinding

import app.ui3.logFragmentEvent

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.data.model.CountryModel
import com.welsatia.data.model.LocationModel
import com.welsatia.data.model.MatchConditionModel

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectRegionDialog : BaseDialogFragment<ListActionBinding, SelectRegionViewModel>() {

    override val viewModelClass = SelectRegionViewModel::class
    override val layoutId: Int = R.layout.dialog_region_select

    /**
     * Optional; when it is null the request carries null latitude and longitude.
     */
    private var locationModel: LocationModel? = null
    /**
     * Set only by the observer. If the dialog is closed by the backdrop or the action button, this
     * stays null and no listener is called.
     */
    private var matchCondition: MatchConditionModel? = null
    private var dismissListener: ((MatchConditionModel) -> Unit)? = null

    fun setLocation(locationModel: LocationModel): SelectRegionDialog {
        this.locationModel = locationModel
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initListeners()
        initCountyList()
        logFragmentEvent("chose_region_screen")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        matchCondition?.let {
            dismissListener?.invoke(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the dialog starts and stretches its window to fill the screen in both
        // directions.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    fun initObservers() {
        // The observer is tied to the view's lifecycle, so it stops receiving updates once the
        // dialog's view is destroyed.
        viewModel.getMatchCondition().observe(viewLifecycleOwner, updateSexualOrientationObserver)
    }

    fun addDismissListener(function: (MatchConditionModel) -> Unit): SelectRegionDialog {
        dismissListener = function
        return this
    }

    private fun initListeners() {
        // The backdrop and the action button both close the dialog without sending any update.
        binding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.actionButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun initCountyList() {
        val countryList = mutableListOf<CountryModel>()
        // Row 0 is always the global entry and row 1 the device locale's country; for example, an
        // en_US locale gives "United States" with code "US".
        countryList.add(
            0, CountryModel(
                requireContext().getString(R.string.global_location),
                "global"
            )
        )
        countryList.add(
            1, CountryModel(
                Locale.getDefault().displayCountry,
                Locale.getDefault().country
            )
        )
        updateAdapter(countryList)
    }

    // Remembers the updated condition and closes the dialog; onDismiss hands it to the listener.
    private val updateSexualOrientationObserver: Observer<in MatchConditionModel> =
        LazyFactory.createObserver { matchCondition: MatchConditionModel ->
            this.matchCondition = matchCondition
            dismissAllowingStateLoss()
        }

    private fun itemClickListener(countryModel: CountryModel?) {
        // A null model or an empty code, such as from a locale with no country, sends a null
        // country; any other row sends its own code.
        if (countryModel?.alpha2.isNullOrEmpty()) {
            updateSexualCondition(null)
        } else {
            updateSexualCondition(countryModel)
        }
        logFragmentEvent("chose_region_select")
    }

    private fun updateAdapter(countyList: MutableList<CountryModel>) {
        val adapter = CountrySelectAdapter(countyList, ::itemClickListener, requireContext())

        // Any stored country highlights row 1, whatever its value; only a missing condition or a
        // null country highlights row 0.
        val localCountry = localData.matchConditionModel?.country
        val selectedPosition = when(localCountry) {
            null -> 0
            else -> 1
        }

        adapter.setSelectedPosition(selectedPosition)
        binding.itemList.adapter = adapter
    }

    /**
     * Returns the launched Job. The network call itself runs in a coroutine that the view model
     * starts in its own scope.
     */
    private fun updateSexualCondition(countryModel: CountryModel?) = lifecycleScope.launch(Dispatchers.Main) {
        viewModel.updateSexualOrientation(
            UpdateMatchConditionRequest(country = countryModel?.alpha2, latitude = locationModel?.lat, longitude = locationModel?.lon)
        )
    }

    companion object {
        /** DispatchingClickListener kind 5: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$1`(dialog: SelectRegionDialog?, view: View?) {}
        /** FragmentCallbackRouter kind 1's form: the updated match condition's observer. */
        fun onMatchCondition(dialog: SelectRegionDialog, condition: MatchConditionModel) =
            dialog.updateSexualOrientationObserver.onChanged(condition)
    }
}
