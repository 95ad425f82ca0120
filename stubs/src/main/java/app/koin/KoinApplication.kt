// Koin's KoinApplication and Koin under the names the project's copy of Koin's startKoin
// (app.di.KoinStarter) uses: it holds a real KoinApplication; container() is its Koin and
// finishStart() creates the eager instances, as startKoin does after the declaration.
package app.koin

typealias KoinContainer = org.koin.core.Koin

class KoinApplication(@Suppress("UNUSED_PARAMETER") unused: Any?) {
    val application: org.koin.core.KoinApplication = org.koin.core.KoinApplication.init()

    fun container(): KoinContainer = application.koin

    fun finishStart() = application.createEagerInstances()
}
