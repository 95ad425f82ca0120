/*
 * Routes one shared click listener type to screen-specific actions. The clickType given at
 * construction picks a branch, and the target is cast to the fragment class that branch expects.
 */
package com.welsatia.ui.dialogs.customalert

import android.view.View
import androidx.fragment.app.Fragment
import app.callbacks2.FragmentValueDispatcher
import com.welsatia.ui.dialogs.activitieschose.ActivitiesSelectionDialog
import com.welsatia.ui.dialogs.limitmessage.LimitMessageDialog
import com.welsatia.ui.dialogs.onceStory.OnceStoryDialog
import com.welsatia.ui.dialogs.storyReport.StoryReportDialog
import com.welsatia.ui.fragments.activityLog.ActivityLogFragment
import com.welsatia.ui.fragments.appIconChanger.AppIconChangerFragment
import com.welsatia.ui.fragments.setgender.SetGenderFragment

/**
 * Click listener shared by several screens; [clickType] selects which screen's action runs on [target].
 */
class OnClickRouter(private val target: Fragment, private val clickType: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // A target of the wrong class for its kind fails the cast with ClassCastException, and any
        // kind outside 0 to 5 reaches the AppIconChangerFragment branch.
        when (clickType) {

            0 -> (target as DynamicAlertDialog).onOkClick(view)

            1 -> (target as LimitMessageDialog).onCloseClick(view)

            2 -> (target as OnceStoryDialog).onWhatsAppClick(view)

            3 -> (target as StoryReportDialog).onNegativeClick(view)

            4 -> (target as SetGenderFragment).apply {
                updateGenderSelection(1)
            }

            5 -> (target as ActivityLogFragment).apply {
                // Shown through the fragment's childFragmentManager; when it is dismissed, its
                // value goes to a FragmentValueDispatcher of kind 5 built on the fragment.
                ActivitiesSelectionDialog()
                    .addDismissListener { FragmentValueDispatcher(this, 5)(it) }
                    .show(childFragmentManager)
            }

            else -> (target as AppIconChangerFragment).apply {
                selectIcon4(view)
            }
        }
    }

}
