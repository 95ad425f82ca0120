// Obfuscated names of Gson's @SerializedName that the model classes use; both are the real annotation.
@file:JvmName("Gson")
package Q7

typealias b_2 = com.google.gson.annotations.SerializedName
typealias SerializedName = com.google.gson.annotations.SerializedName
