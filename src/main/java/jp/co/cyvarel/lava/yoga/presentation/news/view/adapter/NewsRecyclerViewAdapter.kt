/*
 * Shows a list of News rows, binding each one through a NewsListItemViewModel, and passes taps to
 * a listener. setOnItemClickListener must run before any tap, because listener is lateinit.
 * setCustomData takes the caller's whole list each time and uses itemCount to tell a first load
 * from appended rows. setInitialize resets that state before a fresh load. A tap marks its item
 * read and redraws that row.
 */
package jp.co.cyvarel.lava.yoga.presentation.news.view.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.NewsListItemBinding
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.presentation.news.holder.NewsListHolder
import jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsListItemViewModel
import jp.co.cyvarel.lava.yoga.usecase.entity.News

class NewsRecyclerViewAdapter(val navigator: Navigator, val context: Context) :
    RecyclerView.Adapter<NewsListHolder>() {

    interface OnItemClickListener {
        fun onClick(item: News)
    }

    var arraylist: ObservableArrayList<News> = ObservableArrayList()
    lateinit var listener: OnItemClickListener

    /**
     * Size of the list at the previous setCustomData call, not the live adapter count.
     */
    private var itemCount: Int = 0
    private var position = 0
    private var isInitial = true

    override fun onBindViewHolder(
        holder: NewsListHolder, position: Int
    ) {
        val item = arraylist[position]

        // Remembers the last bound position.
        this.position = position

        holder.updateWithItem(NewsListItemViewModel(context, item))
        holder.mBinding.baseLayout.setOnClickListener { view ->
            // Block repeated taps for a short while
            view.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({ view.isEnabled = true }, 500)

            listener.onClick(item)
            // The item is marked read in the shared list after the listener runs. Only that row is
            // then rebound, so its new view model picks up the flag.
            arraylist[position].isRead = true
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsListHolder {
        val binding = DataBindingUtil.inflate<NewsListItemBinding>(
            LayoutInflater.from(parent.context), R.layout.news_list_item, parent, false
        )
        return NewsListHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemId(position: Int) = arraylist[position].id.toLong()

    fun setInitialize() {
        isInitial = true
        itemCount = 0
    }

    fun setCustomData(newsList: ObservableArrayList<News>) {
        this.arraylist = newsList
        val listCount = arraylist.size

        // Counts the appended rows. For example, 20 shown and 35 now gives 15 inserted at position
        // 20, the end of the old list.
        val addedCount = listCount - itemCount
        itemCount = arraylist.size

        // On a first load, an empty list sends no notification and leaves isInitial true. The next
        // non-empty list then still redraws everything.
        if (isInitial) {
            if (arraylist.size > 0) {
                notifyDataSetChanged()
            }
        } else {
            // listCount - addedCount equals the previous itemCount, so the insertion starts at the
            // old end of the list.
            notifyItemRangeInserted(listCount - addedCount, addedCount)
        }

        if (arraylist.size > 0) {
            isInitial = false
        }
    }

    override fun getItemCount(): Int {
        return arraylist.size
    }
}
