/*
 * Shows the same kind of dialog for a frozen account. It can't be cancelled, shows the user photo
 * from KotPrefShared when one is stored, and closes when its action button is tapped.
 */
package com.welsatia.ui.dialogs.accountfroze

import android.os.Bundle
import android.view.View
import app.binding.BaseCircleAvatarBinding
import coil.load
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.data.datasource.KotPrefShared
import kotlin.reflect.KClass

class AccountFrozeDialog : BaseDialogFragment<BaseCircleAvatarBinding, AccountFrozeViewModel>() {
  override val viewModelClass: KClass<AccountFrozeViewModel> = AccountFrozeViewModel::class
  override val layoutId: Int = R.layout.dialog_accountfroze

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    isCancelable = false
    initListeners()
    val photoUrl = KotPrefShared.getUserPhotoUrl()
    // An empty stored URL leaves the avatar view as the layout sets it.
    if (photoUrl.isNotEmpty()) {
      binding.avatarImage.load(photoUrl)
    }
  }

  private fun initListeners() {
    binding.actionButton.setOnClickListener {
      dismissAllowingStateLoss()
    }
  }

  companion object
}
