package app.annotation

import org.json.JSONObject

/**
 * Stores the section under its parent type; json always starts as an empty object.
 */
internal class SectionPayload(section: ScreenshotAnnotationsType.Section) {
    val section: ScreenshotAnnotationsType = section
    val json: JSONObject = JSONObject()

}
