/*
 * View binding built by hand for an overlay with an animation view and a message text inside a
 * FrameLayout root. inflate inflates the layout, then searches the root's children for each
 * required id in turn. It either returns a binding holding both views or throws, naming the first
 * id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatia.R;

public final class LoadingOverlayBinding implements ViewBinding {
   private final FrameLayout rootView;
   public final LottieAnimationView animationView;
   public final TextView messageText;

   private LoadingOverlayBinding(FrameLayout rootView, LottieAnimationView animationView, TextView messageText) {
      this.rootView = rootView;
      this.animationView = animationView;
      this.messageText = messageText;
   }

   public static LoadingOverlayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
      View root = layoutInflater.inflate(R.layout.item_gift_summary, viewGroup, false);
      boolean isGroup = root instanceof ViewGroup;
      // Tracks the id being searched, so the exception names the view that was missing.
      int id = R.id.id_044a;
      // Only the children of the root are searched, not the root itself.
      View animationMatch = null;
      // A root that is not a ViewGroup has no children to search, so both lookups fail and the
      // exception names the animation id.
      if (isGroup) {
         ViewGroup rootGroup = (ViewGroup)root;
         int childCount = rootGroup.getChildCount();
         for (int i = 0; i < childCount; i++) {
            // findViewById on a child searches that child and its descendants; the first child
            // with a match wins.
            View match = rootGroup.getChildAt(i).findViewById(R.id.id_044a);
            if (match != null) {
               animationMatch = match;
               break;
            }
         }
      }

      LottieAnimationView animationView = (LottieAnimationView)animationMatch;
      if (animationView != null) {
         // Reached only once the animation view is found, so a later failure reports the text id
         // instead. For example, with the animation present and the text absent, id is id_0816 and
         // the message names that resource.
         id = R.id.id_0816;
         View textMatch = null;
         if (isGroup) {
            ViewGroup rootGroup = (ViewGroup)root;
            int childCount = rootGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
               View match = rootGroup.getChildAt(i).findViewById(R.id.id_0816);
               if (match != null) {
                  textMatch = match;
                  break;
               }
            }
         }

         TextView messageText = (TextView)textMatch;
         if (messageText != null) {
            // The cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new LoadingOverlayBinding((FrameLayout)root, animationView, messageText);
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
   }

   public final FrameLayout getRoot() {
      return this.rootView;
   }
}
