/*
 * Wraps EditProfileFragment.onCountrySelected as a one-argument function object, so a CountryModel
 * picked elsewhere reaches the fragment.
 */
package com.welsatia.ui.fragments.editprofile

import com.welsatia.data.model.CountryModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CountrySelectFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<CountryModel, Any?> {
    /**
     * The receiver must be an EditProfileFragment, or the cast throws.
     */
    override fun invoke(p1: CountryModel) {
        (receiver as EditProfileFragment).onCountrySelected(p1)
    }
}
