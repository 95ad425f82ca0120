/*
 * Deletes the whole activity cache directory, itself included, when the reported cache size
 * divided by 1024 twice exceeds 1.
 */
package com.welsatia.ui.fragments.videochat

import app.ui3.getCacheSize

    internal fun VideoChatFragment.checkCache() {
        if (getCacheSize(requireContext())
                .div(1024)
                .div(1024) > 1
        ) {
            val cacheDir = requireActivity().cacheDir
            cacheDir.deleteRecursively()
        }
    }
