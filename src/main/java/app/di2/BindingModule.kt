package app.di2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.AbstractFeatureCardBinding
import app.binding.AvatarBinding3
import app.binding.AvatarTextBinding
import app.binding.BaseCardImageBinding
import app.binding.CaptionBinding
import app.binding.CardBinding
import app.binding.CardDetailBinding
import app.binding.CardImageBinding2
import app.binding.CardItemBaseBinding
import app.binding.CardItemBinding6
import app.binding.CheckableRowBinding
import app.binding.CounterBarBinding
import app.binding.ImageBinding
import app.binding.ImageCardBinding
import app.binding.ImageTextBinding
import app.binding.InfoRowBinding
import app.binding.LinearLayoutBinding
import app.binding.LottieCardBinding
import app.binding.ProfileCardBinding
import app.binding.RadioOptionBinding
import app.binding.ShapeImageCardBinding
import app.binding.SimpleRowBinding2
import app.binding.TitleBinding
import com.welsatia.R
import org.koin.dsl.module

/**
 * The list items' bindings, which the adapters get from Koin by their type with the parent and the
 * context as parameters 0 and 1. Each comes from the definition that inflates its layout.
 */
val bindingModule = module {
    factory<AbstractFeatureCardBinding> { ScreenDefinitions(4)(this, it) as AbstractFeatureCardBinding }
    factory<AvatarBinding3> { VideoScreenDefinitions(4)(this, it) as AvatarBinding3 }
    factory<AvatarTextBinding> { MessagesLoginRewardsFactory(3)(this, it) as AvatarTextBinding }
    factory<BaseCardImageBinding> { DatabaseDefinitions(3)(this, it) as BaseCardImageBinding }
    factory<CaptionBinding> { PhotosCurrenciesFactory(2)(this, it) as CaptionBinding }
    factory<CardBinding> { UiDefinitions(3)(this, it) as CardBinding }
    factory<CardDetailBinding> { ServiceDefinitions(3)(this, it) as CardDetailBinding }
    factory<CardImageBinding2> { ReportAndWarningDefinition(3)(this, it) as CardImageBinding2 }
    factory<CardItemBaseBinding> { AppDefinitions(3)(this, it) as CardItemBaseBinding }
    factory<CardItemBinding6> { MainDefinitionFunction(3)(this, it) as CardItemBinding6 }
    factory<CheckableRowBinding> { OkHttpScreenDefinitions(3)(this, it) as CheckableRowBinding }
    factory<CounterBarBinding> { FeatureScreenFactory(4)(this, it) as CounterBarBinding }
    factory<ImageBinding> { StoryDefinitions(3)(this, it) as ImageBinding }
    factory<ImageTextBinding> { VerificationDefinitions(3)(this, it) as ImageTextBinding }
    factory<InfoRowBinding> { CoreScreenFactory(4)(this, it) as InfoRowBinding }
    factory<LottieCardBinding> { NetworkScreenDefinitions(3)(this, it) as LottieCardBinding }
    factory<ProfileCardBinding> { SocketFactoryDefinition(3)(this, it) as ProfileCardBinding }
    factory<RadioOptionBinding> { SocketDialogsFactory(2)(this, it) as RadioOptionBinding }
    factory<ShapeImageCardBinding> { UserDialogsFactory(3)(this, it) as ShapeImageCardBinding }
    factory<SimpleRowBinding2> { SocketManagerDefinition(3)(this, it) as SimpleRowBinding2 }
    factory<TitleBinding> { UserProfileDefinition(3)(this, it) as TitleBinding }
    factory<ImageCardBinding> { (parent: ViewGroup, context: Context) ->
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.online_user_list_item, parent, false)
    }
    factory<LinearLayoutBinding> { (parent: ViewGroup, context: Context) ->
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_item_container, parent, false)
    }
}
