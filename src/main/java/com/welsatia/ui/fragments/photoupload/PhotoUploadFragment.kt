/*
 * Lets the user choose a profile photo from the camera or the system photo picker, turns the
 * result into one compressed bitmap, and uploads it as base64 through the view model. The camera
 * path first needs the CAMERA permission, then goes through the choice dialog to a launcher whose
 * result is compressed in a coroutine. Every load runs a two-stage animation: a 300 ms overlay
 * sweep to 0.15, a 2 s progress bar to 100, and a sweep back to 0. The image appears when the bar
 * reaches 100. The `selectedBitmap` field is shared by the load, display and upload steps, and
 * `isUploading` blocks repeated uploads until the view model answers.
 */
package com.welsatia.ui.fragments.photoupload

import adapters.ChecklistAdapter
import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import coil.imageLoader
import coil.request.ImageRequest
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.ui.activities.completeprofile.CompleteProfileActivity
import com.welsatia.ui.dialogs.photoSelection.PhotoChoiceDialog
import app.binding.SliderHomeBinding as FragmentPhotoUploadBinding
import app.ui3.showErrorDialog
import app.ban.AppUtils.encodeBitmapToBase64 as toBase64
import app.ui3.createObserver
import app.ui3.LazyFactory.hasPermission
import id.zelory.compressor.Compressor
import kotlinx.coroutines.launch
import models.ChecklistItem
import app.request.PhotoUploadRequest
import app.ui3.recompressBitmap as compressBitmap
import app.ui3.getBitmapFromUri
import app.ui3.getRealPathFromUri
import app.ui3.navigateTo
import app.ui3.fixImageOrientation as rotateBitmapIfRequired
import photos.PhotoUploadViewModel
import java.io.File
import kotlin.properties.Delegates

class PhotoUploadFragment : BaseFragment<FragmentPhotoUploadBinding, PhotoUploadViewModel>() {

