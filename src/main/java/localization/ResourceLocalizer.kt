/*
 * Resolves localized text by looking up the key as a string resource name in the app package,
 * falling back to the given default when no such resource exists.
 */
package localization

import android.content.Context
import android.content.res.Resources

import com.belritra.internal.sdk.bar.Localizer

class ResourceLocalizer(context: Context) : Localizer() {

    val resources: Resources = context.resources

    override fun getLocalizedString(key: String, defaultValue: String): String {
        val identifier = com.belritra.datacapture.core.internal.sdk.AppContext.get().resources.getIdentifier(
            key,
            "string",
            com.belritra.datacapture.core.internal.sdk.AppContext.get().packageName,
        )
        // Zero from getIdentifier means the name matched no string resource.
        return if (identifier != 0) {
            resources.getString(identifier)
        } else {
            defaultValue
        }
    }
}
