// Stand-in for Google Play services App Indexing's Thing (play-services-appindexing is not served by any registry).
package com.google.android.gms.appindexing;

import android.net.Uri;

/** A described page of the app: a name and a URL. */
public class Thing {
    public final String name;
    public final Uri url;

    Thing(String name, Uri url) {
        this.name = name;
        this.url = url;
    }

    /** Builds a Thing. */
    public static class Builder {
        private String name;
        private Uri url;

        public Builder setName(String value) {
            name = value;
            return this;
        }

        public Builder setUrl(Uri value) {
            url = value;
            return this;
        }

        public Thing build() { return new Thing(name, url); }
    }
}
