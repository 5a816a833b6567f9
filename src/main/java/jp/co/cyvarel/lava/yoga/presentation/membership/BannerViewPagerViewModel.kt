/*
 * Exposes one banner item's image URL as a bindable property, notifying bound views through
 * BR.imageUrl whenever it is reassigned.
 */
package jp.co.cyvarel.lava.yoga.presentation.membership

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.usecase.entity.ImageUrlList

class BannerViewPagerViewModel(item: ImageUrlList) : BaseObservable() {
    @Bindable
    var imageUrl = item.imageUrl
        set(imageUrl) {
            field = imageUrl
            notifyPropertyChanged(BR.imageUrl)
        }
}
