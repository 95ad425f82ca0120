/*
 * Shows a dialog that the user cannot cancel while the device has no connection, and closes it
 * once the connection comes back. The view-creation hook builds a ConnectionLiveData, then wires
 * the button and an observer to it. Both the observer and the button close the dialog only when
 * the state is Available or Bad. The connection object is lateinit, so it has to be assigned
 * before either listener can run.
 */
package com.welsatia.ui.dialogs.nointernet

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.core.util.ConnectionStates
import app.ban.AppUtils
import app.ban.ConnectionLiveData
import app.binding.ButtonTextBinding
import kotlin.reflect.KClass

@Suppress("UNUSED_PARAMETER")
class NoInternetDialog : BaseDialogFragment<ButtonTextBinding, NoInternetViewModel>() {
    private lateinit var connectionLiveData: ConnectionLiveData

    @LayoutRes
    override val layoutId: Int = R.layout.dialog_nointernet

    override val viewModelClass: KClass<NoInternetViewModel> = NoInternetViewModel::class

    private fun initUi() {
        binding.textView.text = getString(R.string.no_internet_dialog_text, AppUtils.getAppName())
    }

    /**
     * Available and Bad both close the dialog. Any other state, and a null value, leave it open.
     */
    private fun onConnectionStateChanged(states: ConnectionStates?) {
        when(states){
            ConnectionStates.Available,
            ConnectionStates.Bad -> {
                // dismissAllowingStateLoss does not throw if an update arrives after the fragment
                // state has been saved.
                dismissAllowingStateLoss()
            }
            else -> {}
        }
    }

    private fun onDismissClick(view: View) {
        // Reads the latest state once instead of waiting for a new one. If no value has arrived
        // yet, the tap does nothing.
        when(connectionLiveData.value){
            ConnectionStates.Available,
            ConnectionStates.Bad -> {
                dismissAllowingStateLoss()
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Back presses and outside taps cannot close the dialog, so only the two handlers above
        // can.
        dialog?.setCancelable(false)

        // Assigned before the click listener and observer below, both of which read it.
        connectionLiveData = ConnectionLiveData(requireContext())
        initUi()
        binding.button.setOnClickListener {
            onDismissClick(it)
        }
        // Tied to the view lifecycle, so updates stop once the dialog's view is destroyed.
        connectionLiveData.observe(viewLifecycleOwner){
            onConnectionStateChanged(it)
        }
    }
}
