package utils

import android.os.Bundle
import androidx.navigation.NavController
import app.ui3.navigatePath

/** The messages tab's navigation steps, in the static form it calls them. */
object NavigationUtils {
    /** Opens destination from the screen at from, with args. */
    fun navigate(navController: NavController, from: Int, destination: Int, args: Bundle?) =
        navController.navigate(destination, args)

    /** Sets destination as the start of the nested graph the ids lead to. */
    fun navigatePath(navController: NavController, nodeIds: IntArray, destination: Int) =
        navController.navigatePath(nodeIds, destination)
}
