package com.welsatia.ui.fragments.loginnewpassword

import android.content.Intent
import app.model.LoginModel
import com.welsatia.ui.activities.completeprofile.CompleteProfileActivity
import com.welsatia.ui.activities.login.LoginActivity

/**
 * After a password sign-in the account is stored; CompleteProfileActivity picks the next screen
 * from it (a missing profile step, else the passcode or the main screen).
 */
fun LoginActivity.onLoginSuccess(authData: LoginModel) {
    startActivity(Intent(this, CompleteProfileActivity::class.java))
    finish()
}
