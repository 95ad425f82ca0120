/*
 * Wraps EditProfileFragment.onSexualOrientationSelected as a three-argument function object,
 * forwarding a list, a selected state and a position unchanged.
 */
package com.welsatia.ui.fragments.editprofile

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SexualOrientationFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<List<*>, Boolean, Int, Any?> {
    /**
     * Throws a ClassCastException if the receiver is not an EditProfileFragment.
     */
    override fun invoke(list: List<*>, selected: Boolean, position: Int) {
        (receiver as EditProfileFragment).onSexualOrientationSelected(list, selected, position)
    }
}
