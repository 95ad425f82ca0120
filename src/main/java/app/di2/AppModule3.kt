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
import app.binding.IncomingCallBinding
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
import app.binding.Messages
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
import org.koin.dsl.module

/**
 * Every entry is a factory that calls a no-argument constructor. None of them calls get(), so no
 * entry depends on another definition, on another module, or on the order of these lines. The
 * lambdas run only when an instance is requested, not when the module is loaded. A constructor
 * that throws therefore fails at the injection site, not at startup. Each entry is keyed by the
 * concrete class it builds, with no bind or named qualifier, so a request must name that exact
 * class. A request for a supertype or interface finds nothing here.
 */
val appModule = module {
    // A factory builds a new instance on every get or inject, and Koin keeps no reference to it.
    // Two callers never share one object, and any state inside it lasts only as long as its caller
    // holds it. Changing an entry to single would make one instance live for the whole Koin
    // context and be shared by every caller, including any state it carries.
    factory { MainNavigationBinding() }
    factory { FragmentHostBinding() }
    factory { AnimationBinding() }
    factory { FragmentContainerBinding() }
    factory { CompactFormBinding() }
    factory { ThreePickerBinding() }
    factory { SummaryCardBinding() }
    factory { ThreeButtonBarBinding() }
    factory { PhoneInputBinding() }
    factory { FrameBinding() }
    factory { PinEntryBinding() }
    factory { ButtonTextBinding3() }
    factory { SliderHomeBinding() }
    factory { ImageStripBinding() }
    factory { MainSlideBinding() }
    factory { ListRefreshBinding() }
    factory { DetailPageBinding() }
    factory { DetailHeaderBinding() }
    factory { ScreenContentBinding() }
    factory { MatchDetailBinding() }
    factory { ButtonListBinding() }
    factory { RecyclerBaseBinding() }
    factory { EmptyStateBinding2() }
    factory { ProfileScreenBinding() }
    factory { BaseAvatarCardBinding() }
    factory { SummaryBinding() }
    factory { ContentHeaderBinding() }
    // Matched only by a request for ListScreenBase itself. A request for a subclass or supertype
    // of it is not satisfied by this entry.
    factory { ListScreenBase() }
    factory { SettingsFormBinding() }
    factory { ListItemBinding2() }
    factory { PinEntryBinding2() }
    factory { ProfileDetailsBinding() }
    factory { ProfileCardBinding2() }
    factory { NumberPickerBinding() }
    factory { HomeListBinding() }
    // Registered like the binding classes: a new instance per request, found by the type Messages.
    factory { Messages() }
    factory { DescriptionBinding() }
    factory { SearchBarBinding2() }
    factory { FormBinding2() }
    factory { InputFormBinding() }
    factory { InputFormBinding2() }
    factory { RecyclerListBinding() }
    factory { MainScreenBinding4() }
    factory { DetailScreenBindingBase() }
    factory { SearchBarBinding() }
    factory { SearchFormBinding() }
    factory { RefreshListBinding() }
    factory { ListBaseBinding() }
    factory { TextRowBaseBinding() }
    factory { TextButtonBinding() }
    factory { BaseToolbarPageBinding() }
    factory { BaseDialogFooterBinding() }
    factory { ButtonBarBinding() }
    factory { SettingsSwitchesBinding() }
    factory { HeaderBinding() }
    factory { StatsBinding() }
    factory { IncomingCallBinding() }
    factory { ContactListBinding() }
    factory { CameraBinding() }
    factory { VideoItemBinding() }
    factory { ProfileFormBase() }
    factory { ImageEditBinding() }
    factory { ChatWindowBinding() }
    factory { ContentListBinding() }
    factory { SwipeRefreshBinding() }
    factory { RecyclerPanelBinding() }
    factory { ImageRowBaseBinding() }
    factory { ButtonRowBinding() }
    factory { ImageButtonBinding2() }
    factory { ConfirmDialogBinding() }
    // Matched only by a request for DialogActionBase as written. Each call site gets its own
    // instance, so nothing set on one dialog's copy is seen by another.
    factory { DialogActionBase() }
    factory { AccountDeleteBinding() }
    factory { BaseCircleAvatarBinding() }
    factory { BaseSimpleTextBinding() }
    factory { LinearContainerBinding() }
    factory { ActivityHeaderBinding() }
    factory { DetailBinding() }
    factory { ItemDetailsBinding() }
    factory { ButtonTextBinding2() }
    factory { ProfileItemBinding2() }
    factory { PagerScreenBinding() }
    factory { ListContainerBinding() }
    factory { AbstractLinearBinding() }
    factory { EditFormBinding() }
    factory { BaseGiftDialogBinding() }
    factory { SearchListBinding() }
    factory { FooterBarBinding() }
    factory { ImageButtonBinding() }
    factory { ImageActionBinding() }
    factory { VideoPlayerBinding() }
    factory { GuidelineLayoutBinding() }
    factory { ButtonPanelBinding() }
    factory { ButtonTextBinding() }
    factory { LottieScreenBase() }
    factory { WebBinding() }
    factory { PanelBinding() }
    factory { SliderLayoutBinding() }
    factory { GridItemBaseBinding() }
    factory { ButtonBarBinding3() }
    factory { ListPanelBinding() }
    factory { BaseProfileScreenBinding() }
    factory { SettingsFormBase() }
    factory { EmptyBinding() }
    factory { ActionCardBinding() }
    factory { PlayerBaseBinding() }
    factory { RadioChoiceBinding() }
    factory { PreferenceListBinding() }
    factory { RadioGroupBinding() }
    factory { ListActionBinding() }
    factory { ContainerBinding3() }
    factory { BaseIconActionAltBinding() }
    factory { ProfileDetailsBinding2() }
    factory { DialogBinding() }
    factory { BaseIconActionBinding() }
    factory { ProfileHeaderBinding() }
    factory { MonetizationBinding() }
    factory { MediaPlayerBinding() }
    factory { SlideUserBinding() }
    factory { SummaryPanelBinding() }
    factory { DialogButtonsBinding() }
    factory { ActionCardBinding2() }
    factory { SplitLinearBinding() }
    factory { LinearLayoutConstraintBinding() }
    factory { LinearContentBinding() }
    factory { CoordinatorBaseBinding() }
    factory { RadioOptionBinding() }
    factory { LottieCardBinding() }
    factory { CheckableRowBinding() }
    factory { CaptionBinding() }
    factory { CardBinding() }
    factory { ImageBinding() }
    factory { ImageTextBinding() }
    factory { CardItemBinding6() }
    factory { ImageCardBinding() }
    factory { CardItemBinding5() }
    // Looked up by the type ItemCardBase exactly. Asking for a class derived from it needs its own
    // entry.
    factory { ItemCardBase() }
    factory { LinearLayoutBinding() }
    factory { CardItemBaseBinding() }
    factory { BaseCardImageBinding() }
    factory { CardDetailBinding() }
    factory { ThumbnailGridBaseBinding() }
    factory { ProfileCardBinding() }
    factory { SimpleRowBinding2() }
    factory { PlaceholderBinding() }
    factory { TitleBinding() }
    factory { ImageCardBinding2() }
    factory { CardImageBinding2() }
    factory { CardItemBinding3() }
    factory { AvatarTextBinding() }
    factory { InfoRowBinding() }
    factory { FooterItemBase() }
    factory { CounterBarBinding() }
    factory { ShapeImageCardBinding() }
    factory { AbstractFeatureCardBinding() }
    factory { AvatarBinding3() }
    factory { LabelBinding() }
    factory { CardBinding2() }
    factory { AvatarBinding() }
    factory { ConstraintPanelBinding() }
    factory { EmptyStateBinding() }
    factory { ContainerBinding2() }
    factory { SimpleContainerBinding() }
    factory { SimpleRowBinding() }
    // A class added to this list keeps the same behaviour only if it has a no-argument
    // constructor. A constructor that takes dependencies would need get() calls inside its lambda.
    // Those lookups run each time the factory runs, and they fail at that moment if the dependency
    // is not defined in a loaded module.
    factory { AvatarHeaderBinding() }
}
