/*
 * Builds a free-text input row for a payment form: a label, an edit box hinted with the field
 * description, and a second text view that setVisible shows or hides. value and setValue read and
 * replace the typed text, and isRequired falls back to false without data.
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

class TextFieldView(context: Context, override val data: PaymentMethodsField?) :
    FrameLayout(context), PaymentFieldView {

    private val editText: EditText
    private val textView: TextView

    init {
        val view = inflate(context, R.layout.dynamicform_string, this)

        editText = view.requireViewById(R.id.id_02d4)
        textView = view.requireViewById(R.id.id_07db)

        val layoutView = view.requireViewById<ConstraintLayout>(R.id.id_0124)
        // This local shadows the textView field, so the label text goes to this view, while the
        // field keeps the other view that setVisible toggles.
        val textView = view.requireViewById<TextView>(R.id.id_07da)

        textView.text = data?.fieldLabel
        editText.hint = data?.fieldDescription
        layoutView.id = View.generateViewId()
    }

    val isRequired: Boolean get() = data?.isFieldRequired ?: false

    val value: String get() = editText.text.toString()

    fun setValue(value: String) {
        editText.setText(value)
    }


    fun setVisible(visible: Boolean) {
        if (visible)
            textView.visibility = VISIBLE
        else
            textView.visibility = GONE
    }
}
