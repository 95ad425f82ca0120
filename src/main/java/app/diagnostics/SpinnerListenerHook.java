/*
 * Hooks a Spinner so that each item selection is logged through the inherited log method while the
 * listener already set on it keeps working. attach reads AdapterView's private
 * mOnItemSelectedListener field by reflection, wraps whatever it finds (possibly null) in
 * ItemSelectedWrapper and installs the wrapper. release clears the listener and drops the view
 * before calling the superclass. attach must come before release, because release casts the stored
 * view.
 */
package app.diagnostics;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Spinner;

import java.lang.reflect.Field;

public final class SpinnerListenerHook extends ViewTracker {

    private View view;

    public SpinnerListenerHook(com.bugfender.sdk.r_2 diagnostics, boolean enabled, boolean broadcastsLogs) {
        super(diagnostics, enabled, broadcastsLogs);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void release() {
        ((Spinner) view).setOnItemSelectedListener(null);
        view = null;

        super.release();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final <T extends View> void attach(T view) {
        // Kept for release; the cast to Spinner at the end of attach throws ClassCastException for
        // any other View type.
        this.view = view;

        OnItemSelectedListener onItemSelectedListener = null;
        String reflectionError = null;
        try {
             /*
              * Here we use the reflection API to get access to the listener assigned to the AdapterView.
              */
            final Field field = Class.forName("android.widget.AdapterView").getDeclaredField("mOnItemSelectedListener");
            if(null != field) {
                field.setAccessible(true);

                // Reads the listener from this particular view; it is null if none was set.
                onItemSelectedListener = (OnItemSelectedListener) field.get(view);
            }
        } catch(final NoSuchFieldException e) {
            reflectionError = "No Such Field.";
        } catch(final ClassNotFoundException e) {
            reflectionError = "Class Not Found.";
        } catch(final IllegalAccessException e) {
            /*
             * If the reflection fails the wrapper is still installed, without an original listener.
             */
            reflectionError = "Illegal Access.";
        }

        // All three failures share one log call under the Reflection tag, and in each case the
        // listener stays null.
        if(null != reflectionError)
            SdkLog.error("Reflection", reflectionError);

        final OnItemSelectedListener oldListener = onItemSelectedListener;
        // Wrapping the previous listener rather than replacing it keeps the app's own handler
        // receiving selection events.
        onItemSelectedListener = new ItemSelectedWrapper(oldListener);
        ((Spinner) view).setOnItemSelectedListener(onItemSelectedListener);
    }

    /**
     * Wraps a <code>OnItemSelectedListener</code> in order to broadcast events when selection changes.
     */
    private final class ItemSelectedWrapper implements OnItemSelectedListener {
        private final OnItemSelectedListener delegate;

        ItemSelectedWrapper(OnItemSelectedListener delegate) {
            this.delegate = delegate;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            final StringBuilder formatBuilder = new StringBuilder();

            // A null item view is reported with id -1; for example, position 3 with a null view
            // logs "OnItemSelected in Spinner with { id: -1, position: 3 }".
            final int viewId = null != view ? view.getId() : -1;

            formatBuilder.append("OnItemSelected in Spinner with { id: ")
                 .append(viewId).append(", ")
                 .append("position: ").append(position)
                 .append(" }");

            log(formatBuilder.toString());

            /**
             * Delegate to the original listener, if any.
             */
            if(null != delegate)
                delegate.onItemSelected(parent, view, position, id);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
            /**
             * Delegate to the original listener, if any.
             */
            if(null != delegate)
                delegate.onNothingSelected(parent);
        }
    }

}
