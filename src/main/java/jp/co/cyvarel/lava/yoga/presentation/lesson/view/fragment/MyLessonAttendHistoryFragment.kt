/*
 * Shows the attended-lesson history in a vertical RecyclerView and loads more entries when the
 * user scrolls to its end. onCreateView inflates the data-bound layout and creates the view model.
 * onActivityCreated then attaches an ATTEND_HISTORY_LIST adapter, requests the first load and
 * stores a scroll subscription on the view model that asks for further pages.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding.support.v7.widget.RxRecyclerView
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.MylessonAttendHistoryFragmentBinding
import jp.co.cyvarel.lava.yoga.helper.MyLessonKbn
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter.MyLessonRecyclerViewAdapter
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonAttendHistoryViewModel

class MyLessonAttendHistoryFragment : Fragment() {

  private lateinit var binding: MylessonAttendHistoryFragmentBinding
  private lateinit var viewModel: MyLessonAttendHistoryViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding =
      DataBindingUtil.inflate(inflater, R.layout.mylesson_attend_history_fragment, container, false)
    // fragmentManager must be attached here, because the !! throws otherwise.
    viewModel = MyLessonAttendHistoryViewModel(requireContext(), fragmentManager!!)
    binding.viewModel = viewModel
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Inside this apply block, viewModel resolves to the binding's nullable property, not the
    // field, which is why the calls below use ?.; it holds the instance set in onCreateView.
    binding.apply {
      /* レッスンリストの設定 */
      val layoutManager = LinearLayoutManager(requireContext()).apply {
        orientation = LinearLayoutManager.VERTICAL
      }
      lessonRecyclerView.layoutManager = layoutManager
      val lessonAdapter =
        MyLessonRecyclerViewAdapter(MyLessonKbn.ATTEND_HISTORY_LIST, requireContext())
      lessonRecyclerView.run {
        itemAnimator = null //アニメーションをoff
        adapter = lessonAdapter
      }

      /* 受講履歴データの取得 */
      viewModel?.onLoadLesson()
      val loadCompleteOSubject = viewModel?.loadCompleteOSubject

      // RecyclerViewのスクロール終了点を受け取る
      viewModel?.subscription = RxRecyclerView.scrollEvents(lessonRecyclerView)
        .skipUntil(loadCompleteOSubject)
        .filter { layoutManager.itemCount - 1 <= layoutManager.findLastVisibleItemPosition() }
        .take(1)
        .repeat()
        .subscribe {
          val totalItemCount = layoutManager.itemCount
          val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
          // Requests the next page only when position 10 or later is visible. With 8 rows, index 7
          // passes the filter but loads nothing; with 20 rows, index 19 triggers
          // onLoadLesson(true).
          if (10 <= lastVisibleItem && lastVisibleItem <= totalItemCount) viewModel?.onLoadLesson(true)
        }

      viewModel?.setLessonSubscribe()
    }
  }

}
