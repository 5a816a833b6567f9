/*
 * Runs a lesson search form made of a time range seek bar, an instructor name field with
 * autocomplete and a search button, all backed by a view model built in onCreateView. onCreateView
 * must run first, because the listeners set in onActivityCreated and the event handler use the
 * binding and view model it creates. Typing in the instructor field asks the view model for
 * suggestions, and picking one validates the entry and stores a staff id. The keyboard and the
 * dropdown close on search, on a background tap, on a pick and when the fragment becomes visible.
 * An EventBus event for tab index 3 makes the view model reapply its search conditions.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.SearchFromCombinationFragmentBinding
import jp.co.cyvarel.lava.yoga.helper.UpdateEventLessonSearchCondition
import jp.co.cyvarel.lava.yoga.helper.component.CustomArrayAdapter
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchFromCombinationFragment : Fragment() {

    private lateinit var binding: SearchFromCombinationFragmentBinding
    lateinit var viewModel: SearchFromCombinationViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater ,R.layout.search_from_combination_fragment, container, false)
        // Both !! calls throw if the fragment is not attached, and the subscriptions below are set
        // up before the view model is bound to the layout.
        viewModel = SearchFromCombinationViewModel(this.context!!, fragmentManager!!)
        viewModel.setFavoriteStudioSubscribe()
        viewModel.setLessonScheduleSubscribe()
        viewModel.setLessonInstructorSubscribe()
        viewModel.setTopInstructorSubscribe()
        viewModel.setLessonCategoryListSubscribe()

        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setRangeSeekBar()
        setInstructorList()

        binding.searchButton.setOnClickListener {
            closeSoftKeyBoardComplementList()
            binding.viewModel?.doLessonSearch()
        }

        binding.mainBasic.setOnClickListener {
            it.isEnabled = false
            // Disables the background for 500 ms so rapid repeated taps are ignored, then
            // re-enables it on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({ it.isEnabled = true }, 500)
            closeSoftKeyBoardComplementList()
        }
    }

    private fun setRangeSeekBar() {
        // Values are minutes offset by 30, so 330 shows as 6:00 and 1350 as 23:00.
        binding.rangeSeekBar.setValue(330f, 1350f)
        binding.rangeSeekBar.setLeftProgressDescription(getHourFromMinute(330))
        binding.rangeSeekBar.setRightProgressDescription(getHourFromMinute(1350))
        binding.rangeSeekBar.setOnRangeChangedListener { _, leftValue, rightValue, _ ->
            val leftValueStr = getHourFromMinute(leftValue.toLong())
            val rightValueStr = getHourFromMinute(rightValue.toLong())
            binding.startTime.setText(leftValueStr)
            binding.endTime.setText(rightValueStr)
            binding.rangeSeekBar.setRightProgressDescription(rightValueStr)
            binding.rangeSeekBar.setLeftProgressDescription(leftValueStr)
        }
    }

    // Seek bar values are 30 minutes behind the displayed time
    private fun getHourFromMinute(minute: Long): String {
        // Long division already truncates. For example, 345 becomes 375, which gives hour 6 and
        // minute 15, so "6:15". The hour is not zero-padded.
        val hour =  Math.floor(((minute + 30) / 60).toDouble()).toInt()
        val minute = String.format("%02d", ((minute + 30) % 60).toInt())
        return "$hour:$minute"
    }

    internal fun closeSoftKeyBoardComplementList() {
        val activity = this.activity
        if (activity != null) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = view
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
            // The dropdown is dismissed only when the fragment has an activity.
            binding.instructorName.dismissDropDown()
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The isInitialized check is needed because this can be called before onCreateView has set
        // the binding.
        if (isVisibleToUser && ::binding.isInitialized) {
            closeSoftKeyBoardComplementList()
        }
    }

    private fun setInstructorList() {
        // A threshold of 1 starts suggestions after a single character.
        binding.instructorName.threshold = 1
        binding.instructorName.setAdapter(CustomArrayAdapter(context!!, R.layout.item_instructer_lesson))

        binding.instructorName.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // Blank text is skipped, so clearing the field requests no suggestions.
                if (s.toString().isNotBlank()) {
                    binding.viewModel?.doUpdateAutoCompletementList(
                        binding.instructorName.text.toString()
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.instructorName.setOnFocusChangeListener { view, focused ->
            if (focused) {
                // Scrolls to the field's top offset so the focused field comes into view.
                binding.scrollView.smoothScrollTo(0, view.top)
            }
        }

        binding.instructorName.setOnItemClickListener { _, _, position, _ ->
            binding.viewModel?.validationErrorCheckInstructorName()
            // Passes the adapter position of the picked suggestion to the view model.
            binding.viewModel?.setInstructorStaffId(position)
            closeSoftKeyBoardComplementList()
        }

        binding.instructorName.setOnDismissListener {
        }
    }

    override fun onStart() {
        super.onStart()
        // Unregistering first keeps register from failing on a second onStart, since registration
        // is otherwise removed only in onDestroy.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(updateEventLessonSearchCondition: UpdateEventLessonSearchCondition) {
        // Only tab index 3 is handled, and every other index is ignored.
        when(updateEventLessonSearchCondition.tabIndex) {
            3 -> viewModel.setSearchConditions()
        }
    }
}
