/*
 * Carries a nullable read-only list of CountryModel items, plus metadata.
 */
package app.network.response

import com.welsatia.data.model.CountryModel

class CountryListResponse : ListBodyResponse<CountryModel>()
