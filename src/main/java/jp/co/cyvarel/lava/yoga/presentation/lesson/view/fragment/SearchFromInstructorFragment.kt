/*
 * Hosts a search-by-instructor tab: it inflates a data-bound layout, creates its view model,
 * starts that view model's three subscriptions and wires an autocomplete name field to it. Typing
 * either refreshes the suggestion list or runs a name validation. Background taps, the tab
 * becoming visible and item picks hide the keyboard and dropdown. The fragment listens on the
 * default EventBus from onStart until onDestroy, and reapplies search conditions for events aimed
 * at tab index 2.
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
import jp.co.cyvarel.lava.yoga.databinding.SearchFromInstructorFragmentBinding
import jp.co.cyvarel.lava.yoga.helper.UpdateEventLessonSearchCondition
import jp.co.cyvarel.lava.yoga.helper.component.CustomArrayAdapter
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromInstructorViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchFromInstructorFragment: Fragment() {

	private lateinit var binding: SearchFromInstructorFragmentBinding

	lateinit var viewModel: SearchFromInstructorViewModel

	override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {

		binding = DataBindingUtil.inflate( inflater, R.layout.search_from_instructor_fragment, container, false )
		// A new view model is built on each view creation and set on the binding, so the layout
		// and the listeners below share one instance.
		viewModel = SearchFromInstructorViewModel( context!!, fragmentManager!! )

		viewModel.setLessonScheduleSubscribe()
		viewModel.setLessonInstructorSubscribe()
		viewModel.setTopInstructorSubscribe()
		binding.viewModel = viewModel


		return binding.root

	}

	override fun onActivityCreated( savedInstanceState: Bundle? ) {
		super.onActivityCreated( savedInstanceState )

		setInstructorList()

		binding.mainBasic.setOnClickListener {
			it.isEnabled = false
			// The background stays disabled for 500 ms after a tap, so repeat taps in that window
			// are ignored.
			Handler( Looper.getMainLooper() ).postDelayed( { it.isEnabled = true }, 500 )
			closeSoftKeyBoardComplementList()
		}

	}

	internal fun closeSoftKeyBoardComplementList() {
		this.activity?.let { val imm =
			it.getSystemService( Context.INPUT_METHOD_SERVICE ) as InputMethodManager
			// ソフトキーボードを閉じる
			this.view?.let { v -> imm.hideSoftInputFromWindow( v.windowToken, 0 ) }

			binding.instructorName.dismissDropDown()
		}
	}

	override fun setUserVisibleHint( isVisibleToUser: Boolean ) {
		super.setUserVisibleHint( isVisibleToUser )
		// This hint can arrive before onCreateView sets binding, so the isInitialized check keeps
		// closeSoftKeyBoardComplementList from touching it too early.
		if ( isVisibleToUser && ::binding.isInitialized ) {
			closeSoftKeyBoardComplementList()
		}
	}

	private fun setInstructorList() {

		// Suggestions appear after a single typed character.
		binding.instructorName.threshold = 1
		binding.instructorName.setAdapter( CustomArrayAdapter( context!!, R.layout.item_instructer_lesson ) )
		binding.instructorName.addTextChangedListener( object: TextWatcher {
			override fun beforeTextChanged( s: CharSequence?, start: Int, count: Int, after: Int ) {
			}
			override fun onTextChanged( s: CharSequence?, start: Int, before: Int, count: Int ) {
			}
			override fun afterTextChanged( s: Editable? ) {
				// Empty or whitespace-only text, such as "  ", skips the list refresh and runs the
				// name validation instead.
				if ( !s.toString().isBlank() ) {
					binding.viewModel?.doUpdateAutoCompletementList( binding.instructorName.text.toString() )
				} else {
					binding.viewModel?.validationErrorCheckInstructorName()
				}
			}
		} )
		// Validation runs first, then the staff id is chosen by the picked row's position in the
		// adapter.
		binding.instructorName.setOnItemClickListener { _, _, position, _ ->
			binding.viewModel?.validationErrorCheckInstructorName()
			binding.viewModel?.setInstructorStaffId( position )
			closeSoftKeyBoardComplementList()
		}
		binding.instructorName.setOnDismissListener {  }
	}

	override fun onStart() {
		super.onStart()
		// EventBus
		EventBus.getDefault().unregister( this )
		EventBus.getDefault().register( this )
	}

	override fun onDestroy() {
		super.onDestroy()
		// EventBus
		EventBus.getDefault().unregister( this )
	}

	@Subscribe( threadMode = ThreadMode.MAIN )
	fun onUpdateEvent( updateEventLessonSearchCondition: UpdateEventLessonSearchCondition ) {
		// Events for other tab indexes are ignored.
		if ( updateEventLessonSearchCondition.tabIndex == 2 ) {
			viewModel.setSearchConditions()
		}
	}

}
