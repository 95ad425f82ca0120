/*
 * Wraps EditProfileFragment.onPhotoItemClick as a function object taking a nullable PhotoModel,
 * which is passed through unchanged, null included.
 */
package com.welsatia.ui.fragments.editprofile

import com.welsatia.data.model.PhotoModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PhotoClickFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<PhotoModel?, Any?> {
    /**
     * The cast fails unless the receiver is an EditProfileFragment.
     */
    override fun invoke(p1: PhotoModel?) {
        (receiver as EditProfileFragment).onPhotoItemClick(p1)
    }
}
