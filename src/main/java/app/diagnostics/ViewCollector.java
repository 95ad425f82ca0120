/*
 * Flattens a view hierarchy into its leaf views by depth-first recursion in child order. Any view
 * whose tag appears in ignoredTags is skipped, together with everything beneath it.
 */
package app.diagnostics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ViewCollector {

    private final List<Object> ignoredTags;

    public ViewCollector(List<Object> ignoredTags) {
        this.ignoredTags = ignoredTags;
    }

    public final List<View> collectViews(View root) {
        Object tag = root.getTag();
        // If ignoredTags contains null, untagged views are skipped as well.
        if (this.ignoredTags.contains(tag)) {
            return Collections.emptyList();
        }
        // Non-groups and AdapterViews are returned as single leaves; an AdapterView's children are
        // not visited.
        if (!(root instanceof ViewGroup) || (root instanceof AdapterView)) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(root);
            return arrayList;
        }
        ArrayList answer = new ArrayList();
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            answer.addAll(collectViews(group.getChildAt(i)));
        }
        return answer;
    }
}
