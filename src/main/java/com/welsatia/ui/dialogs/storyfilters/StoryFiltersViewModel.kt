/*
 * View model used by StoryFilterDialog, built on BaseViewModel with MainRepo.
 */
package com.welsatia.ui.dialogs.storyfilters

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class StoryFiltersViewModel : BaseViewModel<MainRepo>(MainRepo::class)
