// Stand-in for Android-PickerView (com.bigkoo.pickerview.configure.PickerOptions): the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public int layoutRes;
    public CustomListener customListener;

    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    public int bgColor = Color.WHITE;
    public boolean outSideCancelable = true;
    /** Wheel text size, in sp. */
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isDialog;

    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Which of year, month, day, hour, minute, second show. */
    public boolean[] type = {true, true, true, false, false, false};
    public boolean centerLabel = true;
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
}
