package com.welsatia.ui.fragments.verifysuccess

import android.content.Intent
import androidx.fragment.app.Fragment
import com.welsatia.ui.activities.main.MainActivity

/** The intent that leaves the verified screen for the main (home) screen. */
fun Fragment.verifySuccessActivityToHomeActivity(): Intent = Intent(requireContext(), MainActivity::class.java)
