/*
 * Shows nearby users in a two-column staggered grid and pages through them with a NearByRequest
 * that is filled from the last applied filter, the config's nearby defaults or a filter handed in
 * as an argument. Every request goes through loadNearby to the view model, and results come back
 * on nearbyUsersLiveData to onUsersLoaded, which then hands them to updateList to append or
 * rebuild. The mutable fields page, firstLoad, reloadList, loading and showProgress are shared by
 * pull-to-refresh, scroll pagination and filter changes. Each of those paths sets them before it
 * calls loadNearby, and onUsersLoaded reads and clears them. The screen also manages the location
 * permission prompt, the GPS settings check and a subscription gate on filter changes.
 */
package com.welsatia.ui.fragments.near

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import androidx.core.os.BundleCompat
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import coil.load
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welsatia.R
import com.welsatia.app.BaseApp
import com.welsatia.core.base.BaseFragment
import com.welsatia.core.enums.ErrorCodes
import com.welsatia.data.enums.UserType
import com.welsatia.data.model.DocumentViewerContent
import com.welsatia.data.model.FilterModel
import com.welsatia.data.model.UserProfileModel
import app.ui.profile.openUserProfile
import app.model.NearByUserModel
import com.welsatia.data.network.request.NearByRequest
import com.welsatia.enums.Club
import com.welsatia.enums.DialogNearByFilterTypes
import com.welsatia.enums.Genders
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.nearbyfilters.NearByFilterDialog
import com.welsatia.ui.dialogs.userlimit.UserLimitDialog
import com.welsatia.ui.fragments.documentViewer.DocumentViewerDialog
import app.adapter.FixedCountAdapter
import app.adapter.ItemListAdapter as PlainListAdapter
import app.ui3.LazyFactory
import app.binding.ListRefreshBinding
import app.ui3.getThemeName
import app.ui3.logFragmentEvent
import app.ui3.navigateFromFragment
import app.ui3.setOnTouchCallback
import app.core.StaggeredPaginationListener
import app.core.SwipeRefreshProgress
import notification.ResolvableCallback
import notification.SuccessCallback
import app.ban.AppUtils
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class NearByFragment : BaseFragment<ListRefreshBinding, NearByViewModel>() {

    override val viewModelClass: KClass<NearByViewModel> = NearByViewModel::class

    private lateinit var mainActivity: MainActivity
    /**
     * Built when the fragment instance is created and carries the stored seed. initView overwrites
     * its filter fields, and nearbyFilterListener replaces the whole object with the dialog's
     * result, which later page loads then reuse.
     */
    private var filterRequest: NearByRequest = NearByRequest(
        seed = getLocalData().getSeed()
    )
    /**
     * One-based page counter. Refresh and filter changes reset it to 1, loadNextPage increments
     * it, and updateList treats page 1 as a fresh list.
     */
    private var page = 1
    /**
     * Set by loadNextPage and cleared on every delivery to onUsersLoaded; the pagination
     * listener's isLastPage returns it.
     */
    private var loading = false
    /**
     * True only after a filter change, so that updateList replaces the users list and rebuilds the
     * grid instead of appending. Refresh and loadNextPage reset it to false.
     */
    private var reloadList = false
    /**
     * Gate for onUsersLoaded: results are applied only while this is true, and it is cleared once
     * they are handled. Every request path sets it before loading, so an emission that arrives
     * while it is false is dropped.
     */
    private var firstLoad = true
    /**
     * Set just before the app details settings screen is opened; onResume consumes it once to
     * re-run the GPS settings check.
     */
    private var returnedFromSettings = false
    // whether the list is scrolled past the first rows and the collapse animation was applied
    private var permissionBannerVisible = false
    // offset in pixels for the custom refresh progress
    private var progressOffset = 0
    /**
     * Set only by refreshList. It makes onUsersLoaded finish the refresh animation before the list
     * is shown.
     */
    private var showProgress = false
    /**
     * Buffer with one slot per grid column, handed to the layout manager in the scroll callback;
     * only slot 0 is read.
     */
    private val listPositions: IntArray = IntArray(2)
    /**
     * Backing list for the adapter built in initList. updateList replaces it when reloadList is
     * set.
     */
    private var users: MutableList<NearByUserModel> = ArrayList()

    /**
     * The observers are held as fields so that onDestroyView can remove the same instances it
     * registered.
     */
    private val userObserver = Observer<List<NearByUserModel>> { onUsersLoaded(it) }
    /**
     * Whatever value the settings state emits is ignored; it only triggers a re-read of the stored
     * credit into the toolbar.
     */
    private val userGetGiftCoinObserver = Observer<Any?> {
        lifecycleScope.launch {
            binding.toolbarBinding.creditText.text =
                AppUtils.formatCompactNumber(getLocalData().getCredit().toString())
        }
    }
    /**
     * Receives the profile requested by userSelectListener and opens it.
     */
    private val refreshedUsersObserver = Observer<UserProfileModel> { openUserProfile(it) }

    override fun getLayoutId(): Int = R.layout.fragment_near_by

    override fun initListeners() {
        binding.lytRefresh.setOnRefreshListener { refreshList() }
        binding.btnFilter.setOnTouchCallback { onFilterClick(it) }
        binding.lytPermission.setOnTouchCallback { onPermissionClick(it) }
        binding.toolbarBinding.btnCredit.setOnTouchCallback {
            navigateFromFragment(R.id.action_nearByFragment_to_walletFragment, null)
        }
        binding.lytBottomFilter.setOnTouchCallback { onBottomFilterClick(it) }
        // Tapping the banner opens the announcement; Close only hides it for the current view.
        binding.emptyBinding.root.setOnTouchCallback {
            onAnnouncementClick(it)
        }
        binding.emptyBinding.btnClose.setOnTouchCallback {
            binding.emptyBinding.root.visibility = View.GONE
        }
    }

    override fun initObservers() {
        viewModel.nearbyUsersLiveData.observe(viewLifecycleOwner, userObserver)
        MainActivity.settingsState.observe(viewLifecycleOwner, userGetGiftCoinObserver)
        viewModel.userProfileLiveData.observe(viewLifecycleOwner, refreshedUsersObserver)

        // Only the profile limit code gets handling, in errorCodeHandle, and every other code is
        // ignored there.
        errorCodes.observe(viewLifecycleOwner, ::errorCodeHandle)
    }

    private fun errorCodeHandle(errorCode: String) {
        when (errorCode) {
            ErrorCodes.USER_PROFILE_LIMIT.text -> {
                UserLimitDialog.newInstance().show(parentFragmentManager)
            }
        }
    }

    /**
     * initList runs first so that the grid has a layout manager and a scroll listener before any
     * adapter swap below.
     */
    override fun initView() {
        initList()
        mainActivity = requireActivity() as MainActivity
        mainActivity.onNearByOpened()

        // The banner is shown only if it is enabled and its id is not among the stored dismissed
        // ids.
        getLocalData().getConfig()?.announcementBanner?.let { announcement ->
            if (announcement.isEnabled && !getLocalData().getDismissedBannerIds().contains(announcement.id)) {
                binding.emptyBinding.root.visibility = View.VISIBLE
                binding.emptyBinding.bannerPhoto.load(announcement.image)
            }
        }
        // Use the last applied filter, else the nearby defaults from the config
        val filterModel = BaseApp.filterModel ?: getLocalData().getConfig()?.defaultFilters?.nearBy?.let { nearBy ->
            FilterModel(
                distance = nearBy.distance,
                gender = nearBy.gender,
                show = nearBy.show,
                ageMin = nearBy.age.min,
                ageMax = nearBy.age.max,
                onlyPhoto = nearBy.onlyPhoto
            )
        } ?: FilterModel()

        // Only the filter fields are copied here; seed and page keep their current values.
        filterRequest.ageMax = filterModel.ageMax
        filterRequest.ageMin = filterModel.ageMin
        filterRequest.gender = filterModel.gender
        filterRequest.distanceValue = filterModel.distance
        filterRequest.onlyPhoto = filterModel.onlyPhoto
        filterRequest.type = filterModel.show

        // A filter chosen on the Messages tab's sheet comes as the "filter" argument: it goes through the
        // filter listener, its gate included, in place of the first load.
        val chosenFilter = arguments?.let { BundleCompat.getParcelable(it, "filter", NearByRequest::class.java) }?.also { arguments?.remove("filter") }
        // The argument is removed right after it is read, so a later initView on the same fragment
        // takes the normal first-load path instead of applying it again. When firstLoad is already
        // false, nothing is reloaded.
        if (chosenFilter != null) nearbyFilterListener(chosenFilter)
        else if (firstLoad) {
            // Until results arrive, the grid holds a FixedCountAdapter built with 6. onUsersLoaded
            // swaps in the list adapter because it checks the adapter type.
            binding.recyclerView.adapter = FixedCountAdapter(6)
            lifecycleScope.launch {
                with(viewModel) {
                    // With no cached users the view model is sent the current request; otherwise
                    // getNearbyUsers is called without one.
                    if (isNearByUsersEmpty()) {
                        loadNearby(filterRequest)
                    } else {
                        getNearbyUsers()
                    }
                }
            }
        }

        binding.toolbarBinding.title.text = getString(R.string.nearby_)
        binding.toolbarBinding.lytToolbar.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.darkBackgroundColor
            )
        )
        // Every branch writes the same credit text; only the credit button differs, INVISIBLE for
        // affiliates, which keeps its layout space, and VISIBLE for the others.
        when (getLocalData().getUserType()) {
            UserType.NORMAL -> {
                binding.toolbarBinding.btnCredit.visibility = View.VISIBLE
                binding.toolbarBinding.creditText.text = AppUtils.formatCompactNumber(getLocalData().getCredit().toString())
            }
            UserType.POTANTIEL_AFFILIATE -> {
                binding.toolbarBinding.creditText.text = AppUtils.formatCompactNumber(getLocalData().getCredit().toString())
                binding.toolbarBinding.btnCredit.visibility = View.VISIBLE
            }
            UserType.AFFILIATE -> {
                binding.toolbarBinding.btnCredit.visibility = View.INVISIBLE
                binding.toolbarBinding.creditText.text = AppUtils.formatCompactNumber(getLocalData().getCredit().toString())
            }
            UserType.APPLIED_POTANTIEL_AFFILIATE -> {
                binding.toolbarBinding.btnCredit.visibility = View.VISIBLE
                binding.toolbarBinding.creditText.text = AppUtils.formatCompactNumber(getLocalData().getCredit().toString())
            }
            UserType.REJECTED_AFFILIATE -> {
                binding.toolbarBinding.btnCredit.visibility = View.VISIBLE
                binding.toolbarBinding.creditText.text = AppUtils.formatCompactNumber(getLocalData().getCredit().toString())
            }
        }

        logFragmentEvent(this@NearByFragment, "near_screen")

        // The GPS check runs here only if permission is already held; otherwise it waits for a
        // grant in onRequestPermissionsResult.
        if (LazyFactory.hasPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocationSettings(mainActivity)
        }
        // Calculate 120dp offset for SwipeRefreshLayout UX using display density
        val density = resources.displayMetrics.density
        // For example, a density of 2.0 gives 240 px and 2.75 gives 330 px.
        progressOffset = (120 * density).toInt()

        // Attach the custom refresh progress
        SwipeRefreshProgress.attachProgress(binding.lytRefresh, binding.lytProgress, progressOffset)
    }

    /**
     * Fades the grid, the bottom filter and the refresh layout together over 300 ms. Callers move
     * between 1f and either 0.75f (permission prompt shown) or 0.85f.
     */
    private fun animateBanner(fromAlpha: Float, toAlpha: Float) {
        val anim = ValueAnimator.ofFloat(fromAlpha, toAlpha)
        anim?.duration = 300
        anim?.addUpdateListener { va ->
            val v = va.animatedValue as Float
            binding.recyclerView.alpha = v
            binding.lytBottomFilter.alpha = v
            binding.lytRefresh.alpha = v
        }
        anim?.start()
    }

    /**
     * Called from initView and again from updateList on a filter reload. Each call builds a new
     * adapter over the current users field and adds a new pagination listener.
     */
    private fun initList() {
        binding.recyclerView.run {
            adapter = PlainListAdapter(users, ::userSelectListener, ::userLongClickListener, requireContext())
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            p()
            addOnScrollListener(object : StaggeredPaginationListener(
                layoutManager as StaggeredGridLayoutManager
            ) {
                override fun onScrollPositionChanged(lastPosition: Int, recyclerView: RecyclerView) {
                    // Only the first column's first visible position decides the fade.
                    val firstVisibleItemPositions =
                        layoutManager.n1(listPositions)[0]

                    // The two checks form a band: below 5 the list fades back to full opacity,
                    // above 5 it dims, and exactly 5 changes nothing. The flag stops a repeat of
                    // the same animation. For example, scrolling to 6 with the prompt visible dims
                    // to 0.75; returning to 4 restores 1.
                    if (firstVisibleItemPositions != RecyclerView.NO_POSITION && firstVisibleItemPositions < 5 && permissionBannerVisible) {
                        animateBanner(if (binding.lytPermission.visibility == View.VISIBLE) 0.75f else 0.85f, 1f)
                        permissionBannerVisible = false
                    }
                    if (firstVisibleItemPositions != RecyclerView.NO_POSITION && firstVisibleItemPositions > 5 && !permissionBannerVisible) {
                        animateBanner(1f, if (binding.lytPermission.visibility == View.VISIBLE) 0.75f else 0.85f)
                        permissionBannerVisible = true
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                override fun isLoading(): Boolean = false

                // Returns the in-flight flag that loadNextPage sets and onUsersLoaded clears.
                override fun isLastPage(): Boolean = loading

                // Sets firstLoad so that onUsersLoaded accepts the result, and clears reloadList
                // so that the result is appended. For example, page 1 becomes 2 and the request is
                // sent with page = 2.
                override fun loadNextPage() {
                    reloadList = false
                    page += 1
                    loading = true
                    firstLoad = true
                    filterRequest.page = page
                    loadNearby(filterRequest)
                }

                // Grows with the page count: page 1 gives 10 and page 3 gives 30.
                override fun getThreshold(): Int = page * 10
            })
        }
        binding.lytRefresh.apply {
            isEnabled = true
            j()
        }
    }

    /**
     * The prompt is re-checked on every resume, since permission may have changed in system
     * settings.
     */
    override fun onResume() {
        super.onResume()

        (activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView) as BottomNavigationView).visibility =
            View.VISIBLE
        // Update error view visibility to reflect permission state
        updateErrorViewVisibility()
        // If user returned from settings, re-check location settings
        if (returnedFromSettings) {
            // The flag is consumed before the check so that the next resume does not repeat it.
            returnedFromSettings = false
            requestLocationSettings(requireActivity())
        }
    }

    /**
     * Resets to page 1 and sets firstLoad so that the next result is accepted, clears the adapter,
     * and starts the progress animation. showProgress then holds the list until that animation
     * ends.
     */
    private fun refreshList() {
        // Show custom progress when user triggered refresh
        showProgress = true
        (binding.recyclerView.adapter as? PlainListAdapter)?.clear()
        firstLoad = true
        reloadList = false
        page = 1
        filterRequest.page = page
        loadNearby(filterRequest)
        SwipeRefreshProgress.animateProgressWithoutCallback(binding.lytRefresh, binding.lytProgress, false, progressOffset)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // ensure progress is cleaned and observers removed
        SwipeRefreshProgress.cancelAnimation(binding.lytRefresh)
        // Removes the observers that onDestroyView can reach by field; each was registered against
        // the view lifecycle.
        MainActivity.settingsState.removeObserver(userGetGiftCoinObserver)
        viewModel.userProfileLiveData.removeObserver(refreshedUsersObserver)
    }

    private fun onAnnouncementClick(view: View) {
        // The link gets a layoutMode query holding the current theme name; without a banner in the
        // config the tap does nothing.
        getLocalData().getConfig()?.announcementBanner?.let { announcementBanner ->
            DocumentViewerDialog.newInstance(
                DocumentViewerContent(
                    "",
                    "${announcementBanner.link}?layoutMode=${mainActivity.getThemeName()}"
                ),
                true
            ).show(parentFragmentManager)
        }
    }

    /**
     * The only path that sends a request; results return through nearbyUsersLiveData to
     * onUsersLoaded.
     */
    private fun loadNearby(request: NearByRequest) {
        viewModel.findNearByPeople(request)
    }

    private fun userSelectListener(user: NearByUserModel?) {
        // A null user or uuid does nothing; the fetched profile arrives through
        // refreshedUsersObserver.
        user?.uuid?.let { uuid -> viewModel.getUserProfileWithId(uuid) }
    }

    // Long clicks on a user are ignored on this screen
    private fun userLongClickListener(user: NearByUserModel?) {
    }

    /**
     * Both filter buttons open the same dialog, pass the current request as "data" and send the
     * result to nearbyFilterListener.
     */
    private fun onFilterClick(view: View) {
        val dialog = NearByFilterDialog()
        dialog.arguments = Bundle().apply {
            putParcelable("data", filterRequest)
        }
        dialog.addListener(::nearbyFilterListener)
            .show(childFragmentManager)
    }

    private fun onBottomFilterClick(view: View) {
        val dialog = NearByFilterDialog()
        dialog.arguments = Bundle().apply {
            putParcelable("data", filterRequest)
        }
        dialog.addListener(::nearbyFilterListener)
            .show(childFragmentManager)
    }

    /**
     * The parameter shadows the users field, so this.users is the field. The adapter is swapped
     * only if it is not already the list adapter, for example while the FixedCountAdapter from
     * initView is still there.
     */
    private fun onUsersLoaded(users: List<NearByUserModel>) {
        loading = false
        if (firstLoad) {
            val recyclerView = binding.recyclerView
            if (recyclerView.adapter !is PlainListAdapter) {
                recyclerView.adapter =
                    PlainListAdapter(this.users, ::userSelectListener, ::userLongClickListener, requireContext())
            }
            if (showProgress) {
                showProgress = false
                // Finish the refresh progress, then show the list
                SwipeRefreshProgress.animateProgress(binding.lytRefresh, binding.lytProgress, true, progressOffset) {
                    onRefreshUsers(users)
                }
            } else {
                // Otherwise show the list directly
                updateList(users)
            }
            // With showProgress set, the list update happens later, in the animation's end
            // callback, after firstLoad is already false.
            firstLoad = false
        }
    }

    /**
     * Does nothing once permission is granted. If a rationale is due, the user is sent to the app
     * settings screen; otherwise the permission is requested at runtime with code 1001.
     */
    private fun onPermissionClick(view: View) {
        if (ContextCompat.checkSelfPermission(
                mainActivity, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mainActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // Mark and navigate to settings
                returnedFromSettings = true
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", requireContext().packageName, null)
                intent.data = uri
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                // Request runtime permission
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1001
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty result, as when the request is cancelled, counts as a denial but does not open
        // settings. A grant hides the prompt, and runCatching swallows any exception from the GPS
        // check or checkLocation.
        if (requestCode == 1001) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    requireContext(), getString(R.string.permission_denied_please_enable), Toast.LENGTH_SHORT
                ).show()
                // A denial that no longer allows asking again is sent to the app settings screen.
                if (grantResults.isNotEmpty() && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    returnedFromSettings = true
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
                }
            } else {
                // On grant, hide error and call checkLocation
                updateErrorViewVisibility()
                logFragmentEvent(this@NearByFragment, "permission_location")
                runCatching {
                    requestLocationSettings(mainActivity)
                    mainActivity.checkLocation()
                }
            }
        }
    }

    /**
     * Acts only when the GPS provider is off: it builds a settings check and attaches a
     * ResolvableCallback for this activity and a SuccessCallback to its task.
     */
    private fun requestLocationSettings(activity: FragmentActivity) {
        val locationManager =
            activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val locationRequest = LocationRequest.create().apply {
                e0()
                f0()
            }
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val task = LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build())
            task.e(ResolvableCallback(activity))
            task.g(SuccessCallback())
        }
    }

    /**
     * The prompt is shown exactly while fine location is not granted.
     */
    private fun updateErrorViewVisibility() {
        val hasPerm = LazyFactory.hasPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        // Show the permission prompt until location permission is granted
        if (hasPerm) {
            binding.lytPermission.visibility = View.GONE
        } else {
            binding.lytPermission.visibility = View.VISIBLE
        }
    }

    /**
     * Runs from the refresh animation's end callback in onUsersLoaded.
     */
    private fun onRefreshUsers(users: List<NearByUserModel>) {
        binding.lytRefresh.j()
        updateList(users)
    }

    /**
     * On page 1 the empty view is toggled and the adapter cleared; INVISIBLE keeps its layout
     * space. For example, a filter change with no results shows the empty view, sets users to an
     * empty list and rebuilds the grid.
     */
    private fun updateList(users: List<NearByUserModel>,) {
        val recyclerView = binding.recyclerView
        if (page == 1) {
            if (users.isEmpty()){
                binding.emptyLayout.visibility = View.VISIBLE
            } else{
                binding.emptyLayout.visibility = View.INVISIBLE
            }
            (recyclerView.adapter as? PlainListAdapter)?.clear()
        }
        if (reloadList) {
            this.users = users.toMutableList()
            initList()
        } else {
            (recyclerView.adapter as? PlainListAdapter)?.addItems(users)
        }
    }

    private fun nearbyFilterListener(data: NearByRequest) {
        // A missing config or flag counts as restricted, because only an explicit true lifts it.
        val restrictedFilter = getLocalData().getConfig()?.club?.config?.androidNormalUsersCanChooseNearbyFilter != true
        val userRestricted = getLocalData().getUserType() != UserType.AFFILIATE &&
            getLocalData().getClubSubscription()?.club == Club.NONSUBSCRIPTION.type
        // The gate needs both conditions: a non-affiliate whose club equals the non-subscription
        // type, under a restricted config, is sent to the subscription screen and nothing else
        // changes.
        if (restrictedFilter && userRestricted){
            navigateFromFragment(R.id.action_nearbyFragment_to_chooseSubscriptionFragment, null)
            return
        }

        filterRequest = data
        page = 1
        firstLoad = true
        reloadList = true

        binding.recyclerView.Y().a()
        (binding.recyclerView.adapter as? PlainListAdapter)?.g()
        // Stores the filter for later initView calls, with 400, "both", "all", 21, 48 and true as
        // fallbacks for null fields.
        BaseApp.filterModel = FilterModel(
            distance = data.distanceValue ?: 400,
            gender = data.gender ?: "both",
            show = data.type ?: "all",
            ageMin = data.ageMin ?: 21,
            ageMax = data.ageMax ?: 48,
            onlyPhoto = data.onlyPhoto ?: true
        )
        // changeFilter is set when any field differs from 100, both, all, 18, 60 and false. For
        // example, changing only ageMax to 50 sets it. It is reset to null after the load, so
        // later page loads that reuse this object do not carry it.
        if(data.distanceValue != 100 ||
            data.gender != Genders.BOTH.text ||
            data.type != DialogNearByFilterTypes.ALL.type ||
            data.ageMin != 18 ||
            data.ageMax != 60 ||
            data.onlyPhoto != false){
            data.apply {
                this.changeFilter = true
            }
        }
        loadNearby(data)
        data.apply {
            this.changeFilter = null
        }

        // The list restarts from the top, so a dimmed state is restored to full opacity.
        if (permissionBannerVisible) {
            animateBanner(if (binding.lytPermission.visibility == View.VISIBLE) 0.75f else 0.85f, 1f)
            permissionBannerVisible = false
        }
    }


    /** ActionCallback kind 1's target, which nothing builds; the code shows no work for it. */
    fun handleUsers(users: List<UserProfileModel>) {}

    /**
     * Static forwarders let code outside the class trigger the private click handlers on a given
     * fragment instance.
     */
    companion object {
        /** The permission prompt's click in the static form UiActionHandler calls it by. */
        @JvmStatic fun onPermissionClick(fragment: NearByFragment, view: View) = fragment.onPermissionClick(view)

        /** The two filter buttons (top and bottom), in the static form FragmentFunctionTwo/Three call them by. */
        @JvmStatic fun onPrimaryViewClick(fragment: NearByFragment, view: View) = fragment.onFilterClick(view)

        @JvmStatic fun onSecondaryViewClick(fragment: NearByFragment, view: View) = fragment.onBottomFilterClick(view)
    }
}
