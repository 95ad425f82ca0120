/*
 * Registers Koin factory definitions for data-binding classes into a Module that the caller passes
 * in, so defineModule has to run on that module before Koin loads it. Most entries build a new
 * definition object from an int, call it with the resolving Scope and the request's
 * ParametersHolder, and cast the result; Koin takes each entry's type from that cast. A few
 * entries call a binding's own inflate with one request parameter. Two entries inflate list-item
 * layouts from a parent and a Context passed by position. A get() for any of these types yields a
 * fresh binding.
 */
package app.di2

import app.binding.AbstractFeatureCardBinding
import app.binding.AbstractLinearBinding
import app.binding.AccountDeleteBinding
import app.binding.ActionCardBinding
import app.binding.ActionCardBinding2
import app.binding.ActivityHeaderBinding
import app.binding.AnimationBinding
import app.binding.AvatarBinding
import app.binding.AvatarBinding3
import app.binding.AvatarHeaderBinding
import app.binding.AvatarTextBinding
import app.binding.BaseAvatarCardBinding
import app.binding.BaseCardImageBinding
import app.binding.BaseCircleAvatarBinding
import app.binding.BaseDialogFooterBinding
import app.binding.BaseGiftDialogBinding
import app.binding.BaseIconActionAltBinding
import app.binding.BaseIconActionBinding
import app.binding.BaseProfileScreenBinding
import app.binding.BaseSimpleTextBinding
import app.binding.BaseToolbarPageBinding
import app.binding.ButtonBarBinding
import app.binding.ButtonBarBinding3
import app.binding.ButtonListBinding
import app.binding.ButtonPanelBinding
import app.binding.ButtonRowBinding
import app.binding.ButtonTextBinding
import app.binding.ButtonTextBinding2
import app.binding.ButtonTextBinding3
import app.binding.CameraBinding
import app.binding.CaptionBinding
import app.binding.CardBinding
import app.binding.CardBinding2
import app.binding.CardDetailBinding
import app.binding.CardImageBinding2
import app.binding.CardItemBaseBinding
import app.binding.CardItemBinding3
import app.binding.CardItemBinding5
import app.binding.CardItemBinding6
import app.binding.ChatWindowBinding
import app.binding.CheckableRowBinding
import app.binding.CompactFormBinding
import app.binding.ConfirmDialogBinding
import app.binding.ConstraintPanelBinding
import app.binding.ContactListBinding
import app.binding.ContainerBinding2
import app.binding.ContainerBinding3
import app.binding.ContentHeaderBinding
import app.binding.ContentListBinding
import app.binding.CoordinatorBaseBinding
import app.binding.CounterBarBinding
import app.binding.DetailBinding
import app.binding.DetailHeaderBinding
import app.binding.DetailPageBinding
import app.binding.DetailScreenBindingBase
import app.binding.DescriptionBinding
import app.binding.DialogActionBase
import app.binding.DialogBinding
import app.binding.DialogButtonsBinding
import app.binding.EditFormBinding
import app.binding.EmptyBinding
import app.binding.EmptyStateBinding
import app.binding.EmptyStateBinding2
import app.binding.FooterBarBinding
import app.binding.FooterItemBase
import app.binding.FormBinding2
import app.binding.FragmentContainerBinding
import app.binding.FragmentHostBinding
import app.binding.FrameBinding
import app.binding.GridItemBaseBinding
import app.binding.GuidelineLayoutBinding
import app.binding.HeaderBinding
import app.binding.HomeListBinding
import app.binding.ImageActionBinding
import app.binding.ImageBinding
import app.binding.ImageButtonBinding
import app.binding.ImageButtonBinding2
import app.binding.ImageCardBinding
import app.binding.ImageCardBinding2
import app.binding.ImageEditBinding
import app.binding.ImageRowBaseBinding
import app.binding.ImageStripBinding
import app.binding.ImageTextBinding
import app.binding.PickerLayoutBinding as IncomingCallBinding
import app.binding.InfoRowBinding
import app.binding.InputFormBinding
import app.binding.InputFormBinding2
import app.binding.ItemCardBase
import app.binding.ItemDetailsBinding
import app.binding.LabelBinding
import app.binding.LinearContainerBinding
import app.binding.LinearContentBinding
import app.binding.LinearLayoutBinding
import app.binding.LinearLayoutConstraintBinding
import app.binding.ListActionBinding
import app.binding.ListBaseBinding
import app.binding.ListContainerBinding
import app.binding.ListItemBinding2
import app.binding.ListPanelBinding
import app.binding.ListRefreshBinding
import app.binding.ListScreenBase
import app.binding.LottieCardBinding
import app.binding.LottieScreenBase
import app.binding.MainNavigationBinding
import app.binding.MainScreenBinding4
import app.binding.MainSlideBinding
import app.binding.MatchDetailBinding
import app.binding.MediaPlayerBinding
import app.binding.ImageListBinding as Messages
import app.binding.MonetizationBinding
import app.binding.NumberPickerBinding
import app.binding.PagerScreenBinding
import app.binding.PanelBinding
import app.binding.PinEntryBinding
import app.binding.PinEntryBinding2
import app.binding.PhoneInputBinding
import app.binding.PlaceholderBinding
import app.binding.PlayerBaseBinding
import app.binding.PreferenceListBinding
import app.binding.ProfileCardBinding
import app.binding.ProfileCardBinding2
import app.binding.ProfileDetailsBinding
import app.binding.ProfileDetailsBinding2
import app.binding.ProfileFormBase
import app.binding.ProfileHeaderBinding
import app.binding.ProfileItemBinding2
import app.binding.ProfileScreenBinding
import app.binding.RadioChoiceBinding
import app.binding.RadioGroupBinding
import app.binding.RadioOptionBinding
import app.binding.RecyclerBaseBinding
import app.binding.RecyclerListBinding
import app.binding.RecyclerPanelBinding
import app.binding.RefreshListBinding
import app.binding.ScreenContentBinding
import app.binding.SearchBarBinding
import app.binding.SearchBarBinding2
import app.binding.SearchFormBinding
import app.binding.SearchListBinding
import app.binding.SettingsFormBase
import app.binding.SettingsFormBinding
import app.binding.SettingsSwitchesBinding
import app.binding.ShapeImageCardBinding
import app.binding.SimpleContainerBinding
import app.binding.SimpleRowBinding
import app.binding.SimpleRowBinding2
import app.binding.SliderHomeBinding
import app.binding.SliderLayoutBinding
import app.binding.SlideUserBinding
import app.binding.SplitLinearBinding
import app.binding.StatsBinding
import app.binding.SummaryBinding
import app.binding.SummaryCardBinding
import app.binding.SummaryPanelBinding
import app.binding.SwipeRefreshBinding
import app.binding.TextButtonBinding
import app.binding.TextRowBaseBinding
import app.binding.ThreeButtonBarBinding
import app.binding.ThreePickerBinding
import app.binding.ThumbnailGridBaseBinding
import app.binding.TitleBinding
import app.binding.VideoItemBinding
import app.binding.VideoPlayerBinding
import app.binding.WebBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.welsatia.R
import org.koin.core.module.Module

