// Stand-in for the Urban Airship (Airship) SDK's AirshipConfigOptions (not served by any registry).
package com.urbanairship;

import java.util.Collections;
import java.util.List;

/** The push SDK's settings, kept as given. */
public final class AirshipConfigOptions {
    /** the app key in use (production or development) */
    public final String a;
    public final String appKey;
    /** the app secret in use */
    public final String b;
    public final boolean inProduction;
    public final boolean enabled;
    public final int notificationIcon;
    public final int notificationLargeIcon;
    public final int notificationAccentColor;
    public final List<String> urlAllowList;
    public final List<String> urlAllowListScopeJavaScriptInterface;
    public final List<String> urlAllowListScopeOpenUrl;
    public final boolean analyticsEnabled;
    public final boolean channelCreationDelayEnabled;

    AirshipConfigOptions(a_2 builder) {
        this.inProduction = builder.v;
        this.a = builder.v ? builder.c : builder.e_3;
        this.appKey = this.a;
        this.b = builder.v ? builder.d : builder.f;
        this.enabled = builder.p;
        this.notificationIcon = builder.y;
        this.notificationLargeIcon = builder.z;
        this.notificationAccentColor = builder.A;
        this.urlAllowList = copy(builder.m);
        this.urlAllowListScopeJavaScriptInterface = copy(builder.k);
        this.urlAllowListScopeOpenUrl = copy(builder.l);
        this.analyticsEnabled = builder.n;
        this.channelCreationDelayEnabled = builder.o;
    }

    private static List<String> copy(List<String> list) {
        return list == null ? Collections.<String>emptyList() : Collections.unmodifiableList(list);
    }

    /** Builds the settings; the fields are set directly. */
    public static final class a_2 {
        /** production app key and secret */
        public String c, d;
        /** development app key and secret */
        public String e_3, f;
        /** true for production */
        public boolean v;
        /** SDK enabled */
        public boolean p = true;
        /** notification small and large icon resources, accent colour */
        public int y, z, A;
        /** URL allow lists: all, JavaScript interface scope, open-URL scope */
        public List<String> m, k, l;
        /** analytics enabled */
        public boolean n = true;
        /** channel creation delayed */
        public boolean o;

        public AirshipConfigOptions b() { return new AirshipConfigOptions(this); }
    }
}
