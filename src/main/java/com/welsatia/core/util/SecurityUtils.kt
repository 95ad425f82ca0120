package com.welsatia.core.util

import android.util.Base64
import androidx.annotation.Keep
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * This object provides utility functions for PIN decryption.
 * It loads the native library that implements [decryptPin].
 */
@Keep
object SecurityUtils {

    /**
     * Runs once, on first access to SecurityUtils, so decryptPin is bound before any call; a
     * missing library throws UnsatisfiedLinkError here.
     */
    init {
        System.loadLibrary("native-lib")
    }


    /**
     * Decrypts an encrypted PIN using AES encryption with CBC mode.
     *
     * @param encryptedPin The Base64-encoded encrypted PIN string.
     * @param key The Base64-encoded AES-256 key.
     * @param iv The hexadecimal-encoded initialization vector.
     * @return The decrypted PIN string, or an error message if decryption fails.
     */
    @JvmStatic
    fun decrypt(encryptedPin: String, key: String, iv: String): String {
        return try {
            val secretKey = Base64.decode(key, Base64.DEFAULT)
            // Each pair of hex characters becomes one byte, so 32 characters give 16 bytes; "ff"
            // becomes -1. A non-hex character throws and lands in the catch below.
            val ivBytes = iv.chunked(2)
                .map { it.toInt(16).toByte() }
                .toByteArray()

            // Size checks come before the cipher is built, so a wrong key or IV returns this
            // message and skips the catch.
            if (secretKey.size != 32) {
                return "Invalid key length. It must be 32 bytes for AES-256."
            }

            if (ivBytes.size != 16) {
                return "Invalid IV length. It must be 16 bytes for AES."
            }

            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keySpec = SecretKeySpec(secretKey, "AES")
            val ivSpec = IvParameterSpec(ivBytes)
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            val decodedPin = Base64.decode(encryptedPin, Base64.DEFAULT)
            // String(bytes) decodes with the platform default charset.
            String(cipher.doFinal(decodedPin))
        } catch (e: Exception) {
            // Every exception, including bad Base64 or bad padding, comes back as a returned
            // string, never thrown.
            e.printStackTrace()
            "Decryption failed: ${e.message}"
        }
    }


    /**
     * Implemented in the native library loaded above.
     *
     * @return The result as a string.
     */
    external fun decryptPin(): String
}
