/*
 * Holds state shared across screens as an AndroidX ViewModel: the current title, lesson search
 * conditions and page indexes, the chosen lesson or news item, and cached lists for home, search,
 * news, stamp, point, membership and history views. Every field is a public var with a default, so
 * callers read and replace values directly with no change notification. The ObservableArrayList
 * fields notify their own listeners only when their contents change, not when the field itself is
 * reassigned. The instance outlives configuration changes for as long as its owning scope lives.
 */
package jp.co.cyvarel.lava.yoga.presentation.common.viewModel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel

import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.usecase.entity.CalenderViewList
import jp.co.cyvarel.lava.yoga.usecase.entity.Campaign
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.LessonAttendanceHistory
import jp.co.cyvarel.lava.yoga.usecase.entity.LessonStudio
import jp.co.cyvarel.lava.yoga.usecase.entity.Membership
import jp.co.cyvarel.lava.yoga.usecase.entity.News
import jp.co.cyvarel.lava.yoga.usecase.entity.Point
import jp.co.cyvarel.lava.yoga.usecase.entity.SearchConditions
import jp.co.cyvarel.lava.yoga.usecase.entity.StampDetail
import jp.co.cyvarel.lava.yoga.usecase.entity.StampList
import jp.co.cyvarel.lava.yoga.usecase.entity.StampRallyKbn

class SharedViewModel : ViewModel() {
    var title:String = ""
    var lessonSearchKbn:Int = Constants.LESSON_SEARCH_KBN_TODAY
    var instructorList:Array<String> = emptyArray()
    /**
     * Null until a lesson or news item is chosen, so readers must handle null.
     */
    var lesson: Lesson? = null
    var news: News? = null
    var transitionUrl: String = ""
    var stampRallyKbn:StampRallyKbn = StampRallyKbn.YOGA
    /**
     * Reassigning one of these list fields replaces the instance, so views bound to the old list
     * stop seeing updates; changing the contents in place keeps them in sync.
     */
    var lessonsearchCalendarObservableArrayList:ObservableArrayList<CalenderViewList> = ObservableArrayList<CalenderViewList>()
    var stampObservableArrayList:ObservableArrayList<StampList> = ObservableArrayList<StampList>()
    var lessonSearchConditions: SearchConditions = SearchConditions()
    var lessonSearchPageIndex:Int = 0
    var searchedLessonObservableArrayList:ObservableArrayList<Lesson> = ObservableArrayList<Lesson>()
    var campaignObservableArrayList: ObservableArrayList<Campaign> = ObservableArrayList<Campaign>()
    var homeCalendarObservableArrayList: ObservableArrayList<CalenderViewList> = ObservableArrayList<CalenderViewList>()
    var homeLessonObservableArrayList: ObservableArrayList<Lesson> = ObservableArrayList<Lesson>()
    var homeNewsObservableArrayList: ObservableArrayList<News> = ObservableArrayList<News>()
    var homeRintosullNewsObservableArrayList: ObservableArrayList<News> = ObservableArrayList<News>()
    var searchTodayLessonObservableArrayList: ObservableArrayList<Lesson> = ObservableArrayList<Lesson>()
    var news1ObservableArrayList: ObservableArrayList<News> = ObservableArrayList<News>()
    var news2ObservableArrayList: ObservableArrayList<News> = ObservableArrayList<News>()
    var myLessonPageIndex:Int = 0
    var searchLessonStudioObservableArrayList:ObservableArrayList<LessonStudio> = ObservableArrayList<LessonStudio>()
    var webViewParam:String = ""
    /**
     * These start from no-argument constructors, so they are never null, even before any value is
     * assigned.
     */
    var pointInfoData:Point = Point()
    var membershipData:Membership = Membership()
    var stampDetailObservable:StampDetail = StampDetail()
    var myLessonAttendHistoryArrayList:LessonAttendanceHistory = LessonAttendanceHistory()
    var myLessonCancelHistoryArrayList:ObservableArrayList<Lesson> = ObservableArrayList<Lesson>()
    var hasOpenedLessonListBlock2:Boolean = false
}
