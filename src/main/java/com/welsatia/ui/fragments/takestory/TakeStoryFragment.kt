/*
 * Runs a two-mode story camera: photo mode (captureMode 0) takes one shot on each camera, and
 * video mode (1) records a short clip. Each captured image, and frames sampled from a clip, go
 * through ImageProcessor. Each result adds a 1 or 0 to selectedResults, and uploadStory only sends
 * the story when a 1 is present. Photo flow: takePicture saves the first file, takeSecondImage
 * switches camera and shoots again, then setImages shows both for review. Video flow: the
 * countdown stops the recording, Finalize loads the player and thumbnail and samples frames, and
 * upload compresses with FFmpeg first. Upload results come back through the view model's LiveData,
 * and the fragment then pops back with a fragment result.
 */
package com.welsatia.ui.fragments.takestory

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.provider.MediaStore
import android.util.Log
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.BasePlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.d
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import com.bumptech.glide.Glide
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.activities.main.MainActivity
import app.binding.CameraBinding
import imageprocessing.ImageProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network.response.CreateStoryResponse as ApiResponse
import app.ui3.createObserver as eventObserver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.request.CreateMultiCameraStoryRequest as CreateStoryRequestV2
import app.request.CreateVideoStoryRequest
import app.ui3.setBottomNavVisible
import app.ban.AppUtils
import com.welsatia.ui.fragments.takestory.TakeStoryViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.reflect.KClass

/**
 * Supplies its layout id and view model class to BaseBindingFragment and does its setup in
 * initView, initListeners and initObservers. All capture state lives in the fields below and is
 * shared between the CameraX, ExoPlayer, FFmpeg and upload callbacks.
 */
class TakeStoryFragment: BaseBindingFragment<CameraBinding, TakeStoryViewModel>() {


    /**
     * Registered in initListeners against viewLifecycleOwner and removed again in onDestroyView,
     * which guards with isInitialized.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback

    // CameraX
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Set only once the provider future completes in bindCameraUseCases, so setCaptureUiState
     * checks isInitialized before calling unbindAll.
     */
    private lateinit var cameraProvider: ProcessCameraProvider
    /**
     * Starts as the front camera in initView. toggleCamera flips it and bindCameraUseCases reads
     * it on every rebind.
     */
    private lateinit var cameraSelector: androidx.camera.core.CameraSelector
    /**
     * Holds the result of the last successful bindToLifecycle. switchCamera returns early when no
     * bind has succeeded yet.
     */
    private lateinit var camera: androidx.camera.core.Camera

    // Use cases
    private var imageCapture: androidx.camera.core.ImageCapture? = null
    /**
     * Stays null until the first bind, and startRecording returns when it is still null.
     */
    private var videoCapture: VideoCapture<Recorder>? = null

    // Image processing
    private lateinit var imgCaptureExecutor: ExecutorService
    /**
     * Created in initView. Each process call is asynchronous and reports back through
     * collectSelectedResult.
     */
    private lateinit var imageProcessor: ImageProcessor

    // UI state (image / video)
    private var captureMode = 0
    /**
     * Becomes true on the recorder's Start event and false on Finalize, not when a recording is
     * requested or closed. It therefore guards against double starts and makes the capture button
     * act as stop.
     */
    private var isRecording = false

    // Mode-scoped files
    private var firstImageFile: File? = null
    /**
     * In photo mode the first shot is stored here. Its being null is how onImageSaved tells the
     * first capture from the second.
     */
    private var secondImageFile: File? = null
    private var videoFile: File? = null
    /**
     * Points at the FFmpeg output and is assigned before compression starts, so cleanupCompression
     * can delete a partial file.
     */
    private var compressedVideoFile: File? = null
    /**
     * JPEG of the clip's first frame. uploadVideoStory sends it as the videoThumbnail part and
     * sends nothing if it is missing.
     */
    private var videoThumbnailFile: File? = null

    // Image processing results (1 = non-empty result)
    private val selectedResults = ArrayList<Int>()

    // CameraX recording
    private var activeRecording: Recording? = null

    // Recording timer
    private var recordingTimer: CountDownTimer? = null
    /**
     * Drives two derived values. The timer runs 7 * 1000 + 1000 = 8000 ms, and videoFaceDetection
     * samples seconds 0 to 6, which is seven frames.
     */
    private var recordDurationSeconds = 7

    // Output
    private lateinit var outputDirectory: File

    // Activities / controllers
    private lateinit var mainActivity: MainActivity
    private lateinit var navController: NavController

    // Misc
    private var permissionDialog: AlertDialog? = null
    /**
     * Kept so the Cancel button of the upload dialog can cancel the running session.
     */
    private var compressionSession: FFmpegSession? = null

    // Media3 (preview after recording)
    private lateinit var player: ExoPlayer
    /**
     * Stored so it can be removed later. The removal uses !!, which holds because initPlayer
     * assigns it whenever it creates a player.
     */
    private var playerListener: Player.Listener? = null
    /**
     * Only ever set to true, in onStop. onResume therefore resumes playback only after the screen
     * has been stopped at least once.
     */
    private var wasStopped = false

    /**
     * startCamera reads this instead of requireContext and returns silently while it is null.
     */
    private var attachedContext: Context? = null

    private val tag = TakeStoryFragment::class.java.simpleName


    /**
     * Photo upload result. Both observers are fields so onDestroy can remove the same instances it
     * registered.
     */
    private val firstUploadObserver = eventObserver { response: ApiResponse -> onStoryResponse(response) }
    /**
     * Video upload result, handled by onVideoStoryResponse.
     */
    private val secondUploadObserver = eventObserver { response: ApiResponse -> onVideoStoryResponse(response) }

