/*
 * Read-only value that bundles a stamp string with its id, category and showSort.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

/**
 * As a data class, equality and hashCode compare all four fields.
 */
data class SearchStampCategory(
    val id: Int,
    val category: MountType,
    val showSort: Int,
    val stamp: String
)
