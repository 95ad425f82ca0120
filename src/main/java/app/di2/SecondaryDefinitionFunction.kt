/*
 * Creates the instances for a second group of Koin definitions, picked by a fixed index. Index 0
 * gives a default Gson, indices 1 to 4 give data bindings inflated from the definition parameters,
 * and the remaining indices give view models. Only the last branch reads from the scope, taking a
 * SocketManager.
 */
package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.GsonBuilder
import com.welsatia.R
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.dialogs.monetizationVideoDialog.MonetizationVideoViewModel
import com.welsatia.ui.fragments.complaints.ComplaintsViewModel
import com.welsatia.ui.fragments.earning.EarningViewModel
import app.binding.AvatarHeaderBinding
import app.binding.ContainerBinding3
import app.binding.VideoPlayerBinding as ImgLayoutBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Any index other than 0 to 6 reaches the final branch and builds an EarningViewModel.
 */
class SecondaryDefinitionFunction(@JvmField val index: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        when (index) {
            0 -> {
        return GsonBuilder().create()
      }
            1 -> {
        return ImgLayoutBinding.inflate(params.elementAt<LayoutInflater>(0, LayoutInflater::class))
      }
            2 -> {
        return AvatarHeaderBinding.inflate(params.elementAt<LayoutInflater>(0, LayoutInflater::class))
      }
            3 -> {
        val group = params.elementAt<ViewGroup>(0, ViewGroup::class)
        val inflater = LayoutInflater.from(params.elementAt<Context>(1, Context::class))
        // The layout is passed as a raw integer id rather than through R, so ContainerBinding3
        // must match whatever layout that id names in this build.
        return DataBindingUtil.inflate<ContainerBinding3>(inflater, 2131558732, group, false)
      }
            4 -> {
        val group = params.elementAt<ViewGroup>(0, ViewGroup::class)
        val inflater = LayoutInflater.from(params.elementAt<Context>(1, Context::class))
        // Parameter 0 is the parent and parameter 1 is the Context; with attachToParent false, the
        // caller adds the inflated view.
        return DataBindingUtil.inflate<AvatarHeaderBinding>(inflater, R.layout.item_my_story_likes, group, false)
      }
            5 -> {
        return ComplaintsViewModel()
      }
            6 -> {
        return MonetizationVideoViewModel()
      }

            else -> {
                return EarningViewModel(scope.get<SocketManager>())
            }
        }
    }
}
