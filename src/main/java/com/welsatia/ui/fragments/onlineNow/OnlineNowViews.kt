package com.welsatia.ui.fragments.onlineNow

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ListBaseBinding
import app.binding.TitleBinding2
import app.ui3.navigateWithAnim as navigateWithAnimTo

/* fragment_online_now's views under the names the screen reads them by. */
val ListBaseBinding.lytRefresh: SwipeRefreshLayout get() = refreshLayout
val ListBaseBinding.lytProgress: LinearLayout get() = footerLayout
val TitleBinding2.btnBack: AppCompatImageView get() = image
val TitleBinding2.titleView: TextView get() = title

/** navController.navigateWithAnim(destination), in the two-argument form the screen calls. */
fun navigateWithAnim(navController: NavController, destination: Int) = navController.navigateWithAnimTo(destination)
