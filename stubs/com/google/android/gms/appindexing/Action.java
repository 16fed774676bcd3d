// Stand-in for Google Play services App Indexing's Action (play-services-appindexing is not served by any registry).
package com.google.android.gms.appindexing;

/** A user action on a Thing, with its schema.org type and status. */
public final class Action {
    public static final String TYPE_VIEW = "http://schema.org/ViewAction";
    public static final String STATUS_TYPE_COMPLETED = "http://schema.org/CompletedActionStatus";

    public final String type;
    public final Thing object;
    public final String actionStatus;

    Action(String type, Thing object, String actionStatus) {
        this.type = type;
        this.object = object;
        this.actionStatus = actionStatus;
    }

    /** Builds an Action. */
    public static final class Builder {
        private final String type;
        private Thing object;
        private String status;

        public Builder(String type) { this.type = type; }

        public Builder setObject(Thing value) {
            object = value;
            return this;
        }

        public Builder setActionStatus(String value) {
            status = value;
            return this;
        }

        public Action build() { return new Action(type, object, status); }
    }
}
