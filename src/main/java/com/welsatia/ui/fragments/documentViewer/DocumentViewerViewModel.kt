/*
 * Gives the document viewer dialog a view model bound to MainRepo.
 */
package com.welsatia.ui.fragments.documentViewer

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class DocumentViewerViewModel: BaseViewModel<MainRepo>(MainRepo::class)