    /**
     * Assigned only when the overlay sweep reaches 0.15, so it stays uninitialized until a first
     * load has got that far.
     */
    private lateinit var loadingValueAnimator: ValueAnimator
    /**
     * Set in `initView`. Every use of the host activity below depends on that step having run
     * first.
     */
    private lateinit var completeProfileActivity: CompleteProfileActivity
    /**
     * A non-null delegate, so a read before `checkPermissions` or `onResume` has assigned it
     * throws `IllegalStateException`.
     */
    private var cameraPermission by Delegates.notNull<Boolean>()
    private var externalStoragePermission by Delegates.notNull<Boolean>()
    /**
     * Registered in `onCreate` because result launchers must exist before the fragment reaches
     * STARTED.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * True from the moment an upload is sent until the observer reports failure, or until
     * validation in `uploadPhoto` rejects the request.
     */
    private var isUploading = false
    /**
     * The single bitmap that `onLoadingAnimationUpdate` displays and `uploadPhoto` encodes. Each
     * load path overwrites it.
     */
    private var selectedBitmap: Bitmap? = null
    /**
     * Written by `launchCameraIntent` before the camera starts. The camera result reads it back as
     * the file the camera wrote into.
     */
    private lateinit var photoFile: File
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Once permission is granted, `checkPermissions` runs again, finds it granted and
                // opens the choice dialog.
                checkPermissions()
            } else {
                completeProfileActivity.showErrorDialog(
                    getString(R.string.location_permission),
                    getString(R.string.permission_denied_msg)
                )
            }
        }

    /**
     * Forwards a `StartActivityForResult` result to `handleGalleryResult`.
     */
    @Suppress("unused")
    private val takePictureGalleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleGalleryResult(result)
        }

    private val takePictureCameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The animation starts before compression finishes. The picture is shown only if
                // `selectedBitmap` is already set when the bar hits 100.
                showLoading()
                lifecycleScope.launch {
                    try {
                        val compressedImageFile =
                            Compressor.compress(requireContext(), photoFile)
                        val resultUri = Uri.fromFile(compressedImageFile)
                        selectedBitmap = getBitmapFromUri(
                            completeProfileActivity.contentResolver,
                            resultUri
                        )
                    } catch (e: Exception) {
                        // A failure only shows a toast. The loading animation still runs to the
                        // end and reveals whatever bitmap was held before.
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.photo_upload_failed),
                            LENGTH_LONG
                        ).show()
                    }
                }
            }
        }

    override val viewModelClass = PhotoUploadViewModel::class

    override fun getLayoutId() = R.layout.fragment_photo_upload

    override fun initView() {
        // Throws `ClassCastException` if the fragment is hosted by any other activity.
        completeProfileActivity = requireActivity() as CompleteProfileActivity
        localData.isPhotoUploadScreenOpened = true
    }

    override fun initListeners() {
        binding.apply {
            btnSettings.setOnClickListener {
                // Opens this app's system settings page, so a permanently denied permission can be
                // granted by hand.
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + requireContext().packageName)
                ).also { intent ->
                    startActivity(intent)
                }
            }
            btnUpload.setOnClickListener {
                uploadPhoto()
            }
            btnAddPhoto.setOnClickListener {
                checkPermissions()
            }
            btnCancelLoading.setOnClickListener {
                cancelLoading()
            }
        }
    }

    override fun initObservers() {
        viewModel.photoUploadResponse.observe(viewLifecycleOwner, photoObserver)
    }

    /**
     * On success it navigates forward and clears the shared flag that requires a photo upload. On
     * failure it restores the button and allows another attempt.
     */
    private val photoObserver = createObserver { isSuccess: Boolean ->
        if (isSuccess) {
            navigateTo(R.id.action_photo_upload_to_next, null)
            KotPrefShared.isPhotoUploadRequired = false
        } else {
            setUploadButtonTint(true)
            isUploading = false
        }
    }

    private fun checkPermissions() {
        cameraPermission = hasPermission(
            completeProfileActivity.baseContext,
            Manifest.permission.CAMERA
        )
        if (cameraPermission) showPhotoChoiceDialog()
        else cameraPermissionLauncher.launch(
            Manifest.permission.CAMERA
        )
    }

    private fun showPhotoChoiceDialog() {
        // The dialog passes each callback a Boolean. The launch methods below do nothing when that
        // Boolean is false.
        PhotoChoiceDialog().onCameraSelectListener { launchCameraIntent(it) }
            .onGallerySelectListener { launchPickMedia(it) }
            .show(childFragmentManager)
    }

    private fun launchCameraIntent(isCameraPermissionGranted: Boolean) {
        if (isCameraPermissionGranted) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val timeStamp = System.currentTimeMillis()
            // `getExternalFilesDir` is app-specific storage and can return null. In that case
            // `File.createTempFile` falls back to the system temp directory.
            val storageDir: File? =
                completeProfileActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            photoFile = File.createTempFile(
                "JPEG_$timeStamp",
                ".jpg",
                storageDir
            )
            // The authority string must match a `FileProvider` declared in the manifest, or
            // `getUriForFile` throws `IllegalArgumentException`.
            val photoURI: Uri = FileProvider.getUriForFile(
                requireContext(),
                "com.welsatia.provider",
                photoFile
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            takePictureCameraLauncher.launch(intent)
        }
    }

    private fun launchPickMedia(isExternalStoragePermission: Boolean) {
        if (isExternalStoragePermission) pickMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    /**
     * `true` sets the grey tint, used when the button is idle again. `false` sets the violet tint,
     * used while an upload is in flight.
     */
    private fun setUploadButtonTint(progressInCompleted: Boolean) {
        if (progressInCompleted) {
            binding.btnUpload.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.mid_warm_grey
            )
        } else {
            binding.btnUpload.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.brand_violet
            )
        }
    }

    private fun uploadPhoto() {

        // Taps made while an upload is pending are ignored. The flag is cleared only by the
        // failure branch of the observer or by the validation failures below.
        if (!isUploading) {
            setUploadButtonTint(false)
            isUploading = true


            binding.apply {
                // Both checks must pass: the image view must hold a drawable and `selectedBitmap`
                // must be set. Either one missing resets the button and shows the same "select
                // image" dialog.
                if (imageLoaded.drawable != null) {
                    val bitmap = selectedBitmap
                    if (bitmap != null) {
                        viewModel.uploadPhoto(
                            PhotoUploadRequest(
                                photo = bitmap.toBase64()
                            )
                        )
                    } else {
                        setUploadButtonTint(true)
                        isUploading = false
                        completeProfileActivity.showErrorDialog(
                            errorMessage = getString(R.string.please_select_image)
                        )
                    }

                } else {
                    isUploading = false
                    setUploadButtonTint(true)
                    completeProfileActivity.showErrorDialog(
                        errorMessage = getString(R.string.please_select_image)
                    )
                }

            }
        }
    }

    private fun handleGalleryResult(galleryResult: ActivityResult) {
        if (galleryResult.resultCode == Activity.RESULT_OK) {
            showLoading()
            // A null intent or URI ends the method silently, although the loading animation has
            // already started.
            galleryResult.data?.data?.let { uri ->

                val bitmapPath = getRealPathFromUri(
                    completeProfileActivity.contentResolver,
                    uri
                )

                val imageFile = bitmapPath?.let { path ->
                    File(path)
                }



                // When the URI resolves to a real file path, the file is compressed off the
                // synchronous path. Otherwise the URI is decoded directly, uncompressed and on the
                // main thread.
                if (imageFile != null) {
                    lifecycleScope.launch {

                        try {
                            val compressedImageFile =
                                imageFile.let { Compressor.compress(requireContext(), it) }

                            val resultUri = Uri.fromFile(compressedImageFile)

                            selectedBitmap = getBitmapFromUri(
                                completeProfileActivity.contentResolver,
                                resultUri
                            )
                        } catch (e: Exception) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.photo_upload_failed),
                                LENGTH_LONG
                            ).show()
                        }
                    }
                } else {
                    selectedBitmap = getBitmapFromUri(
                        completeProfileActivity.contentResolver,
                        uri
                    )
                }


            }
        }
    }

    /**
     * The photo picker's callback. A null URI, meaning the user cancelled, does nothing.
     */
    private fun loadBitmapFromUri(imageUri: Uri?) {
        try {
            imageUri?.let { uri ->
                showLoading()
                val bitmap = getBitmapFromUri(
                    completeProfileActivity.contentResolver,
                    uri
                )
                val imagePath = getRealPathFromUri(completeProfileActivity.contentResolver, uri)
                // Orientation correction needs a file path. When the content resolver cannot give
                // one, the bitmap is kept as decoded.
                selectedBitmap =
                    if (imagePath != null) rotateBitmapIfRequired(imagePath, bitmap) else bitmap

                // Compress the bitmap if needed
                selectedBitmap?.let { originalBitmap ->
                    selectedBitmap = compressBitmap(originalBitmap)
                }
            }
        } catch (e: Exception) {
            Toast.makeText(requireContext(), getString(R.string.photo_upload_failed), LENGTH_LONG)
                .show()
        }
    }

    /**
     * The first stage only. `onProgressAnimationUpdate` chains the progress bar once the overlay
     * value reaches 0.15.
     */
    private fun showLoading() {
        binding.layoutLoading.visibility = View.VISIBLE
        animateProgress(0f, 0.15f, false)
    }

    private fun onLoadingAnimationUpdate(it: ValueAnimator) {
        val animatedValueInt = it.animatedValue as Int
        binding.progressLoading.progress = animatedValueInt
        // Example: with duration 2000 and a linear interpolator, the value 100 arrives on the last
        // frame, about 2 s in. That frame starts the reverse overlay sweep from 0.15 to 0 and
        // reveals the image layout.
        if (animatedValueInt == 100) {
            animateProgress(0.15f, 0f, true)
            binding.layoutImageLoaded.visibility = View.VISIBLE
            binding.layoutPlaceholder.visibility = View.INVISIBLE
            binding.btnUpload.visibility = View.VISIBLE
            // Passes the bitmap itself to Coil as request data, targeting the `imageLoaded` view
            // that `uploadPhoto` later checks for a drawable.
            selectedBitmap?.run {
                val imageView: ImageView = binding.imageLoaded
                val imageLoader = imageView.context.imageLoader
                val request = ImageRequest
                    .Builder(imageView.context)
                    .data(selectedBitmap)
                    .target(imageView)
                    .build()
                imageLoader.enqueue(request)
            }
        }
    }

    private fun cancelLoading() {
        try {
            // A cancelled bar never reaches 100, so the image layout is not revealed. The reverse
            // sweep still hides the loading layout when it gets to 0.
            loadingValueAnimator.cancel()
            animateProgress(0.15f, 0f, true)
        } catch (e: Exception) {
            // the loading animation may not have been started yet
        }
    }

    private fun onProgressAnimationUpdate(isProgressInCompleted: Boolean, it: ValueAnimator) {
        val animatedValueFloat = it.animatedValue as Float
        binding.loadingOverlay.updateProgress(progress = animatedValueFloat)
        // These exact float comparisons depend on the final frame of a linear `ValueAnimator`
        // landing on its end value. For 0 to 0.15 that is 0 + 1 × 0.15 = 0.15f.
        if (animatedValueFloat == 0.15f && !isProgressInCompleted) {
            loadingValueAnimator = ValueAnimator.ofInt(0, 100)
            loadingValueAnimator.addUpdateListener { onLoadingAnimationUpdate(it) }
            loadingValueAnimator.interpolator = LinearInterpolator()
            loadingValueAnimator.duration = 2000
            loadingValueAnimator.start()
        }
        // The reverse sweep passed `isProgressInCompleted = true`. Only its final frame at 0
        // resets the bar and removes the loading layout.
        if (animatedValueFloat == 0f && isProgressInCompleted) {
            binding.progressLoading.progress = 0
            binding.layoutLoading.visibility = View.GONE
        }
    }

    /**
     * Each call creates a fresh animator. A second `showLoading` during a load therefore starts
     * another chain alongside the first.
     */
    private fun animateProgress(start: Float, end: Float, isProgressInCompleted: Boolean) {
        val valueAnimator = ValueAnimator.ofFloat(start, end)
        valueAnimator.addUpdateListener(
            ValueAnimator.AnimatorUpdateListener { it: ValueAnimator ->
                onProgressAnimationUpdate(
                    isProgressInCompleted,
                    it
                )
            }
        )
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = 300
        valueAnimator.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            loadBitmapFromUri(it)
        }
    }

    /**
     * Builds a new adapter with three fixed icon and text rows. It runs on every resume.
     */
    private fun getChecklistAdapter() = ChecklistAdapter().apply {
        setItems(
            listOf(
                ChecklistItem(
                    R.drawable.ic_photo_checklist_1,
                    getString(R.string.photo_checklist_1)
                ),
                ChecklistItem(
                    R.drawable.ic_photo_checklist_2,
                    getString(R.string.photo_checklist_2)
                ),
                ChecklistItem(
                    R.drawable.ic_photo_checklist_3,
                    getString(R.string.photo_checklist_3)
                ),
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the cached permission state after the user returns, for example from the
        // settings page opened by `btnSettings`.
        cameraPermission =
            hasPermission(
                completeProfileActivity.baseContext,
                Manifest.permission.CAMERA
            )
        binding.rvChecklist.adapter = getChecklistAdapter()
    }


    /**
     * Static entry points that take the fragment as an argument and call its private members.
     */
    companion object {
        /** app.listeners.FragmentFunctionThree kind 4: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onUploadStateChanged(fragment: PhotoUploadFragment?, state: Boolean?) {}
        /** listeners.ClickDispatcher kind 1: stops the loading animation. */
        @JvmStatic fun cancelLoading(fragment: PhotoUploadFragment) = fragment.cancelLoading()

        /** The upload button's action, as the shared click listener calls it. */
        @JvmStatic
        fun uploadPhoto(fragment: PhotoUploadFragment, binding: FragmentPhotoUploadBinding) = fragment.uploadPhoto()
    }
}
