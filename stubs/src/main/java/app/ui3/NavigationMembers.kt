// The obfuscated member names under which app.ui3's navigation helpers call androidx.navigation:
// NavOptions.Builder's setEnterAnim (b), setExitAnim (c), setPopEnterAnim (e) and setPopExitAnim (f),
// NavController.navigate(id, args, options) (I), NavGraph's node lookup (C) and setStartDestination (H);
// each hands on to the real member.
package app.ui3

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions

fun NavOptions.Builder.b(enterAnim: Int) = setEnterAnim(enterAnim)

fun NavOptions.Builder.c(exitAnim: Int) = setExitAnim(exitAnim)

fun NavOptions.Builder.e(popEnterAnim: Int) = setPopEnterAnim(popEnterAnim)

fun NavOptions.Builder.f(popExitAnim: Int) = setPopExitAnim(popExitAnim)

fun NavController.I(destination: Int, navOptions: NavOptions?, args: Bundle?) = navigate(destination, args, navOptions)

/** The node id among graph's own nodes (searchChildren false looks no deeper). */
fun NavGraph.C(id: Int, graph: NavGraph, searchChildren: Boolean): NavDestination? =
    if (searchChildren) graph.findNode(id) else graph.nodes[id] ?: graph.findNode(id)

fun NavGraph.H(startDestination: Int) = setStartDestination(startDestination)

/** NavController.popBackStack(). */
fun NavController.K() = popBackStack()
