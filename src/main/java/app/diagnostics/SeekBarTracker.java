package app.diagnostics;

import android.view.View;
import android.widget.SeekBar;

import java.lang.reflect.Field;

/**
 * This class tracks changes in the value SeekBar components
 *
 * @see ViewTracker
 */
public final class SeekBarTracker extends ViewTracker
{
   /**
    * Stored as a plain View, but release casts it to SeekBar, so attach must only be given a
    * SeekBar.
    */
   private View seekBar;

   /**
    * Create a new instance of a {@link SeekBarTracker}
    *
    * @param delegate     an {@link com.bugfender.sdk.r_2}
    * @param loggingAll   first flag handed to {@link ViewTracker}
    * @param loggingCache second flag handed to {@link ViewTracker}
    */
   public SeekBarTracker(final com.bugfender.sdk.r_2 delegate, final boolean loggingAll,
                         final boolean loggingCache)
   {
      super(delegate, loggingAll, loggingCache);
   }

   /**
    * Implement {@link ViewTracker}'s method to release a view.
    */
   @Override public final void release()
   {
      ((SeekBar) seekBar).setOnSeekBarChangeListener(null);
      // The listener is removed first because the cast needs the view before the reference is
      // dropped.
      seekBar = null;
      super.release();
   }

   /**
    * Implement {@link ViewTracker}'s method to attach any View to the tracker
    *
    * @param <T> a view of the user interface
    */
   @Override public final <T extends View> void attach(final T view)
   {
      // Kept so that release can detach the listener later.
      seekBar = view;

      //Get previous SeekBar.OnSeekBarChangeListener using reflection
      SeekBar.OnSeekBarChangeListener previousListener = null;
      try
      {
         // The current listener is read from a private field by reflection. If any lookup fails,
         // previousListener stays null and only this tracker's logging runs.
         Field field = Class.forName("android.widget.SeekBar").getDeclaredField
                 ("mOnSeekBarChangeListener");
         if(field != null)
         {
            field.setAccessible(true);
            previousListener = (SeekBar.OnSeekBarChangeListener) field.get(view);
         }
      }
      catch(NoSuchFieldException e)
      {
         SdkLog.error("Reflection", "No Such Field.");
      }
      catch(ClassNotFoundException e)
      {
         SdkLog.error("Reflection", "Class Not Found.");
      }
      catch(IllegalAccessException e)
      {
         SdkLog.error("Reflection", "Illegal Access.");
      }

      // Wrapping the earlier listener keeps its callbacks working after this one replaces it.
      ProgressListenerDelegate delegate = new ProgressListenerDelegate(previousListener);
      ((SeekBar) view).setOnSeekBarChangeListener(delegate);
   }

   /**
    * Class in charge of capture events and collect information
    */
   private final class ProgressListenerDelegate implements SeekBar.OnSeekBarChangeListener
   {
      private final SeekBar.OnSeekBarChangeListener delegate;

      public ProgressListenerDelegate(final SeekBar.OnSeekBarChangeListener delegate)
      {
         this.delegate = delegate;
      }

      @Override public final void onProgressChanged(final SeekBar sb, final int progress,
                                                    final boolean fromUser)
      {
         String log =
                 "OnProgressChanged in SeekBar with { " + "id: " + sb.getId() + ", "
                         + "progress: " + sb.getProgress() + " }";
         // Logging happens before forwarding, so the entry is written even if the wrapped listener
         // throws.
         SeekBarTracker.this.log(log);

         // This is null when no listener was set or reflection failed.
         if(delegate != null)
         {
            delegate.onProgressChanged(sb, progress, fromUser);
         }
      }

      /**
       * Start and stop events are only forwarded, never logged.
       */
      @Override public final void onStartTrackingTouch(final SeekBar sb)
      {
         if(delegate != null)
         {
            delegate.onStartTrackingTouch(sb);
         }
      }

      @Override public final void onStopTrackingTouch(final SeekBar sb)
      {
         if(delegate != null)
         {
            delegate.onStopTrackingTouch(sb);
         }
      }
   }
}
