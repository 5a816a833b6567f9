// Stand-in for the B-Dash analytics SDK's ScreenViewBuilder (the vendor SDK is not served by any
// registry): builds the screen-view hit that Tracker.send records; the screen name and login user
// come from the Tracker at send time.
package com.f_scratch.bdash.mobile.analytics;

public class ScreenViewBuilder {

    public ScreenView build() {
        return new ScreenView();
    }

    public static final class ScreenView {
        ScreenView() {
        }
    }
}
