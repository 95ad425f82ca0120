/*
 * Acts as an untyped two-argument function that, by index, either builds Koin definition objects
 * or performs one string fold step. Each definition branch casts the first argument to Scope or
 * the second to ParametersHolder only when it needs that argument, so branches 5 and 7 read
 * neither. The file-level suppression lets the code compile against declarations whose visibility
 * would otherwise hide them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.welsatia.R
import com.welsatia.ui.dialogs.deletedPhoto.DeletedPhotoViewModel
import com.welsatia.ui.fragments.paymentmethods.PaymentMethodsViewModel
import app.binding.CardItemBinding5
import app.binding.DetailPageBinding
import app.binding.GuidelineLayoutBinding
import app.binding.ThreePickerBinding
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.converter.gson.GsonConverterFactory
import app.session.PreferencesStore
import viewmodel.AddBankAccountViewModel as StandaloneViewModel

/**
 * Because the arguments are untyped, pairing an index with the wrong kind of argument fails only
 * at run time, with a ClassCastException.
 */
class TertiaryDefinitionFunction(@JvmField val index: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (index) {
            0 -> {
        val scope = first as Scope

        // This wraps the Gson resolved from the scope, so a Gson definition must be registered
        // there.
        return GsonConverterFactory.create(scope.get<Gson>())
      }
            1 -> {
        val params = second as ParametersHolder

        return DetailPageBinding.inflate(params.elementAt<LayoutInflater>(0, LayoutInflater::class))
      }
            2 -> {
        val params = second as ParametersHolder

        return ThreePickerBinding.inflate(params.elementAt<LayoutInflater>(0, LayoutInflater::class))
      }
            3 -> {
        val params = second as ParametersHolder
        // The group goes in slot 0 and the Context in slot 1; swapping them fails the typed
        // lookup.
        val group = params.elementAt<ViewGroup>(0, ViewGroup::class)
        val inflater = LayoutInflater.from(params.elementAt<Context>(1, Context::class))
        return DataBindingUtil.inflate<CardItemBinding5>(inflater, R.layout.favorites_list_item, group, false)
      }
            4 -> {
        val params = second as ParametersHolder

        return GuidelineLayoutBinding.inflate(params.elementAt<LayoutInflater>(0, LayoutInflater::class))
      }
            5 -> {
        return StandaloneViewModel()
      }
            6 -> {
        val scope = first as Scope

        return DeletedPhotoViewModel(scope.get<PreferencesStore>())
      }
            7 -> {
        return PaymentMethodsViewModel()
      }

            else -> {
                // Here first must be a String and second a CoroutineContext.Element.
                // CombinedContext.toString's fold step, as the standard library writes it.
                val text = first as String
                val element = second as CoroutineContext.Element

                // Example: folding elements A and then B from an empty string gives "A" and then
                // "A, B". Any non-empty accumulator gets the comma separator.
                return if (text.isEmpty()) element.toString() else "$text, $element"
            }
        }
    }
}
