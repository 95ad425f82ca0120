/*
 * Posts a local file as an outgoing message of the given type.
 */
package com.welsatia.ui.fragments.chat

private fun ChatFragment.sendOtherTypeMessage(filePath: String, fileType: String) {
    addOutgoingVideoMessage(url = filePath, fileType = fileType)
}
