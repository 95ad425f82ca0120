package com.welsatia.ui.fragments.livechat

import androidx.appcompat.widget.AppCompatImageView
import app.binding.TitleBinding2

/* The live-chat screen's app bar back button, under the name the screen reads it by. */
val TitleBinding2.backButton: AppCompatImageView get() = image
