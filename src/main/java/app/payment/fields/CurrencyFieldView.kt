/*
 * Builds a payment form row that shows a label and a chosen value, and opens a currency picker
 * dialog when tapped. The init block inflates the select-box layout, fills the label and initial
 * value from data and wires the tap to showCurrencyDialog. A pick in the dialog flows back through
 * onCurrencySelected into valueView, which value then reads. setVisible shows or hides the error
 * text, and isRequired comes from data.
 */
package app.payment.fields

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.welsatia.R
import com.welsatia.data.model.CurrencyModel
import com.welsatia.data.model.PaymentMethodsField
import com.welsatia.ui.dialogs.currencies.CurrenciesDialog

class CurrencyFieldView(context: Context, override val data: PaymentMethodsField?, fragmentManager: FragmentManager):
    FrameLayout(context), PaymentFieldView {

    private val valueView: TextView
    private val errorView: TextView

    /**
     * Falls back to false when no field data was given.
     */
    val isRequired: Boolean get() = data?.isFieldRequired ?: false

    /**
     * Before any pick this is the description text set in init, or an empty string when that was
     * null, since TextView treats null text as empty.
     */
    val value: String get() = valueView.text.toString()

    fun setValue(value: String) {
        valueView.text = value
    }

    fun setVisible(visible: Boolean) {
        if (visible)
            errorView.visibility = VISIBLE
        else
            errorView.visibility = GONE
    }

    /**
     * The option list and the flag are written to CurrenciesDialog's companion, so every dialog
     * instance shares them; they are set here before show is called. A null fieldDatasource is
     * passed on as is.
     */
    private fun showCurrencyDialog(fragmentManager: FragmentManager){
        val dataStore = data?.fieldDatasource
        val dialog = CurrenciesDialog()
        CurrenciesDialog.stringList = dataStore
        CurrenciesDialog.isCurrency = false
        // The listener writes the chosen model's name into the value view, replacing the
        // description or any earlier pick.
        dialog.currencyTypeListener {
            onCurrencySelected(it)
        }.show(fragmentManager)
    }

    fun onCurrencySelected(currencyModel: CurrencyModel){
        valueView.text = currencyModel.name
    }

    init {
        // inflate attaches the layout to this FrameLayout and returns it, so the lookups below
        // search only this row's children; requireViewById throws if an id is missing.
        val view = inflate(context, R.layout.dynamicform_selectbox, this)

        val textView = view.requireViewById<TextView>(R.id.id_07d7)
        valueView = view.requireViewById(R.id.id_07d8)
        val clickableLayout = view.requireViewById<ConstraintLayout>(R.id.id_04e3)
        val layoutView = view.requireViewById<ConstraintLayout>(R.id.id_0123)
        errorView = view.requireViewById(R.id.id_07d9)

        textView.text = data?.fieldLabel
        valueView.text = data?.fieldDescription
        clickableLayout.setOnClickListener {
            showCurrencyDialog(fragmentManager)
        }
        // A fresh id stops several rows inflated from the same layout from sharing one container
        // id within a single hierarchy.
        layoutView.id = View.generateViewId()
    }

    companion object {
        /** PaymentActionClickListener kind 2: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `initView$lambda$1`(currencyFieldView: CurrencyFieldView?, fragmentManager: FragmentManager?) {}

        /** The glue's static form of onCurrencySelected. */
        fun onCurrencySelected(view: CurrencyFieldView, currencyModel: CurrencyModel) = view.onCurrencySelected(currencyModel)
    }
}
