/*
 * Loads a file line by line, hands each line to parser.c, and collects the non-null results into a
 * list. load turns an IOException into an empty list, so that exception never reaches the caller.
 */
package app.diagnostics;

import com.bugfender.sdk.I_2;
import com.bugfender.sdk.K_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

public final class ParsedLinesReader implements FileLoader {

    private final K_2 parser;

    public ParsedLinesReader(K_2 parser) {
        this.parser = parser;
    }

    private ArrayList readEntries(File file) throws IOException {
        // FileReader uses the platform default charset, and a missing file throws
        // FileNotFoundException here, before the try; load catches it.
        Scanner reader = new Scanner(new BufferedReader(new FileReader(file)));
        ArrayList entries = new ArrayList();
        try {
            while (reader.hasNextLine()) {
                I_2 logEntry = this.parser.c(reader.nextLine());

                // Lines for which parser.c returns null are skipped, so the list can be shorter
                // than the file.
                if (logEntry != null) {
                    entries.add(logEntry);
                }
            }
            return entries;
        } finally {
            reader.close();
        }
    }

    @Override
    public final Object load(File file) {
        List<?> logEntries;
        try {
            logEntries = readEntries(file);
        } catch (IOException e) {
            logEntries = Collections.emptyList();
        }
        return logEntries;
    }
}
