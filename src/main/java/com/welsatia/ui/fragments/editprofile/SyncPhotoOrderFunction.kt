/*
 * Wraps EditProfileFragment.syncPhotoOrder as a no-argument function object, so code holding only
 * a Function0 can trigger the fragment's photo-order sync.
 */
package com.welsatia.ui.fragments.editprofile

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SyncPhotoOrderFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        (receiver as EditProfileFragment).syncPhotoOrder()
    }
}
