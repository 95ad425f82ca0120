/*
 * One function type whose behaviour is chosen by kind: 0 hands a Boolean to
 * UserProfileFragment.ignoreBooleanResult, 2 stores a string list as ProfanityFilter.words, and
 * any other kind only casts to Boolean and returns Unit.
 */
package com.welsatia.ui.dialogs.userprofile

import filter.ProfanityFilter

class UserProfileCallback(val kind: Int): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> UserProfileFragment.ignoreBooleanResult(p1 as Boolean)
        1 -> {
            p1 as Boolean
            Unit
        }
        2 -> {
            ProfanityFilter.words = p1 as ArrayList<String>
            Unit
        }
        else -> {
            p1 as Boolean
            Unit
        }
    }
}
