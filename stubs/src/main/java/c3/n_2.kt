// Obfuscated name of Lottie's LottieCompositionFactory and the member the chat screen calls: i =
// fromJsonString(json, cacheKey). Hands on to the real class.
package c3

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask

object n_2 {
    @JvmStatic
    fun i(json: String, cacheKey: String?): LottieTask<LottieComposition> =
        LottieCompositionFactory.fromJsonString(json, cacheKey)
}
