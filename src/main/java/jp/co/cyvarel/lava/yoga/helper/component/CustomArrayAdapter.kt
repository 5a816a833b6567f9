/*
 * Serves strings from its own array, which reloadList replaces wholesale, instead of from
 * ArrayAdapter's internal storage. Count and item lookups read only that array, and the filter
 * hands the same array back unchanged.
 */
package jp.co.cyvarel.lava.yoga.helper.component

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable

class CustomArrayAdapter(context: Context, textViewResourceId: Int) : ArrayAdapter<String>(context, textViewResourceId), Filterable {
    private var customFilter: CustomFilter? = null
    private var list = arrayOf<String>()

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): String {
        return list[position]
    }

    override fun getFilter(): CustomFilter {
        if (customFilter == null) {
            customFilter = CustomFilter()
        }
        return customFilter!!
    }

    fun reloadList(array: Array<String>) {
        // clear() empties the base ArrayAdapter storage, which getCount and getItem never read.
        clear()
        list = array
        notifyDataSetChanged()
    }

    inner class CustomFilter : Filter() {
        /**
         * No filtering takes place: any non-null constraint returns the whole array, so constraint
         * "yo" over 5 entries gives count 5. A null constraint leaves count at 0.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            if (constraint != null) {
                filterResults.apply {
                    values = list
                    count = list.size
                }
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A count of 0, from a null constraint or an empty array, invalidates the data set
            // instead of refreshing it.
            if (results != null && results.count > 0) {
                this@CustomArrayAdapter.notifyDataSetChanged()
            } else {
                this@CustomArrayAdapter.notifyDataSetInvalidated()
            }
        }
    }
}
