package com.welsatia.ui.fragments.appIconChanger

import app.binding.TitleBinding2

/* The app bar's icon under the name the icon screen reads it by (it selects the first icon). */
val TitleBinding2.forwardButton get() = image
