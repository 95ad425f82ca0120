/*
 * Supplies Koin instances chosen by the constructor id: id 0 assembles the "mainRetrofit" Retrofit
 * from the "mainOkHttp" client, the Gson converter factory and StringSource, ids 1 to 4 inflate
 * view bindings from call parameters, and the remaining ids give view models. ModuleDefinition
 * registers id 0 as a single, so that Retrofit is built once on first lookup.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CardBinding
import app.binding.FooterBarBinding
import app.binding.ListRefreshBinding
import app.binding.StatsBinding
import com.welsatia.ui.dialogs.deletephoto.DeletePhotoViewModel
import com.welsatia.ui.fragments.blockedUsers.BlockedUsersViewModel
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import textapi.StringSource

/** Shared Koin definition; [id] selects which instance is created. */
class UiDefinitions(val id: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (id) {
            0 -> {
                // Because "mainOkHttp" is a factory, this single receives a fresh client when it
                // is created and keeps that client for its lifetime.
                val client = scope.get<OkHttpClient>(named("mainOkHttp"))
                val factory = scope.get<GsonConverterFactory>()
                val source = scope.get<StringSource>()
                val baseUrl = source.getSubtitle() + "/" + source.getFooter() + "/"
                Retrofit.Builder()
                    .client(client)
                    .baseUrl(baseUrl)
                    .addConverterFactory(factory)
                    .build()
            }
            // Ids 1, 2 and 4 need only a LayoutInflater at index 0, while id 3 needs a ViewGroup
            // followed by a Context.
            1 -> ListRefreshBinding.inflate(params.elementAt<LayoutInflater>(0, LayoutInflater::class))
            2 -> FooterBarBinding.inflate(params.elementAt<LayoutInflater>(0, LayoutInflater::class))
            3 -> {
                val group = params.elementAt<ViewGroup>(0, ViewGroup::class)
                val inflater = LayoutInflater.from(params.elementAt<Context>(1, Context::class))
                CardBinding.inflate(inflater, group, false)
            }
            4 -> StatsBinding.inflate(params.elementAt<LayoutInflater>(0, LayoutInflater::class))
            // Id 5 and the fallback take no arguments; any unmatched id, such as 6 or -1, produces
            // a DeletePhotoViewModel.
            5 -> BlockedUsersViewModel()
            else -> DeletePhotoViewModel()
        }
    }
}
