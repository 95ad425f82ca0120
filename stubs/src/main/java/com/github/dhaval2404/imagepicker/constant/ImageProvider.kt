// Stand-in for the dhaval2404 ImagePicker library's ImageProvider (no registry serves the library):
// where the picked image comes from.
package com.github.dhaval2404.imagepicker.constant

enum class ImageProvider {
    GALLERY,
    CAMERA,
    BOTH,
}
