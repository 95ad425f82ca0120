package models

import androidx.annotation.DrawableRes

/** One row of the photo step's checklist: an icon and its text. */
data class ChecklistItem(@DrawableRes val icon: Int, val text: String)
