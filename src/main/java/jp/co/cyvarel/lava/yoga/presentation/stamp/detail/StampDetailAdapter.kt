/*
 * Shows the cells of one stamp mount in a RecyclerView and plays a delayed stamp animation on
 * cells whose status is ANIMATION. setCustomData turns a MountInfo into one cell model per entry
 * for the current rally type and submits that list. Binding routes each cell to a view holder by
 * its layout id. Each animating cell starts a PrepareAnimation task, and the task that finishes
 * last schedules the scroll callback, the achieve popup and the lesson challenge dialog. The tasks
 * and the handler are shared adapter state, which destroyHandler clears.
 */
package jp.co.cyvarel.lava.yoga.presentation.stamp.detail

import android.animation.AnimatorInflater
import android.content.Context
import android.os.AsyncTask
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.ViewStampDetailMountCellBinding
import jp.co.cyvarel.lava.yoga.databinding.ViewStampDetailMountCellBingoBinding
import jp.co.cyvarel.lava.yoga.databinding.ViewStampDetailMountCellLessonChallengeBinding
import jp.co.cyvarel.lava.yoga.databinding.ViewStampDetailMountCellYogaBinding
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.Companion.BindingViewHolder
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.usecase.entity.AchieveType
import jp.co.cyvarel.lava.yoga.usecase.entity.MountInfo
import jp.co.cyvarel.lava.yoga.usecase.entity.StampRallyType
import jp.co.cyvarel.lava.yoga.usecase.entity.StampStatus

/**
 * isLastMount, scrollPosition, achieveType and isShowLessonChallengeDialog are read only once,
 * after the last stamp animation, to decide which follow-up actions run.
 */
