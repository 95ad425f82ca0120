package app.di2

import com.welsatia.ui.dialogs.forceupdate.ForceUpdateViewModel
import com.welsatia.ui.dialogs.nointernet.NoInternetViewModel
import org.koin.dsl.module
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
}
