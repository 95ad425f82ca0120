package viewmodel

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

/**
 * The view model that LoginActivity and the dialogs it and Splash show share through the activity.
 * It holds nothing of its own yet: the dialogs use only BaseViewModel's error and loading state.
 */
class DialogViewModel : BaseViewModel<MainRepo>(MainRepo::class)
