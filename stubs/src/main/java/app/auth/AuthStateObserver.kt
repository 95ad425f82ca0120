// Koin's KoinAppDeclaration (the block startKoin runs on the application) under the name the
// project's copy of startKoin (app.di.KoinStarter) takes it by.
package app.auth

typealias AuthStateObserver = (app.koin.KoinApplication) -> Unit
