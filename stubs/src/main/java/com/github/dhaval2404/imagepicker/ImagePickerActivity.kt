// Stand-in for the dhaval2404 ImagePicker library's ImagePickerActivity (no registry serves the
// library; its camera and gallery are device parts). It takes the extras the app's ImagePicker.Builder
// puts in ("extra.image_provider", "extra.max_width"/"extra.max_height") and answers RESULT_OK with the
// Uri of a new JPEG file in the cache: a plain solid image, as large as the given maximum (512 px when
// none is set).
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import java.io.File

class ImagePickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val width = intent.getIntExtra("extra.max_width", 0).takeIf { it > 0 } ?: 512
        val height = intent.getIntExtra("extra.max_height", 0).takeIf { it > 0 } ?: 512
        val provider = intent.getSerializableExtra("extra.image_provider") as? ImageProvider
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(if (provider == ImageProvider.CAMERA) Color.rgb(40, 120, 200) else Color.rgb(200, 120, 40))
        val file = File(cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        finish()
    }
}
