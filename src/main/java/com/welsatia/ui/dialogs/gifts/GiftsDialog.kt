/*
 * Shows a full-screen bottom sheet that lists the gifts from the locally stored config in a
 * three-column grid, and sends the selected gift to a receiver when the stored coin balance covers
 * its credit; otherwise it opens the coin purchase dialog. The adapter's download action fetches a
 * gift's .json animation and its optional .mpga sound through FileDownloader into the app's
 * external files directory. onViewCreated builds the downloader, removes finished entries from the
 * shared download list, fills the grid and then starts a collector that passes download progress
 * to the adapter, and onDestroyView stops that collector. The send result comes back through the
 * view model's giftResult LiveData, which refreshes the coin text and closes the sheet on success.
 * Callers attach a Boolean callback and a dismiss callback through setters that return the dialog,
 * so the calls can be chained.
 */
package com.welsatia.ui.dialogs.gifts

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ban.AppUtils
import app.ban.FragmentArgument
import app.binding.BaseGiftDialogBinding
import app.model.SendGiftLiveData
import app.request.SendGiftRequest
import app.ui3.isAnimationFileComplete
import app.ui3.isSoundFileComplete
import app.ui3.createObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.welsatia.R
import com.welsatia.adapters.GiftAdapter
import com.welsatia.core.base.BaseBSDialogFragment
import com.welsatia.core.base.BaseViewModel
import com.welsatia.data.model.GiftItemsModel
import com.welsatia.data.util.FileDownloader
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class GiftsDialog : BaseBSDialogFragment<BaseGiftDialogBinding, GiftsViewModel>() {

    /**
     * Assigned in setRecyclerView; the download collector checks isInitialized before it touches
     * the adapter.
     */
    internal lateinit var giftAdapter: GiftAdapter

    /**
     * Invoked with true when contentLayout is clicked, and with false on a rootLayout click, on
     * cancel, or after a successful send; while it is null, nothing is notified.
     */
    private var listener: ((Boolean) -> Unit)? = null

    private var onDismissListener: (() -> Unit)? = null

    /**
     * The gift last reported by the adapter's click; while it is null, the confirm button does
     * nothing.
     */
    private var giftItemsModel: GiftItemsModel? = null

    /**
     * valueAnimator parses this with toInt, so it must hold a base-10 integer whenever that method
     * runs.
     */
    private var resultCoin: String = ""

    override val layoutId: Int = R.layout.dialog_gifts

    override val viewModelClass = GiftsViewModel::class

    /**
     * The confirm button only sends when receiverId and shippingPlace are both non-null, and
     * sendGiftRequest unwraps both with !!.
     */
    var receiverId by FragmentArgument<String?>()

    var shippingPlace by FragmentArgument<String?>()

    /**
     * Passed unchanged to BuyCoinDialog.newInstance.
     */
    var placeOfPurchase by FragmentArgument<String?>()

    /**
     * While this is null, no collector is running; startDownloadJob launches only in that case,
     * and stopDownloadJob resets it so a later start can launch again.
     */
    private var downloadJob: Job? = null

    internal lateinit var fileDownloader: FileDownloader

    private var downLoadedAnimation: GiftItemsModel? = null

    /** CHECK DOWNLOAD COMPLETION **/
    private fun checkDownloadingAnimations() =
        lifecycleScope.launch(Dispatchers.IO) {
            // The downloads collection is shared through FileDownloader's companion, so the walk
            // holds its mutex; removing entries through the iterator lets finished downloads drop
            // out during the loop itself.
            FileDownloader.mutex.withLock {
                if (FileDownloader.downloads.isNotEmpty()) {
                    FileDownloader.downloads.iterator().let { iterator ->
                        while (iterator.hasNext()) {
                            val download = iterator.next()
                            // downloadId!! throws if an entry has no id.
                            if (fileDownloader.isDownloadComplete(download.downloadId!!)) {
                                iterator.remove()
                            }
                        }
                    }
                }
            }
        }

    /** Gift Rv Item Click **/
    internal fun giftItemClickListener(item: GiftItemsModel?) {
        // Only records the selection; the request is sent later, from the confirm button.
        giftItemsModel = item
    }

    internal fun giftItemLongClickListener(item: GiftItemsModel?) = Unit

    /** TRIGGER DOWNLOAD **/
    private fun downloadAnimation(model: GiftItemsModel) {
        // The request runs on an IO coroutine, and the snackbar appears at once on the main thread
        // without waiting for it.
        lifecycleScope.launch(Dispatchers.IO) {
            fileDownloader.sendDownloadRequest(
                model.id!!, model.name!!, ".json", model.animation!!
            )
        }
        val snackbar = Snackbar.make(
            binding.root, getString(R.string.downloading_can_be_cancelled_from_downloads_screen), Snackbar.LENGTH_SHORT
        )
        snackbar.show()
    }

    /**
     * When the gift has no sound, only the animation file is checked against animationByte. When
     * it has a sound whose file is incomplete, the sound download is queued and false is returned
     * without checking the animation. Otherwise both files must be complete. A null model throws
     * at the !!.
     */
    private fun animationDownloadIsComplete(model: GiftItemsModel?): Boolean {
        // Both files sit in getExternalFilesDir, with the download cache directory's absolute path
        // used as the type and the gift id as the file name; downloadSelectedAnimation must build
        // the same paths.
        val animationFile = File(
            activity?.getExternalFilesDir(Environment.getDownloadCacheDirectory().absolutePath),
            model?.id + ".json"
        )
        val soundFile = File(
            activity?.getExternalFilesDir(Environment.getDownloadCacheDirectory().absolutePath),
            model?.id + ".mpga"
        )
        return when {
            model!!.sound.isNullOrEmpty() -> animationFile.isAnimationFileComplete(
                model.animationByte
            )

            model.sound?.isEmpty() == false && model.sound?.isEmpty() == false && !soundFile.isSoundFileComplete(
                model.soundByte
            ) -> {
                downloadSound(model)
                false
            }

            else -> animationFile.isAnimationFileComplete(model.animationByte) && soundFile.isSoundFileComplete(
                model.soundByte
            )
        }

    }

    private fun downloadSound(model: GiftItemsModel) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The sound uses the same id with "sound" appended to the name and an .mpga extension,
            // so one gift id can have two requests.
            fileDownloader.sendDownloadRequest(
                model.id!!, model.name!! + "sound", ".mpga", model.sound!!
            )
        }
    }

    /**
     * Queues only what is missing: first the sound, when the gift has one and its file is
     * incomplete, then the animation, when its file is incomplete. One call can therefore queue
     * both.
     */
    private fun downloadSelectedAnimation(model: GiftItemsModel?) {
        val animationFile = File(
            activity?.getExternalFilesDir(Environment.getDownloadCacheDirectory().absolutePath),
            model?.id + ".json"
        )
        val soundFile = File(
            activity?.getExternalFilesDir(Environment.getDownloadCacheDirectory().absolutePath),
            model?.id + ".mpga"
        )

        if (!model?.sound.isNullOrEmpty()) {
            if (!soundFile.isSoundFileComplete(model!!.soundByte)) {
                downloadSound(model)
            }
        }
        if (!animationFile.isAnimationFileComplete(model!!.animationByte)) {
            downloadAnimation(model)
        }
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.giftResult.observe(viewLifecycleOwner, sendGiftObserver)
    }

    /** app.ui.callbacks.ChoiceCallback kind 2: sends the chosen gift. */
    fun onSendGiftRequested(gift: GiftItemsModel) = sendGiftRequest(gift)

    /**
     * The confirm button checks receiverId and shippingPlace before calling this, while
     * onSendGiftRequested does not. If the view model has no exceptionHandler, an "Error" event is
     * posted and nothing is sent.
     */
    private fun sendGiftRequest(giftItemModel: GiftItemsModel?) {
        val request = SendGiftRequest(receiverId!!, giftItemModel?.id.toString(), shippingPlace!!)
        viewModel.exceptionHandler?.let {
            viewModel.viewModelScope.launch(it) {
                viewModel.sendRequestWithoutLoading(viewModel, request)
            }
        } ?: run {
            viewModel.errorEvent.value = BaseViewModel.createErrorData("Error")
        }
    }

    /** OBSERVER **/

    private val sendGiftObserver: Observer<SendGiftLiveData> =
        createObserver<SendGiftLiveData> { response ->
            viewModel.isLoading.value = false
            // Despite its name, this holds the response payload; on success its currentCredit
            // becomes the title text, formatted compactly.
            val restApiError = response.data
            // A missing meta or success value falls through to the empty branch, after loading has
            // already been cleared.
            when (response.meta?.success) {
                true -> {
                    binding.titleView.text =
                        AppUtils.formatCompactNumber(restApiError?.currentCredit.toString())
                    listener?.invoke(false)
                    dismissAllowingStateLoss()
                }
                false -> {
                    AppUtils.showToast(
                        requireActivity(), "An error occurred please try again later"
                    )
                }
                else -> {}
            }
        }

    /** GET COIN FOR COIN TEXT VIEW **/
    private fun getCurrentCredit() =
        AppUtils.formatCompactNumber(localData.getCoin().toString())

    private fun setRecyclerView(exploreList: MutableList<GiftItemsModel>) {

        // The click handlers are passed as function references, and the adapter works in the
        // view's lifecycle scope.
        giftAdapter = GiftAdapter(
            exploreList,
            maps = ::giftItemClickListener,
            mapLong = ::giftItemLongClickListener,
            context = requireContext(),
            activity = requireActivity(),
            coroutineScope = viewLifecycleOwner.lifecycleScope
        )
        binding.recyclerView.apply {
            adapter = giftAdapter
            layoutManager = StaggeredGridLayoutManager(
                3, StaggeredGridLayoutManager.VERTICAL
            )
        }
        // Queues whatever files the gift is missing and remembers which gift was requested.
        giftAdapter.setOnDownloadClickListener {
            downloadSelectedAnimation(it)
            downLoadedAnimation = it
        }
    }

    private fun showBuyCoin() {
        // The title is refreshed from localData only when the purchase callback reports true.
        BuyCoinDialog.newInstance(placeOfPurchase, false)
            .addCoinPurchaseListener {
                if (it) binding.titleView.text =
                    AppUtils.formatCompactNumber(localData.getCoin().toString())
            }
            .show(parentFragmentManager)
    }

    private fun startDownloadJob() {
        if (downloadJob == null) {
            downloadJob = viewLifecycleOwner.lifecycleScope.launch {
                // repeatOnLifecycle collects while the view is at least STARTED and restarts
                // collection each time it returns there; each emitted animationId must be
                // non-null.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    fileDownloader.observeDownload().collect { download ->
                        if (::giftAdapter.isInitialized) {
                            giftAdapter.updateDownloadStatus(download.animationId!!)
                        }
                    }
                }
            }
        }
    }

    private fun stopDownloadJob() {
        downloadJob?.cancel()
        downloadJob = null
    }

    /**
     * These static entry points take the dialog explicitly; onSendGiftClick uses performClick, so
     * it goes through the same gift, argument and coin checks as a real tap.
     */
    companion object {
        /** listeners.ClickDispatcher kind 4: the confirm button's action. */
        @JvmStatic fun onSendGiftClick(dialog: GiftsDialog, view: View?) = dialog.binding.confirmButton.performClick()

        /** The cancel area's action, as the shared click listener calls it: reports false and closes. */
        @JvmStatic
        fun onCancelClick(dialog: GiftsDialog, view: View) {
            dialog.listener?.invoke(false)
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Returns this, so the call can be chained onto construction.
     */
    fun addCoinPurchaseListener(listener: (Boolean) -> Unit): GiftsDialog {
        this.listener = listener
        return this
    }

    fun setOnDismissListener(listener: () -> Unit): GiftsDialog {
        this.onDismissListener = listener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopDownloadJob()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling, on every way the dialog closes.
        onDismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // The window is stretched to full size, with a 0.2 dim and a blur flag. The sheet
        // container is then forced to full height and expanded, and its shape animations are
        // turned off. The cast requires the base class to create a BottomSheetDialog.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The attributes are read, changed and assigned back, so the window applies the new dim
        // amount.
        val window = dialog?.window?.attributes
        window?.dimAmount = 0.2f
        dialog?.window?.attributes = window
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        (dialog as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)
            ?.let { view ->
                BottomSheetBehavior.from(view).apply {
                    val layoutParams = view.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    view.layoutParams = layoutParams
                    state = BottomSheetBehavior.STATE_EXPANDED
                    disableShapeAnimations()
                }
            }
    }

    /**
     * fileDownloader must be assigned before checkDownloadingAnimations, setRecyclerView and
     * startDownloadJob run, because all three use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            titleView.text = getCurrentCredit()
            initObserver()
            confirmButton.setOnClickListener {
                // gift.credit!! throws if the credit is null. For example, with a balance of 50, a
                // gift costing 100 opens the coin purchase dialog, while one costing 30 is sent.
                giftItemsModel?.let { gift ->
                    if ((receiverId != null) && (shippingPlace != null)) {
                        /** CHECK COIN */
                        if (localData.getCoin() >= gift.credit!!) {
                            sendGiftRequest(gift)
                        } else {
                            showBuyCoin()
                        }
                    }
                }
            }
            // A tap on the content area reports true, and a tap on the root area reports false;
            // both close the sheet.
            contentLayout.setOnClickListener {
                listener?.invoke(true)
                dismissAllowingStateLoss()
            }
            rootLayout.setOnClickListener {
                listener?.invoke(false)
                dismissAllowingStateLoss()
            }
        }
        fileDownloader = FileDownloader(requireActivity())
        checkDownloadingAnimations()
        // Throws if the stored config has no gift items.
        setRecyclerView(localData.getConfig()?.gifts?.giftItems!!.toMutableList())
        startDownloadJob()
    }

    private fun valueAnimator() {
        // Counts the title from the stored balance to resultCoin over 500 ms. For example, going
        // from 120 to 80 shows each intermediate integer, formatted compactly, on every frame.
        val valueAnimator = ValueAnimator.ofInt(localData.getCoin(), resultCoin.toInt())
        valueAnimator.duration = 500
        valueAnimator.addUpdateListener {
            val animatedValue = valueAnimator.animatedValue as Int
            binding.titleView.text = AppUtils.formatCompactNumber(animatedValue.toString())

        }
        valueAnimator.start()
        valueAnimator.addListener(AnimationListener())
    }

    private class AnimationListener : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {}

        override fun onAnimationEnd(animator: Animator) {}

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}

    }

    /** app.ui.callbacks.MultiActionCallback kind 3's form: the coin purchase's result, as showBuyCoin's listener. */
    fun onBuyCoinResult(success: Boolean) {
        // Does the same refresh as the purchase callback in showBuyCoin.
        if (success) binding.titleView.text = AppUtils.formatCompactNumber(localData.getCoin().toString())
    }
}
