/*
 * Builds an on/off row for a payment form: a label, a switch whose own text is the field
 * description, and a second text view that setVisible toggles. value turns the switch state into
 * text, and setChecked sets that state.
 */
package app.payment.fields

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.welsatia.R
import com.welsatia.data.model.PaymentMethodsField

class SwitchFieldView(context: Context, override val data: PaymentMethodsField?) :
    FrameLayout(context), PaymentFieldView {

    private val switchView: SwitchCompat
    private val textView: TextView

    init {
        val view = inflate(context, R.layout.dynamicform_switch, this)

        switchView = view.requireViewById(R.id.id_069a)
        textView = view.requireViewById(R.id.id_07dd)

        val textViewLabel = view.requireViewById<TextView>(R.id.id_07dc)
        val layoutView = view.requireViewById<ConstraintLayout>(R.id.id_0125)

        textViewLabel.text = data?.fieldLabel
        switchView.text = data?.fieldDescription
        // A fresh id stops several switch rows from sharing the layout's container id.
        layoutView.id = View.generateViewId()
    }

    val isRequired: Boolean get() = data?.isFieldRequired ?: false

    /**
     * Yields only "true" or "false", never an empty string, even when data is null.
     */
    val value: String get() = switchView.isChecked.toString()

    fun setChecked(isChecked: Boolean) {
        switchView.isChecked = isChecked
    }

    fun setVisible(visible: Boolean) {
        if (visible)
            textView.visibility = VISIBLE
        else
            textView.visibility = GONE
    }
}
