/*
 * Shows a form for adding or editing a bank account, with input fields built at runtime from a
 * list of field definitions, and sends the entered values through the view model. In add mode the
 * fields come from the payment method passed in the arguments. In edit mode initView asks the view
 * model for the account detail, and detailObserver stores the fields and saved values before
 * building the form. The field views are kept in inputLayouts, and validateAndSubmit reads them
 * back by casting each one according to its field type and collecting its value into a map keyed
 * by field id. Observers on four view model events close the screen after a successful submit or
 * delete, and show or hide the loading view.
 */
package com.welsatia.ui.fragments.addbankaccount

import android.view.View
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import com.welsatia.data.model.BankAccountDetailModel
import com.welsatia.data.model.BankAccountModel
import com.welsatia.data.model.KeyValueModel
import com.welsatia.data.model.PaymentMethodsField
import com.welsatia.data.model.PaymentMethodsModel
import com.welsatia.enums.BankAccountField
import com.welsatia.ui.dialogs.customalert.DynamicAlertDialog
import app.binding.SettingsFormBinding
import app.payment.fields.EmailFieldView as EmailInput
import app.payment.fields.NumberFieldView as IntegerInput
import app.payment.fields.PaymentFieldView
import app.payment.fields.CurrencyFieldView as SelectBoxInput
import app.payment.fields.TextFieldView as StringInput
import app.payment.fields.SwitchFieldView as SwitchInput
import kotlin.reflect.KClass
import app.ui3.LazyFactory
import app.request.AddBankAccountRequest
import app.network.response.BankAccountDetailResponse
import app.network.response.BodyResponse as GeneralResponse
import viewmodel.AddBankAccountViewModel

class AddBankAccountFragment : BaseFragment<SettingsFormBinding, AddBankAccountViewModel>() {

    /**
     * The field definitions to render: taken from paymentMethod in add mode, or from the fetched
     * detail's form in edit mode.
     */
    private var paymentFields: ArrayList<PaymentMethodsField>? = null
    /**
     * Values already stored for the account, matched to fields by comparing the field id as text;
     * set only by detailObserver.
     */
    private var savedValues: ArrayList<KeyValueModel>? = null
    private var editMode: Boolean = false
    /**
     * The fetched detail; its form id becomes the payment method id of an update request.
     */
    private var bankDetail: BankAccountDetailModel? = null
    private var bankAccount: BankAccountModel? = null
    private var paymentMethod: PaymentMethodsModel? = null
    /**
     * The country code sent with each request; whenever arguments are present it takes the
     * argument's value, which may be null.
     */
    private var country: String? = "TR"
    /**
     * Field views in the same order as paymentFields; a non-empty list tells buildFormFields that
     * the form already exists.
     */
    private val inputLayouts: ArrayList<PaymentFieldView> = arrayListOf()

