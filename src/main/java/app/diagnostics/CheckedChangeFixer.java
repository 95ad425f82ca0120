/*
 * Intercepts checked-state changes on a CompoundButton so that each toggle is logged before the
 * app's own listener sees it. attach reads the button's current listener from its private field by
 * reflection. It then replaces that listener with a wrapper that logs and forwards. release
 * removes the listener and drops the button. The button reference is state shared by the two
 * methods, so attach must run before release.
 */
package app.diagnostics;

import android.view.View;
import android.widget.CompoundButton;

import com.bugfender.sdk.r_2;

import java.lang.reflect.Field;

public final class CheckedChangeFixer extends ViewTracker {

    /**
     * Set by attach and cleared by release; it is held as a View but cast to CompoundButton on
     * each use.
     */
    private View compoundButton;

    public CheckedChangeFixer(r_2 crashManager, boolean logs, boolean sensitiveData) {
        super(crashManager, logs, sensitiveData);
    }

    private final class ListenerWrapper implements CompoundButton.OnCheckedChangeListener {

        private final CompoundButton.OnCheckedChangeListener delegate;

        ListenerWrapper(CompoundButton.OnCheckedChangeListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Logging runs before the delegate call, so the entry is written even if the app's
            // listener throws.
            String str = "OnCheckedChanged in CompoundButton (Switch / SwitchCompat) with { id: " + buttonView.getId() + ", checked: " + isChecked + " }";
            CheckedChangeFixer.this.log(str);
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.delegate;
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
            }
        }
    }

    /**
     * Setting null removes the wrapper, and with it the chained original listener, before the
     * reference is dropped.
     */
    @Override
    public final void release() {
        ((CompoundButton) this.compoundButton).setOnCheckedChangeListener(null);
        this.compoundButton = null;
        super.release();
    }

    @Override
    public final <T extends View> void attach(T view) {
        View compoundButton = view;
        this.compoundButton = compoundButton;
        // Reads the listener already set on the button so the wrapper can chain to it.
        CompoundButton.OnCheckedChangeListener existingListener = null;
        try {
            Field field = Class.forName("android.widget.CompoundButton").getDeclaredField("mOnCheckedChangeListener");
            if (field != null) {
                field.setAccessible(true);
                existingListener = (CompoundButton.OnCheckedChangeListener) field.get(compoundButton);
            }
        } catch (NoSuchFieldException e) {
            SdkLog.error("Reflection", "No Such Field.");
        } catch (ClassNotFoundException e2) {
            SdkLog.error("Reflection", "Class Not Found.");
        } catch (IllegalAccessException e3) {
            SdkLog.error("Reflection", "Illegal Access.");
        }
        // If reflection failed, existingListener is still null here, so the wrapper only logs and
        // forwards to nothing.
        ListenerWrapper listenerWrapper = new ListenerWrapper(existingListener);
        ((CompoundButton) this.compoundButton).setOnCheckedChangeListener(listenerWrapper);
    }
}
