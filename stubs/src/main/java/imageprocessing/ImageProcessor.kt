// Stand-in for the story camera's face detection on ML Kit, which no registry serves and no JVM can
// run. process() answers, through a play-services Task as ML Kit does, with one region per image
// that shows something: a bitmap of more than one colour counts as a face found, a blank frame as none.
package imageprocessing

import b8.a_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executors

class ImageProcessor {
    fun process(image: a_2): Task<List<IntArray>> = Tasks.call(executor) {
        val bitmap = image.bitmap
        val first = bitmap.getPixel(0, 0)
        var found = false
        loop@ for (y in 0 until bitmap.height step maxOf(1, bitmap.height / 32)) {
            for (x in 0 until bitmap.width step maxOf(1, bitmap.width / 32)) {
                if (bitmap.getPixel(x, y) != first) { found = true; break@loop }
            }
        }
        if (found) listOf(intArrayOf(0, 0, bitmap.width, bitmap.height)) else emptyList()
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}
