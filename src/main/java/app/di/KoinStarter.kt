/*
 * Starts one Koin application per process: startKoin, under a lock, records its container, runs
 * the declaration block and then finishStart. A second startKoin throws
 * KoinApplicationAlreadyStartedException. getApplication throws IllegalStateException until a
 * start has happened.
 */
package app.di

import app.koin.KoinApplication
import app.koin.KoinContainer
import org.koin.core.error.KoinApplicationAlreadyStartedException

object KoinStarter {
    private var koinApplication: KoinContainer? = null

    fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication = synchronized(this) {
        val koinApplication = KoinApplication(null)
        if (this.koinApplication != null) {
            throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
        }
        // Recorded before appDeclaration runs, so if the block throws, later startKoin calls still
        // see a started application.
        this.koinApplication = koinApplication.container()
        appDeclaration(koinApplication)
        koinApplication.finishStart()
        koinApplication
    }

    fun getApplication(): KoinContainer = koinApplication
        ?: throw IllegalStateException("KoinApplication has not been started")
}
