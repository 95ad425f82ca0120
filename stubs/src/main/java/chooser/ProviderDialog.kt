// Stand-in for the dhaval2404 ImagePicker library's provider chooser (its DialogHelper; no registry
// serves the library): a dialog that offers camera or gallery and hands the choice on, or null when it
// is cancelled.
package chooser

import android.app.Activity
import android.app.AlertDialog
import com.github.dhaval2404.imagepicker.constant.ImageProvider

object ProviderDialog {
    fun show(activity: Activity, onChosen: (ImageProvider?) -> Unit) {
        var chosen = false
        AlertDialog.Builder(activity)
            .setItems(arrayOf("Camera", "Gallery")) { _, which ->
                chosen = true
                onChosen(if (which == 0) ImageProvider.CAMERA else ImageProvider.GALLERY)
            }
            .setOnDismissListener { if (!chosen) onChosen(null) }
            .show()
    }
}
