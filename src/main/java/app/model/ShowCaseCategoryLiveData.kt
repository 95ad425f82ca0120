/*
 * Types a list response of nullable ShowCaseCategory items and adds nothing else.
 */
package app.model

import app.network.response.ListResponse

class ShowCaseCategoryLiveData : ListResponse<ShowCaseCategory?>()
