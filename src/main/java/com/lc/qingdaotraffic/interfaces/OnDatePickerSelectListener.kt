/*
 * A date picker hands the chosen date to this callback as a String.
 */
package com.lc.qingdaotraffic.interfaces

interface OnDatePickerSelectListener {
    fun onSelect(date: String)
}