class StampDetailAdapter(
        val context: Context,
        val fragmentManager: FragmentManager,
        var isLastMount: Boolean,
        val scrollPosition: Int,
        val achieveType: AchieveType,
        val isShowLessonChallengeDialog: Boolean
) : ListAdapter<Any, BindingViewHolder<*>>(ITEM_CALLBACK) {

    companion object {
        /**
         * Used twice: as the background wait before a stamp appears, and as the delay between the
         * last stamp appearing and the follow-up actions.
         */
        private const val STAMP_ANIMATION_TIME: Long = 1000
        private const val ACHIEVE_DIALOG_TIME: Long = 2000
        private const val BINGO_CENTER = 5
    }

    override fun getItemViewType(position: Int): Int {
        // The layout id is also the view type, so onCreateViewHolder can map it straight back to
        // the matching holder class.
        return when (getItem(position)) {
            is Stamp -> R.layout.view_stamp_detail_mount_cell
            is LessonChallenge -> R.layout.view_stamp_detail_mount_cell_lesson_challenge
            is Bingo -> R.layout.view_stamp_detail_mount_cell_bingo
            is Yoga -> R.layout.view_stamp_detail_mount_cell_yoga
            else -> throw AssertionError()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> =
            when (viewType) {
                R.layout.view_stamp_detail_mount_cell -> StampViewHolder(parent)
                R.layout.view_stamp_detail_mount_cell_lesson_challenge -> LessonChallengeViewHolder(parent)
                R.layout.view_stamp_detail_mount_cell_bingo -> BingoViewHolder(parent)
                R.layout.view_stamp_detail_mount_cell_yoga -> YogaViewHolder(parent)
                else -> throw IllegalArgumentException()
            }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val cell = getItem(position)
        // Must be set before bind because setStampImage and StampViewHolder use it as the key into
        // startedAnimations.
        bindPosition = position
        when {
            holder is StampViewHolder && cell is Stamp -> holder.bind(cell)
            holder is LessonChallengeViewHolder && cell is LessonChallenge -> holder.bind(cell)
            holder is BingoViewHolder && cell is Bingo -> {
                // Set from the position before bind so the first bingo cell sees 1.
                bingoCellCount = position + 1
                holder.bind(cell)
            }
            holder is YogaViewHolder && cell is Yoga -> holder.bind(cell)
        }
    }

    private inner class StampViewHolder(
            parent: ViewGroup
    ) : BindingViewHolder<ViewStampDetailMountCellBinding>(
            parent,
            R.layout.view_stamp_detail_mount_cell) {

        fun bind(data: Stamp) = with(binding) {
            presentImage.visibility = if (data.isPresent) View.VISIBLE else View.INVISIBLE
            when (data.stampStatus) {
                StampStatus.NOTHING -> stampImage.visibility = View.INVISIBLE
                // HashSet.add returns true only the first time a position is seen, so a cell
                // scrolled away and bound again shows its stamp at once instead of animating
                // again.
                StampStatus.ANIMATION -> if (startedAnimations.add(bindPosition)) {
                    stampImage.visibility = View.INVISIBLE
                    tasks.add(PrepareAnimation(stampImage).apply { execute() })
                } else {
                    stampImage.visibility = View.VISIBLE
                }
                StampStatus.PRESSED_STAMP -> stampImage.visibility = View.VISIBLE
                else -> {/*no op*/}
            }
        }
    }

    private inner class LessonChallengeViewHolder(
            parent: ViewGroup
    ) : BindingViewHolder<ViewStampDetailMountCellLessonChallengeBinding>(
            parent,
            R.layout.view_stamp_detail_mount_cell_lesson_challenge) {

        fun bind(data: LessonChallenge) = with(binding) {
            presentImage.visibility = if (data.isPresent) View.VISIBLE else View.INVISIBLE
            setStampImage(stampImage, data.stampStatus)
            backText.text = data.backText
            date.text = data.date
            studioName.text = data.studioName
        }
    }

    private inner class BingoViewHolder(
            parent: ViewGroup
    ) : BindingViewHolder<ViewStampDetailMountCellBingoBinding>(
            parent,
            R.layout.view_stamp_detail_mount_cell_bingo) {

        fun bind(data: Bingo) = with(binding) {
            setStampImage(stampImage, data.stampStatus)
            // bingoCellCount is the 1-based position of the cell being bound, so the center image
            // shows only on the cell whose count is exactly BINGO_CENTER (5).
            centerImage.visibility = if (bingoCellCount == BINGO_CENTER) View.VISIBLE else View.INVISIBLE
            backText.text = data.backText
            when (data.stampStatus) {
                StampStatus.PRESSED_STAMP, StampStatus.ANIMATION -> {
                    date.visibility = View.VISIBLE
                    // Date and studio name share one text view, separated by a space.
                    date.text = "${data.date} ${data.studioName}"
                    // Pressed or animating cells grey out the back text, and empty cells keep it
                    // black.
                    backText.setTextColor(ContextCompat.getColor(context, R.color.colorLightGrayText))
                }
                StampStatus.NOTHING -> {
                    date.visibility = View.INVISIBLE
                    backText.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                }
                else -> {/*no op*/}
            }
        }
    }

    private inner class YogaViewHolder(
            parent: ViewGroup
    ) : BindingViewHolder<ViewStampDetailMountCellYogaBinding>(
            parent,
            R.layout.view_stamp_detail_mount_cell_yoga) {

        fun bind(data: Yoga) = with((binding)) {
            presentImage.visibility = if (data.isPresent) View.VISIBLE else View.INVISIBLE
            setStampImage(stampImageLayout, data.stampStatus)
            backText.text = data.backText
            lessonName.text = data.lessonName
            date.text = data.date
            studioName.text = data.studioName
        }
    }

    /**
     * Position plus one of the bingo cell being bound, read by BingoViewHolder to find the center
     * cell.
     */
    private var bingoCellCount = 0
    private var bindPosition = 0
    /**
     * Positions whose animation has already been started, cleared on every new list from
     * prepareData.
     */
    private val startedAnimations = HashSet<Int>()
    private lateinit var stampRallyType: StampRallyType

    /**
     * stampRallyType is assigned before prepareData reads it. A null MountInfo only updates the
     * rally type and keeps the current list.
     */
    fun setCustomData(stampRallyType: StampRallyType, data: MountInfo?) {
        this.stampRallyType = stampRallyType
        data?.let {
            submitList(prepareData(it))
        }
    }

    private var actualStampAnimationCount: Int = 0
    private var animationCount = 0
    /**
     * Resets the animation counters for the new mount. actualStampAnimationCount is the number of
     * ANIMATION cells, which showAnimation compares against to find the last finished task.
     */
    private fun prepareData(data: MountInfo): List<Any> {
        animationCount = 0
        startedAnimations.clear()
        // For example, with three ANIMATION entries the follow-up runs only when the third task
        // increments animationCount to 3.
        actualStampAnimationCount = data.cellInfo.count {
            it.stampStatus == StampStatus.ANIMATION
        }
        val cellInfoList = ArrayList<Any>()
        data.cellInfo.forEach {
            // Any rally type other than the three handled here adds no cell, so the list comes out
            // empty.
            when (stampRallyType) {
                StampRallyType.YOGA -> cellInfoList.add(Yoga(
                        stampStatus = it.stampStatus,
                        isPresent = it.isPresent,
                        backText = it.backtext,
                        lessonName = it.lessonName,
                        date = it.date,
                        studioName = it.studioName
                ))
                StampRallyType.LESSON_CHALLENGE -> cellInfoList.add(LessonChallenge(
                        stampStatus = it.stampStatus,
                        isPresent = it.isPresent,
                        backText = it.backtext,
                        date = it.date,
                        studioName = it.studioName
                ))
                StampRallyType.BINGO -> cellInfoList.add(Bingo(
                        stampStatus = it.stampStatus,
                        backText = it.backtext,
                        date = it.date,
                        studioName = it.studioName
                ))
                else -> {/*no op*/}
            }
        }

        return cellInfoList
    }

    /**
     * Must be set through setOnScrollListener before the last animation ends when scrollPosition
     * is above 0, or the lateinit access throws.
     */
    private lateinit var scrollListener: OnScrollListener

    interface OnScrollListener {
        fun onAnimationEnd(scrollPosition: Int)
    }

    fun setOnScrollListener(listener: OnScrollListener) {
        scrollListener = listener
    }

    /**
     * Gives the stamp view of the lesson challenge, bingo and yoga cells the same NOTHING,
     * ANIMATION and PRESSED_STAMP handling as StampViewHolder.
     */
    private fun setStampImage(view: View, stampStatus: StampStatus) {
        when (stampStatus) {
            StampStatus.NOTHING -> view.visibility = View.INVISIBLE
            StampStatus.ANIMATION -> if (startedAnimations.add(bindPosition)) {
                view.visibility = View.INVISIBLE
                // The task is kept in tasks so destroyHandler can cancel it later.
                tasks.add(PrepareAnimation(view).apply { execute() })
            } else {
                view.visibility = View.VISIBLE
            }
            StampStatus.PRESSED_STAMP -> view.visibility = View.VISIBLE
            else -> {/*no op*/}
        }
    }

    /**
     * Created with the looper of the thread that builds the adapter; all delayed follow-up actions
     * are posted here.
     */
    private val handler = Handler()
    /**
     * Every task started, so destroyHandler can cancel them all.
     */
    private val tasks = ArrayList<PrepareAnimation>()

    /**
     * cancel(true) interrupts a task still sleeping, and a cancelled AsyncTask does not call
     * onPostExecute, so its stamp is never shown. Removing all callbacks drops follow-up actions
     * that are still pending.
     */
    fun destroyHandler() {
        tasks.forEach { it.cancel(true) }
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Waits in the background, then reveals and scales the stamp on the main thread. execute()
     * uses AsyncTask's serial executor, so tasks run one after another. Two animating cells appear
     * at about 1 s and 2 s, and the follow-up runs at about 3 s.
     */
    inner class PrepareAnimation(view: View) : AsyncTask<Void, Int, Void>() {
        val view: View = view

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            showAnimation()
        }

        override fun doInBackground(vararg params: Void?): Void? {
            Thread.sleep(STAMP_ANIMATION_TIME)
            return null
        }

        private fun showAnimation() {
            // Counts finished tasks across all cells of the current list.
            animationCount++
            view.visibility = View.VISIBLE
            AnimatorInflater.loadAnimator(
                    context,
                    R.animator.stamp_scale_animator).apply {
                setTarget(view)
                start()
            }

            if (actualStampAnimationCount == animationCount) {
                // Keeps a reference to this task so the delayed lambdas can check whether it was
                // cancelled in the meantime.
                val animation = this
                handler.postDelayed({
                    // A scrollPosition of 0 or below skips the scroll callback.
                    if (scrollPosition > 0) {
                        scrollListener.onAnimationEnd(scrollPosition)
                    }
                    // The achieve popup needs both the last mount and an ACHIEVE result.
                    val showAchievePopup = isLastMount && achieveType == AchieveType.ACHIEVE
                    if (showAchievePopup && !animation.isCancelled) {
                        AchieveAnimationPopup(stampRallyType)
                                .show(fragmentManager, "AchieveAnimationPopup")
                    }
                    // When the achieve popup is shown, the lesson challenge dialog waits another
                    // 3000 ms so the two do not overlap. Otherwise the dialog shows right away, if
                    // the task was not cancelled.
                    if (isShowLessonChallengeDialog) {
                        if (showAchievePopup && !animation.isCancelled) {
                            handler.postDelayed({
                                if (!animation.isCancelled) showAchieveDialog()
                            }, 3000)
                        } else if (!animation.isCancelled) {
                            showAchieveDialog()
                        }
                    }
                }, STAMP_ANIMATION_TIME)
            }
        }

        private fun showAchieveDialog() {
            // Shows the lesson challenge achieve message through CommonPopup with
            // ACHIEVE_DIALOG_TIME (2000 ms) as its time argument.
            CommonPopup(context).setMessageDialog(context.getString(R.string.L06_010_lesson_challenge_achieve_dialog_message), ACHIEVE_DIALOG_TIME)
        }
    }

    /**
     * Cell model for the plain stamp layout. As a plain class rather than a data class, it has no
     * value-based equals.
     */
    private class Stamp(
            val stampStatus: StampStatus,
            val isPresent: Boolean
    )

    /**
     * Lesson challenge cell; date and studioName are vars, while the other fields are fixed at
     * creation in prepareData.
     */
    data class LessonChallenge(
            val stampStatus: StampStatus,
            val isPresent: Boolean,
            val backText: String,
            var date: String,
            var studioName: String
    )

    /**
     * Bingo cell. Unlike the other models it has no isPresent, and its layout has no present
     * image.
     */
    data class Bingo(
            val stampStatus: StampStatus,
            val backText: String,
            var date: String,
            var studioName: String
    )

    /**
     * Yoga cell, the only model that carries a lesson name.
     */
    data class Yoga(
            val stampStatus: StampStatus,
            val isPresent: Boolean,
            val backText: String,
            val lessonName: String,
            var date: String,
            var studioName: String
    )
}
