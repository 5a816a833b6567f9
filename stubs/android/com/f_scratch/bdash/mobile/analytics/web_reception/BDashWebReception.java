// Stand-in for the B-Dash analytics SDK's BDashWebReception (the vendor SDK is not served by any
// registry): a DialogFragment, as the app finds it by tag and dismisses it. showMessage only keeps
// the report in memory and shows nothing; closeMessage forgets it.
package com.f_scratch.bdash.mobile.analytics.web_reception;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class BDashWebReception extends DialogFragment {

    private BDashReport message;

    public BDashWebReception() {
    }

    public void showMessage(BDashReport message, Activity activity, FragmentManager fragmentManager) {
        this.message = message;
    }

    public void closeMessage() {
        message = null;
    }
}
