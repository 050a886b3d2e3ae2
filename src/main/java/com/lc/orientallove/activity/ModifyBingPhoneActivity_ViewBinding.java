/*
 * ButterKnife binding for ModifyBingPhoneActivity. It fills the activity's phone field, code field
 * and code-request view from a source view. It attaches a debounced listener that forwards clicks
 * on the code-request view to onClick. unbind drops the target, clears the three fields and
 * removes the listener.
 */
package com.lc.orientallove.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.fenrilio.helper.view.AppGetVerification;

public class ModifyBingPhoneActivity_ViewBinding implements Unbinder {
    private ModifyBingPhoneActivity target;

    private View bindPhoneGetverView;

    public ModifyBingPhoneActivity_ViewBinding(ModifyBingPhoneActivity target) {
        // Defaults the lookup root to the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyBingPhoneActivity_ViewBinding(final ModifyBingPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.mBindPhonePhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_phone, "field 'mBindPhonePhone'", EditText.class);
        target.mBindPhoneVer = Utils.findRequiredViewAsType(source, R.id.bind_phone_ver, "field 'mBindPhoneVer'", EditText.class);
        // The error text names both the field and the click method, because this one view serves
        // both.
        view = Utils.findRequiredView(source, R.id.bind_phone_getver, "field 'mBindPhoneGetver' and method 'onClick'");
        target.mBindPhoneGetver = Utils.castView(view, R.id.bind_phone_getver, "field 'mBindPhoneGetver'", AppGetVerification.class);
        // This reference is held only so unbind can remove the listener.
        bindPhoneGetverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ModifyBingPhoneActivity target = this.target;
        // Bindings can be cleared once; calling unbind again throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBindPhonePhone = null;
        target.mBindPhoneVer = null;
        target.mBindPhoneGetver = null;

        bindPhoneGetverView.setOnClickListener(null);
        bindPhoneGetverView = null;
    }
}
