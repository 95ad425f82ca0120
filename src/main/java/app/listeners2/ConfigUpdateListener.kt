package app.listeners2

/** The listener of a configuration update; its Result is what app.ui.callbacks.ResultCallback kind 2 hands FirebaseConfigHelper. The code shows no member of either. */
interface ConfigUpdateListener {
    class Result
}
