/*
 * Lets a form treat every row type alike by exposing the field data each row was built from, which
 * may be null.
 */
package app.payment.fields

import com.welsatia.data.model.PaymentMethodsField

interface PaymentFieldView {
    val data: PaymentMethodsField?
}
