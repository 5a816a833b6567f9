/*
 * Shows a stamp-detail screen as a RecyclerView with three kinds of row, built in this order by
 * setCustomData from a StampDetail: one top row, one grid row per mount, then one bottom row. Each
 * mount row creates its own StampDetailAdapter for its stamp grid, and keeps it so destroyHandler
 * can reach all of them. A list of per-mount animation flags is filled when data is set and shared
 * by the row holders. The top row uses it to report the first animating mount's position once laid
 * out, and mount rows use it to tell their child adapter which animating mount comes next.
 */
package jp.co.cyvarel.lava.yoga.presentation.stamp.detail

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.ViewStampDetailMountListBinding
import jp.co.cyvarel.lava.yoga.databinding.ViewStampDetailRallyBottomItemBinding
import jp.co.cyvarel.lava.yoga.databinding.ViewStampDetailRallyTopItemBinding
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.usecase.entity.AchieveType
import jp.co.cyvarel.lava.yoga.usecase.entity.ImageLink
import jp.co.cyvarel.lava.yoga.usecase.entity.MountInfo
import jp.co.cyvarel.lava.yoga.usecase.entity.MountType
import jp.co.cyvarel.lava.yoga.usecase.entity.StampDetail
import jp.co.cyvarel.lava.yoga.usecase.entity.StampRallyType
import jp.co.cyvarel.lava.yoga.usecase.entity.StampStatus

/**
 * A ListAdapter over Any, so every item must be one of the three nested row classes below or the
 * view-type lookup throws. Context is used for strings, colours and grid layout managers, and
 * fragmentManager is only passed on to each child StampDetailAdapter.
 */
