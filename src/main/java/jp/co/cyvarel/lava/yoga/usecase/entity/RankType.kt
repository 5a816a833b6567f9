/*
 * Maps each rank to the drawable resource ID of its icon; a Point's rank defaults to BRONZE.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

import jp.co.cyvarel.lava.yoga.R

enum class RankType(val resId: Int) {
    REGULAR(R.drawable.icon_rank_regular),
    BRONZE(R.drawable.icon_rank_bronze),
    SILVER(R.drawable.icon_rank_silver),
    GOLD(R.drawable.icon_rank_gold),
    DIAMOND(R.drawable.icon_rank_diamond),
}
