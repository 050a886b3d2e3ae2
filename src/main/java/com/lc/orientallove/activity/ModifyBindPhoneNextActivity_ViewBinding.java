/*
 * ButterKnife binding for ModifyBindPhoneNextActivity. It looks up the phone field, the code field
 * and the code-request view in a source view and assigns them to the activity's fields. It also
 * wires a debounced click on the code-request view to the activity's onClick. unbind clears those
 * fields and the listener.
 */
package com.lc.orientallove.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.fenrilio.helper.view.AppGetVerification;

public class ModifyBindPhoneNextActivity_ViewBinding implements Unbinder {
    private ModifyBindPhoneNextActivity target;

    private View bindPhoneGetverView;

    public ModifyBindPhoneNextActivity_ViewBinding(ModifyBindPhoneNextActivity target) {
        // With no explicit root, the lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyBindPhoneNextActivity_ViewBinding(final ModifyBindPhoneNextActivity target, View source) {
        this.target = target;

        View view;
        target.mBindPhonePhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_phone, "field 'mBindPhonePhone'", EditText.class);
        target.mBindPhoneVer = Utils.findRequiredViewAsType(source, R.id.bind_phone_ver, "field 'mBindPhoneVer'", EditText.class);
        // A single lookup supplies both the field and the click target, so one missing view fails
        // both.
        view = Utils.findRequiredView(source, R.id.bind_phone_getver, "field 'mBindPhoneGetver' and method 'onClick'");
        target.mBindPhoneGetver = Utils.castView(view, R.id.bind_phone_getver, "field 'mBindPhoneGetver'", AppGetVerification.class);
        // The view is kept here so unbind can detach the listener after the target's field is
        // nulled.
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
        ModifyBindPhoneNextActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBindPhonePhone = null;
        target.mBindPhoneVer = null;
        target.mBindPhoneGetver = null;

        bindPhoneGetverView.setOnClickListener(null);
        bindPhoneGetverView = null;
    }
}
