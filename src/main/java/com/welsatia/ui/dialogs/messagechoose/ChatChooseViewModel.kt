/*
 * View model for the chat action sheet, backed by MainRepo, with no logic of its own.
 */
package com.welsatia.ui.dialogs.messagechoose

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.repository.MainRepo

class ChatChooseViewModel : BaseViewModel<MainRepo>(MainRepo::class)
