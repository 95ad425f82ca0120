/*
 * Carries a nullable read-only list of CurrencyModel items, plus metadata.
 */
package app.network.response

import com.welsatia.data.model.CurrencyModel

class CurrencyListResponse : ListBodyResponse<CurrencyModel>()
