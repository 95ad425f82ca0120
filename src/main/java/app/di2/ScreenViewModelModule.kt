package app.di2

import com.welsatia.ui.dialogs.forceupdate.ForceUpdateViewModel
import com.welsatia.ui.fragments.balance.BalanceViewModel
import com.welsatia.ui.dialogs.nointernet.NoInternetViewModel
import org.koin.dsl.module
import birthday.BirthdayViewModel
import com.welsatia.ui.fragments.login.LoginViewModel
import gender.SetGenderViewModel
import loginemail.LoginEmailViewModel
import ui.actions.ActionsViewModel
import verifysuccess.VerifySuccessViewModel
import viewmodel.AuthViewModel
import viewmodel.LoginCheckEmailViewModel
import viewmodel.LoginNewPasswordViewModel
import viewmodel.PermissionViewModel
import viewmodel.SetNameViewModel
import viewmodel.phone.PhoneNumberViewModel
import viewmodel.VerificationViewModel
import verification.EmailVerifyViewModel
import emailchange.NewEmailViewModel
import photos.PhotoUploadViewModel
import viewmodel.DialogViewModel
import viewmodel.config.ConfigViewModel

/**
 * The screens' view models, which BaseActivity and the fragment and dialog bases resolve from Koin
 * by their class (app.ban's view-model delegates).
 */
val screenViewModelModule = module {
    factory { ConfigViewModel(get()) }
    factory { DialogViewModel() }
    factory { ForceUpdateViewModel() }
    factory { NoInternetViewModel() }
    // The start screens' view models (login, sign-up, onboarding).
    factory { LoginViewModel(get()) }
    factory { LoginEmailViewModel() }
    factory { AuthViewModel(get()) }
    factory { LoginCheckEmailViewModel() }
    factory { LoginNewPasswordViewModel(get()) }
    factory { ActionsViewModel() }
    factory { SetNameViewModel(get()) }
    factory { BirthdayViewModel(get()) }
    factory { SetGenderViewModel(get()) }
    factory { PermissionViewModel() }
    factory { VerifySuccessViewModel(get()) }
    factory { PhoneNumberViewModel() }
    factory { VerificationViewModel(get()) }
    factory { EmailVerifyViewModel() }
    factory { NewEmailViewModel() }
    factory { PhotoUploadViewModel(get()) }
    // The wallet screen's, which no definition in app/di2 builds.
    factory { BalanceViewModel() }
}
