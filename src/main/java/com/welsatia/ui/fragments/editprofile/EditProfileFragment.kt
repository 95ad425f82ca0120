/*
 * Runs the profile editing screen. When the view model's profile data arrives, it fills the form
 * and keeps a snapshot request. Save and back build a fresh request from the form, compare it with
 * that snapshot, and send or warn only when the two differ. It also keeps a six-slot photo grid
 * where photos can be dragged, deleted or moved first. New photos pass through permission checks,
 * a picker or the camera, bitmap loading and a detection task before upload. View-model LiveData
 * observers refresh the grid and form, and companion LiveData flags carry refresh signals out of
 * the fragment.
 */
package com.welsatia.ui.fragments.editprofile

import app.adapter.PhotoAdapter as UserPhotosAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.ItemTouchHelper
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import com.welsatia.data.model.CountryModel
import com.welsatia.data.model.PhotoModel
import com.welsatia.data.model.PhotoUrlModel
import com.welsatia.data.model.ProfileModel
import com.welsatia.data.model.SexualOrientationItemModel
import com.welsatia.data.network.request.VerifyEmailRequest
import com.welsatia.enums.LoginProviders
import com.welsatia.enums.RegexEnum
import com.welsatia.helpers.SocketManager
import com.welsatia.helpers.SpannedGridLayoutManager
import com.welsatia.ui.activities.completeprofile.CompleteProfileActivity
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.birthday.BirthdayDialog
import com.welsatia.ui.dialogs.countrydialog.CountryListDialog
import com.welsatia.ui.dialogs.customalert.DynamicAlertDialog
import com.welsatia.ui.dialogs.customoptional.CustomOptionalDialog
import com.welsatia.ui.dialogs.customoptional.CustomOptionalModel
import com.welsatia.ui.dialogs.photoSelection.PhotoChoiceDialog
import com.welsatia.ui.dialogs.sexualorientationdialog.SexualOrientationDialog
import com.welsatia.ui.dialogs.userphotos.UserPhotosFragment
import app.ui3.createObserver as doOnSuccess
import app.ui3.LazyFactory.hasPermission
import d8.d_2
import app.binding.ProfileFormBase as FragmentEditProfileBinding
import app.ui2.CallbackDispatcher
import app.ui3.putValue
import app.ui3.showSnackBar
import app.ban.AppUtils.encodeBitmapToBase64 as toBase64
import com.welsatia.helpers.SpannedGridLayoutManager.SpanSizeLookup as PhotoSpanLookup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.request.PhotoUploadRequest
import app.request.PhotoReOrderRequest as ReorderPhotosRequest
import app.request.ProfileUpdateRequest as UpdateProfileRequest
import app.core.DragItemCallback
import app.ui3.getBitmapFromUri
import app.ui3.getFilePath as getPathFromUri
import app.ui3.recompressBitmap as resizeBitmap
import app.ui3.fixImageOrientation as rotateBitmap
import app.ui3.setFullScreenMode
import app.ban.AppUtils.showAlertDialog
import java.io.File
import java.util.Locale
import kotlin.properties.Delegates
import kotlin.reflect.KClass

/**
 * Binds the edit-profile layout to EditProfileViewModel. All server work goes through the view
 * model, and results come back only through the observers registered in initObservers.
 */
class EditProfileFragment : BaseFragment<FragmentEditProfileBinding, EditProfileViewModel>() {

    override val viewModelClass: KClass<EditProfileViewModel> = EditProfileViewModel::class

    /**
     * Notnull delegate: reading either flag before requestMediaPermissions assigns it throws, and
     * that method sets both before it reads them.
     */
    private var cameraPermission: Boolean by Delegates.notNull()
    private var externalStoragePermission: Boolean by Delegates.notNull()

    /**
     * The last profile bound by bindProfile, null until the profileData observer first fires. The
     * orientation and birthday dialogs read their starting values from it rather than from the
     * form.
     */
    private var profile: ProfileModel? = null

