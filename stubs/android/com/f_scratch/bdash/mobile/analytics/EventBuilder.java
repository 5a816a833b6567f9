// Stand-in for the B-Dash analytics SDK's EventBuilder (the vendor SDK is not served by any
// registry): builds a named action event that Tracker.send records.
package com.f_scratch.bdash.mobile.analytics;

public class EventBuilder {

    private String actionName;

    public EventBuilder setActionName(String actionName) {
        this.actionName = actionName;
        return this;
    }

    public Event build() {
        return new Event(actionName);
    }

    public static final class Event {
        final String actionName;

        Event(String actionName) {
            this.actionName = actionName;
        }
    }
}
