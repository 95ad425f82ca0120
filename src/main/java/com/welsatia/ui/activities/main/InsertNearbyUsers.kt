/*
 * Saves the given nearby users into the local repository.
 */
package com.welsatia.ui.activities.main

import app.model.NearByUserModel

suspend fun MainViewModel.insertNearbyUsers(nearbyUsers: List<NearByUserModel>) {
    getLocalRepoOf().saveNearByUsers(nearbyUsers)
}
