/*
 * Adapts one stored target object to four callback interfaces, forwarding each callback to a
 * static call or a builder. Each override casts target to the type that call needs. A target of
 * the wrong type for a given override fails only when that override runs, with a
 * ClassCastException, not when the adapter is constructed.
 */
package app.bridge

import android.content.Context
import android.os.Bundle
import app.client.ClientConfiguration
import app.clientfactory.ClientBuilder
import app.files.FileResultListener
import app.restore.BundleRestorer
import app.results.BundleResults
import app.values.ValueCallback
import com.facebook.appevents.ml.ModelManager
import com.welsatia.ui.fragments.login.LoginFragment
import java.io.File

class MultiCallbackAdapter(
    val target: Any
) : FileResultListener, ValueCallback, ClientConfiguration.ConfigurationFactory, BundleResults.ResultListener {

    override fun persistModels(file: File) {
        // target must be an ArrayList; the file is passed through unchanged.
        ModelManager.a_2.a_3.a(target as ArrayList<*>, file)
    }

    override fun onLoginResult(result: Any?) {
        // A null or non-Boolean result throws on the cast before the fragment is reached.
        LoginFragment.onNetworkChanged(target as LoginFragment, result as Boolean)
    }

    /**
     * Starts a new builder from target as a Context and copies only name and callback from the
     * incoming builder, so any other setting on it is dropped; the no-backup directory and
     * data-loss-on-recovery options are always applied.
     */
    override fun createClient(configuration: ClientConfiguration.ConfigurationBuilder): ClientConfiguration {
        return ClientBuilder().create(
            ClientConfiguration.ConfigurationBuilder.builder(target as Context).apply {
                name(configuration.name)
                callback(configuration.callback)
                noBackupDirectory()
                allowDataLossOnRecovery()
            }.build()
        )
    }

    override fun restoreFromBundle(savedInstanceState: Bundle?) {
        // target must itself be a BundleRestorer; a null bundle is passed on as is.
        BundleRestorer.restore(target as BundleRestorer, savedInstanceState)
    }
}
