/*
 * Acts as a callback that binds a profile list to the fragment's recycler view, routing clicks and
 * long clicks back to the fragment.
 */
package com.welsatia.ui.fragments.messages.messagemain

import app.adapter.ProfileListAdapter
import android.view.View
import com.welsatia.data.model.ProfileModel

class HistoryListBinder(private val fragment: MessageFragment):(List<ProfileModel>)-> Unit{
    override fun invoke(list: List<ProfileModel>) {
        // Each call builds a new adapter over a mutable copy of the list.
        fragment.binding.recyclerView.adapter = ProfileListAdapter(
            list.toMutableList(),
            { profile ->
                fragment.onHistoryItemClick(profile)
            }, { historyMessage -> fragment.onHistoryLongItemClick(historyMessage) },
            fragment.requireContext()
        )
        // An empty list shows the cover image instead. The hidden view stays INVISIBLE, so it
        // keeps its layout space.
        if (list.isEmpty()) {
            fragment.binding.coverImage.visibility = View.VISIBLE
            fragment.binding.recyclerView.visibility = View.INVISIBLE
        } else {
            fragment.binding.recyclerView.visibility = View.VISIBLE
            fragment.binding.coverImage.visibility = View.INVISIBLE
        }
    }


}
