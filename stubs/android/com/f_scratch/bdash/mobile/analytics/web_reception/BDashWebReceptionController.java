// Stand-in for the B-Dash analytics SDK's BDashWebReceptionController (the vendor SDK is not served
// by any registry): remembers the Application and hands out BDashWebReception popups that show
// nothing.
package com.f_scratch.bdash.mobile.analytics.web_reception;

import android.app.Application;

public class BDashWebReceptionController {

    private static BDashWebReceptionController instance;

    private Application application;

    private BDashWebReceptionController() {
    }

    public static synchronized BDashWebReceptionController getInstance() {
        if (instance == null) {
            instance = new BDashWebReceptionController();
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }

    public BDashWebReception newPopup() {
        return new BDashWebReception();
    }
}
