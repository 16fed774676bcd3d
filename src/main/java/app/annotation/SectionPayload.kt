/*
 * Holds a section value together with a freshly created, empty JSONObject.
 */
package app.annotation

import org.json.JSONObject

internal class SectionPayload(section: ScreenshotAnnotation.ScreenshotAnnotationsType) {
    val section: ScreenshotAnnotation = section
    val json: JSONObject = JSONObject()

}
