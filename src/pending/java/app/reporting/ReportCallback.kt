/*
 * Deletes a batch of stored reports once an upload succeeds. The response must have no error and a
 * JSON body whose success flag is true, and then every entry is removed by its reportKey.
 */
package app.reporting

import app.instrument.ThreadUtils
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONException

class ReportCallback(@JvmField val validReports: ArrayList<ReportEntry>) : GraphRequest.b_2 {

    override fun a(graphResponse: GraphResponse) {
        val arrayList = validReports
        try {
            val error = graphResponse.c_3
            if (error == null) {
                val jSONObject = graphResponse.d
                // A null body makes the comparison false. A missing or non-boolean "success" makes
                // getBoolean throw JSONException, which is caught below.
                if (jSONObject?.getBoolean("success") == true) {
                    for (reportEntry in arrayList) {
                        ThreadUtils.deleteReport(reportEntry.reportKey)
                    }
                }
            }
        } catch (ignored: JSONException) {
            // a malformed response leaves the reports in place
        }
    }
}
