/*
 * Tells the user their balance is too low, showing a photo, a message and the current balance, and
 * offers to open BuyCoinDialog. isForGift picks the variant: true shows the passed userImage with
 * one message, and false shows the first photo of the stored profile with another. placeOfPurchase
 * and userImage are kept through FragmentArgument delegates, while isForGift goes through the
 * saved instance state. A completed purchase in BuyCoinDialog invokes this dialog's listener with
 * true and dismisses it.
 */
package com.welsatia.ui.dialogs.creditisnotenough

import android.os.Bundle
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import app.binding.ProfileItemBinding2
import app.ban.FragmentArgument

class CreditIsNotEnoughDialog : BaseDialogFragment<ProfileItemBinding2, CreditIsNotEnoughViewModel>() {

    override val layoutId = R.layout.dialog_creditisnotenough

    override val viewModelClass = CreditIsNotEnoughViewModel::class

    private var listener: ((Boolean) -> Unit)? = null
    /**
     * Set from newInstance's whole parameter and passed on unchanged to BuyCoinDialog.newInstance.
     */
    private var placeOfPurchase: String? by FragmentArgument()
    private var userImage: String? by FragmentArgument()
    /**
     * Unlike the two fields above, this is a plain field. It is set through newInstance, kept
     * across recreation through the saved instance state, and is false otherwise.
     */
    private var isForGift = false

    companion object {
        private const val KEY_IS_FOR_GIFT = "credit_is_not_enough_is_for_gift"

        fun newInstance(
            userImage: String?,
            whole: String?,
            isForGift: Boolean
        ): CreditIsNotEnoughDialog {
            val dialog = CreditIsNotEnoughDialog()
            dialog.isForGift = isForGift
            dialog.userImage = userImage
            dialog.placeOfPurchase = whole
            return dialog
        }
    }

    fun addCoinPurchaseListener(function: (Boolean) -> Unit): CreditIsNotEnoughDialog {
        this.listener = function
        return this
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_FOR_GIFT, isForGift)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = true
        // Restores the flag after recreation, when newInstance is not run again; if the key is
        // absent, the current value stays.
        savedInstanceState?.let { isForGift = it.getBoolean(KEY_IS_FOR_GIFT, isForGift) }

        initListeners()
        if (isForGift) {
            // With no image the avatar is not loaded, but the gift message is still set.
            userImage?.let {
                loadUserPhoto(it)
            }
            binding.nameText.text = getString(R.string.credit_is_not_enoughe)
        } else {
            binding.nameText.text = getString(R.string.to_complete_your_recharge)
            // Checking for an empty list before get(0) means an empty photo list loads nothing
            // instead of throwing.
            localData.getProfile()?.photos?.let {
                if (it.isNotEmpty()) {
                    // A missing URL is passed on as the text "null"
                    val url = localData.getProfile()?.photos?.get(0)?.urls?.small?.url.toString()
                    loadUserPhoto(url)
                }
            }
        }
        // hi_email is filled with the balance as text, so a balance of 3 inserts "3".
        binding.emailText.text = getString(R.string.hi_email, localData.getBalance().toString())
    }

    private fun loadUserPhoto(url: String) {
        val userPhoto = binding.avatarView
        // Coil enqueues the request and sets the loaded image into avatarView later, not inside
        // this call.
        Coil.imageLoader(userPhoto.context).enqueue(
            ImageRequest.Builder(userPhoto.context)
                .data(url)
                .target(userPhoto)
                .build()
        )
    }

    private fun initListeners() {
        // The icon closes the dialog without invoking the listener.
        binding.iconView.setOnClickListener { dismissAllowingStateLoss() }
        binding.actionButton.setOnClickListener {
            BuyCoinDialog.newInstance(placeOfPurchase, false)
                .addCoinPurchaseListener {
                    listener?.invoke(true)
                    dismissAllowingStateLoss()
                }
                .show(parentFragmentManager)
        }
    }
}
