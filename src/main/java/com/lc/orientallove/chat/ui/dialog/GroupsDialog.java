/*
 * Lists the group records stored in the local database inside a bottom sheet and reports each
 * tapped row to a listener. Unlike the other sheets, it sets no theme and does not close when a
 * row is picked. It sizes itself through the sheet behavior's peek height rather than a fixed
 * container height.
 */
package com.lc.orientallove.chat.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.callback.OnSelectListener;
import com.lc.orientallove.chat.room.GroupInfoEntity;
import com.lc.orientallove.chat.room.MyDatabase;
import com.lc.orientallove.chat.ui.adapter.GroupAdapter;

import java.util.ArrayList;
import java.util.List;

public class GroupsDialog extends BottomSheetDialogFragment {

    /**
     * Receives both the row index and the GroupInfoEntity; null means taps only update the
     * selection.
     */
    private OnSelectListener<GroupInfoEntity> onSelectListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_groups_dialog_fragment, null, false);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        GroupAdapter groupAdapter = new GroupAdapter(new ArrayList<>());
        recyclerView.setAdapter(groupAdapter);
        groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is marked in the adapter first, so the selection shows even when no
                // listener is set.
                groupAdapter.setSelectPosition(position);

                if (onSelectListener != null) {
                    onSelectListener.onSelect(position, groupAdapter.getItem(position));
                }

            }
        });
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_data_layout, null);
        // The list is read once when the dialog is built, so later database changes appear only
        // after the dialog is created again.
        List<GroupInfoEntity> data = MyDatabase.getInstance().getGroupInfoDao().getAllGroupsInfo();
        if (data.isEmpty()) {
            // For an empty result the adapter is given null and the empty layout is shown in place
            // of rows.
            groupAdapter.setNewData(null);
            groupAdapter.setEmptyView(emptyView);
        } else {
            groupAdapter.setNewData(data);
        }
        dialog.setContentView(contentView);
        ViewGroup parent = (ViewGroup) contentView.getParent();
        BottomSheetBehavior<ViewGroup> behavior = BottomSheetBehavior.from(parent);
        // The collapsed sheet shows one third of the screen height; for example, a 2400 px screen
        // gives 800 px.
        behavior.setPeekHeight(ScreenUtils.getScreenHeight() / 3);
        // With hiding off, dragging the sheet down cannot hide it.
        behavior.setHideable(false);
        return dialog;
    }

    public void setOnSelectListener(OnSelectListener<GroupInfoEntity> onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

}
