package com.welsatia.ui.fragments.editprofile

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileFormBase

// The edit-profile screen's names for the views of fragment_edit_profile (ProfileFormBase), each
// matched to the slot of the same type whose id sorts in the same place as the screen's name.
val ProfileFormBase.aboutMe: TextView get() = emailInput
val ProfileFormBase.btnAddPhoto: View get() = actionLayout
val ProfileFormBase.btnBack: View get() = avatarImage
val ProfileFormBase.btnSave: View get() = backIcon
val ProfileFormBase.btnVerifyEmail: View get() = headerLayout
val ProfileFormBase.btnVerifyPhone: View get() = bodyLayout
val ProfileFormBase.edtJob: EditText get() = firstInput
val ProfileFormBase.edtName: EditText get() = secondInput
val ProfileFormBase.edtUniversity: EditText get() = thirdInput
val ProfileFormBase.imgEmailVerified: ImageView get() = leftIcon
val ProfileFormBase.imgPhoneVerified: ImageView get() = rightIcon
val ProfileFormBase.layoutEmail: View get() = toolbarLayout
val ProfileFormBase.rvPhotos: RecyclerView get() = listView
val ProfileFormBase.switchShowAge: SwitchCompat get() = toggleA
val ProfileFormBase.switchShowDistance: SwitchCompat get() = toggleB
val ProfileFormBase.txtBirthday: TextView get() = detailText
val ProfileFormBase.txtCountry: TextView get() = footerText
val ProfileFormBase.txtEmailVerified: TextView get() = hintText
val ProfileFormBase.txtGender: TextView get() = labelText
val ProfileFormBase.txtPhoneVerified: TextView get() = subtitleText
val ProfileFormBase.txtSexualOrientation: TextView get() = titleText
