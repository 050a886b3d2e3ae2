/*
 * A picker entry pairing an hour with its label; the label is returned both as the picker text and
 * from toString.
 */
package com.lc.orientallove.view.picker;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 时间选择器的一个一小时时段：hour 为开始的整点，text 如 "08:00-09:00"。
 */
public class TimeDataItem implements IPickerViewData {
    public int hour;
    public String text;

    public TimeDataItem(int hour, String text) {
        this.hour = hour;
        this.text = text;
    }

    @Override
    public String getPickerViewText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
