package com.welsatia.ui.fragments.profile.profilemain

import android.view.View
import android.widget.ImageView
import app.binding.DetailPageBinding
import com.airbnb.lottie.LottieAnimationView
import com.welsatia.R
import io.feeeei.circleseekbar.CircleSeekBar

/* fragment_my_profile's views under the names the profile screen reads them by. */
val DetailPageBinding.buttonSecond: View get() = imageSecond
val DetailPageBinding.photoView: ImageView get() = imageFourth
val DetailPageBinding.progressCompletion: CircleSeekBar get() = seekBar
val DetailPageBinding.lottieCurrentRosette: LottieAnimationView get() = root.requireViewById<LottieAnimationView>(R.id.lottieCurrentRosette)
val DetailPageBinding.lottieNextRosette: LottieAnimationView get() = root.requireViewById<LottieAnimationView>(R.id.lottieNextRosette)
