/*
 * Works as a one-argument callable through Kotlin's FunctionReferenceImpl that takes a
 * TransactionModel or null and returns Unit.
 */
package com.welsatia.ui.fragments.earning

import com.welsatia.data.model.TransactionModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Long clicks on a transaction need no action.
internal class TransactionClickListener(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * A non-null argument that is not a TransactionModel still makes this cast throw.
     */
    override fun invoke(t: Any?): Any? {
        t as TransactionModel?
        return Unit
    }
}
