package com.welsatia.ui.dialogs.sexualorientationdialog

import app.model.LgbtRosetteModel

/** A rosette's badge number (1 to 8, its place in the grid), the value the profile stores as orientationBadge. */
val LgbtRosetteModel.badge: Int get() = id
