/*
 * Turns a flat list of stamp rallies into a sectioned RecyclerView list. The rows are a joining
 * header, the unfinished rallies, a finish header and then the finished rallies. Each row is a
 * plain marker or data object, and its layout resource id serves as the view type. getItemViewType
 * maps the row class to a layout, and onCreateViewHolder maps that layout back to a holder. Only
 * rows of active rallies react to taps, and they forward the rally's kbn to the listener. That
 * listener must be set through setOnItemClickListener before any tap.
 */
package jp.co.cyvarel.lava.yoga.presentation.stamp.list

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.ListAdapter
import com.squareup.picasso.Picasso
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.ViewStampFinishBinding
import jp.co.cyvarel.lava.yoga.databinding.ViewStampFinishTitleBinding
import jp.co.cyvarel.lava.yoga.databinding.ViewStampJoiningTitleBinding
import jp.co.cyvarel.lava.yoga.databinding.ViewStampListItemBinding
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.presentation.stamp.detail.ITEM_CALLBACK
import jp.co.cyvarel.lava.yoga.usecase.entity.StampList
import jp.co.cyvarel.lava.yoga.usecase.entity.StampRallyKbn

class StampListAdapter(val context: Context) : ListAdapter<Any, ExtensionUtils.Companion.BindingViewHolder<*>>(ITEM_CALLBACK) {

    /**
     * lateinit, so a tap before setOnItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnItemClickListener

    /**
     * Any row object other than the four known classes throws AssertionError, so prepareData is
     * the only source of valid rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is JoiningTitleData ->R.layout.view_stamp_joining_title
            is StampList -> R.layout.view_stamp_list_item
            is FinishTitleData -> R.layout.view_stamp_finish_title
            is FinishListData -> R.layout.view_stamp_finish
            else -> throw  AssertionError()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtensionUtils.Companion.BindingViewHolder<*> {
        return if (viewType == R.layout.view_stamp_joining_title) {
            StampJoiningTitleViewHolder(parent)
        } else if (viewType == R.layout.view_stamp_list_item) {
            StampListViewHolder(parent)
        } else if (viewType == R.layout.view_stamp_finish_title) {
            StampFinishTitleViewHolder(parent)
        } else if (viewType == R.layout.view_stamp_finish) {
            StampFinishListViewHolder(parent)
        }else {
            throw IllegalArgumentException()
        }
    }

    /**
     * Header holders bind nothing; only active and finished rally rows receive data.
     */
    override fun onBindViewHolder(holder: ExtensionUtils.Companion.BindingViewHolder<*>, position: Int) {
        val data = getItem(position)
        if (holder is StampListViewHolder && data is StampList) {
            holder.bind(data)
        } else if (holder is StampFinishListViewHolder && data is FinishListData) {
            holder.bind(data)
        }
    }

    /**
     * submitList diffs the new rows against the current ones with ITEM_CALLBACK instead of
     * redrawing everything.
     */
    fun setCustomData(data: ObservableArrayList<StampList>) {
        submitList(prepareData(data))
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Example: input [A unfinished, B finished, C unfinished] becomes [JoiningTitle, A, C,
     * FinishTitle, B-finish]. Unfinished rallies are rebuilt from kbn, title, expire and imageUrl.
     * Finished ones keep only title and expire.
     */
    private fun prepareData(data: ObservableArrayList<StampList>): MutableList<Any> {
        val customData: MutableList<Any> = mutableListOf()

        // The joining header is always first, even when no rally is unfinished; empty input yields
        // just this one row.
        customData.add(JoiningTitleData())

        data.forEach {
            if (!it.isFinished) {
                customData.add(StampList(
                        it.stampRallyKbn,
                        it.title, it.expire,
                        it.imageUrl))
            }
        }

        // The finish header appears only when at least one rally is finished.
        if (data.any { it.isFinished }) {
            customData.add(FinishTitleData())
        }

        data.forEach {
            if (it.isFinished) {
                customData.add(FinishListData(it.title, it.expire))
            }
        }

        return customData
    }

    // Title data common class
    private class JoiningTitleData

    // Title data common class
    private class FinishTitleData

    // Finish item data common class
    private data class FinishListData(val title : String, val date : String)

    private inner class StampJoiningTitleViewHolder(parent: ViewGroup) : ExtensionUtils.Companion.BindingViewHolder<ViewStampJoiningTitleBinding>(parent, R.layout.view_stamp_joining_title) {

    }

    // StampListViewHolder
    inner class StampListViewHolder(parent: ViewGroup) : ExtensionUtils.Companion.BindingViewHolder<ViewStampListItemBinding>(parent, R.layout.view_stamp_list_item) {
        fun bind(data: StampList) {
            binding.title.text = data.title

            // The expiry text fills the placeholder in the L06_001_expire string resource.
            binding.expire.text = String.format(context.getString(R.string.L06_001_expire), data.expire)
            Picasso.with(context).load(data.imageUrl).into(binding.stampRallyImage)

            val baseLayout = binding.baseLayout
            baseLayout.setOnClickListener {
                // The row is disabled for 500 ms after a tap, so repeated taps in that window do
                // not call the listener again.
                baseLayout.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                        { baseLayout.isEnabled = true }, 500
                )
                listener.onClick(data.stampRallyKbn)
            }
        }
    }

    private inner class StampFinishTitleViewHolder(parent: ViewGroup) : ExtensionUtils.Companion.BindingViewHolder<ViewStampFinishTitleBinding>(parent, R.layout.view_stamp_finish_title) {

    }

    private inner class StampFinishListViewHolder(parent: ViewGroup) : ExtensionUtils.Companion.BindingViewHolder<ViewStampFinishBinding>(parent, R.layout.view_stamp_finish) {
        fun bind(data: FinishListData) {
            binding.title.text = data.title
            // Finished rows format their date into a separate string resource,
            // L06_001_finish_expire.
            binding.expire.text = String.format(context.getString(R.string.L06_001_finish_expire), data.date)
        }
    }

    /**
     * Receives the kbn of the tapped active rally.
     */
    interface OnItemClickListener {
        fun onClick(stampType: StampRallyKbn)
    }

}
