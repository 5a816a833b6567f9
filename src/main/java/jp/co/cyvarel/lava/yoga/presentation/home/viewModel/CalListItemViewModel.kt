/*
 * Wraps one month of calendar data for data binding, exposing a "year/month" label and that
 * month's day list; each setter notifies its BR id so bound views refresh.
 */
package jp.co.cyvarel.lava.yoga.presentation.home.viewModel

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList

import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem
import jp.co.cyvarel.lava.yoga.usecase.entity.CalenderViewList

class CalListItemViewModel(
        val context: Context,
        val item: CalenderViewList
) : BaseObservable() {

    @Bindable
    var month: String = item.year + "/" + item.month
        set(value) {
            field = value
            notifyPropertyChanged(BR.month)
        }

    /**
     * This starts as the very list instance held by item, so changes made to item.dayList show
     * here until the property is reassigned.
     */
    @Bindable
    var listItems: ObservableArrayList<CalendarEachItem> = item.dayList
        set(value) {
            field = value
            notifyPropertyChanged(BR.listItems)
        }
}
