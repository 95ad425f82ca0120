/*
 * Gson type token that keeps Map<String, String> for deserializing string maps.
 */
package app.ui3

import com.google.gson.reflect.TypeToken as TypeReference2

class StringMap : TypeReference2<Map<String, String>>()
