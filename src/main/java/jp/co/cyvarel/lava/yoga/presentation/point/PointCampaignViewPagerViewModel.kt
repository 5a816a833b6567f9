/*
 * Exposes a campaign's image URL to the data-bound carousel page layout.
 */
package jp.co.cyvarel.lava.yoga.presentation.point

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.usecase.entity.CampaignPage

class PointCampaignViewPagerViewModel(item: CampaignPage) : BaseObservable() {
    @Bindable
    var imageUrl: String = item.campaignImageUrl
        set(campaignImageUrl) {
            field = campaignImageUrl
            notifyPropertyChanged(BR.imageUrl)
        }
}
