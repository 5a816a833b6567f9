/*
 * Compares stamp rows by equals() both for identity and for content.
 */
package jp.co.cyvarel.lava.yoga.presentation.stamp.detail

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * スタンプ画面のListAdapter共通の差分判定。行はdata classなので等価比較で判定する
 */
val ITEM_CALLBACK: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
    // Because equality is used here as well, an edited row counts as a new item, so DiffUtil
    // removes and inserts it instead of updating it in place.
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}
