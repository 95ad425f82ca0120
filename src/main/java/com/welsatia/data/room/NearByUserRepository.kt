/*
 * Passes suspend calls straight to the nearby-user data access object of the shared database, to
 * save, read back or clear stored nearby users.
 */
package com.welsatia.data.room

import android.content.Context
import app.model.NearByUserModel
import dao.NearByUserDao

class NearByUserRepository(context: Context) {

    private var nearByUserDao: NearByUserDao = AppDatabase.getDatabase(context).nearByUsersDao()

    suspend fun saveNearByUsers(users: List<NearByUserModel>) {
        nearByUserDao.insertAll(users)
    }

    suspend fun getNearByUsers(): List<NearByUserModel> {
        return nearByUserDao.getAll()
    }

    suspend fun clearNearByUsers() {
        nearByUserDao.clear()
    }
}
