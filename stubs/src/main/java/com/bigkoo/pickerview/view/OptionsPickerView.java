// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): a one-list option picker
// (wheel id "options1" in box "optionspicker" of the custom layout); returnData() reports the chosen index.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = findOrAddWheel("optionspicker", "options1");
        for (String other : new String[]{"options2", "options3"}) {
            int id = context.getResources().getIdentifier(other, "id", context.getPackageName());
            View wheel = id == 0 ? null : customView.findViewById(id);
            if (wheel != null) {
                wheel.setVisibility(View.GONE);
            }
        }
        callCustomListener();
    }

    public void setPicker(List<T> optionsItems) {
        wheel1.setAdapter(new ArrayWheelAdapter<>(optionsItems));
        wheel1.setCurrentItem(0);
    }

    /** Tells the OnOptionsSelectListener the wheel's current index. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), 0, 0, customView);
        }
    }
}