    /**
     * True when the last user-photo load was non-empty. onPhotoUploaded posts needsRefresh only
     * while this is false, so only an upload into an empty photo list triggers that refresh.
     */
    private var userPhotosPresent = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_profile
    }

    internal lateinit var mainActivity: MainActivity
    private lateinit var navController: NavController

    /**
     * Snapshot of the profile as loaded, built in bindProfile. While it is null, Save does nothing
     * and back never shows the unsaved-changes prompt.
     */
    private var originalRequest: UpdateProfileRequest? = null

    /**
     * The most recent bitmap taken from the gallery or picker. onMediaPicked stores the rotated
     * bitmap here, not the resized one it uploads.
     */
    internal var selectedBitmap: Bitmap? = null

    /**
     * The first checked-change callback of each switch only sets its flag and sends nothing; only
     * later callbacks send a showAge or showDistance update.
     */
    private var ageToggleReady = false
    private var distanceToggleReady = false

    /**
     * Null until the user picks a country in the dialog, so collectFormData sends a country code
     * only after such a pick.
     */
    private var selectedCountry: CountryModel? = null

    /**
     * Selected orientation ids. bindProfile points this at the sexualOrientationIds list object
     * itself, and the orientation dialog's listener replaces it with a new list.
     */
    private var selectedSexualOrientations: ArrayList<String> = arrayListOf()

    /**
     * Holds the lower-case key "female" or "male", or "" when the profile has none. The gender
     * label shown is localized separately.
     */
    private var gender: String = ""

    /**
     * Cleared and refilled on every bindProfile. The same list object also becomes
     * originalRequest.sexualOrientations.
     */
    private val sexualOrientationIds = ArrayList<String>()

    /**
     * One callback instance is shared by the touch helper and receives each new adapter in
     * initList, so drags always act on the current grid.
     */
    private val dragItemCallback = DragItemCallback(15, 15)

    /**
     * Lazy, so one helper is created on first use and is attached again each time initList
     * rebuilds the grid.
     */
    private val itemTouchHelper by lazy { ItemTouchHelper(dragItemCallback) }

    /**
     * Assigned in onCreate. It must not be launched before then.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Wires every row and button to its handler. Most edits only change form state; they are sent
     * when Save is pressed or checked when back is pressed.
     */
    @SuppressLint("SetTextI18n")
    override fun initListeners() {
        binding.btnAddPhoto.setOnClickListener {
            navigateToPhotoPicker()
        }

        binding.txtGender.setOnClickListener {
            showGenderDialog(binding)
        }

        binding.txtSexualOrientation.setOnClickListener {
            showSexualOrientationDialog()
        }

        binding.txtBirthday.setOnClickListener {
            showBirthdayDialog()
        }

        binding.txtCountry.setOnClickListener {
            showCountryPicker()
        }

        binding.btnSave.setOnClickListener {
            onDoneClick()
        }

        binding.btnVerifyPhone.setOnClickListener {
            onVerifyPhoneClick()
        }

        binding.btnVerifyEmail.setOnClickListener {
            onVerifyEmailClick()
        }

        binding.btnBack.setOnClickListener {
            onNavigateUpClicked()
        }
        binding.switchShowAge.setOnCheckedChangeListener { _, isChecked ->
            onAgeToggled(isChecked)
        }
        binding.switchShowDistance.setOnCheckedChangeListener { _, isChecked ->
            onDistanceToggled(isChecked)
        }
        binding.aboutMe.addTextChangedListener(CharCounterWatcher(binding))
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop with the view and are added again
     * when the view is recreated.
     */
    override fun initObservers() {
        viewModel.photoDeleted.observe(viewLifecycleOwner, photoDeletedObserver)
        viewModel.profileData.observe(viewLifecycleOwner, profileDataObserver)
        viewModel.profileUpdated.observe(viewLifecycleOwner, profileUpdateObserver)
        viewModel.settingsEvent.observe(viewLifecycleOwner, permissionObserver)
        viewModel.photosReordered.observe(viewLifecycleOwner, photosReorderedObserver)
        viewModel.userPhotos.observe(viewLifecycleOwner, userPhotosObserver)
        viewModel.profilePhotos.observe(viewLifecycleOwner, profilePhotosObserver)
        viewModel.photoUploadState.observe(viewLifecycleOwner, photoUploadStateObserver)
        viewModel.photoUploaded.observe(viewLifecycleOwner, photoUploadObserver)
    }

    /**
     * Local user photos: onUserPhotosLoaded caches a non-empty list and rebuilds the grid.
     */
    private val userPhotosObserver = doOnSuccess { photos: List<PhotoModel> ->
        onUserPhotosLoaded(photos)
    }

    /**
     * After a reorder request completes, reloads the user photos so the grid shows the saved
     * order.
     */
    private val photosReorderedObserver = doOnSuccess { _: Any? ->
        getUserProfilePhotos()
    }

    /**
     * Photos fetched from the server rebuild the grid directly, without touching the locally
     * stored profile.
     */
    private val profilePhotosObserver = doOnSuccess { photos: List<PhotoModel> ->
        initList(photos)
    }

    /**
     * The upload state is observed but no action is taken.
     */
    private val photoUploadStateObserver = doOnSuccess { _: Any? ->
    }

    /**
     * The settings event value decides whether the go-to-settings alert appears.
     */
    private val permissionObserver = doOnSuccess { show: Boolean ->
        onPermissionRationaleOk(show)
    }

    /**
     * After a delete, reloads the user photos rather than using the list this observer receives.
     */
    private val photoDeletedObserver = doOnSuccess { _: List<PhotoModel> ->
        getUserProfilePhotos()
    }

    /**
     * Each profile emission rebinds the whole form and replaces originalRequest.
     */
    private val profileDataObserver = doOnSuccess { profile: ProfileModel ->
        bindProfile(profile)
    }

    /**
     * A successful update refreshes and leaves the screen through onProfileUpdated.
     */
    private val profileUpdateObserver = doOnSuccess { _: Any? ->
        onProfileUpdated()
    }

    /**
     * A completed upload reloads photos locally and then from the server.
     */
    private val photoUploadObserver = doOnSuccess { photo: PhotoModel ->
        onPhotoUploaded(photo)
    }

    /**
     * The result of this launcher is dropped.
     */
    private val photoResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * Gallery results go to onGalleryResult, which uploads the image.
     */
    private val takePictureGalleryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onGalleryResult(result)
    }

    /**
     * Registered at construction because result launchers must be registered before the fragment
     * starts. launchIntent, reached through onResultIntent, launches it.
     */
    private var intentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), TakePictureCameraLauncher2Listener(this))

    /**
     * Runs after the view exists. It needs MainActivity for navigation, starts both the local and
     * the server photo loads, and filters the name field as the user types.
     */
    override fun initView() {
        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.navController
        getUserProfilePhotos()
        viewModel.getProfilePhotosFromServer()
        binding.edtName.addTextChangedListener(object : TextWatcher {


            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val itemText = p0.toString()

                // Removes every match of the two RegexEnum patterns from the name. The field is
                // rewritten only when something was removed.
                val noDigitsText = itemText.replace(RegexEnum.NAME_NUMBER.text.toRegex(), "")

                val noSpecialChars =
                    noDigitsText.replace(RegexEnum.NAME_SPECIALCHARACTER.text.toRegex(), "")

                if (noSpecialChars != p0.toString()) {
                    // setText fires onTextChanged again, but the new text already passes both
                    // filters, so the second pass changes nothing and the loop ends.
                    binding.edtName.setText(noSpecialChars)
                    // Puts the cursor at the end, because setText would otherwise reset it.
                    binding.edtName.setSelection(noSpecialChars.length)
                }


            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        setFullScreenMode(requireActivity(), false)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The picker callback receives a null uri when the user picks nothing, and onMediaPicked
        // ignores that case.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            onMediaPicked(uri)
        }
    }


    override fun onPause() {
        super.onPause()
        // Shows the bottom navigation again once this screen is no longer in front.
        MainActivity.bottomNavVisible.postValue(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the busy flag that onVerifyPhoneClick sets before it opens phone verification.
        SocketManager.userBusy.postValue(false)
    }

    override fun onResume() {
        super.onResume()
        // Hides the bottom navigation while this screen is in front; onPause restores it.
        MainActivity.bottomNavVisible.postValue(false)
    }


    /**
     * The option order matters: option 1 is female and option 2 is male, matching the two
     * listeners below.
     */
    private fun showGenderDialog(binding: FragmentEditProfileBinding) {
        val options = arrayListOf(getString(R.string.gender_female), getString(R.string.gender_male))
        CustomOptionalDialog.newInstance(CustomOptionalModel(options, null, null))
            .option1Listener { onGenderSelected(binding, "female") }
            .option2Listener { onGenderSelected(binding, "male") }
            .cancelListener {}
            .show(childFragmentManager)
    }

    /**
     * Stores the key used by collectFormData. Any value other than the two known keys is stored
     * but leaves the label unchanged.
     */
    private fun onGenderSelected(binding: FragmentEditProfileBinding, selectedGender: String) {
        gender = selectedGender
        if (selectedGender == "female") {
            binding.txtGender.text = getString(R.string.gender_female)
        } else if (selectedGender == "male") {
            binding.txtGender.text = getString(R.string.gender_male)
        }
    }


    /**
     * Passes a copy of the selection, so changes in the dialog reach the fragment only through the
     * select listener.
     */
    private fun showSexualOrientationDialog() {
        val showSexualOrientation = profile?.sexualOrientation?.showSexualOrientation ?: false
        val badge = profile?.sexualOrientation?.badge ?: 0
        val sexualOrientation = this.selectedSexualOrientations.toMutableList()
        val dialog = SexualOrientationDialog()
        dialog.sexualOrientations = sexualOrientation
        dialog.isShowSexualOrientation = showSexualOrientation
        dialog.firstSelectBadge = badge
        dialog.addItemListAddListener(::userSexualOrientationSelectListener)
            .show(childFragmentManager)
    }


    /**
     * Fills every form field from p, then takes the originalRequest snapshot. Setting the switches
     * here can fire their listeners, which is what the readiness flags absorb.
     */
    @Suppress("DEPRECATION")
    private fun bindProfile(p: ProfileModel) {
        profile = p
        binding.apply {
            edtName.setText(p.fullName)
            edtJob.setText(p.job)
            edtUniversity.setText(p.university)
            txtBirthday.text = p.birthDay
            aboutMe.text = p.about

            gender = p.gender ?: ""
            when (p.gender) {
                "female" -> {
                    txtGender.text = getString(R.string.gender_female)
                }
                "male" -> {
                    txtGender.text = getString(R.string.gender_male)
                }
                else -> {
                    txtGender.text = ""
                }
            }
            txtCountry.text = p.country?.name


            // sexualOrientationIds is cleared first, so it holds only this profile's values.
            sexualOrientationIds.clear()
            p.sexualOrientation?.values?.forEach {
                // Throws if any orientation value has a null id.
                sexualOrientationIds.add(it.id!!)
            }
            // Shows "-" when there are no values; otherwise the capitalized texts joined with
            // commas. For example, values with texts "straight" and "queer" give "Straight,Queer".
            // The comma is left out only after an item whose id equals the last item's id.
            val selectedSexualOrientationTextName: CharSequence = if (p.sexualOrientation?.values.isNullOrEmpty()) {
                "-"
            } else {
                val builderTwo = StringBuilder()
                p.sexualOrientation?.values.let { feeds ->
                    feeds?.forEach { item ->
                        builderTwo.append(item.text?.capitalize(Locale.getDefault()))
                        if (feeds.last().id != item.id) {
                            builderTwo.append(",")
                        }
                    }
                }
                builderTwo
            }
            txtSexualOrientation.text = selectedSexualOrientationTextName


            // Treats a null flag as off.
            switchShowDistance.isChecked = (p.showDistance == true)
            switchShowAge.isChecked = (p.showAge == true)
            // From here, selectedSexualOrientations and originalRequest share the
            // sexualOrientationIds list object.
            this@EditProfileFragment.selectedSexualOrientations = sexualOrientationIds
            // The snapshot holds the profile's values in the same form collectFormData produces,
            // so an untouched form compares equal. The birthday is set after construction.
            originalRequest = UpdateProfileRequest(
                fullName = p.fullName,
                about = p.about,
                // collectFormData sets country only after a pick in the country dialog, and never
                // sets showSexualOrientation, which the orientation dialog saves itself.
                country = null,
                gender = p.gender,
                university = p.university,
                job = p.job,
                sexualOrientations = sexualOrientationIds,
                showAge = p.showAge,
                showDistance = p.showDistance,
                showSexualOrientation = null
            ).also { it.birthday = p.birthDay }
            // Hides Add Photo only when the profile holds exactly 30 photos.
            if (p.photos?.size == 30) {
                btnAddPhoto.visibility = View.GONE
            }
            // Verification state comes from the locally stored profile, not from p. A null flag
            // leaves the phone and email views unchanged.
            val userProfile = viewModel.getProfile(localData)
            val phoneNumberVerified = userProfile?.isPhoneNumberVerified
            if (phoneNumberVerified == true) {
                imgPhoneVerified.setImageResource(R.drawable.ic_verified)
                btnVerifyPhone.isClickable = false
                txtPhoneVerified.text = getString(R.string.phone_verified)
            } else if (phoneNumberVerified == false) {
                imgPhoneVerified.setImageResource(R.drawable.ic_not_verified)
                btnVerifyPhone.isClickable = true
                txtPhoneVerified.text = getString(R.string.phone_not_verified)
            }
            // The email block is shown only to users of the password login provider.
            if (localData.getUserProvider() == LoginProviders.PASSWORD.provider) {
                layoutEmail.visibility = View.VISIBLE
                val emailVerified = userProfile?.isEmailVerified
                if (emailVerified == true) {
                    imgEmailVerified.setImageResource(R.drawable.ic_verified)
                    btnVerifyEmail.isClickable = false
                    txtEmailVerified.text = getString(R.string.email_verified)
                } else if (emailVerified == false) {
                    imgEmailVerified.setImageResource(R.drawable.ic_not_verified)
                    btnVerifyEmail.isClickable = true
                    txtEmailVerified.text = getString(R.string.email_verify_label)
                }
            } else {
                layoutEmail.visibility = View.GONE
            }

        }
    }

    /**
     * When the event is true, shows the settings alert once and resets settingsRequested to false.
     * A false value does nothing.
     */
    private fun onPermissionRationaleOk(result: Boolean) {
        if (result) {
            showAlertDialog(
                requireActivity(),
                getString(R.string.permission_needed_title),
                getString(R.string.permission_settings_text),
                null,
                null,
                true
            ) {}
            viewModel.settingsRequested.value = false
        }
    }


    /**
     * Does nothing if the fragment has been detached by the time the task finishes. Otherwise it
     * ends the loading state, then uploads the bitmap as Base64 when the list is non-empty, or
     * shows the choose-photo message when it is empty.
     */
    private fun processFaceResult(bitmap: Bitmap, list: List<*>) {
        if (isAdded && context != null) {
            viewModel.isLoading.postValue(false)
            if (list.size > 0) {
                viewModel.uploadPhoto(PhotoUploadRequest(bitmap.toBase64()))
            } else {
                mainActivity.showSnackBar(message = getString(R.string.choose_photo_first))
            }
        }
    }


    /**
     * Copies only non-empty text fields into the request, so a field the user empties keeps
     * whatever value the request already held. The orientation ids and both switches are always
     * set.
     */
    private fun collectFormData(request: UpdateProfileRequest) {
        binding.apply {
            if (!aboutMe.text.isNullOrEmpty()) {
                request.about = aboutMe.text.toString()
            }
            if (!txtBirthday.text.isNullOrEmpty()) {
                request.birthday = txtBirthday.text.toString()
            }
            // A country code is sent only after a pick in the country dialog.
            if (!selectedCountry?.alpha2.isNullOrEmpty()) {
                request.country = selectedCountry?.alpha2
            }
            if (!txtGender.text.isNullOrEmpty()) {
                // The gender key is sent only when a label is shown.
                request.gender = gender.lowercase(Locale.getDefault())
            }

            if (!edtJob.text.isNullOrEmpty()) {
                request.job = edtJob.text.toString()
            }
            if (!edtUniversity.text.isNullOrEmpty()) {
                request.university = edtUniversity.text.toString()
            }
            if (selectedSexualOrientations.isNotEmpty()) {
                request.sexualOrientations = selectedSexualOrientations
            } else {
                // An empty selection is sent as an empty list.
                request.sexualOrientations = listOf()
            }
            request.showAge = switchShowAge.isChecked
            request.showDistance = switchShowDistance.isChecked
        }
    }


    /**
     * Skipped after detach, since requireContext would throw.
     */
    internal fun showErrorToast() {
        if (isAdded) {
            Toast.makeText(
                requireContext(), getString(R.string.error_try_again),
                Toast.LENGTH_LONG
            ).show()
        }
    }


    @Suppress("DEPRECATION")
    private fun userSexualOrientationSelectListener(sexualOrientations: List<SexualOrientationItemModel>, isShowSexualOrientation: Boolean, firstBadge: Int) {
        val sexualOrientationIdList = arrayListOf<String>()
        val selectedListText = StringBuilder()
        sexualOrientations.forEach { itemModel ->
            sexualOrientationIdList.add(itemModel.id.toString())
            selectedListText.append(itemModel.text?.capitalize(Locale.getDefault()))
            if (sexualOrientations.last().id != itemModel.id) {
                selectedListText.append(",")
            }
        }
        selectedSexualOrientations = sexualOrientationIdList
        binding.txtSexualOrientation.text = selectedListText
        profile?.sexualOrientation?.showSexualOrientation = isShowSexualOrientation
        profile?.sexualOrientation?.badge = firstBadge
    }


    /**
     * A locked user gets the locked-profile notice instead of the permission and picker flow.
     */
    private fun navigateToPhotoPicker() {
        if (localData.isUserLocked()) {
            showSexualOrientationErrorDialog()
        } else {
            requestMediaPermissions()
        }
    }

    /**
     * Posts needsRefresh before anything else, so it is set even when the user then cancels the
     * prompt.
     */
    private fun onNavigateUpClicked() {
        lifecycleScope.launch {
            needsRefresh.postValue(true)
        }
        val newData = UpdateProfileRequest(
            fullName = binding.edtName.text.toString()
        )
        collectFormData(newData)
        // The unsaved-changes prompt appears only for a user who can save (not locked) with a
        // loaded original request. In every other case back navigates at once.
        if (originalRequest != null && !localData.isUserLocked()) {
            if (!isSameRequest(originalRequest!!, newData)) {
                DynamicAlertDialog.newInstance(
                    getString(R.string.notice_title),
                    getString(R.string.unsaved_changes_text),
                    true
                )
                    .addOkListener {
                        navController.popBackStack()
                    }
                    .addCancelListener {}
                    .show(childFragmentManager)
            } else {
                navController.popBackStack()
            }
        } else {
            navController.popBackStack()
        }
    }

    /**
     * Only result code -1 with a data uri is handled. A uri that resolves to a file path is read
     * from that file; otherwise the bitmap is read through the content resolver.
     */
    private fun onGalleryResult(result: ActivityResult) {
        if (result.resultCode == -1) {
            val data: Intent? = result.data
            val imageUri: Uri? = data?.data
            if (imageUri != null && isAdded) {
                val filePath = getPathFromUri(mainActivity.contentResolver, imageUri)
                val file = filePath?.let { File(it) }
                if (file != null) {
                    lifecycleScope.launch {
                        takePictureGallery(file)
                    }
                } else {
                    selectedBitmap = getBitmapFromUri(
                        mainActivity.contentResolver,
                        imageUri
                    )
                    selectedBitmap?.let {
                        uploadData(it)
                    }
                }
            }
        }
    }

    /**
     * A blank name blocks saving. A missing snapshot does nothing, an unchanged form shows the
     * nothing-to-save message, and a changed form sends the request; navigation back happens in
     * onProfileUpdated.
     */
    private fun onDoneClick() {
        if (localData.isUserLocked()) {
            showSexualOrientationErrorDialog()
        } else {
            binding.apply {
                if (!edtName.text.isNullOrBlank()) {
                    val newData = UpdateProfileRequest(
                        fullName = edtName.text.toString()
                    )
                    collectFormData(newData)
                    originalRequest?.let { originalRequest ->
                        if (!isSameRequest(originalRequest, newData)) {
                            viewModel.updateProfileData(newData)
                        } else {
                            mainActivity.showSnackBar(message = getString(R.string.nothing_to_save))
                        }
                    }
                } else {
                    requireActivity().showSnackBar(message = getString(R.string.changes_not_saved))
                }
            }

        }
    }

    /**
     * Compares ten scalar fields one by one. The orientation id list is not among them.
     */
    private fun isSameRequest(original: UpdateProfileRequest, newData: UpdateProfileRequest): Boolean {
        return original.fullName == newData.fullName &&
        original.about == newData.about &&
        original.country == newData.country &&
        original.gender == newData.gender &&
        original.job == newData.job &&
        original.university == newData.university &&
        original.showAge == newData.showAge &&
        original.showDistance == newData.showDistance &&
        original.showSexualOrientation == newData.showSexualOrientation &&
        original.birthday == newData.birthday
    }

    /**
     * Walks the permissions one step per call: camera first (request code 1001), then storage
     * (code 5000, asked only below TIRAMISU, where storage counts as granted), then the
     * camera-or-gallery sheet. On a pre-TIRAMISU device with neither permission, the first tap
     * asks for the camera, the grant asks for storage, and the second grant shows the sheet.
     */
    private fun requestMediaPermissions() {
        externalStoragePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            true
        } else {
            hasPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        cameraPermission = hasPermission(requireContext(), Manifest.permission.CAMERA)
        if (!cameraPermission) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 1001)
        } else if (!externalStoragePermission) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    5000
                )
            }
        } else if (externalStoragePermission && cameraPermission) {
            val bottomSheet = PhotoChoiceDialog()
                .onCameraSelectListener { CallbackDispatcher(13, this).invoke(it) }
                .onGallerySelectListener { granted -> launchPhotoPicker(granted) }
            bottomSheet.show(childFragmentManager)
        }
    }

    /**
     * Launches the launcher registered with TakePictureCameraLauncher2Listener.
     */
    private fun launchIntent(intent: Intent) {
        intentLauncher.launch(intent)
    }

    /**
     * Opens the image-only picker, and only when the sheet reports true.
     */
    private fun launchPhotoPicker(granted: Boolean) {
        if (granted) {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    /**
     * Loads the bitmap, rotates it using the uri path ("" when the path is null), resizes it and
     * uploads it. A null at either step stops silently, and any exception shows the error toast.
     */
    private fun onMediaPicked(uri: Uri?) {
        if (uri != null) {
            try {
                val bitmap = getBitmapFromUri(mainActivity.contentResolver, uri)
                val path = uri.path
                val rotatedBitmap = rotateBitmap(path ?: "", bitmap)
                selectedBitmap = rotatedBitmap
                if (rotatedBitmap != null) {
                    val resizedBitmap = resizeBitmap(rotatedBitmap)
                    if (resizedBitmap != null) {
                        uploadData(resizedBitmap)
                    }
                }
            } catch (e: Exception) {
                showErrorToast()
            }
        }
    }

    /**
     * Option 1 opens the email verification screen and option 2 sends a code to the stored email.
     */
    private fun onVerifyEmailClick() {
        if (localData.isUserLocked()) {
            showSexualOrientationErrorDialog()
        } else {
            val options = arrayListOf(getString(R.string.verify_current_email), getString(R.string.send_verification_code))
            val dataModel = CustomOptionalModel(options, null, null)
            CustomOptionalDialog.newInstance(dataModel)
                .option1Listener { navigateToVerifyEmail() }
                .option2Listener { sendVerificationCode() }
                .cancelListener {}
                .show(childFragmentManager)
        }
    }

    /**
     * Falls back to an empty address when no profile is stored.
     */
    private fun sendVerificationCode() {
        val email = localData.getProfileData()?.email ?: ""
        viewModel.sendCode(VerifyEmailRequest(email))
    }

    private fun navigateToVerifyEmail() {
        navController.navigate(R.id.id_0093, null, null)
    }

    /**
     * Always gives the adapter exactly six slots. With 2 photos the slots are p1, p2, then a "1"
     * placeholder and three "0" placeholders. With 8 photos only the first six are kept and the
     * sixth becomes "listsize_8" with its own urls. With exactly 6 photos the sixth becomes
     * "listsize_6", and with 5 it stays the "1" placeholder.
     */
    private fun initList(list: List<PhotoModel>) {
        val myDataList = list.toMutableList()

        val newList = if (list.size > 5) list.subList(0, 6).toMutableList() else myDataList

        // The first empty slot is marked "1", the rest "0"
        var size = list.size
        var photoId = "1"
        while (size < 6) {
            newList.add(PhotoModel(photoId, PhotoUrlModel(null, null, null)))
            size++
            photoId = "0"
        }

        // The last slot shows the total photo count when it holds a real photo
        if (newList[5].photoId != "0" && newList[5].photoId != "1") {
            newList[5] = PhotoModel(
                "listsize_${list.size}",
                newList[5].urls
            )
        }

        // Uses SpanSizeLookup without overriding any member.
        val positionDependentLayoutManager = object : PhotoSpanLookup {}

        val staggeredGridLayoutManager =
            SpannedGridLayoutManager(
                positionDependentLayoutManager,
                3,
                1F
            )

        // Delete and click events come back to photoItemDelete and photoItemClick; any data
        // change, such as a finished drag, triggers photoSwapListener.
        val adapter = UserPhotosAdapter(
            newList,
            ::photoItemDelete,
            ::photoItemClick,
            requireContext()
        )
        adapter.setOnDataChanged(::photoSwapListener)
        binding.rvPhotos.apply {
            this.adapter = adapter
            layoutManager = staggeredGridLayoutManager
        }

        // Points the shared drag callback at the new adapter before the touch helper is attached.
        dragItemCallback.setAdapter(adapter)
        itemTouchHelper.attachToRecyclerView(binding.rvPhotos)
    }

    /**
     * Sends showDistance on its own at once, separate from Save. The first callback only arms the
     * flag.
     */
    private fun onDistanceToggled(isChecked: Boolean) {
        if (distanceToggleReady) {
            if (localData.isUserLocked()) {
                showSexualOrientationErrorDialog()
            } else {
                viewModel.updateProfile(UpdateProfileRequest(showDistance = isChecked))
            }
        } else {
            distanceToggleReady = true
        }
    }

    private fun getUserProfilePhotos() {
        viewModel.getUserProfilePhotos()
    }

    /**
     * Sends showAge on its own at once, separate from Save. The first callback only arms the flag.
     */
    private fun onAgeToggled(isChecked: Boolean) {
        if (ageToggleReady) {
            if (localData.isUserLocked()) {
                showSexualOrientationErrorDialog()
            } else {
                viewModel.updateProfile(UpdateProfileRequest(showAge = isChecked))
            }
        } else {
            ageToggleReady = true
        }
    }


    /**
     * Preselects the picked country, or else the stored profile's country, passed under the
     * "country" key.
     */
    private fun showCountryPicker() {
        val country: CountryModel? = selectedCountry ?: localData.getProfileData()?.country
        val bundle = Bundle()
        bundle.putParcelable("country", country)
        val dialog = CountryListDialog()
        dialog.arguments = bundle
        dialog.addItemSelectListener(::countrySelectListener)
            .show(childFragmentManager)
    }

    private fun countrySelectListener(country: CountryModel) {
        binding.txtCountry.text = country.name
        selectedCountry = country
    }


    /**
     * The dialog starts from the bound profile's birthday, not from the date shown. The picked
     * date only updates the text, which collectFormData reads.
     */
    private fun showBirthdayDialog() {
        val date = profile?.birthDay ?: ""
        val dialog = BirthdayDialog()
        dialog.userBirthday = date
        dialog.changedBirthdayListener { birthday ->
            binding.txtBirthday.text = birthday
        }.show(childFragmentManager)
    }


    /**
     * Sets userBusy before leaving for CompleteProfileActivity; onDestroyView clears it. The
     * extras mark this as a phone verification started outside the earning flow.
     */
    private fun onVerifyPhoneClick() {
        if (localData.isUserLocked()) {
            showSexualOrientationErrorDialog()
        } else {
            SocketManager.userBusy.postValue(true)
            val context: Context = requireActivity()
            val bundle = Bundle()
            bundle.putValue("userVerifyPhone", true)
            bundle.putValue("is_from_earning", false)
            val intent = Intent(context, CompleteProfileActivity::class.java)
            intent.flags = 335544320
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Drops the "0" and "1" placeholders and any "listsize_" slot. For example, [a, b, listsize_8]
     * gives [a, b]. A null photoId throws.
     */
    private fun collectPhotoIds(photos: List<PhotoModel>): ArrayList<String> {
        val photoIds = ArrayList<String>()
        for (item in photos) {
            if (item.photoId != "0" && item.photoId != "1" && !item.photoId!!.startsWith("listsize_")) {
                photoIds.add(item.photoId!!)
            }
        }
        return photoIds
    }

    /**
     * Reads the adapter's items in their current order after a drag and sends their ids as the new
     * order.
     */
    private fun photoSwapListener() {
        val adapter = binding.rvPhotos.adapter as UserPhotosAdapter
        viewModel.reorderPhotos(
            ReorderPhotosRequest(collectPhotoIds(adapter.items))
        )
    }

    /**
     * A real photo does nothing unless it is the "listsize_" slot, which opens the full photo list
     * and reloads on change. A placeholder starts the add-photo flow unless the user is locked.
     */
    private fun photoItemClick(item: PhotoModel?) {
        if (item?.photoId != "0" && item?.photoId != "1") {
            if (item?.photoId!!.startsWith("listsize_")) {
                UserPhotosFragment()
                    .changePhotosListener { getUserProfilePhotos() }
                    .show(childFragmentManager)
            }
        } else if (localData.isUserLocked()) {
            showSexualOrientationErrorDialog()
        } else {
            requestMediaPermissions()
        }
    }

    /**
     * Stores the list in the local profile, then reloads from it.
     */
    private fun onPhotosChanged(list: List<PhotoModel>) {
        updateLocalPhotos(list)
        getUserProfilePhotos()
    }

    /**
     * The dialog's OK listener passes a boolean that chooses between delete and move-first in
     * onPhotoActionSelected.
     */
    private fun photoItemDelete(photoModel: PhotoModel?) {
        if (localData.isUserLocked()) {
            showSexualOrientationErrorDialog()
        } else {
            DynamicAlertDialog.newInstance(
                getString(R.string.text_are_you_sure),
                getString(R.string.delete_photo),
                true
            )
                .addOkListener { onPhotoActionSelected(photoModel, it) }
                .addCancelListener {}
                .show(childFragmentManager)
        }
    }

    // Deletes the photo, or otherwise moves it to the first position and saves the new order
    private fun onPhotoActionSelected(photoModel: PhotoModel?, delete: Boolean) {
        // Needs a non-null photo id; otherwise it throws.
        if (delete) {
            viewModel.deletePhoto(photoModel?.photoId!!)
        } else {
            val adapter = binding.rvPhotos.adapter as UserPhotosAdapter
            val dragDropValues = adapter.items
            // Reorders the adapter's own list in place, then sends the ids. The grid itself is
            // redrawn only after the reorder observer reloads the photos.
            dragDropValues.remove(photoModel)
            dragDropValues.add(0, photoModel!!)
            viewModel.reorderPhotos(
                ReorderPhotosRequest(collectPhotoIds(dragDropValues))
            )
        }
    }


    /**
     * Returns at once for a recycled bitmap. The builder chain below produces a task for this
     * bitmap: its success callback passes the returned list and the bitmap to processFaceResult,
     * and its failure callback passes the exception to onUploadFailed.
     */
    private fun uploadData(bitmap: Bitmap) {
        if (bitmap.isRecycled) {
            return
        }
        val builder = d_2.a_2()
        builder.d()
        builder.c()
        builder.b()
        val options = builder.a()
        val firebaseImage = b8.a_2.a(bitmap)
        val detector = Z7.g_2.c().a(e8.d_2::class.java).a(options)
        val task = detector.i(firebaseImage)
        task.g { list -> processFaceResult(bitmap, list) }
        task.e { exception -> onUploadFailed(exception) }
    }

    /**
     * Any exception while reading the file shows the error toast instead of uploading.
     */
    private fun takePictureGallery(selectedFile: File) {
        try {
            selectedBitmap = getBitmapFromUri(mainActivity.contentResolver, Uri.fromFile(selectedFile))
            selectedBitmap?.let { uploadData(it) }
        } catch (e: Exception) {
            showErrorToast()
        }
    }

    /**
     * Shows the locked-profile notice; OK leaves the screen.
     */
    private fun showSexualOrientationErrorDialog() {
        DynamicAlertDialog.newInstance(
            getString(R.string.notice_title),
            getString(R.string.locked_profile_text),
            false
        )
            .addOkListener {
                navController.popBackStack()
            }
            .show(childFragmentManager)
    }

    /**
     * Replaces the stored profile's photo list in place and saves the profile back.
     */
    private fun updateLocalPhotos(list: List<PhotoModel>) {
        val data = localData.getProfileData()
        data?.photos?.clear()
        data?.photos?.addAll(list)
        localData.setProfileData(data)
    }

    /**
     * An empty list is not cached, but the grid is still rebuilt, then holding six placeholders.
     */
    private fun onUserPhotosLoaded(list: List<PhotoModel>) {
        val empty = list.isEmpty()
        userPhotosPresent = !empty
        if (!empty) {
            updateLocalPhotos(list)
        }
        initList(list)
    }

    /**
     * Loads the local photos at once, then the server photos after one second. The delayed load is
     * cancelled if the fragment's lifecycle ends first.
     */
    private fun onPhotoUploaded(photo: PhotoModel) {
        if (!userPhotosPresent) {
            lifecycleScope.launch {
                needsRefresh.postValue(true)
            }
        }
        getUserProfilePhotos()
        loadPhotosWithDelay()
    }

    private fun loadPhotosWithDelay() {
        lifecycleScope.launch {
            delay(1000)
            viewModel.getProfilePhotosFromServer()
        }
    }

    /**
     * Signals a refresh, then leaves the screen. This is also reachable through the companion's
     * onProfileUpdated.
     */
    private fun onProfileUpdated() {
        lifecycleScope.launch {
            needsRefresh.postValue(true)
        }
        navController.popBackStack()
    }

    /**
     * Ignored after detach. Otherwise it ends the loading state and reports the failure.
     */
    private fun onUploadFailed(it: Exception) {
        if (isAdded && context != null) {
            viewModel.isLoading.postValue(false)
            mainActivity.showSnackBar(message = getString(R.string.photo_upload_error))
        }
    }


    /**
     * The codes match the two requests in requestMediaPermissions. A grant re-runs it to reach the
     * next step, while a denial or an empty result shows the permission-denied message.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1001 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestMediaPermissions()
                } else {
                    mainActivity.showSnackBar(
                        title = getString(R.string.permission_required_title),
                        message = getString(R.string.media_permission_denied)
                    )
                }
            }
            5000 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestMediaPermissions()
                } else {
                    mainActivity.showSnackBar(
                        title = getString(R.string.permission_required_title),
                        message = getString(R.string.media_permission_denied)
                    )
                }
            }
        }
    }

    /* The handlers above under the names the screen's helper tasks and function objects call. */
    internal fun onBitmapReady(bitmap: Bitmap) = uploadData(bitmap)

    /** The camera picker's intent (ImagePicker, through CallbackDispatcher and ActionCallback). */
    fun onResultIntent(intent: Intent) = launchIntent(intent)

    /**
     * Exposes userPhotosPresent to callers outside the class.
     */
    internal fun hasUserPhotos() = userPhotosPresent

    internal fun onCountrySelected(country: CountryModel) = countrySelectListener(country)

    internal fun onPhotoItemClick(photoModel: PhotoModel?) = photoItemClick(photoModel)

    internal fun onPhotoDeleteResult(photoModel: PhotoModel?, delete: Boolean) = onPhotoActionSelected(photoModel, delete)

    /**
     * Keeps only the SexualOrientationItemModel elements of the list and drops all others before
     * delegating.
     */
    internal fun onSexualOrientationSelected(list: List<*>, isShow: Boolean, firstBadge: Int) =
        userSexualOrientationSelectListener(list.filterIsInstance<SexualOrientationItemModel>(), isShow, firstBadge)

    /**
     * Sends the adapter's current order, the same as a finished drag.
     */
    internal fun syncPhotoOrder() = photoSwapListener()

    /**
     * Static entry points that take the fragment explicitly and forward to its private members,
     * plus two LiveData flags shared by every instance.
     */
    companion object {
        /** app.listeners.FragmentFunctionTwo's last kind: the profile update, as its observer handles it. */
        @JvmStatic fun onProfileUpdated(fragment: EditProfileFragment) = fragment.onProfileUpdated()
        /** listeners.ActionFunction1's last kind: the settings event, as its observer takes it. */
        @JvmStatic fun onPermissionRationaleResult(fragment: EditProfileFragment, show: Boolean) = fragment.permissionObserver.onChanged(show)
        /** app.ui.click.FragmentClickListener's default kind: opens the birthday picker. */
        @JvmStatic fun showBirthdayDialog(fragment: EditProfileFragment) = fragment.showBirthdayDialog()
        /** DispatchingClickListener's default kind: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$6`(fragment: EditProfileFragment?) {}
        /** BirthdayClickListener's default kind: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onButtonClick(fragment: EditProfileFragment?) {}
        /** InfoClickListener's default kind: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onActionClick(fragment: EditProfileFragment?) {}
        // Shared across instances. It is posted true on back, after a successful update, and after
        // an upload made while no user photos were loaded; nothing in this class sets it back to
        // false.
        val needsRefresh = MutableLiveData(false)

        /** The gender dialog's answer, as the gender row's click listener hands it on. */
        @JvmStatic
        fun onGenderChanged(fragment: EditProfileFragment, binding: FragmentEditProfileBinding, gender: String) =
            fragment.onGenderSelected(binding, gender)
        /** Set once the screen has photos again after a phone verification or a profile update. */
        val phoneVerifyUIUpdate = MutableLiveData(false)

        /** itemTouchHelper's lazy initializer, as ActionRunner's function value builds it. */
        @JvmStatic fun createItemTouchHelper(fragment: EditProfileFragment): Any = ItemTouchHelper(fragment.dragItemCallback)

        /** ClickDispatcher's default kind: the sexual orientation row's dialog. */
        fun showSexualOrientationDialog(fragment: EditProfileFragment) = fragment.showSexualOrientationDialog()
    }
}
