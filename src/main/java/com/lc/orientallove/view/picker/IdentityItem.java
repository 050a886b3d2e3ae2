/*
 * A serializable picker entry whose displayed text is its public name field, returned as is.
 */
package com.lc.orientallove.view.picker;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * 身份选择器的一项。
 */
public class IdentityItem implements IPickerViewData, Serializable {
    public String name;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
