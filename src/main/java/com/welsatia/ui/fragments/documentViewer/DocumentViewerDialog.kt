/*
 * Shows a document's title and its URL's page in a full-screen WebView dialog, with a loading
 * overlay that hides shortly after the page finishes. Link navigation stays inside the same
 * WebView. When the isFromMainActivity argument is true, the user is marked busy and the main
 * navigation is hidden while the view exists. onDestroyView reverts both. newInstance builds the
 * arguments the dialog reads.
 */
package com.welsatia.ui.fragments.documentViewer

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.welsatia.R
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.data.model.DocumentViewerContent
import com.welsatia.helpers.SocketManager
import com.welsatia.ui.activities.main.MainActivity
import app.binding.WebBinding
import app.ban.FragmentArgument
import kotlin.reflect.KClass

class DocumentViewerDialog: BaseDialogFragment<WebBinding, DocumentViewerViewModel>() {

    private var mainActivity: MainActivity?= null
    override val viewModelClass: KClass<DocumentViewerViewModel>
        get() = DocumentViewerViewModel::class

    override val layoutId: Int
        get() = R.layout.dialog_document_view
    /**
     * Read once on first use; a missing bundle or key gives false.
     */
    private val isFromMainActivity by lazy {
        arguments?.getBoolean("isFromMainActivity", false) ?: false
    }

    private val data : DocumentViewerContent? by FragmentArgument()
    /**
     * Set by shouldOverrideUrlLoading the first time the page follows a link; it is never reset.
     */
    private var isRedirected = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without content nothing is loaded, but the busy and navigation flags below are still
        // applied.
        if (data != null){
           data?.let {data ->
               with(binding){
                   text.text = data.appTitle
                   with(webView.settings) {
                       setSupportMultipleWindows(true);
                       javaScriptEnabled = true
                       // Together with useWideViewPort, this lays the page out at its full width
                       // and zooms out to fit the screen.
                       loadWithOverviewMode = true
                       useWideViewPort = true
                       domStorageEnabled = true
                       javaScriptCanOpenWindowsAutomatically = true
                       webView.loadUrl(data.documentUrl)
                       webView.settings.javaScriptEnabled = true
                       image.setOnClickListener {
                           dismissAllowingStateLoss()
                       }

                       webView.webChromeClient = object :WebChromeClient(){
                           override fun onProgressChanged(view: WebView, newProgress: Int) {
                               // Each progress step shows the overlay again, so a later navigation
                               // brings it back. At 100 it is hidden after 500 ms, for example
                               // only once the final load ends.
                               container.visibility = View.VISIBLE
                               if (newProgress == 100) {
                                   delayFunction({
                                       lytGone(container)
                                   }, 500L)
                               }
                           }
                       }


                       webView.webViewClient = object : WebViewClient() {
                           // Loads the requested URL in this same view rather than handing it to
                           // another app, and records that a redirect happened.
                           override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                               isRedirected = true
                               view?.loadUrl(request?.url.toString())
                               return false
                           }
                       }
                   }
               }
           }

        }

        if(isFromMainActivity){
            // The cast throws if the host is not MainActivity, so the flag must only be true when
            // MainActivity hosts the dialog.
            mainActivity = requireActivity() as MainActivity
            SocketManager.userBusy.value = true
            MainActivity.navState.value = false
        }
    }

    fun delayFunction(function: () -> Unit, delay: Long) {
        // The no-argument Handler uses the calling thread's looper, which here is the UI thread
        // running onProgressChanged.
        Handler().postDelayed({
            function.invoke()
        }, delay)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The same flag as in onViewCreated, so the shared state is only restored when this dialog
        // changed it.
        if (isFromMainActivity) {
            SocketManager.userBusy.value = false
            MainActivity.navState.value = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; it makes the dialog fill the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun lytGone(lytLoading: ConstraintLayout) {
        lytLoading.visibility = View.GONE
    }


    companion object{
        /** delayFunction's delayed runnable, in the static form DocumentViewerRunnable kind 0 calls: runs the function. */
        @JvmStatic fun runDelayed(function: () -> Unit) = function.invoke()
        /** app.listeners.ClickDispatcherTwo kind 7: a lambda of the original build, which nothing here builds; its body is not in the code. */
        @JvmStatic fun onDocumentClick(dialog: DocumentViewerDialog?, view: View?) {}
        /**
         * Stores the content under "data" and the flag under "isFromMainActivity".
         */
        fun newInstance(content: DocumentViewerContent, isFromMainActivity: Boolean): DocumentViewerDialog {
            return DocumentViewerDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("data", content)
                    putBoolean("isFromMainActivity", isFromMainActivity)
                }
            }
        }
    }
}
