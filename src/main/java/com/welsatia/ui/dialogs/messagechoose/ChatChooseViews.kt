package com.welsatia.ui.dialogs.messagechoose

import android.view.View
import android.widget.TextView
import app.binding.PanelBinding

/* dialog_chat_choose's views under the names the dialog reads them by: the report, block, delete and cancel rows,
 * and the block row's label. */
val PanelBinding.lytReportUser: View get() = headerLayout
val PanelBinding.lytBlockUser: View get() = bodyLayout
val PanelBinding.lytDeleteConversation: View get() = footerLayout
val PanelBinding.lytCancel: View get() = container
val PanelBinding.lblBlockUser: TextView get() = titleText
