/*
 * Shows a bottom sheet with three choices, passes the tapped choice to a registered listener as a
 * string code, and then closes. onCreate sets the theme, and onCreateDialog inflates the layout,
 * routes the three views to onClick and fixes the sheet height.
 */
package com.lc.orientallove.chat.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lc.orientallove.R;
import com.mq.mylibrary.view.utils.DisplayUtil;

public class GroupSetPositionDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Null is allowed: taps are then not reported but still close the sheet.
     */
    private OnActionSelectListener onActionSelectListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog builds the dialog, or the theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.CommentDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_group_set_position_fragment, null, false);
        contentView.findViewById(R.id.tv_member).setOnClickListener(this);
        contentView.findViewById(R.id.tv_group_owner).setOnClickListener(this);
        contentView.findViewById(R.id.tv_second).setOnClickListener(this);
        dialog.setContentView(contentView);
        // The content view gets its parent container only inside setContentView, so this lookup
        // must come after it; resizing that parent is what sizes the sheet.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        layoutParams.height = DisplayUtil.dp2px(187.0F);
        parent.setLayoutParams(layoutParams);

        return dialog;
    }

    public void setOnActionSelectListener(OnActionSelectListener onActionSelectListener) {
        this.onActionSelectListener = onActionSelectListener;
    }

    @Override
    public void onClick(View view) {
        // tv_group_owner sends "1", tv_member sends "0" and tv_second sends "2"; any other id
        // sends nothing.
        int id = view.getId();
        if (id == R.id.tv_group_owner) {
            if (onActionSelectListener != null) {
                onActionSelectListener.onSelect("1");
            }
        } else if (id == R.id.tv_member) {
            if (onActionSelectListener != null) {
                onActionSelectListener.onSelect("0");
            }
        } else if (id == R.id.tv_second) {
            if (onActionSelectListener != null) {
                onActionSelectListener.onSelect("2");
            }
        }
        // This runs for every click, with or without a listener, so one choice always closes the
        // sheet.
        dismiss();
    }

    public interface OnActionSelectListener {
        void onSelect(String position);
    }
}
