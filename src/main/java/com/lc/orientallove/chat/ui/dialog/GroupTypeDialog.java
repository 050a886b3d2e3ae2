/*
 * Offers three group types in a bottom sheet and passes the chosen one to a listener, then
 * dismisses itself. The flow matches the position sheet: the theme is set in onCreate, the layout
 * is wired and given a fixed height in onCreateDialog, and the reply comes from onClick.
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

/**
 * 群类型
 */
public class GroupTypeDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * May stay null; a tap still dismisses the sheet even when nothing is reported.
     */
    private OnActionSelectListener onActionSelectListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be applied before the dialog is created, which is why it is set here and
        // not in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.CommentDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_group_type_fragment, null, false);
        contentView.findViewById(R.id.tv_gz).setOnClickListener(this);
        contentView.findViewById(R.id.tv_jl).setOnClickListener(this);
        contentView.findViewById(R.id.tv_sq).setOnClickListener(this);
        dialog.setContentView(contentView);
        // The parent exists only after setContentView, so the height change must follow that call.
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
        int id = view.getId();
        // Each view sends a fixed Chinese label string, not a numeric code, so listeners receive
        // display text directly.
        if (id == R.id.tv_gz) {
            if (onActionSelectListener != null) {
                onActionSelectListener.onSelect("工作群");
            }
        } else if (id == R.id.tv_jl) {
            if (onActionSelectListener != null) {
                onActionSelectListener.onSelect("交流群");
            }
        } else if (id == R.id.tv_sq) {
            if (onActionSelectListener != null) {
                onActionSelectListener.onSelect("社区群");
            }
        }
        // Every click ends here, including a click that matched no branch.
        dismiss();
    }

    public interface OnActionSelectListener {
        void onSelect(String type);
    }
}
