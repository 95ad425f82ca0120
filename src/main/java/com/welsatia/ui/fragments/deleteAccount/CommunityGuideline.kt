package com.welsatia.ui.fragments.deleteAccount

import androidx.fragment.app.Fragment
import app.binding.TextButtonBinding
import app.binding.TitleBinding2
import app.session.PreferencesStore
import app.ui3.buildQueryString
import com.welsatia.R
import com.welsatia.data.model.DocumentViewerContent
import com.welsatia.ui.fragments.documentViewer.DocumentViewerDialog
import org.koin.android.ext.android.get
import textapi.StringSource

/**
 * Opens the community guidelines in the document viewer, from the pages server as the settings screen opens its
 * documents (base + "/" + page + "?" + the user's query).
 */
fun Fragment.redirectToCommunityGuideLinePage() {
    val pages: StringSource = get()
    val query = buildQueryString(requireContext(), get<PreferencesStore>())
    DocumentViewerDialog.newInstance(
        DocumentViewerContent(
            getString(R.string.community_guidelines),
            pages.getButtonText() + "/" + getString(R.string.community_guidelines_url) + "?" + query
        ),
        true
    ).show(childFragmentManager)
}

/* The first delete-account screen's views under the names it reads them by: the header, the link text and the
 * button (fragment_delete_account has all three). */
val TextButtonBinding.includedHeader: TitleBinding2 get() = bottomRight1Menu!!
val TextButtonBinding.captionView get() = textView!!
val TextButtonBinding.actionButton get() = paneOptionBox1!!
