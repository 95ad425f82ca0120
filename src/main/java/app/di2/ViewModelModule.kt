package app.di2

import org.koin.dsl.module

/**
 * The screens' view models the definitions build (their view-model branches), which BaseActivity and
 * the fragment and dialog bases resolve from Koin by class. The start screens' own are in
 * screenViewModelModule. Each entry names the class it builds, so a request finds it by that class.
 */
val viewModelModule = module {
    factory { ActivityScreenFactory(4)(this, it) as com.welsatia.ui.activities.main.MainViewModel }
    factory { ActivityScreenFactory(5)(this, it) as com.welsatia.ui.dialogs.gendererror.GenderErrorViewModel }
    factory { ActivityScreenFactory(6)(this, it) as callbacks.MainViewModel2 }
    factory { ApiServiceDefinitions(5)(this, it) as messages.MessageViewModel }
    factory { AppDefinitions(5)(this, it) as com.welsatia.ui.dialogs.regionSelect.SelectRegionViewModel }
    factory { AppDefinitions(6)(this, it) as com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusViewModel }
    factory { AppDefinitions(7)(this, it) as com.welsatia.ui.dialogs.deletebankaccount.DeleteBankAccountViewModel }
    factory { ChatFactory(5)(this, it) as com.welsatia.ui.dialogs.messagechoose.ChatChooseViewModel }
    factory { ChatFactory(6)(this, it) as com.welsatia.ui.fragments.chat.ChatViewModel }
    factory { ChatFactory(7)(this, it) as com.welsatia.ui.fragments.takestory.TakeStoryViewModel }
    factory { CoreScreenFactory(6)(this, it) as viewmodel.MainViewModel2 }
    factory { CoreScreenFactory(7)(this, it) as com.welsatia.ui.dialogs.storyChoice.StoryReportChoiceViewModel }
    factory { CoreScreenFactory(8)(this, it) as com.welsatia.ui.dialogs.permission.NotificationPermissionViewModel }
    factory { DatabaseDefinitions(7)(this, it) as app.premium.PremiumViewModel }
    factory { DialogFactory(4)(this, it) as com.welsatia.ui.dialogs.nearbyfilters.NearByFilterViewModel }
    factory { DialogFactory(5)(this, it) as com.welsatia.ui.dialogs.accountfroze.AccountFrozeViewModel }
    factory { FeatureScreenFactory(6)(this, it) as com.welsatia.ui.fragments.documentViewer.DocumentViewerViewModel }
    factory { FeatureScreenFactory(7)(this, it) as app.ui2.MainViewModel2 }
    factory { FeatureScreenFactory(8)(this, it) as com.welsatia.ui.dialogs.seethemessage.SeeTheMessageViewModel }
    factory { FirebaseScreenDefinitions(7)(this, it) as com.welsatia.ui.dialogs.creditisnotenough.CreditIsNotEnoughViewModel }
    factory { MainDefinitionFunction(5)(this, it) as lastmeet.LastMeetViewModel }
    factory { MainDefinitionFunction(6)(this, it) as com.welsatia.ui.dialogs.monetizationDialog.MonetizationViewModel }
    factory { MainDefinitionFunction(7)(this, it) as app.mainstate.MainStateStore }
    factory { MessageDefinition(5)(this, it) as com.welsatia.ui.fragments.messages.messagelist.MessageListViewModel }
    factory { MessageDefinition(6)(this, it) as com.welsatia.ui.dialogs.warninglookover.WarningLookOverViewModel }
    factory { MessageDefinition(7)(this, it) as com.welsatia.ui.dialogs.specialOffer.SpecialOfferViewModel }
    factory { MessagesLoginRewardsFactory(5)(this, it) as com.welsatia.ui.fragments.messages.onlineusers.OnlineUserViewModel }
    factory { MessagesLoginRewardsFactory(7)(this, it) as com.welsatia.ui.fragments.dailyRewards.DailyRewardsViewModel }
    factory { MiscScreenFactory(8)(this, it) as app.callscreen.CallSocketEvents }
    factory { NearApplyFactory(4)(this, it) as com.welsatia.ui.fragments.near.NearByViewModel }
    factory { NearApplyFactory(5)(this, it) as com.welsatia.ui.dialogs.applyagain.ApplyAgainViewModel }
    factory { NearApplyFactory(6)(this, it) as com.welsatia.ui.dialogs.currencies.CurrenciesViewModel }
    factory { NetworkScreenDefinitions(6)(this, it) as socket.SocketEventRouter }
    factory { NetworkScreenDefinitions(7)(this, it) as com.welsatia.ui.dialogs.userprofilepreview.UserProfilePreviewViewModel }
    factory { OkHttpScreenDefinitions(6)(this, it) as app.directcall.DirectCallSocketListener }
    factory { OkHttpScreenDefinitions(7)(this, it) as com.welsatia.ui.dialogs.specialOfferWithTrial.SpecialOfferWithTrialViewModel }
    factory { PhotosCurrenciesFactory(6)(this, it) as com.welsatia.ui.dialogs.userphotos.UserPhotosViewModel }
    factory { ProfileNoInternetFactory(4)(this, it) as com.welsatia.ui.fragments.profile.profilemain.ProfileViewModel }
    factory { ReportAndWarningDefinition(5)(this, it) as com.welsatia.ui.dialogs.reportuser.ReportUserViewModel }
    factory { ReportAndWarningDefinition(6)(this, it) as com.welsatia.ui.dialogs.warningnotification.WarningNotificationViewModel }
    factory { ReportAndWarningDefinition(7)(this, it) as app.notificationsettings.NotificationSettingsViewModel }
    factory { ScreenDefinitions(6)(this, it) as com.welsatia.ui.activities.apppassword.AppPasswordViewModel }
    factory { ScreenDefinitions(7)(this, it) as com.welsatia.ui.dialogs.timeout.TimeoutViewModel }
    factory { ScreenDefinitions(8)(this, it) as com.welsatia.ui.dialogs.storyfilters.StoryFiltersViewModel }
    factory { ScreenFactory(4)(this, it) as com.welsatia.ui.fragments.editprofile.EditProfileViewModel }
    factory { ScreenFactory(5)(this, it) as com.welsatia.ui.fragments.likedBy.LikedByViewModel }
    factory { SecondaryDefinitionFunction(5)(this, it) as com.welsatia.ui.fragments.complaints.ComplaintsViewModel }
    factory { SecondaryDefinitionFunction(6)(this, it) as com.welsatia.ui.dialogs.monetizationVideoDialog.MonetizationVideoViewModel }
    factory { SecondaryDefinitionFunction(7)(this, it) as com.welsatia.ui.fragments.earning.EarningViewModel }
    factory { ServiceDefinitions(5)(this, it) as app.settings.SettingsViewModelHost }
    factory { ServiceDefinitions(7)(this, it) as com.welsatia.ui.dialogs.callEndSurvey.CallEndSurveyViewModel }
    factory { SharedPreferencesDefinition(5)(this, it) as com.welsatia.ui.dialogs.countrydialog.CountryListViewModel }
    factory { SharedPreferencesDefinition(6)(this, it) as com.welsatia.ui.dialogs.phonewarning.PhoneWarningViewModel }
    factory { SharedPreferencesDefinition(7)(this, it) as com.welsatia.ui.fragments.deleteAccount.deleteAccountDelete.DeleteAccountDeleteViewModel }
    factory { SocketDefinitions(7)(this, it) as com.welsatia.ui.fragments.blockedUsers.BlockedUsersViewModel }
    factory { SocketDialogsFactory(5)(this, it) as app.videocall.SearchSocketController }
    factory { SocketFactoryDefinition(5)(this, it) as com.welsatia.ui.dialogs.genderdialog.GenderViewModel }
    factory { SocketFactoryDefinition(7)(this, it) as app.listeners.MainViewModel2 }
    factory { SocketManagerDefinition(5)(this, it) as com.welsatia.ui.dialogs.sexualorientationdialog.SexualOrientationViewModel }
    factory { SocketManagerDefinition(6)(this, it) as com.welsatia.ui.dialogs.changeusername.ChangeUserNameViewModel }
    factory { SocketManagerDefinition(7)(this, it) as viewmodel.main.MainViewModel2 }
    factory { StoryDefinitions(5)(this, it) as com.welsatia.ui.dialogs.onceStory.OnceStoryViewModel }
    factory { StoryDefinitions(6)(this, it) as com.welsatia.ui.fragments.myStories.MyStoriesViewModel }
    factory { StoryDefinitions(7)(this, it) as com.welsatia.ui.dialogs.survey.SurveyViewModel }
    factory { TertiaryDefinitionFunction(5)(this, it) as viewmodel.AddBankAccountViewModel }
    factory { TertiaryDefinitionFunction(6)(this, it) as com.welsatia.ui.dialogs.deletedPhoto.DeletedPhotoViewModel }
    factory { TertiaryDefinitionFunction(7)(this, it) as com.welsatia.ui.fragments.paymentmethods.PaymentMethodsViewModel }
    factory { UiDefinitions(6)(this, it) as com.welsatia.ui.dialogs.deletephoto.DeletePhotoViewModel }
    factory { UserDialogsFactory(5)(this, it) as com.welsatia.ui.dialogs.userlimit.UserLimitViewModel }
    factory { UserDialogsFactory(6)(this, it) as app.ui.MainViewModel2 }
    factory { UserDialogsFactory(7)(this, it) as viewmodel.stories.StoriesViewModel }
    factory { UserProfileDefinition(5)(this, it) as com.welsatia.ui.dialogs.userprofile.UserProfileViewModel }
    factory { UserProfileDefinition(6)(this, it) as com.welsatia.ui.dialogs.accountdelete.AccountDeleteViewModel }
    factory { UserProfileDefinition(7)(this, it) as com.welsatia.ui.fragments.deleteAccount.deleteAccountFroze.DeleteAccountFrozeViewModel }
    factory { VerificationDefinitions(5)(this, it) as app.handlers.MainViewModel2 }
    factory { VerificationDefinitions(6)(this, it) as com.welsatia.ui.fragments.activityLog.ActivityLogViewModel }
    factory { VerificationDefinitions(7)(this, it) as com.welsatia.ui.dialogs.gifts.GiftsViewModel }
    factory { VerificationFactory(6)(this, it) as app.viewmodel.MainViewModel2 }
    factory { VerificationFactory(8)(this, it) as com.welsatia.ui.fragments.enterotp.OtpViewModel }
    factory { VideoCallBuyCoinFactory(4)(this, it) as com.welsatia.ui.dialogs.videocall.genderselection.GenderSelectViewModel }
    factory { VideoCallBuyCoinFactory(5)(this, it) as com.welsatia.ui.dialogs.buycoin.BuyCoinViewModel }
    factory { VideoCallBuyCoinFactory(6)(this, it) as app.affiliate.AffiliateCreditViewModel }
    factory { VideoScreenDefinitions(6)(this, it) as com.welsatia.ui.fragments.search.SearchViewModel }
    factory { VideoScreenDefinitions(7)(this, it) as com.welsatia.ui.dialogs.changeAppIcon.AppIconViewModel }
    factory { VideoScreenDefinitions(8)(this, it) as com.welsatia.ui.fragments.videocall.videocallmain.VideoCallViewModel }
}
