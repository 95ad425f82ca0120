/*
 * Shows the payment methods available for a chosen country and opens bank details for a tapped
 * one. initView sets the title and fetches with the default country, and picking a country in the
 * dialog refetches with that country's code. Results flow from the view model's live data into
 * PaymentMethodsResponseHandler, which builds the list and calls back into the two item listener
 * methods here. selectedCountry is the state shared by fetching and the details navigation.
 */
package com.welsatia.ui.fragments.paymentmethods

import com.welsatia.ui.dialogs.currencies.CurrenciesDialog
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.data.model.CurrencyModel
import com.welsatia.data.model.PaymentMethodsModel
import app.binding.ListScreenBase
import app.ui3.createObserver as eventObserver

class PaymentMethodsFragment : BaseBindingFragment<ListScreenBase, PaymentMethodsViewModel>() {

    override val viewModelClass = PaymentMethodsViewModel::class

    override fun getLayoutId() = R.layout.fragment_payment_methods

    /**
     * Country sent on each fetch and passed on to bank details; it stays "TR" until the dialog
     * picks another.
     */
    private var selectedCountry = "TR"

    private val setPaymentMethods = eventObserver(PaymentMethodsResponseHandler(this))

    @SuppressLint("SetTextI18n")
    override fun initListeners() {
        // If there is no back stack entry to pop, the whole activity closes instead.
        binding.headerBinding.icon.setOnClickListener { if (!findNavController().popBackStack()) requireActivity().finish() }
        binding.contentLayout.setOnClickListener {
            // The dialog in country mode: the picked country's alpha2 code is the new fetch's country.
            CurrenciesDialog.stringList = null
            // These static fields on CurrenciesDialog are set before the instance is created and
            // shown.
            CurrenciesDialog.isCurrency = false
            CurrenciesDialog().currencyTypeListener { currency: CurrencyModel ->
                selectedCountry = currency.code
                binding.emptyText.text = "${currency.name} (${currency.code})"
                viewModel.getPaymentMethods(selectedCountry)
            }.show(childFragmentManager, "PaymentBottomSheetFragment")
        }
    }
    override fun initObservers() {
        viewModel.getPaymentMethodsLiveData().observe(viewLifecycleOwner, setPaymentMethods)
    }

    fun paymentMethodItemClickListener(model: PaymentMethodsModel) {
        val bundle = Bundle().apply {
            putBoolean("bank_detail_is_edit", false)
            putParcelable("bank_detail_fields", model)
            // The details screen receives the country whose list this item came from, so it
            // follows the last dialog pick.
            putString("bank_detail_country", selectedCountry)
        }
        findNavController().navigate(R.id.action_paymentMethodsFragment_to_bankDetailsFragment,bundle)
    }

    fun paymentMethodItemLongClickListener(model: PaymentMethodsModel) {}

    override fun initView() {
        binding.headerBinding.label.text = getString(R.string.title_payment_methods)
        viewModel.getPaymentMethods(selectedCountry)
    }
}
