/*
 * Shows a share bottom sheet with two actions and a cancel entry, and reports the chosen action to
 * a listener as an int. onCreate sets the theme, onCreateDialog wires the three views and fixes
 * the height, and onClick reports the action and then dismisses.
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

public class ShareDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Optional; when it is null, picking an action just closes the sheet.
     */
    private OnActionSelectListener onActionSelectListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CommentDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_fragemnt, null, false);
        contentView.findViewById(R.id.ll_fzlj).setOnClickListener(this);
        contentView.findViewById(R.id.ll_qhb).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        dialog.setContentView(contentView);
        // setContentView must come first, because only then does the content view have the
        // container whose height is changed here.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        layoutParams.height = DisplayUtil.dp2px(190.0F);
        parent.setLayoutParams(layoutParams);

        return dialog;
    }

    public void setOnActionSelectListener(OnActionSelectListener onActionSelectListener) {
        this.onActionSelectListener = onActionSelectListener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // ll_fzlj sends 0 and ll_qhb sends 1; tv_cancel has no branch, so it only reaches dismiss.
        if (id == R.id.ll_fzlj) {
            if (onActionSelectListener != null) {
                onActionSelectListener.onSelect(0);
            }
        } else if (id == R.id.ll_qhb) {
            if (onActionSelectListener != null) {
                onActionSelectListener.onSelect(1);
            }
        }
        // Called for every click, so each action and cancel all close the sheet.
        dismiss();
    }

    public interface OnActionSelectListener {
        void onSelect(int actionType);
    }
}
