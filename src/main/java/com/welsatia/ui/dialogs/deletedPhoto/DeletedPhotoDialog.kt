/*
 * Tells the user their profile photo was deleted and shows a three-slide explainer. Each of its
 * three controls clears the userPhotoIsDeleted preference and closes the dialog, and the action
 * control also navigates to the profile screen. getProfileData loads the profile through the view
 * model's repository, stores it in localData and posts it to profileEvent. The observer registered
 * in initObservers then dismisses the dialog on any posted profile. onProfileChanged passes a
 * profile straight to that same observer.
 */
package com.welsatia.ui.dialogs.deletedPhoto

import app.adapter.SliderAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.welsatia.R
import com.welsatia.app.BaseApp
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.data.model.ErrorDataModel
import com.welsatia.data.model.ProfileModel
import app.binding.SliderLayoutBinding
import app.ban.FragmentArgument
import kotlinx.coroutines.launch
import app.model.SliderItem
import app.ui3.navigateWithReverseAnim
import app.ui3.LazyFactory
import kotlin.reflect.KClass

class DeletedPhotoDialog : BaseDialogFragment<SliderLayoutBinding, DeletedPhotoViewModel>() {

    /**
     * This is read from the fragment arguments. newInstance writes it under the key "photoUrl",
     * which matches this property's name.
     */
    private val photoUrl: String? by FragmentArgument()

    /**
     * The observer ignores the profile's contents, so any emission simply closes the dialog.
     */
    private val profileObserver: Observer<in ProfileModel> = LazyFactory.create<ProfileModel> {
        dismissAllowingStateLoss()
    }

    override val layoutId: Int = R.layout.dialog_deletedphoto

    /**
     * Without an exceptionHandler the load is not started. Instead, an error model with the
     * message "Error" is posted to errorData.
     */
    private fun getProfileData() {
        if (viewModel.exceptionHandler != null) {
            // Loads the profile, stores it locally and publishes it, with the loading flag set meanwhile
            viewModel.viewModelScope.launch(viewModel.exceptionHandler!!) {
                viewModel.loadingVisibility.postValue(true)
                try {
                    val response = viewModel.repository.getProfile()
                    // The body is stored even when it is null. The !! on the next line then
                    // throws, and the launch's exception handler receives that error.
                    viewModel.localData.profileData = response.body
                    viewModel.profileEvent.postValue(response.body!!)
                } finally {
                    // The finally block clears the loading flag on both success and failure, so
                    // the spinner cannot stay on.
                    viewModel.loadingVisibility.postValue(false)
                }
            }
        } else {
            val model: ErrorDataModel = BaseViewModel.createErrorModel("Error")
            viewModel.errorData.postValue(model)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BaseApp.signalFirstLaunch()
        binding.apply {
            title.setOnClickListener {
                // All three click paths clear the preference before dismissing, so the flag is
                // reset whichever control closes the dialog.
                KotPrefShared.userPhotoIsDeleted = false
                dismissAllowingStateLoss()
            }

            action.setOnClickListener {
                KotPrefShared.userPhotoIsDeleted = false
                dismissAllowingStateLoss()
                // Navigation runs after the dismiss, using this fragment's NavController, and
                // shows the profile destination with the reverse animation.
                navigateWithReverseAnim(findNavController(), R.id.profileFragment, null)
            }

            image.setOnClickListener {
                KotPrefShared.userPhotoIsDeleted = false
                dismissAllowingStateLoss()
            }
        }

        initObservers()
        initSlider()
    }

    private fun initObservers() {
        // The observer is tied to viewLifecycleOwner, so it stops receiving profiles once this
        // dialog's view is destroyed.
        viewModel.profileEvent.observe(viewLifecycleOwner, profileObserver)
    }

    private fun initSlider() {
        val adapter = SliderAdapter()
        val slideList: ArrayList<SliderItem> = ArrayList()

        // The slides appear in insertion order: star, then images, then flower.
        slideList.add(SliderItem(R.drawable.ic_star, getString(R.string.deletePhotoStar)))
        slideList.add(SliderItem(R.drawable.ic_images, getString(R.string.deletePhotoImage)))
        slideList.add(SliderItem(R.drawable.ic_stars_flower, getString(R.string.deletePhotoFlower)))

        adapter.setSlides(slideList)
        binding.slider.setAdapter(adapter)
    }

    /** app.handlers.CallbackRouter kind 2: the profile, as its observer takes it. */
    fun onProfileChanged(profile: ProfileModel) = profileObserver.onChanged(profile)

    companion object {
        /** DispatchClickListener kind 3: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `handleClick`(deletedPhotoDialog: DeletedPhotoDialog?, view: View?) {}

        /** The close action, as the shared click dispatcher calls it: the flag is cleared, then the dialog closes. */
        @JvmStatic
        fun onCloseClick(dialog: DeletedPhotoDialog, view: View) {
            KotPrefShared.userPhotoIsDeleted = false
            dialog.dismissAllowingStateLoss()
        }

        // The URL is put in a new arguments Bundle, so it survives the fragment being recreated.
        fun newInstance(photoUrl: String): DeletedPhotoDialog {
            val fragment = DeletedPhotoDialog()
            val args = Bundle()
            args.putString("photoUrl", photoUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override val viewModelClass: KClass<DeletedPhotoViewModel> = DeletedPhotoViewModel::class
}
