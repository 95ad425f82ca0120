/*
 * Asks the repository for nearby people and replaces the cached nearby users only when a body
 * returns; a null body leaves the cache as it was.
 */
package com.welsatia.ui.activities.main

import app.ui3.StringMap
import app.ui3.getGson

suspend fun MainViewModel.findNearByPeopleRequest() {

    val requestBody = getGson().toJson(buildNearbyRequest())
    // The JSON round trip turns the request object into a plain string-keyed map for the
    // repository call.
    val map: Map<String, Any> =
        getGson().fromJson(requestBody, StringMap().type)

    val response = repository.findNearByPeople(map)

    if (response.body != null) {
        // Replaces the cached nearby users with the fresh result
        deleteNearbyUsers()
        insertNearbyUsers(response.body!!)
    }

}