class StampDetailBaseAdapter(
    val context: Context,
    val fragmentManager: FragmentManager
) : ListAdapter<Any, ExtensionUtils.Companion.BindingViewHolder<*>>(ITEM_CALLBACK) {

    /**
     * Child adapter of the most recently bound mount row; lateinit, so it is only valid after the
     * first mount bind.
     */
    private lateinit var adapter: StampDetailAdapter
    /**
     * Every child adapter created by mount binds, in creation order; only added to here, and
     * walked by destroyHandler.
     */
    private val adapters = ArrayList<StampDetailAdapter>()
    /**
     * Zero-based mount index of the mount row being bound, set in onBindViewHolder just before
     * bind reads it.
     */
    private var currentMount: Int = 0
    /**
     * Set once the top row has reported its scroll target; never cleared in this class, so a later
     * setCustomData does not report again.
     */
    private var isRallyTitleViewCreated = false
    /**
     * Set once the next-animation search reaches the last animating mount; never cleared here, so
     * later mount binds skip that search.
     */
    private var isMountViewCreated = false

    /**
     * Must be set through setOnScrollListener before the top row lays out or a child animation
     * ends, or reading this lateinit field throws.
     */
    internal lateinit var scrollListener: StampDetailBaseAdapter.OnScrollListener
    private lateinit var achieveTypeField: AchieveType

    /**
     * One flag per mount, in mount order: true when any cell of that mount has ANIMATION status.
     * Example: three mounts where the last two animate give [false, true, true].
     */
    private var mountAnimations = listOf<Boolean>()

    /**
     * Layout ids double as view types, so onCreateViewHolder can map each one back to its holder;
     * an item of any other class throws.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is RallyTopItem -> R.layout.view_stamp_detail_rally_top_item
            is MountList -> R.layout.view_stamp_detail_mount_list
            is RallyBottomItem -> R.layout.view_stamp_detail_rally_bottom_item
            else -> throw AssertionError()
        }

    /**
     * A view type not produced by getItemViewType throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExtensionUtils.Companion.BindingViewHolder<*> =
        when (viewType) {
            R.layout.view_stamp_detail_rally_top_item ->
                RallyTopItemViewHolder(parent)
            R.layout.view_stamp_detail_mount_list ->
                MountListViewHolder(parent)
            R.layout.view_stamp_detail_rally_bottom_item ->
                RallyBottomItemViewHolder(parent)
            else -> throw IllegalArgumentException()
        }

    override fun onBindViewHolder(
        holder: ExtensionUtils.Companion.BindingViewHolder<*>,
        position: Int
    ) {
        // A holder of the wrong kind for its item is left unbound without error.
        when (val data = getItem(position)) {
            is RallyTopItem -> if (holder is RallyTopItemViewHolder) holder.bind(data)
            is MountList -> if (holder is MountListViewHolder) {
                // The top row sits at position 0, so adapter position 3 is mount index 2; the
                // value lives on the adapter, not the holder, and bind reads it straight after.
                currentMount = position - 1
                holder.bind(data)
            }
            is RallyBottomItem -> if (holder is RallyBottomItemViewHolder) holder.bind(data)
        }
    }

    /**
     * Replaces the whole list; the animation flags and achieve type are refreshed inside
     * prepareData before submitList is called.
     */
    fun setCustomData(data: StampDetail) {
        val adapterList = prepareData(data)
        submitList(adapterList)
    }

    private fun prepareData(data: StampDetail): List<Any> {
        val adapterList = mutableListOf<Any>()
        adapterList.add(
            RallyTopItem(
                title = data.title,
                image = data.ruleUrl,
                stampRallyType = data.stampRallyType,
                clearStamp = data.clearStamp,
                remainStamp = data.remainStamp
            )
        )

        // One row per mount in data.mountInfo order; an empty mountInfo gives only the top and
        // bottom rows.
        data.mountInfo.forEach {
            adapterList.add(
                MountList(
                    stampRallyType = data.stampRallyType,
                    spanCount = data.stampRallyType.gridSpanCount,
                    mountInfo = it
                )
            )
        }

        mountAnimations = data.mountInfo.map {
            it.cellInfo.any { item -> item.stampStatus == StampStatus.ANIMATION }
        }

        adapterList.add(
            RallyBottomItem(
                image = data.image,
                caution = data.caution
            )
        )

        // Kept for the child adapters created when mount rows bind.
        achieveTypeField = data.achieveType

        return adapterList
    }

    fun setOnScrollListener(listener: StampDetailBaseAdapter.OnScrollListener) {
        scrollListener = listener
    }

    /**
     * Forwards to every child adapter ever created, including those of rows that have since been
     * rebound.
     */
    fun destroyHandler() {
        // No mount row bound yet: there is no handler to stop.
        adapters.forEach { it.destroyHandler() }
    }

    /**
     * Top row: rule image, plus clear and remaining stamp counts for lesson challenges.
     */
    inner class RallyTopItemViewHolder(
        parent: ViewGroup
    ) : ExtensionUtils.Companion.BindingViewHolder<ViewStampDetailRallyTopItemBinding>(
        parent,
        R.layout.view_stamp_detail_rally_top_item
    ) {
        fun bind(data: RallyTopItem) = with(binding) {
            // The remaining count is appended after the plain label and coloured red across its
            // whole appended length.
            if (data.stampRallyType == StampRallyType.LESSON_CHALLENGE) {
                clearStampLayout.visibility = View.VISIBLE
                clearStamp.text = context.getString(R.string.L06_010_lesson_challenge_clear_stamp_label1).format(data.clearStamp)
                remainStamp.text = remainStamp.context.getString(R.string.L06_010_lesson_challenge_clear_stamp_label2)
                val style = SpannableString(remainStamp.context.getString(R.string.L06_010_lesson_challenge_clear_stamp_label3).format(data.remainStamp))
                style.setSpan(ForegroundColorSpan(ContextCompat.getColor(remainStamp.context, R.color.colorRed)), 0, style.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                remainStamp.append(style)
            } else {
                clearStampLayout.visibility = View.GONE
            }
            // The callback passes the index of the first animating mount, or -1 when no mount
            // animates.
            ExtensionUtils.setImage(topImage, data.image) {
                addScrollLayoutListener(mountAnimations.indexOf(true))
            }
        }

        /**
         * Reports indexOf + 1, which is that mount's adapter position because the top row is
         * position 0: flags [false, true, true] give indexOf 1 and a report of 2. Does nothing
         * when no mount animates or a report was already made.
         */
        fun addScrollLayoutListener(indexOf: Int) {
            if (indexOf < 0 || isRallyTitleViewCreated) return
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // A zero height means layout has not happened yet. Once the flag is set it is
                    // never cleared, so the callback fires at most once per adapter, and the
                    // listener then removes itself.
                    if (binding.root.measuredHeight != 0 && !isRallyTitleViewCreated) {
                        scrollListener.onViewCreated((indexOf + 1))
                        isRallyTitleViewCreated = true
                    }
                    if (isRallyTitleViewCreated) {
                        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    /**
     * Mount row: a coloured frame with a title and a grid of stamps run by a child adapter.
     */
    inner class MountListViewHolder(
        parent: ViewGroup
    ) : ExtensionUtils.Companion.BindingViewHolder<ViewStampDetailMountListBinding>(
        parent,
        R.layout.view_stamp_detail_mount_list
    ) {
        fun bind(data: MountList) = with(binding) {
            var title = data.mountInfo.mountTitle
            var isLessonChallenge = false
            // Lesson-challenge mounts get a colour and a fixed title by mount type; a type outside
            // the three listed keeps its own title with no layout change. Every other rally type
            // keeps the mount's own title and uses the normal area colour.
            when (data.stampRallyType) {
                StampRallyType.LESSON_CHALLENGE -> {
                    isLessonChallenge = true
                    title = when (data.mountInfo.mountType) {
                        MountType.NORMAL -> setLessonChallengeMountLayout(R.color.colorMountArea, R.string.L06_010_mount_list_title)
                        MountType.RINTOSULL -> setLessonChallengeMountLayout(R.color.colorMountAreaRintosull, R.string.L06_010_mount_list_rintosull_title)
                        MountType.BONUS -> setLessonChallengeMountLayout(R.color.colorMountAreaMaster, R.string.L06_010_mount_list_master_title)
                        else -> title
                    }
                }
                else -> {
                    setMountLayout(R.color.colorMountArea)
                }
            }
            binding.title.text = title

            // lastTrueIdx is the zero-based index of the last animating mount, or -1 when none
            // animate.
            val countTrue = mountAnimations.count { it }
            val lastTrueIdx = mountAnimations.lastIndexOf(true)

            // Index (plus one) of the next animating mount after the one currently bound, or 0
            var nextAnimationIdx = 0
            // The search runs only while at least two mounts animate and before it has reached the
            // last one. It walks the flags with a one-based counter and notes when the current
            // mount is itself animating. It then takes the next animating mount's counter, which
            // equals that mount's adapter position. Example: flags [true, false, true] with
            // currentMount 0 give nextAnimationIdx 3 and set isMountViewCreated, because index 2
            // is the last animating mount.
            val mountChanged = if (countTrue >= 2 && !isMountViewCreated) {
                var indexIdx = 0
                var startAnimationIdx = 0
                for (isAnimation in mountAnimations) {
                    indexIdx += 1
                    if (isAnimation) {
                        if (startAnimationIdx != 0) {
                            isMountViewCreated = (lastTrueIdx == indexIdx - 1)
                            nextAnimationIdx = indexIdx
                            break
                        }
                        startAnimationIdx = if (currentMount == indexIdx - 1) 1 else 0
                        // Meeting an animating mount that lies after a non-animating current mount
                        // ends the walk and leaves nextAnimationIdx at 0.
                        if (currentMount < indexIdx - 1) break
                    }
                }
                false
            } else {
                // Outside the search, mountChanged is true only for a three-mount lesson challenge
                // whose last mount animates; the size check runs first, so last() is never reached
                // on an empty list.
                mountAnimations.size == LESSON_CHALLENGE_MOUNT && isLessonChallenge && mountAnimations.last()
            }

            // A new child adapter is made on every mount bind and replaces the field.
            // destroyHandler reaches every one made.
            adapter = StampDetailAdapter(
                context,
                fragmentManager,
                (lastTrueIdx == currentMount),
                nextAnimationIdx,
                achieveTypeField,
                mountChanged
            )
            adapters.add(adapter)

            (if (data.stampRallyType == StampRallyType.BINGO) {
                // Bingo rallies show the bingo grid and hide the other one; the chosen
                // RecyclerView is then set up by the apply block.
                bingoLayout.visibility = View.VISIBLE
                noBingoLayout.visibility = View.GONE
                binding.bingoRecyclerView
            } else {
                noBingoLayout.visibility = View.VISIBLE
                bingoLayout.visibility = View.GONE
                binding.noBingoRecyclerView
            }).apply {
                // The column count is the rally type's gridSpanCount, copied into the row by
                // prepareData.
                setLayoutManager(GridLayoutManager(this@StampDetailBaseAdapter.context, data.spanCount))
                // Inside apply this assigns the RecyclerView's own adapter property from the outer
                // field that was just created.
                adapter = this@StampDetailBaseAdapter.adapter
            }
            // Data is handed over after the adapter is attached, and the child gets the whole
            // mount.
            adapter.setCustomData(data.stampRallyType, data.mountInfo)
            // Child animation ends are passed on to the outer scroll listener with the position
            // the child reports.
            adapter.setOnScrollListener(object : StampDetailAdapter.OnScrollListener {
                override fun onAnimationEnd(scrollPosition: Int) {
                    scrollListener.onViewCreated(scrollPosition)
                }
            })
        }

        /**
         * Applies the colour and returns the localized title that replaces the mount's own.
         */
        private fun setLessonChallengeMountLayout(@ColorRes colorResId: Int, @StringRes stringId: Int): String {
            setMountLayout(colorResId)
            return context.getString(stringId)
        }

        /**
         * Tints the top area's fill and the bottom area's border with the same colour.
         */
        private fun setMountLayout(@ColorRes colorResId: Int) {
            val mountAreaColor = ContextCompat.getColor(
                context,
                colorResId
            )

            val mountTopAreaBackground =
                getDrawable(R.drawable.stamp_detail_mount_top_area_background)
            mountTopAreaBackground?.setColor(mountAreaColor)

            binding.mountTopArea.background = mountTopAreaBackground

            val mountBottomAreaBackground =
                getDrawable(R.drawable.stamp_detail_mount_bottom_area_background)
            // Converts 2dp to whole pixels using the system display density: at density 3.0, 2 *
            // 3.0 + 0.5 = 6.5, truncated to 6.
            val strokeWidthPx = (2 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            mountBottomAreaBackground?.setStroke(strokeWidthPx, mountAreaColor)

            binding.mountBottomArea.background = mountBottomAreaBackground
        }

        /**
         * Returns null when the resource is not a GradientDrawable; the colour calls are then
         * skipped and the area's background is set to null.
         */
        private fun getDrawable(id: Int): GradientDrawable? {
            return ContextCompat.getDrawable(context, id) as? GradientDrawable
        }
    }

    private inner class RallyBottomItemViewHolder(
        parent: ViewGroup
    ) : ExtensionUtils.Companion.BindingViewHolder<ViewStampDetailRallyBottomItemBinding>(
        parent,
        R.layout.view_stamp_detail_rally_bottom_item
    ) {
        fun bind(data: RallyBottomItem) = with(binding) {
            ExtensionUtils.setImageLinkUrl(itemImage, data.image)
            caution.text = data.caution
        }
    }

    /*
     * DataModel
     */
    interface OnScrollListener {
        /**
         * Receives the positions passed as scrollPosition, from the top row's first layout and
         * from child animation ends.
         */
        fun onViewCreated(scrollPosition: Int)
    }

    /**
     * The counts default to 0; prepareData always passes both.
     */
    data class RallyTopItem constructor(
        val title: String,
        val image: String,
        val stampRallyType: StampRallyType,
        val clearStamp: Int = 0,
        val remainStamp: Int = 0
    )

    /**
     * spanCount is stored with the row so the mount bind can build its grid without the full
     * StampDetail.
     */
    data class MountList constructor(
        val stampRallyType: StampRallyType,
        val spanCount: Int,
        val mountInfo: MountInfo
    )

    data class RallyBottomItem constructor(
        val image: ImageLink,
        val caution: String
    )

    companion object {
        /**
         * Mount count at which a lesson challenge can set mountChanged outside the next-animation
         * search.
         */
        private const val LESSON_CHALLENGE_MOUNT = 3
    }
}
