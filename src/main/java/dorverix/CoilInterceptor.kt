package dorverix

import W2.h_2
import coil.intercept.b_2

interface CoilInterceptor {
    interface RequestSource{
        fun getResult() : h_2
    }
    /**
     * intercept suspends, so it must be called from a coroutine.
     */
    suspend fun intercept(chain: b_2):Any
}
