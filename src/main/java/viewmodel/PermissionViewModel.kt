package viewmodel

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

/** The permissions step's view model: the base's error and loading state only. */
class PermissionViewModel : BaseViewModel<MainRepo>(MainRepo::class)
