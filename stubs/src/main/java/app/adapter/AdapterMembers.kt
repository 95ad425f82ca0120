// The obfuscated member names under which the app's adapters call RecyclerView.Adapter: notifyDataSetChanged (g),
// notifyItemChanged (h), notifyItemInserted (j), notifyItemRangeInserted (n) and notifyItemRemoved (p); and the
// stdlib's String equality (w, as MessageAdapter matches gift ids). Each hands on to the real member.
package app.adapter

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.Adapter<*>.g() = notifyDataSetChanged()

fun RecyclerView.Adapter<*>.h(position: Int) = notifyItemChanged(position)

fun RecyclerView.Adapter<*>.j(position: Int) = notifyItemInserted(position)

fun RecyclerView.Adapter<*>.n(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)

fun RecyclerView.Adapter<*>.p(position: Int) = notifyItemRemoved(position)

fun String?.w(other: String?): Boolean = this == other
