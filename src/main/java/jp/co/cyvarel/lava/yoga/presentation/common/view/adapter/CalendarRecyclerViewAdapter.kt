/*
 * Shows a list of CalendarEachItem values in a RecyclerView and keeps it in step with an
 * observable list. setCustomData stores the list and subscribes to its changes, and every change
 * redraws all rows. onCreateViewHolder inflates a data-bound row, and onBindViewHolder wraps the
 * item at a position in a CalendarListItemViewModel and routes taps on the row to the listener.
 * Both the list and the listener must be set before the adapter is attached or a row is tapped.
 */
package jp.co.cyvarel.lava.yoga.presentation.common.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.CalendarListItemBinding
import jp.co.cyvarel.lava.yoga.presentation.common.view.holder.CalendarListHolder
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.CalendarListItemViewModel
import jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem

class CalendarRecyclerViewAdapter(val context: Context) : RecyclerView.Adapter<CalendarListHolder>() {
    /**
     * Null until setCustomData runs. getItemCount and onBindViewHolder dereference it with !!, so
     * they throw if no list has been set.
     */
    private var arrayList: ObservableArrayList<CalendarEachItem>? = null
    /**
     * Must be assigned, directly or through setOnItemClickListener, before any row is tapped, or
     * the click handler throws UninitializedPropertyAccessException.
     */
    lateinit var listener: OnItemClickListener

    override fun onBindViewHolder(holder: CalendarListHolder, position: Int) {
        // The item is captured here, so the click handler reports the item bound at this moment
        // rather than whatever later occupies the position.
        val item = arrayList!![position]
        holder.updateWithItem(
            CalendarListItemViewModel(
                context,
                item
            )
        )
        holder.itemView.setOnClickListener { listener.onClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarListHolder {
        val binding = DataBindingUtil.inflate<CalendarListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.calendar_list_item, parent, false
        )
        return CalendarListHolder(binding, parent.context)
    }


    interface OnItemClickListener {
        fun onClick(item: CalendarEachItem)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setCustomData(arrayList: ObservableArrayList<CalendarEachItem>?) {
        this.arrayList = arrayList
        // Every kind of change, whatever its range or positions, ends in a full
        // notifyDataSetChanged, so the view rebuilds every row. Passing null stores null, so the
        // next getItemCount throws.
        arrayList?.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<CalendarEachItem>>() {
            override fun onChanged(sender: ObservableList<CalendarEachItem>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<CalendarEachItem>,
                positionStart: Int, itemCount: Int
            ) {
                notifyDataSetChanged()
            }

            override fun onItemRangeInserted(
                sender: ObservableList<CalendarEachItem>,
                positionStart: Int, itemCount: Int
            ) {
                notifyDataSetChanged()
            }

            override fun onItemRangeMoved(
                sender: ObservableList<CalendarEachItem>,
                fromPosition: Int, toPosition: Int,
                itemCount: Int
            ) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableList<CalendarEachItem>,
                positionStart: Int, itemCount: Int
            ) {
                notifyDataSetChanged()
            }
        })
    }

    override fun getItemCount(): Int {
        return arrayList!!.size
    }
}
