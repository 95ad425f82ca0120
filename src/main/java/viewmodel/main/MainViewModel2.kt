/*
 * Serves the story viewer. Each method launches a coroutine in viewModelScope with the inherited
 * exceptionHandler and delegates to a request function, passing this view model (for some, twice)
 * along with the ids. The five SingleLiveEvent fields are public, so code outside the class, such
 * as those functions, can reach them.
 */
package viewmodel.main

import app.livedata.SingleLiveEvent
import app.session.PreferencesStore
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.MyStoryUserModel
import com.welsatia.data.model.OneStoryModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.data.repository.MainRepo
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.request.StoryActionRequest
import com.welsatia.ui.fragments.showstory.getOneStory as loadOneStory
import com.welsatia.ui.fragments.showstory.setActionStory as sendStoryAction
import com.welsatia.ui.fragments.showstory.removeStory as deleteStory
import com.welsatia.ui.fragments.showstory.getUserProfileWithId as loadUserProfile
import com.welsatia.ui.fragments.showstory.getStoriesWithUser as loadStoriesWithUser

class MainViewModel2(val localData: PreferencesStore) : BaseViewModel<MainRepo>(MainRepo::class) {
    val flagState: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val userProfileState = SingleLiveEvent<UserProfileModel>()
    val myStoryState = SingleLiveEvent<MyStoryUserModel>()
    val secondFlagState: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val oneStoryState = SingleLiveEvent<OneStoryModel>()

    // The story viewer's requests, each run by its request function beside the screen.
    fun getOneStory(storyId: String) { viewModelScope.launch(exceptionHandler!!) { loadOneStory(this@MainViewModel2, this@MainViewModel2, storyId) } }
    fun setActionStory(storyId: String, action: StoryActionRequest) { viewModelScope.launch(exceptionHandler!!) { sendStoryAction(this@MainViewModel2, storyId, action) } }
    /**
     * The coroutine captures the Context and holds it until the coroutine ends or viewModelScope
     * is cancelled when the view model is cleared.
     */
    fun removeStory(context: Context, storyId: String) { viewModelScope.launch(exceptionHandler!!) { deleteStory(this@MainViewModel2, this@MainViewModel2, storyId, context) } }
    fun getUserProfileWithId(userId: String) { viewModelScope.launch(exceptionHandler!!) { loadUserProfile(this@MainViewModel2, userId) } }
    fun getStoriesWithUser(userId: String) { viewModelScope.launch(exceptionHandler!!) { loadStoriesWithUser(this@MainViewModel2, userId) } }
}
