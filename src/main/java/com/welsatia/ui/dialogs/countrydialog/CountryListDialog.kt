/*
 * Shows a full-screen dialog of countries and reports the one the user confirms. On view creation
 * it observes the view model's country LiveData, wires the confirm button, then fetches countries
 * into that LiveData, so each posted list reaches updateList. Tapping a row only stores the
 * country; the button passes it to the listener and closes the dialog.
 */
package com.welsatia.ui.dialogs.countrydialog

import app.adapter.CountryAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.CountryModel
import app.binding.ListPanelBinding
import app.ban.FragmentArgument
import app.ui3.createObserver
import kotlinx.coroutines.launch

class CountryListDialog : BaseDialogFragment<ListPanelBinding, CountryListViewModel>() {

    override val layoutId: Int = R.layout.dialog_country_select
    override val viewModelClass = CountryListViewModel::class
    private var country: CountryModel? by FragmentArgument()

    private var listener: ((CountryModel) -> Unit)? = null

    companion object

    /**
     * A row tap only records the choice, so the confirm button decides whether the listener fires.
     */
    fun countryItemClickListener(countryModel: CountryModel) {
        country = countryModel
    }

    fun countryItemLongClickListener(country: CountryModel) {

    }

    private val countryListObserver = createObserver<List<CountryModel>> { updateList(it) }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so the dialog's window is in place, then stretches it to fill
        // the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is registered before the fetch so the posted list is delivered to
        // updateList.
        initObserver()
        initListener()
        getCountries()
    }

    private fun getCountries() {
        val viewModel = viewModel
        val dispatcher = viewModel.dispatcher
        if (dispatcher != null) {
            viewModel.viewModelScope.launch(dispatcher) {
                viewModel.loading.postValue(true)
                // The finally block clears the loading flag even when the fetch or the non-null
                // assertion throws.
                try {
                    val response = viewModel.repository.getCountries()
                    viewModel.countries.postValue(response.data!!)
                } finally {
                    viewModel.loading.postValue(false)
                }
            }
        } else {
            // No coroutine context available: report a generic error instead of loading
            viewModel.errorLiveData.postValue(BaseViewModel.createErrorModel("Error"))
        }
    }

    private fun initListener() {
        binding.button.setOnClickListener {
            // With no stored country the listener is skipped, but the dialog is dismissed either
            // way.
            country?.let {
                listener?.invoke(it)
            }
            dismissAllowingStateLoss()
        }
    }

    private fun initObserver() {
        viewModel.countries.observe(viewLifecycleOwner, countryListObserver)
    }

    private fun sortCountry(list: ArrayList<CountryModel>): ArrayList<CountryModel> {
        val arrayList: ArrayList<CountryModel> = ArrayList()
        list.forEach {
            // Only filters: entries with a null or empty name are dropped and input order is kept.
            if (!it.name.isNullOrEmpty()) {
                arrayList.add(it)
            }
        }
        return arrayList
    }

    private fun updateList(list: List<CountryModel>) {
        val recyclerView = binding.list
        var index = 0
        val mList = sortCountry(list as ArrayList<CountryModel>)
        // The filtered result is discarded; the lambda only sets index to the last entry whose
        // alpha2 matches, e.g. stored DE in [US, DE] gives 1, while no stored country or no match
        // leaves 0.
        country?.let { country ->
            mList.filterIndexed { i, model ->
                val isSelected = model.alpha2 == country.alpha2
                if (isSelected) {
                    index = i
                }
                isSelected
            }
        }

        mList.let {
            recyclerView.adapter = CountryAdapter(
                it,
                ::countryItemClickListener,
                ::countryItemLongClickListener,
                requireContext()
            ).apply {
                // The adapter highlights index and the list scrolls to it, so the preselected
                // country is visible.
                setSelectedPosition(index)
            }
            recyclerView.scrollToPosition(index)
        }
    }

    fun addItemSelectListener(function: (CountryModel) -> Unit): CountryListDialog {
        listener = function
        return this
    }

}