/**
 * Every entry is a factory for one binding class, built by the definition function that inflates
 * its layout by numeric id through the data-binding mapper: parameter 0 is the LayoutInflater, or
 * (parent, context) for list items. The lambdas run only when an instance is requested, not when
 * the module is loaded. Each entry is keyed by the concrete class it builds, with no bind or named
 * qualifier, so a request must name that exact class. A request for a supertype or interface
 * finds nothing here. NavigationActionDefinition(0) fills the module with these entries.
 */
object AppModule3 { @JvmStatic fun defineModule(module: Module) = with(module) {
    // The `as` gives Koin the key type: factory infers its type argument from the lambda's result,
    // so without the cast the entry would be registered under whatever type the definition call
    // declares. The cast is checked only when the factory runs. A definition and a cast type that
    // disagree therefore show up as a ClassCastException at request time, not at startup. The
    // definition object is also constructed anew on every request, because the constructor call
    // sits inside the lambda.
    factory { MessageDefinition(1)(this, it) as MainNavigationBinding }
    factory { AppDefinitions(4)(this, it) as FragmentHostBinding }
    factory { MessageDefinition(4)(this, it) as AnimationBinding }
    factory { NetworkScreenDefinitions(5)(this, it) as FragmentContainerBinding }
    // ScreenDefinitions appears in this list with the arguments 1 to 5 and never 0, while
    // MessageDefinition appears with 0 to 4. The range a definition class accepts is not checked
    // here. An argument outside that range surfaces only when its entry is requested.
    factory { ScreenDefinitions(1)(this, it) as CompactFormBinding }
    factory { TertiaryDefinitionFunction(2)(this, it) as ThreePickerBinding }
    factory { SharedPreferencesDefinition(4)(this, it) as SummaryCardBinding }
    factory { ScreenDefinitions(2)(this, it) as ThreeButtonBarBinding }
    // This binding is inflated directly instead of through a definition object. The only
    // one-argument inflate on a generated binding takes a LayoutInflater, so it.get() pulls the
    // request parameter of that type. The caller must supply it in parametersOf, and a request
    // without one fails inside the factory.
    factory { PhoneInputBinding.inflate(it.get()) }
    factory { FrameBinding.inflate(it.get()) }
    factory { SocketManagerDefinition(1)(this, it) as PinEntryBinding }
    factory { MiscScreenFactory(3)(this, it) as ButtonTextBinding3 }
    factory { ApiServiceDefinitions(1)(this, it) as SliderHomeBinding }
    factory { ScreenFactory(2)(this, it) as ImageStripBinding }
    factory { VerificationFactory(4)(this, it) as MainSlideBinding }
    factory { UiDefinitions(1)(this, it) as ListRefreshBinding }
    factory { TertiaryDefinitionFunction(1)(this, it) as DetailPageBinding }
    factory { NearApplyFactory(3)(this, it) as DetailHeaderBinding }
    factory { ProfileNoInternetFactory(3)(this, it) as ScreenContentBinding }
    factory { VideoCallBuyCoinFactory(3)(this, it) as MatchDetailBinding }
    factory { DatabaseDefinitions(4)(this, it) as ButtonListBinding }
    factory { ServiceDefinitions(4)(this, it) as RecyclerBaseBinding }
    factory { ScreenFactory(3)(this, it) as EmptyStateBinding2 }
    factory { SocketFactoryDefinition(4)(this, it) as ProfileScreenBinding }
    factory { BaseAvatarCardBinding.inflate(it.get()) }
    factory { ActivityScreenFactory(3)(this, it) as SummaryBinding }
    factory { SharedPreferencesDefinition(2)(this, it) as ContentHeaderBinding }
    // ListScreenBase is itself the key here, so this entry answers requests for ListScreenBase.
    // The definition may return a subclass and the cast accepts it, but that subclass is not
    // registered as a key by this line.
    factory { UserProfileDefinition(2)(this, it) as ListScreenBase }
    factory { DialogFactory(3)(this, it) as SettingsFormBinding }
    factory { ReportAndWarningDefinition(2)(this, it) as ListItemBinding2 }
    factory { MessagesLoginRewardsFactory(4)(this, it) as PinEntryBinding2 }
    factory { ProfileDetailsBinding.inflate(it.get()) }
    factory { MiscScreenFactory(5)(this, it) as ProfileCardBinding2 }
    factory { FeatureScreenFactory(5)(this, it) as NumberPickerBinding }
    factory { UserDialogsFactory(4)(this, it) as HomeListBinding }
    // Messages is only this file's import alias for ImageListBinding. The entry is therefore keyed
    // by ImageListBinding, and callers request it under that name. Renaming the alias changes
    // nothing in the registry.
    factory { ChatFactory(4)(this, it) as Messages }
    factory { ScreenDefinitions(5)(this, it) as DescriptionBinding }
    factory { VideoScreenDefinitions(5)(this, it) as SearchBarBinding2 }
    factory { SocketDialogsFactory(4)(this, it) as FormBinding2 }
    factory { FirebaseScreenDefinitions(5)(this, it) as InputFormBinding }
    factory { InputFormBinding2.inflate(it.get()) }
    factory { ReportAndWarningDefinition(0)(this, it) as RecyclerListBinding }
    // MessageDefinition is constructed here with 0 and elsewhere in this list with 1 through 4.
    // Each time it is cast to a different binding class, so the int and the cast type must be
    // edited together. A mismatch is caught only when that binding is requested.
    factory { MessageDefinition(0)(this, it) as MainScreenBinding4 }
    factory { MessagesLoginRewardsFactory(0)(this, it) as DetailScreenBindingBase }
    factory { SearchBarBinding.inflate(it.get()) }
    factory { VerificationFactory(1)(this, it) as SearchFormBinding }
    factory { MiscScreenFactory(1)(this, it) as RefreshListBinding }
    factory { FeatureScreenFactory(1)(this, it) as ListBaseBinding }
    factory { UserDialogsFactory(0)(this, it) as TextRowBaseBinding }
    factory { ChatFactory(0)(this, it) as TextButtonBinding }
    factory { SocketDialogsFactory(0)(this, it) as BaseToolbarPageBinding }
    factory { FirebaseScreenDefinitions(1)(this, it) as BaseDialogFooterBinding }
    factory { NetworkScreenDefinitions(1)(this, it) as ButtonBarBinding }
    factory { OkHttpScreenDefinitions(1)(this, it) as SettingsSwitchesBinding }
    factory { PhotosCurrenciesFactory(0)(this, it) as HeaderBinding }
    factory { UiDefinitions(4)(this, it) as StatsBinding }
    // IncomingCallBinding is an import alias for PickerLayoutBinding, so the entry is registered
    // under PickerLayoutBinding. It inflates directly from the request's LayoutInflater parameter,
    // like the other direct entries.
    factory { IncomingCallBinding.inflate(it.get()) }
    factory { StoryDefinitions(2)(this, it) as ContactListBinding }
    factory { VerificationDefinitions(2)(this, it) as CameraBinding }
    factory { MainDefinitionFunction(2)(this, it) as VideoItemBinding }
    factory { NearApplyFactory(0)(this, it) as ProfileFormBase }
    factory { ProfileNoInternetFactory(0)(this, it) as ImageEditBinding }
    factory { VideoCallBuyCoinFactory(0)(this, it) as ChatWindowBinding }
    factory { AppDefinitions(1)(this, it) as ContentListBinding }
    factory { DatabaseDefinitions(1)(this, it) as SwipeRefreshBinding }
    factory { ServiceDefinitions(1)(this, it) as RecyclerPanelBinding }
    factory { ScreenFactory(0)(this, it) as ImageRowBaseBinding }
    factory { SocketDefinitions(1)(this, it) as ButtonRowBinding }
    factory { SocketFactoryDefinition(2)(this, it) as ImageButtonBinding2 }
    factory { ActivityScreenFactory(0)(this, it) as ConfirmDialogBinding }
    factory { UserProfileDefinition(1)(this, it) as DialogActionBase }
    factory { DialogFactory(0)(this, it) as AccountDeleteBinding }
    factory { ReportAndWarningDefinition(4)(this, it) as BaseCircleAvatarBinding }
    factory { MessageDefinition(2)(this, it) as BaseSimpleTextBinding }
    factory { MessagesLoginRewardsFactory(1)(this, it) as LinearContainerBinding }
    // CoreScreenFactory is used here with 1, 2 and 3, and its 4 and 5 entries come further down.
    // Entries need not be grouped by definition class, because each one is looked up only by its
    // own binding type.
    factory { CoreScreenFactory(1)(this, it) as ActivityHeaderBinding }
    factory { CoreScreenFactory(2)(this, it) as DetailBinding }
    factory { CoreScreenFactory(3)(this, it) as ItemDetailsBinding }
    factory { UserDialogsFactory(1)(this, it) as ButtonTextBinding2 }
    factory { ChatFactory(1)(this, it) as ProfileItemBinding2 }
    factory { VideoScreenDefinitions(2)(this, it) as PagerScreenBinding }
    factory { SocketDialogsFactory(1)(this, it) as ListContainerBinding }
    factory { FirebaseScreenDefinitions(2)(this, it) as AbstractLinearBinding }
    factory { NetworkScreenDefinitions(2)(this, it) as EditFormBinding }
    factory { OkHttpScreenDefinitions(2)(this, it) as BaseGiftDialogBinding }
    factory { PhotosCurrenciesFactory(1)(this, it) as SearchListBinding }
    factory { UiDefinitions(2)(this, it) as FooterBarBinding }
    factory { StoryDefinitions(4)(this, it) as ImageButtonBinding }
    factory { VerificationDefinitions(4)(this, it) as ImageActionBinding }
    // The inflater comes from the caller's parameters. The Context behind that inflater therefore
    // decides the theme and resources used to inflate the video player layout.
    factory { VideoPlayerBinding.inflate(it.get()) }
    factory { TertiaryDefinitionFunction(4)(this, it) as GuidelineLayoutBinding }
    factory { NearApplyFactory(1)(this, it) as ButtonPanelBinding }
    factory { ProfileNoInternetFactory(1)(this, it) as ButtonTextBinding }
    factory { VideoCallBuyCoinFactory(1)(this, it) as LottieScreenBase }
    factory { AppDefinitions(2)(this, it) as WebBinding }
    factory { DatabaseDefinitions(2)(this, it) as PanelBinding }
    factory { ScreenFactory(1)(this, it) as SliderLayoutBinding }
    factory { SocketDefinitions(2)(this, it) as GridItemBaseBinding }
    factory { SocketFactoryDefinition(1)(this, it) as ButtonBarBinding3 }
    factory { SocketManagerDefinition(4)(this, it) as ListPanelBinding }
    factory { FirebaseScreenDefinitions(3)(this, it) as BaseProfileScreenBinding }
    factory { NearApplyFactory(2)(this, it) as SettingsFormBase }
    factory { SharedPreferencesDefinition(3)(this, it) as EmptyBinding }
    factory { ChatFactory(3)(this, it) as ActionCardBinding }
    factory { VerificationDefinitions(1)(this, it) as PlayerBaseBinding }
    factory { SocketDefinitions(4)(this, it) as RadioChoiceBinding }
    factory { VerificationFactory(5)(this, it) as PreferenceListBinding }
    factory { PhotosCurrenciesFactory(4)(this, it) as RadioGroupBinding }
    factory { VideoScreenDefinitions(1)(this, it) as ListActionBinding }
    factory { SecondaryDefinitionFunction(3)(this, it) as ContainerBinding3 }
    factory { FeatureScreenFactory(2)(this, it) as BaseIconActionAltBinding }
    factory { ApiServiceDefinitions(4)(this, it) as ProfileDetailsBinding2 }
    factory { ServiceDefinitions(2)(this, it) as DialogBinding }
    factory { SharedPreferencesDefinition(1)(this, it) as BaseIconActionBinding }
    // Because factory is used rather than single, each request returns a separate view tree. A
    // shared binding could not be given to two screens at once, since an Android View can have
    // only one parent.
    factory { ProfileHeaderBinding.inflate(it.get()) }
    factory { DialogFactory(1)(this, it) as MonetizationBinding }
    factory { ReportAndWarningDefinition(1)(this, it) as MediaPlayerBinding }
    factory { MessagesLoginRewardsFactory(2)(this, it) as SlideUserBinding }
    factory { SummaryPanelBinding.inflate(it.get()) }
    factory { VerificationFactory(3)(this, it) as DialogButtonsBinding }
    factory { CoreScreenFactory(5)(this, it) as ActionCardBinding2 }
    factory { UserDialogsFactory(2)(this, it) as SplitLinearBinding }
    factory { ChatFactory(2)(this, it) as LinearLayoutConstraintBinding }
    factory { ScreenDefinitions(3)(this, it) as LinearContentBinding }
    factory { VideoScreenDefinitions(3)(this, it) as CoordinatorBaseBinding }
    factory { SocketDialogsFactory(2)(this, it) as RadioOptionBinding }
    factory { NetworkScreenDefinitions(3)(this, it) as LottieCardBinding }
    factory { OkHttpScreenDefinitions(3)(this, it) as CheckableRowBinding }
    factory { PhotosCurrenciesFactory(2)(this, it) as CaptionBinding }
    factory { UiDefinitions(3)(this, it) as CardBinding }
    factory { StoryDefinitions(3)(this, it) as ImageBinding }
    factory { VerificationDefinitions(3)(this, it) as ImageTextBinding }
    factory { MainDefinitionFunction(3)(this, it) as CardItemBinding6 }
    // The destructured parameters are read by position: the first request parameter must be the
    // ViewGroup and the second the Context. Swapping or omitting them makes the request fail when
    // the factory runs. The inflater is built from the given Context, not from the parent's.
    // Passing parent with attachToParent false uses the parent only to build the root's layout
    // params, so the caller adds the view itself. DataBindingUtil.inflate's type argument is
    // unchecked, so online_user_list_item must generate ImageCardBinding, or the mismatch appears
    // where the result is used.
    factory { (parent: ViewGroup, context: Context) -> DataBindingUtil.inflate<ImageCardBinding>(LayoutInflater.from(context), R.layout.online_user_list_item, parent, false) }
    factory { TertiaryDefinitionFunction(3)(this, it) as CardItemBinding5 }
    factory { ProfileNoInternetFactory(2)(this, it) as ItemCardBase }
    // This uses the same positional (parent, context) form as the online user list item.
    // chat_item_container is inflated against the parent for layout params only and is left
    // unattached. It must generate LinearLayoutBinding, because that type argument is not verified
    // at inflation.
    factory { (parent: ViewGroup, context: Context) -> DataBindingUtil.inflate<LinearLayoutBinding>(LayoutInflater.from(context), R.layout.chat_item_container, parent, false) }
    factory { AppDefinitions(3)(this, it) as CardItemBaseBinding }
    factory { DatabaseDefinitions(3)(this, it) as BaseCardImageBinding }
    factory { ServiceDefinitions(3)(this, it) as CardDetailBinding }
    factory { SocketDefinitions(3)(this, it) as ThumbnailGridBaseBinding }
    factory { SocketFactoryDefinition(3)(this, it) as ProfileCardBinding }
    factory { SocketManagerDefinition(3)(this, it) as SimpleRowBinding2 }
    factory { ActivityScreenFactory(2)(this, it) as PlaceholderBinding }
    factory { UserProfileDefinition(3)(this, it) as TitleBinding }
    factory { DialogFactory(2)(this, it) as ImageCardBinding2 }
    factory { ReportAndWarningDefinition(3)(this, it) as CardImageBinding2 }
    factory { MessageDefinition(3)(this, it) as CardItemBinding3 }
    factory { MessagesLoginRewardsFactory(3)(this, it) as AvatarTextBinding }
    factory { CoreScreenFactory(4)(this, it) as InfoRowBinding }
    factory { MiscScreenFactory(4)(this, it) as FooterItemBase }
    factory { FeatureScreenFactory(4)(this, it) as CounterBarBinding }
    factory { UserDialogsFactory(3)(this, it) as ShapeImageCardBinding }
    // This is ScreenDefinitions' highest argument in this list paired with a card binding. Its
    // lowest argument, 1, is paired with CompactFormBinding. Moving an argument to another line
    // without moving its cast changes which class that request receives.
    factory { ScreenDefinitions(4)(this, it) as AbstractFeatureCardBinding }
    factory { VideoScreenDefinitions(4)(this, it) as AvatarBinding3 }
    factory { SocketDialogsFactory(3)(this, it) as LabelBinding }
    factory { FirebaseScreenDefinitions(4)(this, it) as CardBinding2 }
    factory { NetworkScreenDefinitions(4)(this, it) as AvatarBinding }
    factory { OkHttpScreenDefinitions(4)(this, it) as ConstraintPanelBinding }
    factory { PhotosCurrenciesFactory(3)(this, it) as EmptyStateBinding }
    factory { ApiServiceDefinitions(2)(this, it) as ContainerBinding2 }
    factory { StoryDefinitions(1)(this, it) as SimpleContainerBinding }
    // MainDefinitionFunction is used here with 4, after its 2 and 3 entries above. Nothing in the
    // module ties the argument to the type, so the cast on each line is the only record of which
    // binding that call must return.
    factory { MainDefinitionFunction(4)(this, it) as SimpleRowBinding }
    // An entry added to this list names the definition that inflates its layout; a definition
    // that needs other objects gets them with get() inside its lambda, when the factory runs.
    factory { SecondaryDefinitionFunction(4)(this, it) as AvatarHeaderBinding }
} }
