// Stand-in for rxbinding's RxRecyclerView (its recyclerview-v7 artifact takes the old support-library
// RecyclerView, which the app no longer has): scrollEvents for an androidx RecyclerView, fed by an
// added OnScrollListener that is removed again on unsubscribe. Subscribe on the main thread.
package com.jakewharton.rxbinding.support.v7.widget;

import androidx.recyclerview.widget.RecyclerView;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public final class RxRecyclerView {

    private RxRecyclerView() {
    }

    public static Observable<RecyclerViewScrollEvent> scrollEvents(final RecyclerView view) {
        return Observable.unsafeCreate(new Observable.OnSubscribe<RecyclerViewScrollEvent>() {
            @Override
            public void call(final Subscriber<? super RecyclerViewScrollEvent> subscriber) {
                final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(new RecyclerViewScrollEvent(recyclerView, dx, dy));
                        }
                    }
                };
                view.addOnScrollListener(listener);
                subscriber.add(Subscriptions.create(() -> view.removeOnScrollListener(listener)));
            }
        });
    }
}
