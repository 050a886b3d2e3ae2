/*
 * Adds a TextView helper that shows text with one range colored red.
 */
package com.lc.orientallove.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

fun TextView.mainColor(content: String, start: Int, end: Int) {
    val string = SpannableString(content)
    // The range must satisfy 0 ≤ start ≤ end ≤ content.length; for "abc" with 0 and 2, only "ab"
    // turns red.
    string.setSpan(ForegroundColorSpan(Color.parseColor("#f23030")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    this.text = string
}