    /**
     * Registered as a field initializer, so the launcher exists before the fragment starts. The
     * result goes to onPermissionResult.
     */
    private val requestPermissionLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) { granted ->
        onPermissionResult(granted)
    }

    /**
     * A grant goes straight into recording, so asking for the microphone permission and starting
     * the clip are one user action. A denial only shows the alert and leaves the screen in capture
     * state.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            startRecording()
        } else {
            AppUtils.showAlert(
                mainActivity,
                null,
                getString(com.welsatia.R.string.msg_mic_permission, AppUtils.getAppName())
            ) { }
        }
    }

    /**
     * Reached by tapping previewContainer, which is enabled only while a capture is under review.
     * Swapping the fields also swaps which file uploadStory sends as the "first" and "second"
     * parts.
     */
    private fun swapImages() {
        // Swap first and second image files
        val temp = firstImageFile
        firstImageFile = secondImageFile
        secondImageFile = temp

        // Load swapped files into ImageViews
        Glide.with(requireContext()).load(firstImageFile).into(binding.imgFirst)
        Glide.with(requireContext()).load(secondImageFile).into(binding.imgSecond)
    }

    /**
     * Discards the current capture and returns to live preview. setCaptureUiState(false) rebinds
     * the camera through startCamera. selectedResults is emptied so results from the old capture
     * cannot allow an upload.
     */
    private fun resetCaptureUnit() {
        firstImageFile = null
        secondImageFile = null
        videoFile = null
        setCaptureUiState(false)
        if (selectedResults.isNotEmpty()) {
            selectedResults.clear()
        }
        if (compressedVideoFile != null) {
            compressedVideoFile = null
        }
        if (videoFile != null) {
            videoFile = null
        }
        // The guard is needed because a player exists only after a video has been previewed.
        if (::player.isInitialized) {
            player.release()
            player.removeListener(playerListener!!)
        }
    }

    /**
     * Asynchronous. The success listener appends one entry to selectedResults and a failure
     * appends nothing, so an upload check made before the tasks finish sees only part of the
     * results.
     */
    private fun processBitmap(source: Bitmap) {
        val inputImage = b8.a_2.a(source)
        val task = imageProcessor.process(inputImage)
        task.addOnSuccessListener { result -> collectSelectedResult(result) }
        task.addOnFailureListener { }

    }

    /**
     * Writes next to the input with a C_ prefix, so VID_<millis>.mp4 becomes C_VID_<millis>.mp4 in
     * outputDirectory. The completion lambda dismisses the upload dialog and then either uploads
     * or shows the error.
     */
    private fun compressVideo(inputFile: File){
        val outputFile = File(outputDirectory, "C_${inputFile.name}")
        compressedVideoFile = outputFile

        val onCompressionComplete: (Boolean) -> Unit = { success ->
            permissionDialog?.dismiss()
            if (success) uploadVideoStory() else showErrorMessage()
        }

        // A missing input reports failure through the same completion path, so the dialog is still
        // dismissed and the error alert shown.
        if (!inputFile.exists()) {
            onCompressionComplete.invoke(false)
            return
        }
        outputFile.parentFile?.mkdirs()

        // Strips metadata, scales the width to 720 with the height kept to aspect and rounded to
        // an even number (-2), and encodes H.264 through MediaCodec at 2500k with a 30-frame GOP.
        // Audio is copied unchanged and the video rotate tag is cleared. Newlines are joined to
        // spaces so the tokenizer below sees one line.
        val cmd = """
        -y 
        -i "${inputFile.absolutePath}" 
        -map_metadata -1 
        -vf "scale=720:-2" 
        -c:v h264_mediacodec 
        -b:v 2500k 
        -maxrate 2500k 
        -bufsize 5000k 
        -g 30 
        -c:a copy 
        -metadata:s:v:0 rotate=0 
        "${outputFile.absolutePath}"
    """.trimIndent()
        .replace("\n", " ")

        // Split the command into arguments, honouring single and double quotes
        val ffmpeg = mutableListOf<String>()
        // Collects the characters of the current argument. A space outside quotes ends the
        // argument.
        val sb = StringBuilder()
        var i = 0
        var inSingle = false
        var inDouble = false

        // Quotes group characters and are dropped. For example, -i "/dir with space/VID.mp4"
        // becomes the two arguments -i and /dir with space/VID.mp4, so a path with spaces stays
        // whole. A quote directly after a backslash is kept literally, and so is the backslash.
        while (i < cmd.length) {
            val prev = if (i > 0) cmd[i - 1] else null
            val ch = cmd[i]

            when {
                ch == ' ' && !inSingle && !inDouble -> {
                    if (sb.isNotEmpty()) {
                        ffmpeg += sb.toString()
                        sb.clear()
                    }
                }
                // Inside double quotes a single quote is ordinary text, and the reverse holds in
                // the double-quote branch below.
                ch == '\'' && prev != '\\' -> {
                    when {
                        inSingle -> inSingle = false
                        inDouble -> sb.append(ch)
                        else -> inSingle = true
                    }
                }
                ch == '"' && prev != '\\' -> {
                    when {
                        inDouble -> inDouble = false
                        inSingle -> sb.append(ch)
                        else -> inDouble = true
                    }
                }
                else -> sb.append(ch)
            }
            i++
        }
        // Flushes the last argument, which has no trailing space after it.
        if (sb.isNotEmpty()) ffmpeg += sb.toString()

        // The completion callback routes through onCompressionComplete, which posts the result to
        // lifecycleScope.
        val session = FFmpegSession.create(ffmpeg.toTypedArray()) { completedSession ->
            this.onCompressionComplete(onCompressionComplete, completedSession)
        }
        FFmpegKitConfig.d(session)
        // Stored after creation so cleanupCompression can cancel this session by its id.
        compressionSession = session
    }


    /**
     * The result under key fromTakeStory always carries isUploadStory = false. It is set before
     * popping so the listener in the previous destination can receive it.
     */
    private fun navigateBackWithResult() {
        parentFragmentManager.setFragmentResult("fromTakeStory", bundleOf("isUploadStory" to false))
        navController.popBackStack()
    }

    /**
     * Looks up the MediaStore id of a file by its absolute path and builds a content Uri from it,
     * for example EXTERNAL_CONTENT_URI/42 for id 42. Any exception is logged through logError,
     * which also pops the back stack, and null is returned.
     */
    private fun toMediaStoreUri(fileUri: Uri): Uri?{
        try {
            val filePath = fileUri.path ?: return null
            val videoFile = File(filePath)

            val contentResolver: ContentResolver = requireContext().contentResolver
            val projection = arrayOf(MediaStore.Video.Media._ID)
            // Matches a MediaStore row by its DATA path. If the file is not indexed, no row is
            // found, null is returned and the caller reads the file directly.
            val selection = MediaStore.Video.Media.DATA + "=?"
            val selectionArgs = arrayOf(videoFile.absolutePath)

            val queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val cursor = contentResolver.query(
                queryUri,
                projection,
                selection,
                selectionArgs,
                null
            )

            // use closes the cursor on every path, including the early return from inside the
            // block.
            cursor?.use {
                if (it.moveToFirst()) {
                    val columnIndex = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                    val videoId = it.getLong(columnIndex)

                    return ContentUris.withAppendedId(queryUri, videoId)
                }
            }

            return null
        }catch (e: Exception) {
            Log.e(tag, "Failed to convert file to content URI: ${e.message}")
            logError("Failed to convert file to content URI", e)
            return null
        }

    }
    /**
     * Besides reporting to Crashlytics, it pops the back stack, so every error sent here also
     * leaves the camera screen.
     */
    private fun logError(message: String, e:Exception){
        FirebaseCrashlytics.getInstance().log("$message : ${e.message}")
        FirebaseCrashlytics.getInstance().recordException(e)
        navController.popBackStack()
    }

    /**
     * Copies the stream into cacheDir/temp_video.mp4, overwriting any earlier copy. Both the
     * player and the frame grab use that copy. A null stream shows the error alert, and an
     * exception goes to logError and leaves the screen.
     */
    private fun processSafUri(contentUri: Uri) {
            val mediaRetriever = MediaMetadataRetriever()

            try {

                requireContext().contentResolver.openInputStream(contentUri)?.use { inputStream ->

                    val tempFile = File(requireContext().cacheDir, "temp_video.mp4")
                    FileOutputStream(tempFile).use { inputStream.copyTo(it) }
                    mediaRetriever.setDataSource(tempFile.absolutePath)
                    initPlayer(tempFile.absolutePath)

                    extractFirstFrame(mediaRetriever)

                } ?: run {
                    Log.e(tag, "handleSAFAccess:Failed to open video stream ")
                    showErrorMessage()

                }

            } catch (e: Exception) {
                logError("Handle SAF Access", e)
            } finally {
                // Runs after extractFirstFrame has finished, because the frame grab happens
                // synchronously inside the try.
                mediaRetriever.release()
            }
    }


    /**
     * The provider future completes asynchronously. The listener binds the use cases on the main
     * executor once it is ready, so this call returns before the camera is bound.
     */
    private fun startCamera() {
        val ctx = attachedContext ?: return
        cameraProviderFuture = ProcessCameraProvider.getInstance(ctx)
        cameraProviderFuture.addListener({ bindCameraUseCases() }, ContextCompat.getMainExecutor(ctx))
    }
    /**
     * Grabs the frame at time 0. On success it switches to review state, feeds the frame to the
     * image processor and saves it as the upload thumbnail. A null frame changes nothing, so the
     * screen stays as it was.
     */
    private fun extractFirstFrame(mediaRetriever: MediaMetadataRetriever){
        try {

            val storyImageBitmap = mediaRetriever.getFrameAtTime(0)

            if (storyImageBitmap != null){

                setCaptureUiState(true)
                processBitmap(storyImageBitmap)
                // context may be null if the fragment has detached. videoThumbnailFile then
                // becomes null and uploadVideoStory later returns without sending.
                videoThumbnailFile = context?.let { saveBitmapToFile(it,storyImageBitmap) }

            }
        } catch (e: Exception) { logError("Process Video First Frame", e) }
    }

    /**
     * Replaces any earlier player, so only one player is attached to playerView at a time.
     */
    private fun initPlayer(mediaFile: String) {
        if (::player.isInitialized) {
            player.release()
            player.removeListener(playerListener!!)
        }

        player = ExoPlayer.Builder(mainActivity).build()
        binding.playerView.player = player

        val inputFile = MediaItem.Builder()
            .setUri(mediaFile)
            .d()
            .build()

        (player as BasePlayer).setMediaItems(ImmutableList.of(inputFile))

        // Together with REPEAT_MODE_ONE set below, reaching STATE_ENDED seeks to 0 and keeps
        // playing, so the review clip loops.
        playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    (player as BasePlayer).seekTo(0L)
                    (player as BasePlayer).setPlayWhenReady(true)
                }
            }
        }

        player.addListener(playerListener!!)

        player.prepare()
        (player as BasePlayer).setPlayWhenReady(true)
        player.setRepeatMode(Player.REPEAT_MODE_ONE)
    }

    /**
     * Flipping the selector has no effect until startCamera rebinds all use cases, which it does
     * at the end of this method.
     */
    private fun toggleCamera() {
        // btnFlash is visible only while the back camera is selected. initView starts on the front one with the
        // button hidden.
        if (cameraSelector == androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA) {
            cameraSelector = androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA
            binding.btnFlash.visibility = View.VISIBLE
        } else {
            cameraSelector = androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA
            binding.btnFlash.visibility = View.INVISIBLE
        }
        startCamera()
    }

    /**
     * captured = true shows the review layout for the current mode and unbinds the camera so the
     * live preview stops. false restores the capture controls and rebinds through startCamera.
     * previewContainer is enabled only during review, which limits tap-to-swap to that state.
     */
    private fun setCaptureUiState(captured: Boolean) {

        if (captured){
            when(captureMode) {
                // Picture
                0 -> {
                    binding.imgFirst.visibility = View.VISIBLE
                    binding.cardSecondImage.visibility = View.VISIBLE
                    binding.playerView.visibility = View.GONE
                    binding.layoutModeTabs.visibility = View.GONE
                    binding.layoutCaptureControls.visibility = View.GONE
                    binding.layoutReviewControls.visibility = View.VISIBLE
                    binding.uploadProgress.visibility = View.GONE
                    binding.previewView.visibility = View.GONE
                    binding.btnFlipCamera.visibility = View.GONE
                }
                // Video
                1 -> {
                    binding.imgFirst.visibility = View.GONE
                    binding.cardSecondImage.visibility = View.GONE
                    binding.playerView.visibility = View.VISIBLE
                    binding.layoutModeTabs.visibility = View.GONE
                    binding.layoutCaptureControls.visibility = View.GONE
                    binding.layoutReviewControls.visibility = View.VISIBLE
                    binding.uploadProgress.visibility = View.GONE
                    binding.previewView.visibility = View.GONE
                    binding.btnFlipCamera.visibility = View.GONE
                }
            }
            binding.previewContainer.isEnabled = true
            if (::cameraProvider.isInitialized) {
                cameraProvider.unbindAll()
            }

        } else {
            when(captureMode) {
                // Picture
                0 -> {

                    binding.cardSecondImage.visibility = View.GONE
                    binding.imgFirst.setImageBitmap(null)
                    binding.imgFirst.visibility = View.GONE
                    binding.playerView.visibility = View.GONE
                    binding.layoutModeTabs.visibility = View.VISIBLE
                    binding.layoutCaptureControls.visibility = View.VISIBLE
                    binding.layoutReviewControls.visibility = View.GONE
                    binding.uploadProgress.visibility = View.GONE
                    binding.previewView.visibility = View.VISIBLE
                    binding.btnFlipCamera.visibility = View.VISIBLE
                }
                // Video
                1 -> {

                    binding.cardSecondImage.visibility = View.GONE
                    binding.imgFirst.setImageBitmap(null)
                    binding.imgFirst.visibility = View.GONE
                    binding.playerView.visibility = View.GONE
                    binding.layoutModeTabs.visibility = View.VISIBLE
                    binding.layoutCaptureControls.visibility = View.VISIBLE
                    binding.layoutReviewControls.visibility = View.GONE
                    binding.previewView.visibility = View.VISIBLE
                    binding.btnFlipCamera.visibility = View.VISIBLE
                }
            }
            binding.previewContainer.isEnabled = false
            startCamera()
        }
    }

    /**
     * Driven by the preview's touch listener: pressing hides the controls and lifting shows them
     * again. The second image card comes back only in photo mode.
     */
    private fun setOverlayHidden(hidden: Boolean) {
        if (hidden) {
            binding.btnRetake.visibility = View.INVISIBLE
            binding.btnUpload.visibility = View.INVISIBLE
            binding.cardSecondImage.visibility = View.INVISIBLE
        } else {
            binding.btnRetake.visibility = View.VISIBLE
            binding.btnUpload.visibility = View.VISIBLE
            binding.cardSecondImage.visibility = if (captureMode == 0) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Launched on Main because it is also reached from the capture executor, for example from
     * onError. Closing the alert runs resetCaptureUnit.
     */
    private fun showErrorMessage(){

        lifecycleScope.launch(Dispatchers.Main) {
            firstImageFile = null
            secondImageFile = null
            setCaptureUiState(false)

            AppUtils.showAlert(mainActivity, null, getString(com.welsatia.R.string.msg_common_error)) { resetCaptureUnit() }
        }

    }

    /**
     * Both callers reach this only after RECORD_AUDIO is granted: directly from onNextClicked, or
     * from onPermissionResult on a grant.
     */
    @SuppressLint("MissingPermission")
    private fun startRecording() {

        if (isRecording) return

        // The mode tabs stay locked until stopRecording, so the mode cannot change while a clip is
        // being recorded.
        binding.tabPhoto.isClickable = false
        binding.tabVideo.isClickable = false

        binding.recordingIndicator.visibility = View.VISIBLE
        binding.btnFlipCamera.visibility = View.GONE

        val videoCapture = videoCapture ?: return

        // Named after the current time in milliseconds, as VID_<millis>.mp4, inside
        // outputDirectory.
        val movieFileName = "VID_${System.currentTimeMillis()}.mp4"
        videoFile = File(outputDirectory, movieFileName)

        val movieOutputOptions = androidx.camera.video.FileOutputOptions.Builder(videoFile!!).build()

        // Recorder events arrive on the main executor at onVideoRecordEvent. isRecording is set
        // there on Start, not here.
        activeRecording = videoCapture.output
            .prepareRecording(requireContext(), movieOutputOptions)
            .withAudioEnabled()
            .start(
                ContextCompat.getMainExecutor(
                    requireContext()
                )) { event -> onVideoRecordEvent(event) }

    }

    /**
     * Closing the recording makes the recorder emit Finalize, and that event resets isRecording
     * and the timer, not this method.
     */
    private fun stopRecording() {

        binding.recordingIndicator.visibility = View.INVISIBLE
        binding.tabPhoto.isClickable = true
        binding.tabVideo.isClickable = true

        activeRecording?.close()
        activeRecording = null
    }

    /**
     * Saves to the first external media dir under a name made from the current milliseconds. The
     * callback runs on imgCaptureExecutor, so the UI work it triggers is posted to Main.
     */
    private fun takePicture() {

        val imageCapture = imageCapture ?: return
        val imgName = "JPEG_" + System.currentTimeMillis() + ".jpg"
        val file = File(requireActivity().externalMediaDirs[0], imgName)
        val mOptions = androidx.camera.core.ImageCapture.OutputFileOptions.Builder(file).build()

        imageCapture.takePicture(mOptions, imgCaptureExecutor, object : androidx.camera.core.ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: androidx.camera.core.ImageCapture.OutputFileResults) {

                    // A multi-camera story needs two shots. The first callback stores its file and
                    // schedules a second capture on the other camera. The second callback fills
                    // secondImageFile, shows both images and flips back to the first camera. This
                    // runs on imgCaptureExecutor, not the main thread, so UI work is pushed
                    // through lifecycleScope.
                    firstImageFile ?: run {
                        firstImageFile = file
                        takeSecondImage()
                        return
                    }
                    secondImageFile = file
                    setImages()
                    lifecycleScope.launch(Dispatchers.Main) { toggleCamera() }

                }

                override fun onError(exception: ImageCaptureException) {
                    showErrorMessage()
                }
            })
    }

    /**
     * Appends 1 for a non-empty result and 0 otherwise. A photo story adds two entries, for
     * example [0, 1], and one 1 is enough for uploadStory to proceed.
     */
    private fun collectSelectedResult(selectedResult: List<*>) {
        val isSelected = selectedResult.isNotEmpty()
        selectedResults.add(if (isSelected) 1 else 0)
    }

    /**
     * Only the mode and the tab look change. Preview, image capture and video capture are bound
     * together, so no rebind is needed.
     */
    private fun switchToVideoMode() {

        captureMode = 1
        updateModeTabs(captureMode)

    }
    private fun switchToPhotoMode() {

        captureMode = 0
        updateModeTabs(captureMode)
    }

    /**
     * Acts only on a camera with a flash unit. A torch state of 1 is read as on and turned off;
     * any other value, including null, turns it on. The icon becomes ic_hq_flash when turning off
     * and ic_flash_off when turning on.
     */
    private fun switchCamera(){

        if (!::camera.isInitialized) return
        if (camera.cameraInfo.hasFlashUnit()){

            val isBack = camera.cameraInfo.torchState.value?.let { it == 1 } ?: false

            camera.cameraControl.enableTorch(!isBack)

            binding.btnFlash.setImageDrawable(
                ContextCompat.getDrawable(requireContext(),
                if (isBack) com.welsatia.R.drawable.ic_hq_flash else com.welsatia.R.drawable.ic_flash_off
            ))
        }
    }
    /**
     * Runs from the upload dialog's Cancel button. With no session started it does nothing, so no
     * output file is deleted.
     */
    private fun cleanupCompression() {
        // Cancel the session and delete its output file
        compressionSession?.let {
            FFmpegKit.cancel(it.b())
            compressedVideoFile?.delete()
        }
    }
    private fun navigateBack() {
        navController.popBackStack()
    }
    /**
     * In photo mode one press runs the whole two-shot sequence. In video mode the same button
     * starts recording or, while recording, stops it.
     */
    private fun onNextClicked(){

        when (captureMode) {
            // Picture
            0 -> { takePicture() }

            // Video
            1 -> {
                // The branches are checked in order. A running recording is stopped first. A
                // granted permission (0 is PERMISSION_GRANTED) starts recording. If a rationale is
                // due, the permission is requested. Otherwise it is requested as well, and a
                // denial shows the alert.
                when {
                    isRecording -> { stopRecording() }

                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.RECORD_AUDIO
                    ) == 0 -> startRecording()

                    shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) -> {

                        requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                    }

                    else -> {
                        requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                    }
                }
            }
        }
    }

    /**
     * A single entry point for the capture button and the companion's static wrapper.
     */
    private fun onCaptureClicked() {
        onNextClicked()
    }

    /**
     * Sends a story only when some processed frame produced a non-empty result. Photo mode sends
     * both files as multipart parts with type multi_camera. Video mode shows a non-cancellable
     * dialog, starts compression, and leaves the actual upload to compressVideo's completion.
     */
    private fun uploadStory() {

        when (captureMode) {
            // Picture
            0 -> {
                // selectedResults is cleared on both photo branches, so the next capture starts
                // counting from scratch.
                if (selectedResults.contains(1)) {
                    selectedResults.clear()
                    val first = firstImageFile
                    val second = secondImageFile
                    if (first != null && second != null) {
                        val firstPart = MultipartBody.Part.createFormData(
                            "first", first.name, first.asRequestBody("image/jpeg".toMediaTypeOrNull())
                        )
                        val secondPart = MultipartBody.Part.createFormData(
                            "second", second.name, second.asRequestBody("image/jpeg".toMediaTypeOrNull())
                        )
                        val type = "multi_camera".toRequestBody(MultipartBody.FORM)
                        val request = CreateStoryRequestV2(type, false, true, firstPart, secondPart)
                        viewModel.createMultiCameraStoryV2(requireContext(), request)
                    }
                    // The progress view and title change even when a file is missing and nothing
                    // is sent.
                    binding.uploadProgress.visibility = View.VISIBLE
                    binding.txtTitle.text = getString(R.string.story_uploading)
                } else {
                    selectedResults.clear()
                    AppUtils.showAlert(mainActivity, null, getString(R.string.story_upload_error)) { resetCaptureUnit() }
                }
            }
            // Video
            1 -> {
                if (selectedResults.contains(1)) {
                    val dialogContext: Context = mainActivity
                    val builder = AlertDialog.Builder(dialogContext)
                    builder.setMessage(getString(R.string.discard_story_question))
                    builder.setCancelable(false)
                    // Cancel is the dialog's only button. It stops the FFmpeg session and deletes
                    // its output, and the dialog is otherwise dismissed from the compression
                    // callback.
                    builder.setNegativeButton(dialogContext.getString(R.string.btn_cancel_text)) { _, _ -> cleanupCompression() }
                    val dialog = builder.create()
                    dialog.show()
                    permissionDialog = dialog
                    videoFile?.let { compressVideo(it) }
                } else {
                    AppUtils.showAlert(mainActivity, null, getString(R.string.story_upload_error)) { resetCaptureUnit() }
                }
            }
        }
    }

    /**
     * Needs both the compressed clip and the thumbnail and returns without any request if either
     * is null. The parts are named video and videoThumbnail and sent with type video.
     */
    private fun uploadVideoStory() {
        val video = compressedVideoFile ?: return
        val thumbnail = videoThumbnailFile ?: return
        val videoPart = MultipartBody.Part.createFormData(
            "video", video.name, video.asRequestBody("video/mp4".toMediaTypeOrNull())
        )
        val thumbnailPart = MultipartBody.Part.createFormData(
            "videoThumbnail", thumbnail.name, thumbnail.asRequestBody("image/jpeg".toMediaTypeOrNull())
        )
        val type = "video".toRequestBody(MultipartBody.FORM)
        val request = CreateVideoStoryRequest(type, false, true, videoPart, thumbnailPart)
        viewModel.createVideoStoryV2(requireContext(), request)
    }

    /**
     * Only Start and Finalize are handled, and every other recorder event is ignored. Finalize
     * handles preview and thumbnail first, then, if the recording has no error, samples frames for
     * the image processor.
     */
    private fun onVideoRecordEvent(event: VideoRecordEvent) {


        when (event) {
            is VideoRecordEvent.Start -> {
                isRecording = true
                binding.btnBack.visibility = View.INVISIBLE
                // 8000 ms with 1000 ms ticks. The label shows millisUntilFinished / 1000 with
                // integer division, so it counts down to 1, and onFinish stops the recording at
                // about 8 s unless the user stops it earlier.
                recordingTimer = object : CountDownTimer((recordDurationSeconds * 1000 + 1000).toLong(), 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.txtTimer.visibility = View.VISIBLE
                        binding.txtTimer.text = (millisUntilFinished / 1000).toString()
                    }

                    override fun onFinish() {
                        stopRecording()
                    }
                }.start()
            }

            is VideoRecordEvent.Finalize -> {

                isRecording = false
                binding.btnBack.visibility = View.VISIBLE
                recordingTimer?.cancel(); recordingTimer = null
                binding.txtTimer.text = ""
                binding.txtTimer.visibility = View.GONE

                // A null videoFile here means no recording was set up, and the error alert is
                // shown instead of a preview.
                val file = videoFile
                if (file != null) {

                    if (!file.exists()){

                        Log.e(tag, "setVideoFirstFrame: Video file does not exist at path: ${file.absolutePath}")
                        showErrorMessage()
                    } else {

                        val retriever = MediaMetadataRetriever()
                        val uri = Uri.parse(file.absolutePath)

                        // From Android Q the retriever created above is released unused and
                        // processSafUri opens its own. Uri.parse of an absolute path has no
                        // scheme, so a local file goes through the MediaStore lookup, and falls
                        // back to a file Uri when no row is found.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                            retriever.release()
                            try {

                                if (uri.scheme != "content"){

                                    val contentUri = toMediaStoreUri(uri)

                                    if (contentUri != null) processSafUri(contentUri)
                                    else {
                                        Log.e(tag, "Failed to get content URI from file")
                                        processSafUri(Uri.fromFile(file))
                                    }

                                } else {
                                    processSafUri(uri)
                                }

                            }catch (e: Exception) {
                                logError("Set Video First Frame > Android9", e)
                            }

                        } else {
                            // Below Q the file is read by path. The retriever must stay open until
                            // extractFirstFrame has grabbed the frame.
                            try {

                                val filePath = videoFile?.absolutePath
                                if (filePath != null && File(filePath).exists()){
                                    retriever.setDataSource(filePath)

                                    initPlayer(filePath)

                                    extractFirstFrame(retriever)
                                } else {
                                    Log.e(tag, "Video file is not found")
                                    showErrorMessage()
                                }


                            } catch (e: Exception) {
                                Log.e(tag, "Set Video First Frame < Android9: $e")
                                logError("Set Video First Frame < Android9", e)
                            }
                        }
                    }

                } else { showErrorMessage() }


                // This runs independently of the preview above. It opens a second retriever and
                // samples frames in a lifecycleScope coroutine, which runs on the main dispatcher.
                // Sampled frames and the thumbnail both add to selectedResults, so one clip can
                // add up to eight entries.
                if (!event.hasError()) {

                    videoFile?.let {
                        val retriever = MediaMetadataRetriever()

                        retriever.setDataSource(it.absolutePath)

                        lifecycleScope.launch {
                            videoFaceDetection(retriever)
                        }
                    }
                }

                else { showErrorMessage() }
            }
        }
    }

    /**
     * 0 highlights Photo, and 1 highlights Video by swapping the white and white_a75 label colours
     * and the tab indicators.
     */
    private fun updateModeTabs(mode: Int) {
        when (mode) {
            // Image Mode
            0 -> {

                binding.txtVideoLabel.setTextColor(ContextCompat.getColor(requireContext(),
                    com.welsatia.R.color.white_a75
                ))
                binding.txtPhotoLabel.setTextColor(ContextCompat.getColor(requireContext(),
                    com.welsatia.R.color.white
                ))
                binding.indicatorVideo.visibility = View.INVISIBLE
                binding.indicatorPhoto.visibility = View.VISIBLE

            }
            // Video Mode
            1 -> {

                binding.txtVideoLabel.setTextColor(ContextCompat.getColor(requireContext(),
                    com.welsatia.R.color.white
                ))
                binding.txtPhotoLabel.setTextColor(ContextCompat.getColor(requireContext(),
                    com.welsatia.R.color.white_a75
                ))
                binding.indicatorVideo.visibility = View.VISIBLE
                binding.indicatorPhoto.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Called from the capture executor, so it hops to Main for Glide and the views. Each saved
     * image is decoded at full size and sent to the processor, so two results arrive for a
     * complete photo story.
     */
    private fun setImages(){

        lifecycleScope.launch(Dispatchers.Main) {
            val first = firstImageFile
            if (first != null) {
                Glide.with(requireContext()).load(first).into(binding.imgFirst)
                BitmapFactory.decodeFile(first.absolutePath)?.let { processBitmap(it) }
            }


            val second = secondImageFile
            if (second != null) {
                Glide.with(requireContext()).load(second).into(binding.imgSecond)
                BitmapFactory.decodeFile(second.absolutePath)?.let { processBitmap(it) }
            }

            setCaptureUiState(true)
        }


    }
    /**
     * The switch rebinds the camera asynchronously. The one-second delay gives the new binding
     * time before the second shot, which uses whatever imageCapture the latest bind created.
     */
    private fun takeSecondImage() {
        lifecycleScope.launch(Dispatchers.Main) {
            toggleCamera()
            delay(1000L)
            takePicture()
        }
    }


    /**
     * Writes a quality-100 JPEG into the app's external files dir. An IOException is logged and
     * the path is still returned. A plain absolute path parses back to itself, so the returned
     * File names the same path.
     */
    private fun saveBitmapToFile(context: Context, bitmap: Bitmap): File {
        val bitmapFile =
            File(
                context.getExternalFilesDir(null),
                "JPEG_${System.currentTimeMillis()}.jpeg"
            )
        try {
            val outputStream: OutputStream = FileOutputStream(bitmapFile)

            outputStream.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

                outputStream.flush()
            }
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().log("Error in bitmapToFile: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)

            e.printStackTrace()
        }
        val imgUri = Uri.parse(bitmapFile.absolutePath).path ?: ""
        return File(imgUri)
    }


    /**
     * Grabs one frame per second at 0, 1,000,000, 2,000,000 µs and so on, up to second 6, and
     * sends each non-null frame to the processor. Any exception goes to logError, which leaves the
     * screen.
     */
    private fun videoFaceDetection( retriever: MediaMetadataRetriever){


        try {
            for (second in 0 until recordDurationSeconds) {
                retriever.getFrameAtTime(second * 1_000_000L)?.let { processBitmap(it) }
            }
            retriever.release()
        } catch (e: Exception) {
            logError("Video Face Detection", e)
        }
    }


    /**
     * Called from the provider future's listener, so get() returns the already-completed provider.
     * Preview, image capture (540x960 target) and HD video capture are bound together so both
     * modes work without rebinding.
     */
    private fun bindCameraUseCases() {
        cameraProvider = cameraProviderFuture.get()

        val imgResolution = Size(540, 960)
        imageCapture = androidx.camera.core.ImageCapture.Builder()
            .setTargetResolution(imgResolution)
            .build()


        val recorder = Recorder.Builder()
            .setQualitySelector(QualitySelector.from(Quality.HD))
            .build()

        videoCapture = VideoCapture.withOutput(recorder)


        // Preview use case
        val prevResolution = Size(540, 960)
        val previewBuilder = androidx.camera.core.Preview.Builder()
            .setTargetResolution(prevResolution)

        val preview = previewBuilder.build()
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)


        try {
            // Clears the previous binding first so that switching cameras replaces the use cases
            // instead of adding to them.
            cameraProvider.unbindAll()

            camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageCapture,
                videoCapture
            )


        } catch (exc: Exception) {
            // A failed bind is only logged. camera keeps its earlier value or stays uninitialized,
            // and the flash button then does nothing.
            FirebaseCrashlytics.getInstance().log("Error in bindCameraUseCases: ${exc.message}")
            FirebaseCrashlytics.getInstance().recordException(exc)
            Log.d(tag, "Use case binding failed: ${exc.message}")
        }
    }

    /**
     * Success requires a non-null meta with success set. The uploaded flag is then stored in
     * localData and the screen pops with its fragment result. Any other response shows the common
     * error and resets the capture.
     */
    private fun onStoryResponse(response: ApiResponse) {
        val model = response.meta
        if (model != null && model.success) {
            binding.uploadProgress.visibility = View.VISIBLE
            binding.txtTitle.text = getString(R.string.story_uploading)
            localData.setStoryUploaded(true)
            navigateBackWithResult()
        } else {
            AppUtils.showAlert(mainActivity, null, getString(com.welsatia.R.string.msg_common_error)) { resetCaptureUnit() }
        }
    }

    /**
     * Same rule as the photo response, but the progress view is hidden before navigating back.
     */
    private fun onVideoStoryResponse(response: ApiResponse) {
        val model = response.meta
        if (model != null && model.success) {
            binding.uploadProgress.visibility = View.INVISIBLE
            localData.setStoryUploaded(true)
            navigateBackWithResult()
        } else {
            AppUtils.showAlert(mainActivity, null, getString(com.welsatia.R.string.msg_common_error)) { resetCaptureUnit() }
        }
    }

    // Callbacks

    private fun onCompressionComplete(callback: (Boolean) -> Unit, session: FFmpegSession) {
        val success = ReturnCode.a(session.i())
        if (success) {
            Log.d(
                tag,
                "Compression successful: ${session.f()}"
            )

        } else {
            Log.e(
                tag,
                "Compression failed: ${session.f()}"
            )

        }
        // Posting through lifecycleScope runs the callback on the main dispatcher, whichever
        // thread completed the session, so its dialog and UI work happen there.
        lifecycleScope.launch {
            callback.invoke(success)
        }
    }

    override val viewModelClass: KClass<TakeStoryViewModel> = TakeStoryViewModel::class
    override fun getLayoutId(): Int = com.welsatia.R.layout.fragment_take_story

    /**
     * Every button, the mode tabs, the press-to-hide overlay, tap-to-swap and the back handler are
     * wired here.
     */
    override fun initListeners() {


        binding.run {
            btnFlipCamera.setOnClickListener { toggleCamera() }
            btnCapture.setOnClickListener { onCaptureClicked() }
            btnFlash.setOnClickListener { switchCamera() }
            btnBack.setOnClickListener { navigateBack() }
            btnRetake.setOnClickListener { resetCaptureUnit() }
            btnUpload.setOnClickListener { uploadStory() }
            tabPhoto.setOnClickListener { switchToPhotoMode() }
            tabVideo.setOnClickListener { switchToVideoMode() }

            // Hide the overlay controls while the preview is being pressed
            val touchListener = object : View.OnTouchListener {
                // Returning false leaves the touch unconsumed, so the click listener below still
                // fires and swaps the images.
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> setOverlayHidden(true)
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setOverlayHidden(false)
                    }
                    return false
                }
            }
            previewContainer.setOnTouchListener(touchListener)

            previewContainer.setOnClickListener {
                swapImages()
            }
        }

        // Disabling itself first means the navigation that follows, and any later back press, is
        // not intercepted by this callback again.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                navigateBack()
            }
        }

        mainActivity.run{
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        }
    }

    /**
     * Observes with viewLifecycleOwner. onDestroy also removes both observers explicitly.
     */
    override fun initObservers() {

        viewModel.run {
            storyResponse.observe(viewLifecycleOwner, firstUploadObserver)
            videoStoryResponse.observe(viewLifecycleOwner, secondUploadObserver)
        }

    }

    /**
     * Sets up the screen: the front camera with the flash button hidden, a single-thread executor
     * for capture callbacks, and the output directory. It then starts the camera and tells the
     * activity and SocketManager that the camera screen is open. onDestroyView sends the matching
     * close signals.
     */
    override fun initView() {


        setBottomNavVisible(requireActivity(), false)


        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.getNavController()

        binding.run {
            txtTitle.text = getString(com.welsatia.R.string.add_to_your_story)
            txtPhotoLabel.text = getString(com.welsatia.R.string.label_photo)
            txtVideoLabel.text = getString(com.welsatia.R.string.label_video)
            btnRetake.text = getString(R.string.btn_retake)
            btnUpload.text = getString(R.string.btn_upload)
        }
        cameraSelector = androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA

        binding.btnFlash.visibility = View.INVISIBLE
        imgCaptureExecutor = Executors.newSingleThreadExecutor()
        imageProcessor = ImageProcessor()

        // The photo files use externalMediaDirs[0] as well, so photos and videos land in the same
        // directory.
        outputDirectory = requireActivity().externalMediaDirs.first()

        startCamera()
        updateModeTabs(captureMode)


        mainActivity.run {
            onCameraScreenOpened()


        SocketManager.getCameraScreenState().postValue(true)

            // Taps on the preview stay disabled until a capture is shown for review.
            this@TakeStoryFragment.binding.previewContainer.isEnabled = false

        }

    }

    /**
     * Keeps the context for startCamera, which may run before requireContext would be convenient
     * to call.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        attachedContext = context
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.run{
            storyResponse.removeObserver(firstUploadObserver)
            videoStoryResponse.removeObserver(secondUploadObserver)
        }
    }
    /**
     * Undoes initView and initListeners: removes the back callback, releases the player, shuts
     * down the capture executor, and sends the camera-closed signals.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        if (::backPressedCallback.isInitialized) {
            backPressedCallback.remove()
        }
        if (::player.isInitialized) {
            player.release()
            player.removeListener(playerListener!!)
        }
        if (::imgCaptureExecutor.isInitialized) {
            imgCaptureExecutor.shutdown()
        }
        mainActivity.onCameraScreenClosed()

        SocketManager.getCameraScreenState().postValue(false)
    }
    /**
     * Stops an unfinished recording and throws the capture away, so the app never resumes in the
     * middle of a clip.
     */
    override fun onPause() {
        super.onPause()

        if (isRecording) {
            stopRecording()
            resetCaptureUnit()
        }
    }

    /**
     * Resumes the looping review clip, but only after an onStop has paused it.
     */
    override fun onResume() {
        super.onResume()

        if (wasStopped) {
            if (::player.isInitialized) {
                (player as BasePlayer).setPlayWhenReady(true)
            }
        }
    }

    /**
     * Pauses review playback while the screen is not visible.
     */
    override fun onStop() {
        super.onStop()
        wasStopped = true
        if (::player.isInitialized) {
            (player as BasePlayer).setPlayWhenReady(false)
        }
    }

    /** The close icon's action under the name ui.callbacks.ClickDispatcher calls it by. */
    fun onNavigationClick() = navigateBack()

    /**
     * Static wrappers that take the fragment as a parameter and forward to its private members.
     */
    companion object {
        /** DispatchingClickListener kind 8: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `onViewCreated$lambda$4`(fragment: TakeStoryFragment?) {}
        /** DispatchClickListener kind 12: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun `handleClick`(takeStoryFragment: TakeStoryFragment?) {}

        /* The screen's members in the static form the glue calls them by (ClickDispatcher2, ClickDispatcherTwo,
         * FragmentFunctionOne as the face-detection result collector). */
        @JvmStatic fun resetCaptureAction(fragment: TakeStoryFragment) = fragment.resetCaptureUnit()

        // Same path as the capture button.
        @JvmStatic fun onTakeStoryClick(fragment: TakeStoryFragment) = fragment.onCaptureClicked()

        // Forwards a processor result into selectedResults, just as the success listener in
        // processBitmap does.
        @JvmStatic fun onStoriesLoaded(fragment: TakeStoryFragment, result: List<*>) = fragment.collectSelectedResult(result)

        /** The capture reset as ActionRunner's function value (its invoke returns the Unit). */
        @JvmStatic fun resetCaptureLambda(fragment: TakeStoryFragment): Any = fragment.resetCaptureUnit()

        /** FragmentCallbackRouter kind 4's form: the first upload's result observer. */
        fun onMessageVoiceClick(fragment: TakeStoryFragment, response: ApiResponse) = fragment.firstUploadObserver.onChanged(response)
    }
}
