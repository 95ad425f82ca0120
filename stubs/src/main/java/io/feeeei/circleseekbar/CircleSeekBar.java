// Stand-in for the CircleSeekBar library's circular seek bar (no registry serves it): the view the layouts inflate and the bindings
// cast to; it draws nothing of its own and keeps the progress it is given.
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

    private int progress;

    /** The library's obfuscated setter of the current progress (setCurProcess). */
    public void c(int process) {
        setProgress(process);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
