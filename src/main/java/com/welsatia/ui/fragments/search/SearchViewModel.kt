package com.welsatia.ui.fragments.search

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo
import com.welsatia.helpers.SocketManager

/**
 * The partner-search screen's view model, which VideoScreenDefinitions(6) builds with the socket
 * manager. Its screen (RandomSearchFragment) is missing, so nothing reads it yet.
 */
class SearchViewModel(val socketManager: SocketManager) : BaseViewModel<MainRepo>(MainRepo::class)
