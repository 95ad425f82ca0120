/*
 * Declares a request listener with a shared DEFAULT instance that overrides nothing, and a holder
 * exposing one static DefaultComponents(0).
 */
package app.imageloading

import imagerequest.ImageRequest

interface ComponentProvider :
    ImageRequest.Listener {

    interface ComponentsHolder {
        companion object {
            @JvmField
            val INSTANCE = DefaultComponents(0)
        }
    }

    companion object {
        @JvmField
        val DEFAULT: ComponentProvider = object : ComponentProvider {

        }
    }
}
