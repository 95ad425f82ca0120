/*
 * Supplies a deferred provider for FirebaseNotificationManager. The returned function looks the
 * manager up in the component's Koin scope with the given qualifier and parameters each time it is
 * invoked. Nothing is resolved when createComponent itself runs.
 */
package com.welsatia.ui.activities.main

import android.content.ComponentCallbacks
import notifications.FirebaseNotificationManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

object FirebaseNotificationManagerFactory {

    // Resolves the manager from the component's Koin scope
    @OptIn(KoinInternalApi::class)
    fun createComponent(
        component: ComponentCallbacks,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?
    ): Function0<FirebaseNotificationManager?> {
        return {
            component.getKoinScope().get<FirebaseNotificationManager>(
                FirebaseNotificationManager::class,
                qualifier,
                parameters
            )
        }
    }

}
