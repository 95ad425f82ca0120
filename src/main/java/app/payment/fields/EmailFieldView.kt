/*
 * Builds an email input row for a payment form: a label, an edit box hinted with the field
 * description, and an error text that setVisible toggles. value reads back what the user typed,
 * and setValue replaces it. isRequired comes from data and is false when there is none.
 */
package app.payment.fields

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welsatia.R
import com.welsatia.data.model.PaymentMethodsField

class EmailFieldView(context: Context, override val data: PaymentMethodsField?) :
    FrameLayout(context), PaymentFieldView {


    private val editText: EditText
    private val errorView: TextView

    init {
        val view = inflate(context, R.layout.dynamicform_email, this)
        editText = view.requireViewById(R.id.id_02d2)
        errorView = view.requireViewById(R.id.id_07d4)

        val layoutView = view.requireViewById<ConstraintLayout>(R.id.id_0121)
        val textView = view.requireViewById<TextView>(R.id.id_07d3)

        textView.text = data?.fieldLabel
        // The description goes in as a hint, not as text, so an untouched box still returns an
        // empty value.
        editText.hint = data?.fieldDescription
        // A fresh id stops several email rows in one hierarchy from sharing the layout's container
        // id.
        layoutView.id = View.generateViewId()
    }

    val isRequired: Boolean get() = data?.isFieldRequired ?: false

    val value: String get() = editText.text.toString()

    fun setValue(email: String) {
        editText.setText(email)
    }

    fun setVisible(visible: Boolean) {
        if (visible)
            errorView.visibility = VISIBLE
        else
            errorView.visibility = GONE
    }
}
