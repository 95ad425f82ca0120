// Stand-in for the Facebook SDK's error-report upload callback (an internal lambda of
// ErrorReportHandler): when the server answers success, the sent reports' files are deleted.
package z4;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.errorreport.ErrorReportData;

import java.util.List;

import org.json.JSONObject;

public final class ErrorReportCallback implements GraphRequest.Callback {
    private final List<ErrorReportData> reports;

    public ErrorReportCallback(List<ErrorReportData> reports) {
        this.reports = reports;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        JSONObject body = response.getJSONObject();
        if (response.getError() == null && body != null && body.optBoolean("success")) {
            for (ErrorReportData report : reports) {
                report.clear();
            }
        }
    }
}
