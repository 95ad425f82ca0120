/*
 * Shows a full-screen bottom sheet that previews a user profile: a photo pager with dot
 * indicators, name and age, distance, gender, country, orientation, job, university, a verified
 * badge and a club rosette. onViewCreated resets the dot list, then starts observing the view
 * model's profile. It also renders any profile passed as an argument right away, and both paths go
 * through updateUi. updateUi shows or hides each section through checkData, sets the rosette, and
 * builds the pager adapter and dots. The selected dot is tracked in oldDotPosition, which stays
 * null until setFirstSelect runs, so page changes are ignored until dots exist. onStart stretches
 * the sheet to full height and expands it.
 */
package com.welsatia.ui.dialogs.userprofilepreview

import app.adapter.PhotoListAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.binding.PagerScreenBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welsatia.R
import com.welsatia.core.base.BaseBSDialogFragment
import com.welsatia.data.model.PhotoModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.enums.Club
import com.welsatia.ui.activities.main.MainActivity
import app.ban.AppUtils
import app.ban.FragmentArgument
import app.ui3.logFragmentEvent
import app.ui3.navigateWithReverseAnim
import app.ui3.setVisible
import java.util.Locale
import app.ui3.LazyFactory
import app.ui3.DotStateHelper

class UserProfilePreviewDialog :
    BaseBSDialogFragment<PagerScreenBinding, UserProfilePreviewViewModel>() {

    override val layoutId = R.layout.dialog_user_profile_preview
    override val viewModelClass = UserProfilePreviewViewModel::class

    /**
     * Replaced by a new adapter each time updateUi receives a non-empty photo list.
     */
    private var userProfileAdapter: PhotoListAdapter?=null
    private var userId by FragmentArgument<String?>()
    /**
     * When set, this profile is drawn in onViewCreated without waiting for the view model.
     */
    var userProfileModel by FragmentArgument<UserProfileModel?>()
    private lateinit var mainActivity: MainActivity
    /**
     * Index of the highlighted dot; it stays null when there is one photo or none, so no dots were
     * built.
     */
    private var oldDotPosition: Int? = null
    /**
     * Starts empty in onViewCreated; it has to exist before updateUi runs, because initPhotoDots
     * adds to it.
     */
    lateinit var listPhotoDots: ArrayList<View>
    lateinit var navController: NavController


    /* UPDATE SELECTED DOT POSITION */
    private fun changeDot(position: Int) {
        // Acts only after setFirstSelect has run; for example, going from page 0 to 2 styles dot 0
        // normal and dot 2 selected, then stores 2.
        oldDotPosition?.let {
            DotStateHelper.setDotStyle(R.style.normal, listPhotoDots[it])
            DotStateHelper.setDotStyle(R.style.selected, listPhotoDots[position])
            oldDotPosition = position
        }
    }

    /**
     * Each section is visible only when its field is non-empty; nothing changes when profile is
     * null.
     */
    private fun checkData(userProfileModel: UserProfileModel) {
        userProfileModel.profile?.let { profile ->
            //header
            if (profile.about?.isNotEmpty() == true) binding.headerLayout.visibility =
                View.VISIBLE
            else binding.headerLayout.visibility = View.GONE
            //body
            if (profile.gender?.isNotEmpty() == true) binding.bodyLayout.visibility =
                View.VISIBLE
            else binding.bodyLayout.visibility = View.GONE
            //sexual orientation
            if (profile.sexualOrientation?.showSexualOrientation == true) {
                // Reached only when showSexualOrientation is true; a null values list throws here
                // because of !!.
                if (profile.sexualOrientation?.values!!.isNotEmpty()) binding.overlayLayout.visibility =
                    View.VISIBLE
                else binding.overlayLayout.visibility = View.GONE
            } else binding.overlayLayout.visibility = View.GONE
            //footer
            if (profile.job?.isNotEmpty() == true) binding.footerLayout.visibility =
                View.VISIBLE
            else binding.footerLayout.visibility = View.GONE
            //side
            if (profile.university?.isNotEmpty() == true) binding.sideLayout.visibility =
                View.VISIBLE
            else binding.sideLayout.visibility = View.GONE
            //verified user..
            binding.imgVerify.setVisible(profile.isPhoneNumberVerified == true)
        }
    }

    /**
     * The same instance serves initObserver and the companion helper, so both paths render through
     * updateUi.
     */
    private val userProfileObserver: Observer<in UserProfileModel> = LazyFactory.create { updateUi(it) }

    private fun initObserver() {
        // Observed with viewLifecycleOwner, so updates stop once the dialog's view is destroyed.
        viewModel.getUserProfile()
            .observe(viewLifecycleOwner, userProfileObserver)
    }

    private fun getRosette() {
        // The rosette comes from getLocalData's club subscription, not from the profile being
        // shown.
        val localUserData = getLocalData()
        // A null subscription or an unknown club reaches else and hides the icon.
        when (localUserData.getClubSubscription()?.club) {
            Club.NONSUBSCRIPTION.type -> {
                binding.iconView.visibility = View.GONE
            }
            Club.CLASS.type -> {
                binding.iconView.visibility = View.VISIBLE
                binding.iconView.setImageResource(R.drawable.rosette_class)
            }
            Club.ELITE.type -> {
                binding.iconView.visibility = View.VISIBLE
                binding.iconView.setImageResource(R.drawable.rosette_elite)
            }
            Club.ELITEPLUS.type -> {
                binding.iconView.visibility = View.VISIBLE
                binding.iconView.setImageResource(R.drawable.rosette_elite_plus)
            }
            else -> {
                binding.iconView.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateUi(userProfileModel: UserProfileModel) {
        binding.run {
            checkData(userProfileModel)
            getRosette()

            // An empty or null photo list leaves the current adapter and dots untouched.
            userProfileModel.profile?.photos?.let { photoList ->
                if (photoList.isNotEmpty()) {
                    userProfileAdapter = PhotoListAdapter(userProfileModel.profile?.photos!!,requireContext())
                    binding.pager.adapter = userProfileAdapter
                    initPhotoDots(userProfileModel.profile?.photos!!)
                }
            }

            // When distance is null but showDistance is true, the caption keeps its current
            // visibility.
            if (userProfileModel.profile?.distance != null || userProfileModel.profile?.showDistance == true) {
                if (userProfileModel.profile?.distance != null) {
                    captionView.visibility = View.VISIBLE
                    // Keeps the text before the first dot without rounding: "12.7" becomes "12
                    // km".
                    captionView.text = userProfileModel.profile?.distance!!.split(".")[0] + " km"
                }
            } else captionView.visibility = View.INVISIBLE

            // The age placeholder is used only when showAge is true; a null or false value shows
            // just the full name.
            if (userProfileModel.profile?.showAge != null){
                if (userProfileModel.profile?.showAge!! == true) hintView.text = getString(
                    R.string.user_age_placeholder, userProfileModel.profile?.fullName,
                    AppUtils.getYearsSince(userProfileModel.profile?.birthDay).toString()
                )
                else hintView.text = userProfileModel.profile?.fullName
            }else{
                hintView.text = userProfileModel.profile?.fullName
            }

            //title
            titleView.text = userProfileModel.profile?.about
            //label
            labelView.run {
                // Compared ignoring case; any other value, including null, gets the male hint.
                if (userProfileModel.profile?.gender.equals("female", true)) text =
                    getString(R.string.hint_gender_female)
                else text =
                    getString(R.string.hint_gender_male)
            }
            //subtitle
            subtitleView.text = userProfileModel.profile?.country?.name?.replaceFirstChar {
                // Capitalises the first letter with the default locale, so "germany" becomes
                // "Germany".
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
            //values
            userProfileModel.profile?.sexualOrientation?.values?.forEachIndexed { index, value ->
                binding.valueView.append(value.text?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                })
                if (index != userProfileModel.profile?.sexualOrientation?.values?.lastIndex) binding.valueView.append(
                    ", "
                )
            }
            //side
            binding.nameView.text = userProfileModel.profile?.university
            //footer
            binding.countView.text = userProfileModel.profile?.job
        }
    }

    /**
     * Runs after the dialog exists, so its window and sheet can be resized here.
     */
    override fun onStart() {
        super.onStart()
        // GET DIALOG AND FORCE FULLSCREEN
        dialog?.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // GET LAYOUT PARAMS AND SET DIM
        val layoutParams = dialog?.window?.attributes

        // Dim amount runs from 0 (no dimming) to 1 (opaque); 0.2 only lightly darkens what lies
        // behind.
        layoutParams?.dimAmount = 0.2f

        dialog?.apply {
            window?.attributes = layoutParams
            window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        }

        // design_bottom_sheet is the Material sheet container; making it full height and expanding
        // it keeps the preview from opening half-collapsed.
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behaviour = BottomSheetBehavior.from(it)
            val params = bottomSheet.layoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = params
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            // Stops the corner shape from animating as the sheet expands.
            behaviour.disableShapeAnimations()
        }
    }

    private fun initPhotoDots(photoList:List<PhotoModel>){
        // A single photo builds no dots, so oldDotPosition stays null and changeDot does nothing.
        if (photoList.size > 1) {
            binding.tabContainer.visibility = View.VISIBLE
            photoList.forEachIndexed { index, _ ->
                val v = View.inflate(requireContext(), R.layout.custom_tab, null)
                // Sizes are in pixels: 100 by 12 with weight 1, so the dots share the row width,
                // plus a 10 px gap on the right.
                val param = LinearLayout.LayoutParams(100, 12, 1F)
                param.setMargins(0, 0, 10, 0)
                v.layoutParams = param
                val dot = v.requireViewById<View>(R.id.dotView)
                binding.tabContainer.addView(dot)
                listPhotoDots.add(dot)

                // SELECTED
                if (index == 0) {
                    // Selects dot 0 as soon as it is added, which also gives oldDotPosition its
                    // first value.
                    setFirstSelect()
                }
            }
        }
    }

    private fun iniListeners() {
        binding.run {
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    // Skips the first callback for page 0, since dot 0 is already selected.
                    if (oldDotPosition == 0 && position == 0) return
                    else changeDot(position)
                }
            })

            /* onClick Listener  */
            actionButton.setOnClickListener {
                // Dismisses before navigating; allowing state loss lets this run even after state
                // has been saved.
                dismissAllowingStateLoss()
                findNavController().navigateWithReverseAnim(R.id.editProfileFragment, null)
            }
        }
    }

    private fun setFirstSelect() {
        DotStateHelper.setDotStyle(R.style.selected, listPhotoDots[0])
        oldDotPosition = 0
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The order matters: listPhotoDots has to be created before initObserver and updateUi can add
     * dots to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast fails unless the host activity is MainActivity.
        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.getNavController()
        listPhotoDots = arrayListOf()
        initObserver()
        iniListeners()
        userProfileModel?.let { updateUi(it) }
        // Logs the "user_profile_screen" event for this fragment.
        logFragmentEvent(this, "user_profile_screen")
    }

    companion object {
        /** FragmentValueDispatcher kind 4: a profile, as the profile observer takes it. */
        fun userProfilePreviewDialogSetupObservers(dialog: UserProfilePreviewDialog, model: UserProfileModel) =
            dialog.userProfileObserver.onChanged(model)
    }

    /** ViewClickDispatcher kind 3: the close button. */
    fun onCloseClick(view: View) = dismissAllowingStateLoss()
}
