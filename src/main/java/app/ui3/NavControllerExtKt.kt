@file:JvmName("NavControllerExtKt")
package app.ui3

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.welsatia.R

/**
 * Walks down the nested navigation graphs given by [nodeIds], starting at the
 * controller's graph, and applies [destination] to the innermost graph.
 *
 * @param nodeIds IDs of the nested graphs, outermost first
 * @param destination The destination ID applied to the innermost graph
 */
fun NavController.navigatePath(nodeIds: IntArray, destination: Int) {
    var graph = this.graph
    // Each ID is looked up inside the graph reached so far (the graph's own ID names the graph
    // itself), and the result is cast to NavGraph. Anything else makes the cast throw, and nothing
    // here catches it. An empty nodeIds leaves the controller's own graph as the target.
    nodeIds.forEachIndexed { index, i ->
        graph = (if (i == graph.id) graph else graph.findNodeComprehensive(nodeIds[index], graph, false)) as NavGraph
    }
    graph.setStartDestination(destination)
}
/**
 * Navigates to R.id.navigation_strys with slide up animation, popping the back stack
 * up to and including [destination].
 *
 * @param destination The destination ID to pop up to
 * @param safeArg Navigation arguments bundle (default: null)
 */


fun NavController.navigateWithSlide(destination: Int, safeArg: Bundle? = null) {
    try {val navOptions = NavOptions.Builder().apply {
            setEnterAnim(R.anim.slide_up_enter)
            setExitAnim(R.anim.slide_up_exit)
            setPopEnterAnim(R.anim.slide_down_enter)
            setPopExitAnim(R.anim.slide_down_exit)
            // Inclusive is true, so [destination] itself is popped as well. Its saved state is not
            // kept.
            setPopUpTo(destination, true, false)
        }.build()
        // Any exception from building the options or navigating is caught and ignored, so callers
        // get no sign of failure.
        navigate(R.id.navigation_strys, safeArg, navOptions)} catch (e: Exception) {
    }
}
/**
 * Navigates with slide up animation.
 *
 * @param destination The destination ID to navigate to
 */
fun NavController.navigateWithAnim(destination: Int) {
    try {


        val navOptions = NavOptions.Builder().apply {
            setEnterAnim(R.anim.slide_up_enter)
            setExitAnim(R.anim.slide_up_exit)
            setPopEnterAnim(R.anim.slide_down_enter)
            setPopExitAnim(R.anim.slide_down_exit)
        }.build()

        navigate(destination, null, navOptions)
    } catch (e: Exception) {
    }
}
/**
 * This uses the mirror of navigateWithAnim: the slide_down resources on the forward step and
 * slide_up on the pop.
 */
fun NavController.navigateWithReverseAnim(destination: Int, safeArg: Bundle?=null) {
    try {


        val navOptions = NavOptions.Builder().apply {
            setEnterAnim(R.anim.slide_down_enter)
            setExitAnim(R.anim.slide_down_exit)
            setPopEnterAnim(R.anim.slide_up_enter)
            setPopExitAnim(R.anim.slide_up_exit)
        }.build()

        navigate(destination, safeArg, navOptions)
    } catch (e: Exception) {
    }
}

/**
 * This builds the same options as navigateAndPopUpTo, and [popup] is popped too.
 */
fun NavController.navigateWithPopUp(destination: Int, popup: Int, safeArg: Bundle? = null) {
    try {
        val navOptions = NavOptions.Builder().apply {
            setEnterAnim(R.anim.slide_down_enter)
            setExitAnim(R.anim.slide_down_exit)
            setPopEnterAnim(R.anim.slide_up_enter)
            setPopExitAnim(R.anim.slide_up_exit)
            setPopUpTo(popup, true, false)
        }.build()

        navigate(destination, safeArg, navOptions)
    } catch (e: Exception) {
    }
}

/**
 * Navigates to a destination with a custom popUpTo destination.
 *
 * @param destination The destination ID to navigate to
 * @param popup The destination ID to pop up to
 * @param safeArg Navigation arguments bundle (default: null)
 */
fun NavController.navigateAndPopUpTo(destination: Int, popup: Int, safeArg: Bundle? = null) {
    try {
        val navOptions = NavOptions.Builder().apply {
            setEnterAnim(R.anim.slide_down_enter)
            setExitAnim(R.anim.slide_down_exit)
            setPopEnterAnim(R.anim.slide_up_enter)
            setPopExitAnim(R.anim.slide_up_exit)
            setPopUpTo(popup, true, false)
        }.build()

        navigate(destination, safeArg, navOptions)
    } catch (e: Exception) {
    }
}

/**
 * Navigates to a destination, popping up to the default destination.
 *
 * @param destination The destination ID to navigate to
 */
fun NavController.navigateToDefaultPopUp(destination: Int) {
    // This pops back to and including R.id.search_elem, with no arguments.
    navigateAndPopUpTo(destination, R.id.search_elem,null)
}

/**
 * Navigates from a Fragment to a destination.
 *
 * @param destination The destination ID to navigate to
 * @param safeArg Navigation arguments bundle (default: null)
 */
fun Fragment.navigateFromFragment(destination: Int, safeArg: Bundle? = null) {
    try {
        // Null options mean no animation and no pop. findNavController throws when the fragment
        // has no NavController, and that is swallowed too.
        findNavController().navigate(destination, safeArg, null)
    } catch (e: Exception) {
    }
}

/** navigateFromFragment in the static form app.listeners.ClickDispatcherTwo calls it by (fragment first). */
@JvmName("navigateFromFragmentOf") fun navigateFromFragment(fragment: Fragment, destination: Int, safeArg: Bundle?) = fragment.navigateFromFragment(destination, safeArg)

/** navigateFromFragment under the names other callers use (Java reaches them as NavControllerExtKt statics). */
fun Fragment.navigateTo(destination: Int, safeArg: Bundle? = null) = navigateFromFragment(destination, safeArg)

fun Fragment.navigate(destination: Int, safeArg: Bundle? = null) = navigateFromFragment(destination, safeArg)

/** navigateWithAnim in the two-argument form some screens call it by. */
@JvmName("navigateWithAnimFrom")
fun navigateWithAnim(navController: NavController, destinationId: Int) = navController.navigateWithAnim(destinationId)

/** navigateWithReverseAnim in the call form with the controller first. */
@JvmName("navigateWithReverseAnimOn")
fun navigateWithReverseAnim(controller: NavController, destination: Int, safeArg: Bundle? = null) =
    controller.navigateWithReverseAnim(destination, safeArg)
