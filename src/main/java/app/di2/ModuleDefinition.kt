/*
 * With id 0, registers the networking graph on a Koin module; with any other id, casts its
 * argument to Boolean and passes it to a UserProfileFragment companion extension that returns
 * Unit. The definitions depend on one another by qualifier: "mainApiService" needs "mainRetrofit",
 * which needs "mainOkHttp", the Gson converter factory and StringSource, while
 * "verificationService" needs "verificationRetrofit". Koin creates singles lazily by default, so
 * the order of registration inside the block does not matter.
 */
package app.di2

import com.google.gson.Gson
import com.welsatia.data.network.ApiService
import com.welsatia.data.network.VerificationService
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Shared one-argument callback: id 0 fills the network module,
 * every other id forwards a boolean result to [UserProfileFragment].
 */
class ModuleDefinition(val id: Int) : (Any?) -> Any? {

    /**
     * The casts are unchecked because each definition class returns Any; a mismatched id surfaces
     * only as a ClassCastException when the dependency is first resolved.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> {
                // Id 0 requires a Module argument; anything else throws ClassCastException here.
                val module = arg as Module

                module.single(named("mainRetrofit"), definition = UiDefinitions(0) as Definition<Retrofit>)

                module.single(named("mainApiService"), definition = ApiServiceDefinitions(0) as Definition<ApiService>)

                module.single(named("verificationRetrofit"), definition = StoryDefinitions(0) as Definition<Retrofit>)

                module.single(
                    named("verificationService"),
                    definition = VerificationDefinitions(0) as Definition<VerificationService>
                )

                // This is a factory, not a single: each resolution of "mainOkHttp" builds a new
                // OkHttpClient, unlike the unqualified OkHttpClient single below.
                module.factory(named("mainOkHttp"), MainDefinitionFunction(0) as Definition<OkHttpClient>)

                module.single(definition = SecondaryDefinitionFunction(0) as Definition<Gson>)

                module.factory(definition = TertiaryDefinitionFunction(0) as Definition<GsonConverterFactory>)

                // The unqualified Retrofit and OkHttpClient singles coexist with the named ones
                // because Koin keys definitions by type plus qualifier.
                module.single(definition = NetworkScreenDefinitions(0) as Definition<Retrofit>)

                module.single(definition = OkHttpScreenDefinitions(0) as Definition<OkHttpClient>)

                return Unit
            }
            else -> return UserProfileFragment.handleResult(arg as Boolean)
        }
    }
}

/** The else branch's body: UserProfileFragment's empty alert callback (`showCustomAlert(...) {}`). */
private fun UserProfileFragment.Companion.handleResult(result: Boolean) = Unit
