/*
 * Serializes a report with serializer.d and writes the resulting string to a file, replacing any
 * previous contents.
 */
package app.diagnostics;

import com.bugfender.sdk.J_2;
import com.bugfender.sdk.d_2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public final class ReportFileWriter implements Sink<J_2> {

    private final d_2 serializer;

    public ReportFileWriter(d_2 serializer) {
        this.serializer = serializer;
    }

    public final void writeReport(J_2 report, File file) {
        String json = this.serializer.d(report);
        try (Writer writer = new FileWriter(file)) {
            writer.write(json);
        } catch (IOException e) {
            SdkLog.logException(e);
        }
    }
}
