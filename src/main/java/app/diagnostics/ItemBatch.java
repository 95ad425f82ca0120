/*
 * Pairs a list of items with a list of files, storing both lists exactly as passed in.
 */
package app.diagnostics;

import java.io.File;
import java.util.List;

public final class ItemBatch<T> {

    private List<T> items;
    private List<File> files;

    public ItemBatch(List<T> items, List<File> files) {
        this.items = items;
        this.files = files;
    }

    public final List<T> getItems() {
        return this.items;
    }

    public final List<File> getFiles() {
        return this.files;
    }

    /**
     * Checks the items only; the files list does not affect the result.
     */
    public final boolean hasItems() {
        return !this.items.isEmpty();
    }
}
