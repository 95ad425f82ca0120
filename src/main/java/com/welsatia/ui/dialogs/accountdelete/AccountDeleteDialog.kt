/*
 * Shows a dialog the user can't cancel, with the stored user photo and one action button that
 * closes it. onViewCreated turns off cancelling, wires the button, then loads the photo URL read
 * from KotPrefShared into the image view through Coil.
 */
package com.welsatia.ui.dialogs.accountdelete

import android.os.Bundle
import android.view.View
import app.binding.AccountDeleteBinding
import coil.load
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.data.datasource.KotPrefShared
import kotlin.reflect.KClass

class AccountDeleteDialog : BaseDialogFragment<AccountDeleteBinding, AccountDeleteViewModel>() {
  override val viewModelClass: KClass<AccountDeleteViewModel> = AccountDeleteViewModel::class
  override val layoutId: Int = R.layout.dialog_accountdelete

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    // With cancelling off, back presses and outside taps leave the dialog open, so the action
    // button or dismissOnClick closes it.
    isCancelable = false
    initListeners()
    val photoUrl = KotPrefShared.getUserPhotoUrl()
    // An empty URL skips loading, so the view keeps the image the layout gives it.
    if (photoUrl.isNotEmpty()) {
      binding.userPhoto.load(photoUrl)
    }
  }

  private fun initListeners() {
    binding.actionButton.setOnClickListener {
      dismissAllowingStateLoss()
    }
  }

  companion object {
      /** app.listeners.ClickDispatcher2 kind 2: the action button's action. */
      @JvmStatic fun dismissOnClick(dialog: AccountDeleteDialog, view: View?) = dialog.dismissAllowingStateLoss()
  }
}
