/*
 * Wraps a full-screen transparent progress dialog bound to the owner activity, which is built once
 * per instance and shown on request.
 */
package app.ban

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.welsatia.R

class LoadingDialog(private val owner: FragmentActivity) {
    private var dialog: Dialog? = null

    init {
        // When the activity is already finishing, no dialog is built and dialog stays null, so
        // show then does nothing.
        if (!owner.isFinishing) {
            val newDialog = Dialog(owner).apply {
                setContentView(R.layout.progress_loading)
                setCancelable(true)
                window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog = newDialog
            // Dismissing on ON_DESTROY keeps the dialog window from outliving its activity.
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dialog?.dismiss()
                }
            })
        }
    }

    fun show() {
        // The null-safe check is false when dialog is null, and a dialog that is already showing
        // is not shown again.
        if (!owner.isFinishing && dialog?.isShowing == false) {
            dialog?.show()
        }
    }

}
