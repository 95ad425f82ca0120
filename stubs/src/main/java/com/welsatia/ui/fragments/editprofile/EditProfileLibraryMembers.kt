// The obfuscated member names under which EditProfileFragment calls Play services Task:
// addOnSuccessListener (g) and addOnFailureListener (e); each hands on to the real member.
package com.welsatia.ui.fragments.editprofile

import com.google.android.gms.tasks.Task

fun <T> Task<T>.g(listener: (T) -> Unit): Task<T> = addOnSuccessListener { listener(it) }

fun <T> Task<T>.e(listener: (Exception) -> Unit): Task<T> = addOnFailureListener { listener(it) }
