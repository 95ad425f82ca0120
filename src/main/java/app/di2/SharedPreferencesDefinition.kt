/*
 * Builds objects for Koin definitions picked by caseIndex. Case 0 makes KotprefSharedPreferences
 * from the Android context held by Koin; this is the instance AppModuleDefinition declares as a
 * root singleton. Cases 1 to 4 inflate view bindings from a LayoutInflater passed as parameter 0.
 * The remaining cases create view models without arguments, and the else branch covers every index
 * above 6 and below 0.
 */
package app.di2

import android.view.LayoutInflater
import app.binding.BaseIconActionBinding
import app.binding.ContentHeaderBinding
import app.binding.EmptyBinding
import app.binding.SummaryCardBinding
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import app.playback.PlaybackHandler
import org.koin.core.scope.Scope as KoinScope
import com.welsatia.ui.fragments.deleteAccount.deleteAccountDelete.DeleteAccountDeleteViewModel as ScreenViewModel
import com.welsatia.data.datasource.KotprefSharedPreferences
import com.welsatia.ui.dialogs.countrydialog.CountryListViewModel
import com.welsatia.ui.dialogs.phonewarning.PhoneWarningViewModel

class SharedPreferencesDefinition(val caseIndex: Int) : Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(scope: KoinScope, params: ParametersHolder): Any {
        when (caseIndex) {
            0 -> {
                // androidContext() needs Koin to have been started with an Android context;
                // without it this case fails.
                return KotprefSharedPreferences(scope.androidContext())
            }
            1 -> {
                // Each binding case reads only parameter 0 and expects a LayoutInflater there.
                return BaseIconActionBinding.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            2 -> {
                return ContentHeaderBinding.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            3 -> {
                return EmptyBinding.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            4 -> {
                return SummaryCardBinding.inflate(
                    params.get<LayoutInflater>(0, PlaybackHandler.getKotlinClass(scope, "\$this\$factory", params, "<destruct>", LayoutInflater::class.java))
                )
            }
            5 -> {
                return CountryListViewModel()
            }
            6 -> {
                return PhoneWarningViewModel()
            }
            else -> {
                // DeleteAccountDeleteViewModel, imported under the name ScreenViewModel.
                return ScreenViewModel()
            }
        }
    }
}
