/*
 * Builds a numeric input row for a payment form: a label, an edit box hinted with the field
 * description, and a second text view that setVisible shows or hides. setValue takes an Int and
 * writes its decimal text, while value returns the raw text as a String. For example, setValue(42)
 * followed by value gives "42".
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

class NumberFieldView(context: Context, override val data: PaymentMethodsField?) :
    FrameLayout(context), PaymentFieldView {

    private val editText: EditText
    private val textView: TextView

    init {
        val view = inflate(context, R.layout.dynamicform_integer, this)

        editText = view.requireViewById(R.id.id_02d3)
        textView = view.requireViewById(R.id.id_07d6)

        val layoutView = view.requireViewById<ConstraintLayout>(R.id.id_0122)
        // This local shadows the textView field, so the label text below goes to this view, while
        // the field keeps the other view that setVisible toggles.
        val textView = view.requireViewById<TextView>(R.id.id_07d5)

        textView.text = data?.fieldLabel
        editText.hint = data?.fieldDescription
        // A fresh id stops several numeric rows from sharing the layout's container id.
        layoutView.id = View.generateViewId()
    }

    val isRequired: Boolean get() = data?.isFieldRequired ?: false

    val value: String get() = editText.text.toString()

    fun setVisible(visible: Boolean) {
        if (visible)
            textView.visibility = VISIBLE
        else
            textView.visibility = GONE
    }

    fun setValue(value: Int) {
        editText.setText(value.toString())
    }
}
