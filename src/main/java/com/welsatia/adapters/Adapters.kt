package com.welsatia.adapters

/* Adapters the screens name in this package that stand in app.adapter under other names. */
typealias LgbtRosetteAdapter = app.adapter.SelectableAdapter
typealias SexualOrientationAdapter = app.adapter.SexualOrientationAdapter
