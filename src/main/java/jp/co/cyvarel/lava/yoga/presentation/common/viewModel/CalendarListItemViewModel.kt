/*
 * Works out a calendar day cell's text, background drawable and text color once, at construction,
 * from a CalendarEachItem's dayStatus, dayKbn and isSelected values. The three fields are
 * data-binding properties whose setters notify the binding, so the layout refreshes if they are
 * reassigned later. The init block runs after the resource ids and colors declared above it,
 * because Kotlin runs initializers in declaration order.
 */
package jp.co.cyvarel.lava.yoga.presentation.common.viewModel

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem

class CalendarListItemViewModel(val context: Context, val item: CalendarEachItem) : BaseObservable() {


    /**
     * Throws a NullPointerException at construction if the item has no day string.
     */
    @Bindable var day: String = item.day!!
        set(value) {
            field = value
            notifyPropertyChanged(BR.day)
        }

    @Bindable var backgroundImg: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.backgroundImg)
        }

    @Bindable var color: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.color)
        }


    private val  dayBackGroundReserved = R.drawable.calendar_reserved_day
    private val  dayBackGroundReservedSelected = R.drawable.calendar_reserved_day_selected
    private val  dayBackGroundRegularHolidaySelected = R.drawable.calendar_regular_holiday
    private val  colorCalendarPast = context.getColor(R.color.colorCalendarDayPast)
    private val  colorCalendarDaySat = context.getColor(R.color.colorCalendarDaySat)
    private val  colorCalendarDaySun = context.getColor(R.color.colorCalendarDaySun)
    private val  colorWhite = context.getColor(R.color.colorWhite)
    private val colorLightGreen = context.getColor(R.color.colorLightGreen)
    private val colorTextNormal = context.getColor(R.color.colorTextNormal)

    init {
        // Stays 0 unless one of the branches below picks a drawable.
        backgroundImg = 0

        // Past days (dayStatus 0) never get a background
        if(item.dayStatus != 0){
            // Selection takes precedence over dayKbn: a selected day that is not past gets the
            // selected drawable whatever its dayKbn is.
            if(item.isSelected){
                backgroundImg = dayBackGroundReservedSelected
            }else{
                if(item.dayKbn == 4 || item.dayKbn == 3){
                    backgroundImg = dayBackGroundRegularHolidaySelected
                }

                // Any dayKbn other than 2, 3 or 4 leaves the background at 0.
                if(item.dayKbn == 2){
                    backgroundImg = dayBackGroundReserved
                }

            }
        }

        // The first matching branch wins, so the order matters: for example, dayStatus 2 with
        // dayKbn 2 and not selected reaches the third branch and gets colorTextNormal, not the
        // Saturday color.
        if(item.dayStatus != 0 && item.isSelected){
            color = colorWhite
        }else if(item.dayStatus == 4){
            color = colorWhite
        }else if(item.dayStatus != 0 && item.dayKbn == 2){
            color = colorTextNormal
        }else if(item.dayStatus == 0){
            color = colorCalendarPast
        }else if(item.dayStatus == 1){
            color = colorTextNormal
        }else if(item.dayStatus == 2){
            color = colorCalendarDaySat
        }else if(item.dayStatus == 3){
            color = colorCalendarDaySun
        }else{
            color = colorTextNormal
        }

    }

}
