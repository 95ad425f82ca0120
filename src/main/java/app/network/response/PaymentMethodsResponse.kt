/*
 * Carries a nullable mutable list of PaymentMethodsModel items, plus metadata.
 */
package app.network.response

import com.welsatia.data.model.PaymentMethodsModel

class PaymentMethodsResponse : ListResponse<PaymentMethodsModel>()
