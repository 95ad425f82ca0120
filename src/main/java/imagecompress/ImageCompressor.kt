/*
 * Turns an input file into a returned file and reports whether compression happened.
 */
package imagecompress

import java.io.File

interface ImageCompressor {
    fun compress(inputFile: File): File
    fun wasCompressed(): Boolean
}
