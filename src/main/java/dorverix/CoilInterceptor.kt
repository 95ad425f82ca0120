/*
 * Declares a suspending interceptor that takes a chain and returns any value, plus a source of
 * image requests.
 */
package dorverix

import coil.request.ImageRequest
import coil.intercept.b_2

interface CoilInterceptor {
    interface RequestSource{
        fun getResult() : ImageRequest
    }
    suspend fun intercept(chain: b_2):Any
}
