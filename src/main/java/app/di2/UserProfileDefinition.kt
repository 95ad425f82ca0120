/*
 * Returns the object for one Koin definition chosen by caseIndex. Case 0 builds NewLocationManager
 * from the Android context and the KotprefSharedPreferences bean; AppModuleDefinition declares
 * this as a root singleton. Case 5 builds UserProfileViewModel around a SocketManager from the
 * scope, whose constructor, as SocketManagerDefinition shows, takes a socket, a context, a
 * preferences store and a string source. The other cases inflate view bindings from caller
 * parameters or create view models with no arguments.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welsatia.R
import com.welsatia.ui.fragments.deleteAccount.deleteAccountFroze.DeleteAccountFrozeViewModel
import app.binding.DialogActionBase
import app.binding.ListScreenBase
import app.binding.TitleBinding
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import app.playback.PlaybackHandler
import org.koin.core.scope.Scope as KoinScope
import com.welsatia.core.util.NewLocationManager
import com.welsatia.data.datasource.KotprefSharedPreferences
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.dialogs.accountdelete.AccountDeleteViewModel
import com.welsatia.ui.dialogs.userprofile.UserProfileViewModel

class UserProfileDefinition(val caseIndex: Int) : Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(scope: KoinScope, params: ParametersHolder): Any {
        when (caseIndex) {
            0 -> {
                // Fails unless Koin was started with an Android context and a
                // KotprefSharedPreferences definition is resolvable.
                return NewLocationManager(
                    scope.androidContext(),
                    scope.get<KotprefSharedPreferences>(KotprefSharedPreferences::class, null, null)
                )
            }
            1 -> {
                return DialogActionBase.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            2 -> {
                return ListScreenBase.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            3 -> {
                // Reads the parent ViewGroup at index 0 and a Context at index 1, unlike the
                // neighbouring cases, which read a LayoutInflater.
                val group = params.get<ViewGroup>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", ViewGroup::class.java))
                val inflater = LayoutInflater.from(params.get<Context>(1, Context::class))
                // Inflates the delete-account item layout into TitleBinding, the same type that
                // case 4 inflates directly.
                return androidx.databinding.e_2.d<TitleBinding>(inflater, R.layout.item_deleteaccount, group, false, null)
            }
            4 -> {
                return TitleBinding.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            5 -> {
                return UserProfileViewModel(scope.get<SocketManager>(SocketManager::class, null, null))
            }
            6 -> {
                return AccountDeleteViewModel()
            }
            else -> {
                // Every index outside 0..6 builds this view model.
                return DeleteAccountFrozeViewModel()
            }
        }
    }
}
