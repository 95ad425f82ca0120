package dao

import app.model.NearByUserModel

/** The nearby users kept in the nearByUsers table between launches. */
interface NearByUserDao {
    /** Inserts or replaces each user by uuid. */
    suspend fun insertAll(users: List<NearByUserModel>)

    suspend fun getAll(): List<NearByUserModel>

    suspend fun clear()
}
