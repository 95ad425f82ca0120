/*
 * Shows a full-screen maintenance notice that cannot be cancelled, so its five icon buttons are
 * the only way out. The first icon restarts the app at the splash screen in a fresh task and
 * closes the host activity. The other four open social pages: each first tries a native app and
 * falls back to a plain view intent when that launch throws. A repeated caption scrolls as a
 * marquee. onDoneTapped and the companion's static function let outside click dispatchers fire the
 * first and fourth icons, so both need onViewCreated to have set the listeners first.
 */
package com.welsatia.ui.dialogs.maintenance

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.ui.activities.splash.SplashActivity
import app.binding.ImageActionBinding
import viewmodel.DialogViewModel

class MaintenanceDialog : BaseDialogFragment<ImageActionBinding, DialogViewModel>() {

    override val viewModelClass = DialogViewModel::class
    override val layoutId = R.layout.dialog_maintenance

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Together these flags let the dialog window draw the system bar backgrounds itself,
        // behind a translucent status bar.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Back presses and outside taps leave the dialog open.
        dialog?.setCancelable(false)

        val captionText = getString(R.string.maintenance_text)
        // A marquee TextView only scrolls while it is selected, so this keeps the caption moving.
        binding.captionText.isSelected = true
        // Eighteen copies of the caption are joined by single spaces, so a caption "Closed"
        // becomes 18 × 6 + 17 = 125 characters.
        binding.captionText.text = captionText + " " + captionText + " " + captionText + " " + captionText + " " + captionText + " " + captionText + " "  + captionText + " "  + captionText + " "  + captionText + " "  + captionText + " " + captionText + " " + captionText + " " + captionText + " " + captionText + " " + captionText + " " + captionText + " " + captionText + " " + captionText

        binding.apply {
            iconFirst.setOnClickListener {
                val activity = requireActivity()
                val bundle = bundleOf("FROM_LOGOUT" to true)
                val intent = Intent(activity, SplashActivity::class.java)
                // With NEW_TASK and CLEAR_TOP, any activities above an existing splash instance
                // are dropped, and finish() then also closes this host activity; FROM_LOGOUT tells
                // the splash screen how it was reached.
                intent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.finish()

            }
            // The app-scheme URI only resolves when a handler is installed; otherwise
            // startActivity throws and the catch opens the web address instead.
            iconSecond.setOnClickListener {
                try {
                    //get the facebook app if installed
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000/")))
                } catch (e:Exception) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleapp/")))
                }


            }
            iconThird.setOnClickListener {

                try {
                    val intent=Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitter.com/exampleapp/"))
                    // setPackage limits the intent to that one app; if the app is missing, the
                    // launch throws and the catch retries the same URL with no package, so any
                    // browser can take it.
                    intent.setPackage("com.twitter.android")
                    startActivity(intent)
                } catch (e:Exception){
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitter.com/exampleapp/")))
                }

            }
            iconFourth.setOnClickListener {

                try {
                    val intent=Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/exampleapp"))
                    // Same app-first, browser-fallback pattern as the previous icon.
                    intent.setPackage("com.instagram.android")
                    startActivity(intent)
                } catch (e:Exception){
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/exampleapp")))
                }

            }
            iconFifth.setOnClickListener {

                try {
                    val intent=Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tiktok.com/@exampleapp"))
                    // Same app-first, browser-fallback pattern as the previous icons.
                    intent.setPackage("com.zhiliaoapp.musically")
                    startActivity(intent)
                } catch (e:Exception){
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tiktok.com/@exampleapp")))
                }

            }

        }
    }

    /** app.ui.callbacks.ClickDispatcher kind 3's form: the first icon's listener (back to the start). */
    fun onDoneTapped(view: View) = binding.iconFirst.performClick()
    /**
     * callOnClick runs the listener without the click sound and accessibility event that
     * performClick in onDoneTapped also fires.
     */
    companion object {
        /** iconFourth's click (the Instagram page) in the static form app.ui.callbacks.FragmentClickListener calls. */
        @JvmStatic fun onInstagramClick(dialog: MaintenanceDialog, view: View) = dialog.binding.iconFourth.callOnClick()
    }
}
