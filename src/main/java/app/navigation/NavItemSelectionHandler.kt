/*
 * Implements three callback interfaces in one class, casting target to whatever each callback
 * needs. As a navigation bar listener, it builds NavOptions for the tapped item and reports
 * whether the resulting destination matches it. As a future resolver, kind 0 attaches the
 * completer to a ListenableFuture, and any other kind stores a ScreenFlashCompleter in an
 * AtomicReference. As a guarded block, it runs a GuardedTask. A target of the wrong type throws
 * ClassCastException.
 */
package app.navigation

import android.util.Log
import android.view.Menu
import android.view.MenuItem

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.ui.R

import com.google.android.material.navigation.NavigationBarView
import com.google.common.util.concurrent.ListenableFuture

import destinations.DestinationMatcher
import flash.ScreenFlashCompleter
import guard.Guard
import task.GuardedTask

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared handler whose [kind] selects what [attachCompleter] does; [target] holds the
 * object each callback works on.
 */
class NavItemSelectionHandler(val kind: Int, val target: Any) : CallbackToFutureAdapter.Resolver<Any?>,
    Guard.GuardedBlock,
    NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        val options = NavOptions.Builder().apply {
            d(true)
            h(true)
            // Both !! require a current destination with a parent graph; otherwise a
            // NullPointerException is thrown before the options are built.
            val builder = navController.currentDestination!!
                .parent!!
            // Picks the anim resources when the lookup for the item id yields an
            // ActivityNavigator.Destination, and the animator resources otherwise.
            if (builder.C(item.itemId, builder, false) is ActivityNavigator.Destination) {
                this
                    .b(R.anim.nav_default_enter_anim)
                    .c(R.anim.nav_default_exit_anim)
                    .e(R.anim.nav_default_pop_enter_anim)
                    .f(R.anim.nav_default_pop_exit_anim)
            } else {
                this
                    .b(R.animator.nav_default_enter_anim)
                    .c(R.animator.nav_default_exit_anim)
                    .e(R.animator.nav_default_pop_enter_anim)
                    .f(R.animator.nav_default_pop_exit_anim)
            }
            // Only items without the CATEGORY_SECONDARY bit in their order pop up to the start
            // destination with saveState; for example, order 0 qualifies.
            if (item.order and Menu.CATEGORY_SECONDARY == 0) {
                setPopUpTo(
                    navController.graph
                        .findStartDestination()
                        .id,
                    inclusive = false,
                    saveState = true
                )
            }
        }.build()
        return try {
            navController.I(item.itemId, options, null)
            // A null destination gives false; otherwise DestinationMatcher decides whether the
            // item counts as selected.
            val destination = navController.currentDestination
            destination != null && DestinationMatcher.matches(destination, item.itemId)
        } catch (e: IllegalArgumentException) {
            Log.i(
                "NavigationUI",
                "Ignoring onNavDestinationSelected for MenuItem ${
                    NavDestination.getDisplayName(
                        navController.context,
                        item.itemId
                    )
                } " +
                        "as it cannot be found from the current destination ${navController.currentDestination}",
                e
            )
            false
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        // The returned string becomes the future's debug tag in CallbackToFutureAdapter.
        return when (kind) {
            0 -> {
                val listener = CompleterRunnable(0, completer)
                val executor: Executor = androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor()
                val future = target as ListenableFuture<*>
                future.addListener(listener, executor)
                "transformVoidFuture [$future]"
            }

            else -> {
                // Setting the reference replaces any completer stored there earlier.
                val listener = ScreenFlashCompleter(completer)
                (target as AtomicReference<Any?>).set(listener)
                "OnScreenFlashUiApplied"
            }
        }
    }

    override fun execute(): Any? {
        return (target as GuardedTask).perform()
    }
}
