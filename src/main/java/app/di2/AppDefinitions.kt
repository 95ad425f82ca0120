/*
 * Builds one object per call, chosen by the id fixed at construction, and returns it as Any, so
 * callers have to cast the result. Ids 1, 2 and 4 inflate a binding from a LayoutInflater, id 3
 * needs a ViewGroup and a Context, and ids 0, 5 and 6 take their inputs from the Scope rather than
 * from params. Every id outside 0 to 6, negative ones included, falls to the else branch.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.CardItemBaseBinding
import app.binding.ContentListBinding
import app.binding.FragmentHostBinding
import app.binding.WebBinding
import app.session.PreferencesStore
import com.welsatia.R
import com.welsatia.data.room.AppDatabase
import com.welsatia.ui.dialogs.deletebankaccount.DeleteBankAccountViewModel
import com.welsatia.ui.dialogs.regionSelect.SelectRegionViewModel
import com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Definitions selected by [id]: the database, view bindings and view models. */
class AppDefinitions(@JvmField val id: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (id) {
            0 -> AppDatabase.getDatabase(scope.a(Context::class, null, null) as Context)
            // Each as cast throws ClassCastException when the argument at that index has another
            // type.
            1 -> ContentListBinding.inflate(params.a(0, LayoutInflater::class) as LayoutInflater)
            2 -> WebBinding.inflate(params.a(0, LayoutInflater::class) as LayoutInflater)
            3 -> {
                val group = params.a(0, ViewGroup::class) as ViewGroup
                val inflater = LayoutInflater.from(params.a(1, Context::class) as Context)
                // attachToParent is false, so the view is not added to group; group only supplies
                // layout params and the caller attaches the view.
                DataBindingUtil.inflate<CardItemBaseBinding>(inflater, R.layout.item_blocked_user, group, false, null)
            }
            4 -> FragmentHostBinding.inflate(params.a(0, LayoutInflater::class) as LayoutInflater)
            5 -> SelectRegionViewModel(scope.a(PreferencesStore::class, null, null) as PreferencesStore)
            6 -> MtcpubPlusViewModel(scope.a(PreferencesStore::class, null, null) as PreferencesStore)
            else -> DeleteBankAccountViewModel()
        }
    }
}
