/*
 * Shows a paged complaint list. initView resets paging and requests page 1, and the observer
 * appends each non-empty page to complaintsItems. The first page builds the adapter, layout
 * manager and a scroll pagination listener; later pages go to updateItems. The listener asks for
 * the next page as scrolling nears the end, and the loading flag blocks repeat requests until data
 * arrives. An empty first response shows the bottom layout instead.
 */
package com.welsatia.ui.fragments.complaints

import app.adapter.ComplaintAdapter
import androidx.navigation.fragment.findNavController
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ContentListBinding
import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import com.welsatia.data.model.ComplaintsItemModel
import app.ui3.LazyFactory
import app.core.LinearPaginationListener
import kotlin.reflect.KClass

class ComplaintsFragment :
    BaseBindingFragment<ContentListBinding, ComplaintsViewModel>() {

    /**
     * Set when a next page is requested and cleared only when a non-empty page arrives; an empty
     * page leaves it true, so paging stops.
     */
    private var loading = false
    private var page = 1
    private val complaintsItems = ArrayList<ComplaintsItemModel>()
    /**
     * Becomes true only in loadNextPage, not when the adapter is built, so the first non-empty
     * response after initView always builds the adapter.
     */
    private var adapterInitialized = false
    private lateinit var mAdapter: ComplaintAdapter

    override val viewModelClass: KClass<ComplaintsViewModel> get() {
        return ComplaintsViewModel::class
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_complaints
    }

    override fun initView() {
        binding.includedBar.titleText.text = getString(R.string.complaints)

        // Clears paging state, so a repeated initView starts again from page 1 with no old items.
        page = 1
        loading = false
        adapterInitialized = false
        complaintsItems.clear()
        viewModel.getComplaints(page)
    }

    override fun initListeners() {
        binding.includedBar.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun initObservers() {
        viewModel.complaints.observe(viewLifecycleOwner, complaintsObserver)
    }

    private val complaintsObserver =
        LazyFactory.observer { model: List<ComplaintsItemModel>? ->
            setList(model)
        }

    private fun setList(model: List<ComplaintsItemModel>?) {
        if (!model.isNullOrEmpty()) {
            loading = false
            complaintsItems.addAll(model)
            if (adapterInitialized) {
                (binding.recyclerView.adapter as ComplaintAdapter).updateItems(model)
            } else {
                mAdapter =
                    ComplaintAdapter(
                        complaintsItems, ::userSelectListener, ::userLongClickListener, requireContext()
                    )
                val linearLayoutManager = LinearLayoutManager(requireContext())

                binding.recyclerView.adapter = mAdapter
                binding.recyclerView.layoutManager = linearLayoutManager
                binding.recyclerView.addOnScrollListener(object : LinearPaginationListener(
                    linearLayoutManager
                ) {
                    // Never reports a last page, so only an empty response, which leaves loading
                    // true, ends further requests.
                    override fun isLastPage(): Boolean = false
                    override fun isLoading(): Boolean {
                        return loading
                    }

                    override fun loadNextPage() {
                        loading = true
                        page++
                        adapterInitialized = true
                        viewModel.getComplaints(page)
                    }

                    override fun getThreshold(): Int {
                        // The threshold grows with the page: 10 on page 1, 30 on page 3.
                        return 10 * page
                    }
                })
                binding.contentLayout.visibility = View.VISIBLE
                binding.bottomLayout.visibility = View.GONE
            }
        } else if (!adapterInitialized) {
            binding.contentLayout.visibility = View.GONE
            binding.bottomLayout.visibility = View.VISIBLE
        }
    }

    // Complaint items have no click action
    private fun userSelectListener(model: ComplaintsItemModel) {
    }

    // Complaint items have no long-click action
    private fun userLongClickListener(model: ComplaintsItemModel) {
    }
}
