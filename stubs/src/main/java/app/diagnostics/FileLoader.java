// Stand-in for an internal type of the Bugfender SDK (not served by any registry), under the name
// its copies in app/diagnostics use: a reader of a stored file.
package app.diagnostics;

import java.io.File;

public interface FileLoader {
    Object load(File file);
}
