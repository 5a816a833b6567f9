// Stand-in for the B-Dash analytics SDK's BDashReport (the vendor SDK is not served by any
// registry): the plain message a BDashWebReception is asked to show.
package com.f_scratch.bdash.mobile.analytics.web_reception;

import java.util.Map;

public class BDashReport {

    private String[] targets;
    private String trigger;
    private String view;
    private String page;
    private String eventFunc;
    private Map<String, String> customProperty;

    public String[] getTargets() {
        return targets;
    }

    public void setTargets(String[] targets) {
        this.targets = targets;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getEventFunc() {
        return eventFunc;
    }

    public void setEventFunc(String eventFunc) {
        this.eventFunc = eventFunc;
    }

    public Map<String, String> getCustomProperty() {
        return customProperty;
    }

    public void setCustomProperty(Map<String, String> customProperty) {
        this.customProperty = customProperty;
    }
}
