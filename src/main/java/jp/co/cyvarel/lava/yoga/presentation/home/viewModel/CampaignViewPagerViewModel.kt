/*
 * Binds one campaign's image URL to a pager page and notifies BR.imageUrl when the URL is
 * replaced.
 */
package jp.co.cyvarel.lava.yoga.presentation.home.viewModel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.usecase.entity.Campaign

class CampaignViewPagerViewModel(item: Campaign) : BaseObservable() {

    @Bindable
    var imageUrl = item.imageUrl
        set(value) {
            field = value
            notifyPropertyChanged(BR.imageUrl)
        }
}
