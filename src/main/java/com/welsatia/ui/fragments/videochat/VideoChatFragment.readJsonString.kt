/*
 * Reads a file's whole text, giving null if reading throws any exception.
 */
package com.welsatia.ui.fragments.videochat

import java.io.File

    internal fun readJsonString(file: File): String? {
        return try {
            file.readText()
        } catch (e: Exception) {
            null
        }
    }
