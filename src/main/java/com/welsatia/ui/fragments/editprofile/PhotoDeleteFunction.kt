/*
 * Opens a DeletePhotoDialog for the given photo and routes the dialog's delete result back to the
 * fragment's onPhotoDeleteResult.
 */
package com.welsatia.ui.fragments.editprofile

import com.welsatia.data.model.PhotoModel
import com.welsatia.ui.dialogs.deletephoto.DeletePhotoDialog
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PhotoDeleteFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<PhotoModel?, Any?> {
    override fun invoke(p1: PhotoModel?) {
        val fragment = receiver as EditProfileFragment
        val deletionDialog = DeletePhotoDialog()
        deletionDialog.photoModel = p1
        // The listener passes both the photo that opened the dialog and the one the dialog
        // reports, and showing it through childFragmentManager ties the dialog to this fragment.
        deletionDialog.addDeleteListener { photo ->
            fragment.onPhotoDeleteResult(p1, photo)
        }.show(fragment.childFragmentManager)
    }
}
