/*
 * Creates Koin instances chosen by the constructor id: id 0 builds the Retrofit registered as
 * "verificationRetrofit", ids 1 to 4 inflate view bindings from call parameters, and the remaining
 * ids produce story and survey view models. Koin invokes each instance with the resolving scope
 * and the caller's parameters, so callers must pass arguments in the order each branch reads them.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ContactListBinding
import app.binding.ImageBinding
import app.binding.ImageButtonBinding
import app.binding.SimpleContainerBinding
import com.welsatia.ui.dialogs.onceStory.OnceStoryViewModel
import com.welsatia.ui.dialogs.survey.SurveyViewModel
import com.welsatia.ui.fragments.myStories.MyStoriesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import textapi.StringSource

/** Shared Koin definition; [id] selects which instance is created. */
class StoryDefinitions(val id: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (id) {
            0 -> {
                // No OkHttpClient is set on this builder, so Retrofit creates its own default
                // client instead of using either OkHttpClient definition.
                val factory = scope.get<GsonConverterFactory>()
                val source = scope.get<StringSource>()
                // baseUrl throws IllegalArgumentException if the StringSource value is not a valid
                // HTTP URL, and Retrofit also requires it to end with a slash.
                Retrofit.Builder()
                    .baseUrl(source.getMessage())
                    .addConverterFactory(factory)
                    .build()
            }
            // Ids 1 and 2 read only a LayoutInflater at index 0; a missing or wrongly typed
            // parameter fails inside elementAt.
            1 -> SimpleContainerBinding.inflate(params.elementAt<LayoutInflater>(0, LayoutInflater::class))
            2 -> ContactListBinding.inflate(params.elementAt<LayoutInflater>(0, LayoutInflater::class))
            3 -> {
                // Ids 3 and 4 share one shape: a ViewGroup at index 0 for layout params and a
                // Context at index 1 to obtain an inflater, with the binding left unattached.
                val group = params.elementAt<ViewGroup>(0, ViewGroup::class)
                val inflater = LayoutInflater.from(params.elementAt<Context>(1, Context::class))
                ImageBinding.inflate(inflater, group, false)
            }
            4 -> {
                val group = params.elementAt<ViewGroup>(0, ViewGroup::class)
                val inflater = LayoutInflater.from(params.elementAt<Context>(1, Context::class))
                ImageButtonBinding.inflate(inflater, group, false)
            }
            // Ids 5 and 6 and the fallback take no dependencies; any id outside 0 to 6 yields a
            // SurveyViewModel.
            5 -> OnceStoryViewModel()
            6 -> MyStoriesViewModel()
            else -> SurveyViewModel()
        }
    }
}
