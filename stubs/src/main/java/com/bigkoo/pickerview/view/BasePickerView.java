// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.BasePickerView): the dialog a picker shows at the
// bottom of the screen. It holds the custom layout (inflated into the dialog's container and handed to the
// CustomListener) and finds the wheels in it by their id names, or adds its own wheels when the layout has none.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    private final Dialog dialog;
    /** Holds the custom layout; the app re-lays it out through getDialogContainerLayout(). */
    private final FrameLayout contentContainer;
    /** The inflated custom layout (a plain vertical box without one). */
    protected final View customView;
    /** Where wheels missing from the custom layout are added. */
    private LinearLayout addedWheelBox;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
        FrameLayout rootView = new FrameLayout(context);
        contentContainer = new FrameLayout(context);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.layoutRes != 0) {
            customView = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
        } else {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            customView = box;
        }
        contentContainer.addView(customView);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /** Hands the custom layout to the app's CustomListener (after the wheels are set up). */
    protected void callCustomListener() {
        if (mPickerOptions.customListener != null) {
            mPickerOptions.customListener.customLayout(customView);
        }
    }

    /**
     * The wheel with this id name in the custom layout (inside the box with boxIdName when there is one),
     * or a new one added to a box of our own.
     */
    protected WheelView findOrAddWheel(String boxIdName, String idName) {
        View found = findByName(idName);
        WheelView wheel;
        if (found instanceof WheelView) {
            wheel = (WheelView) found;
        } else {
            wheel = new WheelView(context);
            View box = findByName(boxIdName);
            LinearLayout target;
            if (box instanceof LinearLayout) {
                target = (LinearLayout) box;
            } else {
                if (addedWheelBox == null) {
                    addedWheelBox = new LinearLayout(context);
                    addedWheelBox.setOrientation(LinearLayout.HORIZONTAL);
                    if (customView instanceof ViewGroup) {
                        ((ViewGroup) customView).addView(addedWheelBox, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
                target = addedWheelBox;
            }
            target.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        wheel.setCyclic(false);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setBackgroundColor(mPickerOptions.bgColor);
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        return wheel;
    }

    private View findByName(String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : customView.findViewById(id);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
