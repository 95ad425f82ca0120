/*
 * Holds the injected PreferencesStore and the profileEvent the dialog observes. The dialog's
 * getProfileData writes the loaded profile into both, and a post to profileEvent dismisses the
 * dialog.
 */
package com.welsatia.ui.dialogs.deletedPhoto

import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.ProfileModel
import com.welsatia.data.repository.MainRepo
import app.livedata.SingleLiveEvent
import app.session.PreferencesStore

class DeletedPhotoViewModel(val localData: PreferencesStore) : BaseViewModel<MainRepo>(MainRepo::class) {

    val profileEvent = SingleLiveEvent<ProfileModel>()
}
