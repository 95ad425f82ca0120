/*
 * Keeps compressor instances in insertion order in a publicly mutable list.
 */
package imagecompress

class ImageList {
    val images: ArrayList<DefaultImageCompressor> = ArrayList()

    fun addImage(image: DefaultImageCompressor) {
        images.add(image)
    }
}
