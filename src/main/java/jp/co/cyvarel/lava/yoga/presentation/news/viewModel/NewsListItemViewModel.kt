/*
 * Holds the bindable state of one news list row. Each field copies its start value from the given
 * News item once. Each setter notifies data binding of that field. Later changes to the item
 * itself are not shown unless a setter is called.
 */
package jp.co.cyvarel.lava.yoga.presentation.news.viewModel

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.usecase.entity.News

/**
 * News list item view model
 */

class NewsListItemViewModel(val context: Context, val item: News) : BaseObservable() {
	@get:Bindable
	var displayDate: String = item.date
		set(value) {
			field = value
			notifyPropertyChanged(BR.displayDate)
		}

	@get:Bindable
	var important: Boolean = item.isImportant
		set(value) {
			field = value
			notifyPropertyChanged(BR.important)
		}

	@get:Bindable
	var newsBody: String = item.newsBody
		set(value) {
			field = value
			notifyPropertyChanged(BR.newsBody)
		}

	/**
	 * Setting this refreshes the row's read styling through binding without rebuilding the item.
	 */
	@get:Bindable
	var read: Boolean = item.isRead
		set(value) {
			field = value
			notifyPropertyChanged(BR.read)
		}
}
