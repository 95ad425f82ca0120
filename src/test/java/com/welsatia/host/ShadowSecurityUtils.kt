package com.welsatia.host

import com.welsatia.core.util.SecurityUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's part for the JNI pin (native-lib, which is hidden on purpose and not supplied): the
 * JVM has no such library, so the host answers a well-formed pin that matches no certificate. The
 * local server is plain HTTP, where OkHttp consults no pins.
 */
@Implements(SecurityUtils::class)
class ShadowSecurityUtils {
    @Implementation
    fun decryptPin(): String = "sha256/" + "A".repeat(43) + "="
}
