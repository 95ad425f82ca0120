/*
 * Builds one of several unrelated objects for Koin, chosen by the integer given at construction:
 * an ApiService proxy, view bindings inflated from call parameters, or view models. Koin calls
 * each instance with the resolving scope and the caller's parameters, so the id must match the
 * type the registering code casts the result to.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ContainerBinding2
import app.binding.NumberPickerDialogBinding
import app.binding.ProfileDetailsBinding2
import app.binding.SliderHomeBinding
import app.session.PreferencesStore
import com.welsatia.data.network.ApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import messages.MessageViewModel as ChatViewModel2
import viewmodel.phone.PhoneNumberViewModel
import birthday.BirthdayViewModel as PreferencesViewModel

/** Shared Koin definition; [id] selects which instance is created. */
class ApiServiceDefinitions(val id: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (id) {
            // Looks up the Retrofit registered as "mainRetrofit", which ModuleDefinition builds
            // with UiDefinitions(0); resolution fails if that qualifier is not registered in the
            // scope.
            0 -> scope.get<Retrofit>(named("mainRetrofit")).create(ApiService::class.java)
            // Ids 1 to 3 read only a LayoutInflater at index 0 and inflate with no parent.
            1 -> SliderHomeBinding.inflate(params.elementAt<LayoutInflater>(0, LayoutInflater::class))
            2 -> ContainerBinding2.inflate(params.elementAt<LayoutInflater>(0, LayoutInflater::class))
            3 -> NumberPickerDialogBinding.inflate(params.elementAt<LayoutInflater>(0, LayoutInflater::class))
            4 -> {
                // Id 4 expects a ViewGroup at index 0 and a Context at index 1; passing false
                // leaves the view detached, with the group used only for layout params.
                val group = params.elementAt<ViewGroup>(0, ViewGroup::class)
                val inflater = LayoutInflater.from(params.elementAt<Context>(1, Context::class))
                ProfileDetailsBinding2.inflate(inflater, group, false)
            }
            5 -> ChatViewModel2()
            // Id 6 pulls PreferencesStore from the scope; every id not matched above, negatives
            // included, reaches the final branch.
            6 -> PreferencesViewModel(scope.get<PreferencesStore>())
            else -> PhoneNumberViewModel()
        }
    }
}
