/*
 * Reads a file into a list of its non-empty lines in file order, and returns an empty list when an
 * IOException occurs.
 */
package app.diagnostics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

public final class TextLinesReader implements FileLoader {

    private static ArrayList readLines(File file) throws IOException {
        // FileReader uses the default charset and throws FileNotFoundException for a missing file
        // before the try; Scanner itself does not throw read errors.
        Scanner reader = new Scanner(new BufferedReader(new FileReader(file)));
        ArrayList lines = new ArrayList();
        try {
            while (reader.hasNextLine()) {
                String line = reader.nextLine();

                // Only zero-length lines are dropped; a line made of spaces is kept.
                if (line != null && !line.isEmpty()) {
                    lines.add(line);
                }
            }
            return lines;
        } finally {
            reader.close();
        }
    }

    @Override
    public final Object load(File file) {
        List<?> lines;
        try {
            lines = readLines(file);
        } catch (IOException e) {
            lines = Collections.emptyList();
        }
        return lines;
    }
}
