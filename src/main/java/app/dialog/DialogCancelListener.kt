/*
 * Forwards a cancel event from any DialogInterface to the wrapped WebDialog's cancel method.
 */
package app.dialog

import android.content.DialogInterface
import com.facebook.internal.WebDialog as c_2

class DialogCancelListener(

    val dialog: c_2
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface) {
        dialog.cancel()
    }
}
