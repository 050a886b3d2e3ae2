// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.CustomListener): handed the picker's custom layout once it is inflated,
// so the app can wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
