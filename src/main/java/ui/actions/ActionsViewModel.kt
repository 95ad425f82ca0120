package ui.actions

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

/**
 * The view model of CompleteProfileActivity: the base's stored profile, error and loading state.
 */
class ActionsViewModel : BaseViewModel<MainRepo>(MainRepo::class)
