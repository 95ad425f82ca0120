/*
 * Decodes an image twice: a bounds-only pass picks a power-of-two sample size, then a real decode
 * loads the smaller bitmap. EXIF orientation then sets a rotation matrix, and the rotated copy is
 * written in the configured format. The output path is chosen by comparing that format with the
 * source extension, and the source is deleted before writing. The compressed flag is set only
 * after a write that does not throw, which is what wasCompressed reports.
 */
package imagecompress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/**
 * Downsamples an image towards [width] x [height], applies its EXIF rotation and writes it
 * in [format] with [quality]. The source file is deleted and the written file is returned.
 */
class DefaultImageCompressor(
    private val width: Int = 612,
    private val height: Int = 816,
    private val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    private val quality: Int = 80
) : ImageCompressor {
    /**
     * Never reset, so it stays true after the first successful compress on this instance.
     */
    private var compressed = false

    override fun compress(file: File): File {
        val options = BitmapFactory.Options()
        // With this flag set, decoding fills only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, options)

        val height = options.outHeight
        val width = options.outWidth
        var reqHeight = this.height
        var reqWidth = this.width
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Example: a 3000x4000 source against 612x816 gives halves 1500x2000; at 1 and 2 both
            // still fit, at 4 750 < 1500/4... stops with inSampleSize 4, so the decode is about
            // 750x1000, never below the requested size.
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }

        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = false

        val resizedBitmap = BitmapFactory.decodeFile(file.absolutePath, options)
        val exif = ExifInterface(file.absolutePath)
        // A missing tag yields 0, which matches no branch below and leaves an identity matrix.
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
        val matrix = Matrix()

        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }

        val rotatedBitmap = Bitmap.createBitmap(
            resizedBitmap, 0, 0,
            resizedBitmap.width, resizedBitmap.height,
            matrix, true
        )
        val fileFormat = when (file.extension.lowercase()) {
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }

        // Same format keeps the source path; otherwise only the extension changes, e.g. photo.png
        // with JPEG becomes photo.jpg.
        val finalFile = if(format == fileFormat){
            file
        }else {
            File("${file.absolutePath.substringBeforeLast('.')}.${
                when (format) {
                    Bitmap.CompressFormat.PNG -> "png"
                    Bitmap.CompressFormat.WEBP -> "webp"
                    else -> "jpg"
                }
            }")
        }

        // The pixels are already in memory, so the source file is not needed for the write below.
        file.delete()
        finalFile.parentFile?.mkdirs()
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(finalFile.absolutePath)
            rotatedBitmap.compress(format, quality, outputStream)
        } finally {
            // Runs even when compress throws, so the stream is closed either way; the flag below
            // is then left unset.
            outputStream?.flush()
            outputStream?.close()
        }
        compressed = true
        return finalFile
    }

    override fun wasCompressed(): Boolean {
        return compressed
    }
}
