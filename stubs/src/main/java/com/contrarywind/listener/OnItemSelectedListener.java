// Stand-in for Android-PickerView (com.contrarywind.listener.OnItemSelectedListener): told the index a WheelView settles on after the user
// moves it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
