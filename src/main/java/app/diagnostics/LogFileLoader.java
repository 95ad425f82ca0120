/*
 * Loads a log file into a list of parsed entries. readLines passes each line to the parser, and
 * load turns a read failure into an empty list, so callers get a list either way.
 */
package app.diagnostics;

import com.bugfender.sdk.g1_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

public final class LogFileLoader implements FileLoader
{
   private com.bugfender.sdk.n_2 parser;

   public LogFileLoader(final com.bugfender.sdk.n_2 parser)
   {
      this.parser = parser;
   }

   private ArrayList readLines(final File file) throws IOException
   {
      BufferedReader reader = new BufferedReader(new FileReader(file));
      Scanner scanner = new Scanner(reader);

      ArrayList logs = new ArrayList();

      try
      {
         while(scanner.hasNextLine())
         {
            String line = scanner.nextLine();

            // Lines the parser returns null for are skipped, so the list may hold fewer entries
            // than the file has lines.
            g1_2 log = parser.c(line);

            if(log != null)
            {
               logs.add(log);
            }
         }
      }
      finally
      {
         // Closing the Scanner also closes the reader it wraps.
         scanner.close();
      }
      return logs;
   }

   @Override public final Object load(final File file)
   {
      List<g1_2> result;
      try
      {
         result = readLines(file);
      }
      catch(IOException exception)
      {
         result = Collections.emptyList();
      }
      return result;
   }
}
