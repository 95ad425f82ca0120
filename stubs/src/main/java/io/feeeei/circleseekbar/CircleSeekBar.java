// Stand-in for the CircleSeekBar library's circular seek bar (no registry serves it): the view the layouts inflate and the bindings
// cast to; it draws nothing of its own.
package io.feeeei.circleseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleSeekBar extends View {
    public CircleSeekBar(Context context) {
        super(context);
    }

    public CircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int curProcess;

    /** The library's obfuscated setter of the current progress (setCurProcess). */
    public void c(int process) {
        curProcess = process;
        invalidate();
    }
}
