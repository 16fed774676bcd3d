// Stand-in for the Adobe Experience Platform configuration extension (not served by any registry).
package com.adobe.marketing.mobile.internal.configuration;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;
import java.util.Map;

/** The configuration extension: it shares the configuration data that events carry. */
public final class ConfigurationExtension extends Extension {
    public ConfigurationExtension() { super("com.adobe.module.configuration"); }

    /** Takes a configuration event and publishes its data as this extension's shared state. */
    public static void h(ConfigurationExtension extension, Event event) {
        Map<String, Object> data = event == null ? null : event.e;
        if (data != null) extension.a_5.c(event, data);
    }
}
