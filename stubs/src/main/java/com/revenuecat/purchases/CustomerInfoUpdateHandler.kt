// Stand-in for RevenueCat's customer-info update handler: only the static member the app's runnable glue calls.
package com.revenuecat.purchases

class CustomerInfoUpdateHandler {
    companion object {
        /** A runnable's body in the SDK's static form: runs the function it was handed. */
        @JvmStatic fun a(function: () -> Unit) = function()
    }
}
