package app.ui3

import com.google.gson.Gson

private val sharedGson = Gson()

/** The Gson that socket payloads, notification data and request maps are read and written with. */
fun getGson(): Gson = sharedGson
