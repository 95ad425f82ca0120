/*
 * Row titles in display order, optional parallel text colors, optional title color.
 */
package com.welsatia.ui.dialogs.customoptional

data class CustomOptionalModel(
    val titles: ArrayList<String>,
    val colors: ArrayList<Int>?,
    val cancelColor: Int?
)