    /**
     * A successful add or update leaves the screen; a failed response does nothing here.
     */
    private val submitObserver = LazyFactory.create { response: GeneralResponse<Any> ->
        if (response.metaData?.success == true) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
    /**
     * Only a successful response with a body fills the form; the body gives both the field list
     * and the saved values, so both are set before buildFormFields reads them.
     */
    private val detailObserver = LazyFactory.create { response: BankAccountDetailResponse ->
        if (response.metaData?.success == true) {
            response.body?.let {
                bankDetail = it
                paymentFields = it.form?.fields
                savedValues = it.payload
                buildFormFields()
            }
        }
    }
    /**
     * A successful delete leaves the screen, the same way a successful submit does.
     */
    private val deleteObserver = LazyFactory.create { response: GeneralResponse<Any> ->
        if (response.metaData?.success == true) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
    /**
     * View.VISIBLE shows the loading view, and any other status value hides it.
     */
    private val statusObserver = LazyFactory.create { status: Int ->
        with(binding.loading) { if (status == View.VISIBLE) show() else hide() }
    }

    override val viewModelClass: KClass<AddBankAccountViewModel> = AddBankAccountViewModel::class
    override fun getLayoutId(): Int
        = R.layout.fragment_add_bank_account

    /**
     * The title text is visible only in edit mode and opens a confirmation dialog; deletion
     * happens only when OK is pressed.
     */
    override fun initListeners() {
        with(binding) {
            appBar.icon.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            saveButton.setOnClickListener { validateAndSubmit() }
            titleText.setOnClickListener {
                DynamicAlertDialog.newInstance(
                    getString(R.string.title_attention), getString(R.string.message_delete_account), true
                )
                    .addOkListener { deleteAccount() }
                    .show(childFragmentManager)
            }
        }
    }

    /**
     * The same observer instances are attached here and detached in onDestroyView.
     */
    override fun initObservers() {
        with(viewModel) {
            submitEvent.observe(viewLifecycleOwner, submitObserver)
            detailEvent.observe(viewLifecycleOwner, detailObserver)
            deleteEvent.observe(viewLifecycleOwner, deleteObserver)
            statusEvent.observe(viewLifecycleOwner, statusObserver)
        }
    }

    /**
     * Arguments are read first because the request, the form building and the labels all depend on
     * editMode.
     */
    override fun initView() {
        arguments?.let {
            bankAccount = it.getParcelable("bank_detail")
            paymentMethod = it.getParcelable("bank_detail_fields")
            editMode = it.getBoolean("bank_detail_is_edit")
            country = it.getString("bank_detail_country")
        }
        if (editMode) {
            // Without an account ID no detail is requested, so the form stays empty.
            bankAccount?.ID?.let {
                viewModel.getBankAccountDetail(it)
            }
        } else {
            // In add mode the form is built at once from the payment method's fields, with no
            // request.
            paymentFields = paymentMethod?.fields
            buildFormFields()
        }

        // Edit mode shows a fixed title; add mode shows the payment method's name.
        if (editMode) binding.appBar.label.text = getString(R.string.text_edit_account)
        else binding.appBar.label.text = paymentMethod?.name
        if (editMode) {
            binding.saveButton.text = getString(R.string.text_update_account)
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.saveButton.text = getString(R.string.action_save)
            binding.titleText.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        with(viewModel) {
            submitEvent.removeObserver(submitObserver)
            detailEvent.removeObserver(detailObserver)
            deleteEvent.removeObserver(deleteObserver)
            statusEvent.removeObserver(statusObserver)
        }
    }

    /**
     * Views are appended to inputLayouts and optionsLayout and never cleared. The binding keeps
     * them when the view is created again, so a later call returns at once. A field type other
     * than the five known ones throws and ends the screen.
     */
    private fun buildFormFields() {
        if (inputLayouts.isNotEmpty()) return
        paymentFields?.forEach {
            // The field type text picks one of five view classes; the select box also receives
            // parentFragmentManager.
            val view = when (it.fieldType) {
                BankAccountField.STRING.text -> StringInput(requireContext(), it)
                BankAccountField.EMAIL.text -> EmailInput(requireContext(), it)
                BankAccountField.SELECTBOX.text -> SelectBoxInput(
                    requireContext(),
                    it,
                    parentFragmentManager
                )
                BankAccountField.SWITCH.text -> SwitchInput(requireContext(), it)
                BankAccountField.INTEGER.text -> IntegerInput(requireContext(), it)
                else -> throw IllegalStateException("unknown type")
            }
            inputLayouts.add(view)
            binding.optionsLayout.addView(view)
        }
        // Fills the name and the primary switch, then checks every saved value against every view
        // and applies the ones whose field id matches, so fieldId 12 matches a saved value with
        // fieldId "12"; a view with no matching saved value keeps its default.
        if (editMode) {
            binding.nameInput.setText(bankAccount?.name)
            binding.enableSwitch.isChecked = bankAccount?.primary ?: false
            inputLayouts.forEach {
                savedValues?.forEach { value ->
                    if (it.data?.fieldId.toString() == value.fieldId) {
                        when (it.data?.fieldType) {
                            BankAccountField.STRING.text -> (it as StringInput).setValue(value.value)
                            BankAccountField.EMAIL.text -> (it as EmailInput).setValue(value.value)
                            BankAccountField.SELECTBOX.text -> (it as SelectBoxInput).setValue(value.value)
                            // toBoolean gives true only for "true" (ignoring case), so any other
                            // text leaves the switch off.
                            BankAccountField.SWITCH.text -> (it as SwitchInput).setChecked(value.value.toBoolean())
                            // toInt throws NumberFormatException if the saved value is not a whole
                            // number.
                            BankAccountField.INTEGER.text -> (it as IntegerInput).setValue(value.value.toInt())
                            else -> throw IllegalStateException("unknown type")
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks every field rather than stopping at the first error, so every empty required field
     * shows its error at the same time.
     */
    private fun validateAndSubmit() {
        var hasError = false

        inputLayouts.forEach { layout ->
            when (layout.data?.fieldType) {
                BankAccountField.STRING.text -> {
                    layout as StringInput
                    val value = layout.value
                    if (layout.isRequired && value.isEmpty()) {
                        hasError = true
                        layout.setVisible(true)
                    } else {
                        layout.setVisible(false)
                    }
                }
                BankAccountField.EMAIL.text -> {
                    layout as EmailInput
                    val value = layout.value
                    if (layout.isRequired && value.isEmpty()) {
                        hasError = true
                        layout.setVisible(true)
                    } else {
                        layout.setVisible(false)
                    }
                }
                BankAccountField.SELECTBOX.text -> {
                    layout as SelectBoxInput
                    val value = layout.value
                    if (layout.isRequired && value.isEmpty()) {
                        hasError = true
                        layout.setVisible(true)
                    } else {
                        layout.setVisible(false)
                    }
                }
                BankAccountField.SWITCH.text -> {
                    layout as SwitchInput
                    val value = layout.value
                    if (layout.isRequired && value.isEmpty()) {
                        hasError = true
                        layout.setVisible(true)
                    } else {
                        layout.setVisible(false)
                    }
                }
                BankAccountField.INTEGER.text -> {
                    layout as IntegerInput
                    val value = layout.value
                    if (layout.isRequired && value.isEmpty()) {
                        hasError = true
                        layout.setVisible(true)
                    } else {
                        layout.setVisible(false)
                    }
                }
                else -> throw IllegalStateException("unknown type")
            }
        }
        // The account name is always required, whatever fields the form has.
        if (binding.nameInput.text.isNullOrEmpty()) {
            hasError = true
            binding.hintText.visibility = View.VISIBLE
        } else {
            binding.hintText.visibility = View.GONE
        }

        // When any check fails, only a dialog is shown and nothing is sent.
        if (hasError) {
            DynamicAlertDialog.newInstance(
                getString(R.string.text_validation_error), getString(R.string.message_validation_error), false
            ).addOkListener { }.show(childFragmentManager)
        } else {
            // In edit mode a field goes into the map only if a saved value has the same id; with
            // fields 1, 2 and 3 and saved values for 1 and 3, the map has keys "1" and "3".
            if (editMode) {
                val values = mutableMapOf<String, String>()
                inputLayouts.forEach {
                    savedValues?.forEach { value ->
                        if (it.data?.fieldId.toString() == value.fieldId) {
                            val list: String = when (it.data?.fieldType) {
                                BankAccountField.STRING.text -> (it as StringInput).value
                                BankAccountField.EMAIL.text -> (it as EmailInput).value
                                BankAccountField.SELECTBOX.text -> (it as SelectBoxInput).value
                                BankAccountField.SWITCH.text -> (it as SwitchInput).value
                                BankAccountField.INTEGER.text -> (it as IntegerInput).value
                                else -> throw IllegalStateException("unknown type")
                            }
                            // If two views share a field id, the value written last wins.
                            values[it.data?.fieldId ?: ""] = list
                        }
                    }
                }
                val name = binding.nameInput.text.toString()
                val primary = binding.enableSwitch.isChecked
                // An update takes the payment method id from the fetched detail's form, while an
                // add takes it from paymentMethod.
                val paymentMethodId = bankDetail?.form?.id
                val countryIso = country.toString()
                viewModel.updateBankAccount(
                    bankAccount?.ID ?: "", AddBankAccountRequest(paymentMethodId, primary, name, countryIso, values)
                )
            } else {
                // In add mode every field's value is sent, including empty values of optional
                // fields.
                val values = mutableMapOf<String, String>()
                inputLayouts.forEach {
                    val list: String = when (it.data?.fieldType) {
                        BankAccountField.STRING.text -> (it as StringInput).value
                        BankAccountField.EMAIL.text -> (it as EmailInput).value
                        BankAccountField.SELECTBOX.text -> (it as SelectBoxInput).value
                        BankAccountField.SWITCH.text -> (it as SwitchInput).value
                        BankAccountField.INTEGER.text -> (it as IntegerInput).value
                        else -> throw IllegalStateException("unknown type")
                    }
                    values[it.data?.fieldId ?: ""] = list
                }
                val name = binding.nameInput.text.toString()
                val primary = binding.enableSwitch.isChecked
                val paymentMethodId = paymentMethod?.id
                val countryIso = country.toString()
                viewModel.addBankAccount(AddBankAccountRequest(paymentMethodId, primary, name, countryIso, values))
            }
        }
    }

    /**
     * Does nothing when no account ID is known, for example in add mode.
     */
    private fun deleteAccount() {
        bankAccount?.ID?.let {
            viewModel.deleteBankAccount(it)
        }
    }

    /**
     * Static entry points that forward to the private instance methods for save and delete.
     */
    companion object {
        /** app.ui.click.FragmentClickListener kind 8: the save button's action. */
        @JvmStatic fun handleBankAccountClick(fragment: AddBankAccountFragment) = fragment.validateAndSubmit()
        /** The glue's static form of deleteAccount (the delete prompt's OK). */
        fun deleteAccount(fragment: AddBankAccountFragment) = fragment.deleteAccount()
        /** Read by the congrats and back-press glue, which use nothing of it. */
        const val defaultIndex = 0
    }
}
