/*
 * Pairs a campaign image address with its link, both defaulting to empty values.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

data class Campaign(
    var imageUrl: String = "",
    var imageLink: CampaignImageLink = CampaignImageLink()
)
