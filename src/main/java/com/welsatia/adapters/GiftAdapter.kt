package com.welsatia.adapters

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ActionClickListener
import app.adapter.GiftItemViewHolder
import app.binding.CardItemBinding3
import app.ui3.isAnimationFileComplete
import coil.load
import com.welsatia.R
import com.welsatia.data.model.GiftItemsModel
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * The gift picker's grid (chat screen and gifts dialog): each gift shows its icon, name and price. A tap sends
 * the gift through maps once its animation file is cached, and otherwise asks for the download first; a long
 * press goes to mapLong.
 */
class GiftAdapter(
    private val list: MutableList<GiftItemsModel>,
    private val maps: (GiftItemsModel) -> Unit,
    private val mapLong: (GiftItemsModel) -> Unit,
    private val context: Context,
    private val isChat: Boolean = false,
    private val activity: Activity,
    private val coroutineScope: CoroutineScope
) : RecyclerView.Adapter<GiftItemViewHolder>() {

    private var onDownloadClick: ((GiftItemsModel) -> Unit)? = null

    fun setOnDownloadClickListener(listener: (GiftItemsModel) -> Unit) {
        onDownloadClick = listener
    }

    /** A gift's animation finished downloading: its row is redrawn without the download mark. */
    fun updateDownloadStatus(animationId: String) {
        val index = list.indexOfFirst { it.id == animationId }
        if (index >= 0) notifyItemChanged(index)
    }

    /** The animation is cached as <giftId>.json beside the chat screen's gift files, whole at animationByte. */
    private fun isDownloaded(gift: GiftItemsModel): Boolean {
        val dir = activity.getExternalFilesDir(Environment.getDownloadCacheDirectory().absolutePath)
        return isAnimationFileComplete(File(dir, "${gift.id}.json"), gift.animationByte)
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftItemViewHolder =
        GiftItemViewHolder(
            DataBindingUtil.inflate<CardItemBinding3>(LayoutInflater.from(parent.context), R.layout.item_gift, parent, false)
        )

    override fun onBindViewHolder(holder: GiftItemViewHolder, position: Int) {
        val gift = list[position]
        holder.bind(gift, { maps(it as GiftItemsModel) }, { mapLong(it as GiftItemsModel) }, context, position)
        holder.binding.iconView.load(gift.icon)
        holder.binding.titleText.text = gift.name
        holder.binding.subtitleText.text = gift.credit?.toString().orEmpty()
        holder.binding.badgeView.visibility = if (isDownloaded(gift)) View.GONE else View.VISIBLE
        holder.binding.root.setOnClickListener(ActionClickListener(0, this, holder))
        holder.binding.root.setOnLongClickListener {
            mapLong(gift)
            true
        }
    }

    companion object {
        /** A tapped gift: sent when its animation is cached, else downloaded first. */
        @JvmStatic
        fun sendGift(holder: GiftItemViewHolder, adapter: GiftAdapter) {
            val gift = holder.item ?: return
            if (adapter.isDownloaded(gift)) adapter.maps(gift) else adapter.onDownloadClick?.invoke(gift)
        }
    }
}
