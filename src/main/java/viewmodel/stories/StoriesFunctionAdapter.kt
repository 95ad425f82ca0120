package viewmodel.stories

import android.content.Context
import android.os.Bundle
import com.welsatia.ui.fragments.stories.AllStoriesFragment

/**
 * For kind 0, the casts throw on null or mismatched arguments, because String and Bundle are
 * non-null targets.
 */
class StoriesFunctionAdapter(val kind: Int, val function: kotlin.Any) : Function2<kotlin.Any?, kotlin.Any?, kotlin.Any?> {
    override fun invoke(p1: kotlin.Any?, p2: kotlin.Any?): kotlin.Any? {
        return when (kind) {
            0 -> AllStoriesFragment.onStoryResultReceived(function as AllStoriesFragment, p1 as String, p2 as Bundle)
            // Any other kind hands out the captured context as a single definition.
            else -> function as Context
        }
    }
}
