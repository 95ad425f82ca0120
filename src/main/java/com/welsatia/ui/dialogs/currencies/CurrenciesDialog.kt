/*
 * Shows a searchable, animated list dialog whose rows are currencies, countries or a
 * caller-supplied list of strings, all turned into CurrencyModel rows. onViewCreated slides a
 * guideline in from 1 to 0.2 and then picks the source. The static stringList comes first;
 * otherwise isCurrency chooses which view-model fetch runs, and its observer fills typeLists and
 * rebuilds the adapter. Typing filters typeLists by name, and clearing the text shows the full
 * list again. Tapping the title or a row animates the guideline back to 1, which dismisses the
 * dialog; a row click also passes the item to the callback set through currencyTypeListener.
 */
package com.welsatia.ui.dialogs.currencies

import app.adapter.CurrencyAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.data.model.CountryModel
import com.welsatia.data.model.CurrencyModel
import app.binding.SearchListBinding
import app.network.response.CountryListResponse
import app.network.response.CurrencyListResponse
import app.ui3.createObserver
import java.util.Locale
import kotlin.reflect.KClass

class CurrenciesDialog : BaseDialogFragment<SearchListBinding, CurrenciesViewModel>() {
    override val layoutId: Int = R.layout.dialog_currencies
    override val viewModelClass: KClass<CurrenciesViewModel> = CurrenciesViewModel::class

    companion object {
        /**
         * Held in the companion, so it is shared by every instance and never reset here; a value
         * set for one showing carries over to the next.
         */
        var isCurrency = true
        /**
         * When non-null this wins over isCurrency, and each string becomes a row whose second
         * constructor argument is empty.
         */
        var stringList: ArrayList<String>? = null
    }

    /**
     * The full, unfiltered rows for the current source; each search filters from this list, never
     * from what is on screen.
     */
    private var typeLists: ArrayList<CurrencyModel> = ArrayList()
    /**
     * Called with the clicked row; while it is null, a click only closes the dialog.
     */
    private var listener: ((CurrencyModel) -> Unit)? = null

    /**
     * Animates the guideline percent over 300 ms, from 1 to 0.2 to open and from 0.2 to 1 to
     * close; only a run whose end value is 1.0 dismisses, on the frame reporting exactly that
     * value.
     */
    private fun glProgress(startValue: Float, endValue: Float) {

        ValueAnimator.ofFloat(startValue, endValue).apply {
            duration = 300

            addUpdateListener {
                val progress = animatedValue as Float
                binding.guideline.setGuidelinePercent(progress)

                // Dismiss the fragment only when the end value is reached
                if (endValue == 1.0f && progress == endValue) {
                    dismissAllowingStateLoss()
                }

            }
            start()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListener()
        initObservers()
        glProgress(1f, 0.2f)

        // Source precedence: an explicit stringList, then currencies if isCurrency is true, else
        // countries.
        if (stringList != null) {
            setStringList()
        } else if (isCurrency) {
            viewModel.getCurrencies()
        } else {
            viewModel.getCountries()
        }

    }

    private fun initListener() {
        // Clearing the search fires onTextChanged with empty text, which puts the full list back
        // while the dialog closes.
        binding.title.setOnClickListener {
            glProgress(0.2f, 1.0f)
            binding.searchInput.text.clear()
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null or empty text restores typeLists unfiltered.
                if (!s.isNullOrEmpty())
                    searchText(s.toString())
                else
                    setRecyclerView(typeLists)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun searchText(text: String) {
        val cloneList = ArrayList<CurrencyModel>()
        typeLists.forEach {
            // Case-insensitive substring match; Locale.ROOT keeps case mapping independent of the
            // device locale, e.g. "usd" matches "USD".
            if (it.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                cloneList.add(it)
            }

        }
        setRecyclerView(cloneList)
    }

    /**
     * Only a successful response with a body replaces typeLists; otherwise the previous list stays
     * shown.
     */
    private val currenciesObserver = createObserver<CurrencyListResponse> {

        if (it.metaData?.success == true) {
            it.body?.apply {
                typeLists = ArrayList(this)
                setRecyclerView(typeLists)
            }

        }
    }

    private val countriesObserver = createObserver<CountryListResponse> {
        if (it.metaData?.success == true) {
            it.body?.apply {
                setCountryList(this)
            }

        }
    }

    private fun setCountryList(countryList: List<CountryModel>) {
        val countries = ArrayList<CurrencyModel>()
        countryList.forEach {
            // Countries lacking a name or alpha2 are dropped; name and alpha2 become the model's
            // two constructor arguments.
            if (!it.name.isNullOrEmpty() && !it.alpha2.isNullOrEmpty())
                countries.add(CurrencyModel(it.name!!, it.alpha2!!))
        }
        this.typeLists = countries
        setRecyclerView(countries)
    }

    /**
     * Returns the dialog itself so the callback can be chained before showing it.
     */
    fun currencyTypeListener(function: (CurrencyModel) -> Unit): CurrenciesDialog {
        this.listener = function
        return this
    }

    /**
     * Bound to viewLifecycleOwner, so updates stop once the view is destroyed; it runs before any
     * fetch starts.
     */
    fun initObservers() {
        viewModel.currencies.observe(viewLifecycleOwner, currenciesObserver)
        viewModel.countries.observe(viewLifecycleOwner, countriesObserver)
    }

    private fun setRecyclerView(list: ArrayList<CurrencyModel>) {
        // Every call builds a new adapter and layout manager instead of updating the existing one.
        binding.resultList.adapter = CurrencyAdapter(
            list,
            ::currencyItemClickListener,
            ::currencyItemLongClickListener,
            requireContext()
        )
        binding.resultList.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setStringList() {
        val cloneList = ArrayList<CurrencyModel>()
        stringList?.forEach {
            cloneList.add(CurrencyModel(it, ""))
        }
        this.typeLists=cloneList
        setRecyclerView(cloneList)
    }


    @Suppress("UNUSED_PARAMETER")
    internal fun currencyItemLongClickListener(currencyModel: CurrencyModel?) {
    }

    internal fun currencyItemClickListener(currencyModel: CurrencyModel?) {
        // Dismissal waits for the 300 ms animation, so the listener runs while the dialog is still
        // showing.
        glProgress(0.2f, 1f)
        listener?.invoke(currencyModel!!)
    }

    /* The glue's (callbacks/, app/ui/callbacks) forms of this dialog's observers. */
    fun onCountriesChanged(response: CountryListResponse?) = response?.let { countriesObserver.onChanged(it) }
    /**
     * Lets other code push responses through the same observers; the countries form ignores a null
     * response.
     */
    fun onCurrenciesFetched(response: CurrencyListResponse) = currenciesObserver.onChanged(response)
}
