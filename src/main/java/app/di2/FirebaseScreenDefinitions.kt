/*
 * Builds objects by index for Koin definitions, and the when on index picks one constructor or
 * inflation call. Index 0 takes no inputs, indexes 1 to 5 read their inputs from the parameters
 * holder, and index 6 and up build view models with no arguments. PrefsModuleDefinition uses index
 * 0 as the definition of its StringSource singleton, so that definition yields a
 * FirebaseConfigHelper.
 */
package app.di2

import app.binding.BaseDialogFooterBinding
import app.binding.BaseProfileScreenBinding
import app.binding.CardBinding2
import app.binding.InputFormBinding
import app.binding.AbstractLinearBinding
import com.welsatia.R
import viewmodel.DialogViewModel as PlainViewModel
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welsatia.helpers.FirebaseConfigHelper
import com.welsatia.ui.dialogs.creditisnotenough.CreditIsNotEnoughViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The index is fixed at construction, so each instance always yields the same kind of object.
 */
class FirebaseScreenDefinitions(private val index: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        when (index) {
            0 -> FirebaseConfigHelper()
            1 -> p2.run {
                // Indexes 1, 2, 3 and 5 each pass argument 0 cast to LayoutInflater, and a value
                // of another type throws ClassCastException.
                BaseDialogFooterBinding.inflate(
                    a(0, LayoutInflater::class) as LayoutInflater
                )
            }
            2 -> p2.run {
                AbstractLinearBinding.inflate(
                    a(0, LayoutInflater::class) as LayoutInflater
                )
            }
            3 -> p2.run {
                BaseProfileScreenBinding.inflate(
                    a(0, LayoutInflater::class) as LayoutInflater
                )
            }
            4 -> p2.run {
                // Index 4 needs two values: argument 0 as the parent ViewGroup and argument 1 as a
                // Context, from which LayoutInflater.from obtains the inflater.
                val group = a(0, ViewGroup::class) as ViewGroup
                val inflater = LayoutInflater.from(a(1, Context::class) as Context)
                // Data binding inflation of the layout into the given parent, not attached.
                androidx.databinding.e_2.d(inflater, R.layout.item_lgbt_rosette, group, false, null) as CardBinding2
            }
            5 -> p2.run {
                InputFormBinding.inflate(
                    a(0, LayoutInflater::class) as LayoutInflater
                )
            }
            // Index 6 builds DialogViewModel, imported as PlainViewModel; every index outside 0 to
            // 6, such as 7 or -1, falls to the else branch.
            6 -> PlainViewModel()
            else -> CreditIsNotEnoughViewModel()
        }
}
