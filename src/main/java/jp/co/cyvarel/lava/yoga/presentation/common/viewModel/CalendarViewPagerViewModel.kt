/*
 * Exposes one calendar page's day items to data binding, starting from the given
 * CalenderViewList's day list; assigning listItems later notifies the binding so the bound list
 * rebinds.
 */
package jp.co.cyvarel.lava.yoga.presentation.common.viewModel

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList

import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem
import jp.co.cyvarel.lava.yoga.usecase.entity.CalenderViewList

class CalendarViewPagerViewModel(val context: Context, arrayList: CalenderViewList): BaseObservable() {



    @Bindable var listItems: ObservableArrayList<CalendarEachItem> = arrayList.dayList
        set(value){
            field = value
            notifyPropertyChanged(BR.listItems)
        }


}
