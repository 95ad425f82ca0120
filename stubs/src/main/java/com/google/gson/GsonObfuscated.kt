// Obfuscated member names of Gson's fromJson that the code calls; each hands on to the real method.
@file:JvmName("GsonObfuscated")
package com.google.gson

import java.lang.reflect.Type

/** fromJson(json, classOfT), with the arguments in the order the callers give them. */
fun <T> Gson.b(classOfT: Class<T>, json: String?): T? = fromJson(json, classOfT)

/** fromJson(json, typeOfT). */
fun <T> Gson.c(json: String?, typeOfT: Type): T? = fromJson(json, typeOfT)

/** Gson itself, under the obfuscated name app.ui3 gives its shared instance's type. */
typealias i = Gson
