/*
 * Shows the user's profile photos in a three-column grid inside a dialog and lets the user delete
 * a photo or move one to the front. The fragment asks UserPhotosViewModel to load the photos, and
 * the photos event rebuilds the grid. Tapping an item opens DeletePhotoDialog: confirming deletes
 * the photo, and declining sends a new order with that photo first. Both the delete and reorder
 * results call the registered change listener with true and then reload the list, which rebuilds
 * the grid again.
 */
package com.welsatia.ui.dialogs.userphotos

import app.adapter.PhotoAdapter2
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ListContainerBinding
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.data.model.PhotoModel
import com.welsatia.ui.dialogs.deletephoto.DeletePhotoDialog
import app.ui3.LazyFactory
import app.request.PhotoReOrderRequest
import kotlin.reflect.KClass

class UserPhotosFragment :
    BaseDialogFragment<ListContainerBinding, UserPhotosViewModel>() {

    override val viewModelClass: KClass<UserPhotosViewModel> = UserPhotosViewModel::class

    override val layoutId: Int = R.layout.fragment_user_photos

    /**
     * Each delivered list replaces the grid's adapter and layout manager through initList.
     */
    private val photoListObserver: Observer<List<PhotoModel>> =
        LazyFactory.createObserver { list: List<PhotoModel> ->
            initList(list)
        }

    /**
     * Delete and reorder results are handled the same way: the returned list is ignored, and a
     * fresh fetch feeds photoListObserver instead.
     */
    private val deletePhotoObserver: Observer<List<PhotoModel>> =
        LazyFactory.createObserver { _: List<PhotoModel> ->
            changePhotosListener?.invoke(true)
            getUserProfilePhotos()
        }

    private val photoReorderObserver: Observer<List<PhotoModel>> =
        LazyFactory.createObserver { _: List<PhotoModel> ->
            changePhotosListener?.invoke(true)
            getUserProfilePhotos()
        }

    private var changePhotosListener: ((Boolean) -> Unit)? = null

    /**
     * Returns the fragment itself, so the listener can be set in the same expression that creates
     * the fragment.
     */
    fun changePhotosListener(function: (Boolean) -> Unit) = this.apply {
        changePhotosListener = function
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUi()
        initListeners()
        // Observers are attached before the first fetch, so the list that the launched request
        // posts has a receiver.
        initObservers()
        getUserProfilePhotos()
    }

    private fun getUserProfilePhotos() {
        viewModel.getUserProfilePhotos()
    }

    private fun initList(photos: List<PhotoModel>) {
        // The grid works on its own ArrayList copy, which setProfilePhoto later reorders through
        // adapter.itemList.
        val photosList = ArrayList(photos)
        val layoutManager = GridLayoutManager(requireContext(), 3)
        val adapter = PhotoAdapter2(
            photosList,
            onItemClick = {
                photoItemDelete(it)
            },
            onItemAction = {
                photoItemClick(it)
            }, requireContext()
        )

        binding.listView.adapter = adapter
        binding.listView.layoutManager = layoutManager
    }

    private fun initListeners() {
        binding.appBar.image.setOnClickListener {
            dismiss()
        }
    }

   private fun initObservers() {
        viewModel.photos.observe(viewLifecycleOwner, photoListObserver)
        viewModel.deletedPhotos.observe(viewLifecycleOwner, deletePhotoObserver)
        viewModel.reorderedPhotos.observe(viewLifecycleOwner, photoReorderObserver)
    }

    internal fun photoItemClick(photoModel: PhotoModel?) {

    }

    internal fun photoItemDelete(photoModel: PhotoModel?) {
        val dialog = DeletePhotoDialog()
        dialog.photoModel = photoModel
        // Both branches dereference photoModel with !!, so this flow needs a non-null photo that
        // has a photoId.
        val deleteDialog = dialog.addDeleteListener { deleted ->
            if (deleted) {
                viewModel.deletePhoto(photoModel?.photoId!!)
            } else {
                setProfilePhoto(photoModel)
            }
        }
        deleteDialog.show(childFragmentManager)
    }

    // Moves the chosen photo to the front and sends the new order of photo ids
    private fun setProfilePhoto(photoModel: PhotoModel?) {
        val adapter = binding.listView.adapter as PhotoAdapter2
        val photoList = adapter.itemList
        val photoIds = mutableListOf<String>()
        // For [A, B, C] with C chosen, the list becomes [C, A, B], and the ids of C, A and B are
        // sent in that order.
        photoList.remove(photoModel)
        photoList.add(0, photoModel!!)

        for (photo in photoList) {
            // Ids equal to "0" or "1", or containing "listsize_", are left out of the request.
            if (!photo.photoId.equals("0") && !photo.photoId.equals("1")) {
                if (!photo.photoId!!.contains("listsize_")) {
                    photoIds.add(photo.photoId!!)
                }
            }
        }
        // The grid itself is not redrawn here; it is rebuilt only after the reorder result arrives
        // and triggers a reload.
        viewModel.reOrderPhotos(PhotoReOrderRequest(photoIds))
    }

    private fun updateUi() {
        binding.appBar.title.text = getString(R.string.profile_photos)
    }

    /** app.ui2.CallbackDispatcher kind 3's form of photoListObserver. */
    fun onPhotoListResult(list: List<PhotoModel>) = initList(list)
}
