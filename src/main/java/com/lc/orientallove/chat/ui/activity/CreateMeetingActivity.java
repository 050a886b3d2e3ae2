/*
 * Creates a meeting request for a group chat. Start and end times come from date pickers whose
 * range starts today, and each pick is written as formatted text into its TextView. meetingApply
 * checks title, then start, then end, and sends them with the checkbox-derived type and the
 * targetId from the launching extras. The server message is always shown, and the screen closes
 * only on code 0.
 */
package com.lc.orientallove.chat.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.conn.CreateMeetingApplyPost;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.databinding.ActivityCreateMeetingBinding;
import com.lc.orientallove.interfaces.OnItemViewClickCallBack;
import com.lc.orientallove.utils.DateTimeUtils;
import com.lc.orientallove.utils.PickerViewTool;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.Date;

public class CreateMeetingActivity extends BaseActivity {

    private ActivityCreateMeetingBinding binding;

    private String targetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_meeting);
        setTitleName("创建会议");

        // The launching Intent must carry extras; targetId is sent as chat_group_id.
        targetId = getIntent().getExtras().getString("targetId");

        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                meetingApply();
            }
        });

        binding.chooseTimeStartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pickers share the same range, from today to DateTimeUtils.END_DATE, and
                // fill their own TextView independently.
                PickerViewTool.onShowDatePickerView2(context,
                        DateTimeUtils.getTodayStr(),
                        DateTimeUtils.END_DATE,
                        "date",
                        true,
                        true, false, new OnItemViewClickCallBack() {
                            @Override
                            public void onItemViewClickCallBack(int chooseType, String name, Object date) {

                                // The picked value arrives as an Object and is cast to Date. Its
                                // getYYMMDDHHmm text is both displayed and later sent as the time.
                                Date date1 = (Date) date;
                                Log.e("ClickCallBack date=====", DateTimeUtils.getYYMMDDHHmm(date1));
                                binding.tvGroupStartTime.setText(DateTimeUtils.getYYMMDDHHmm(date1));
                            }
                        });
            }
        });

        binding.chooseTimeEndLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerViewTool.onShowDatePickerView2(context,
                        DateTimeUtils.getTodayStr(),
                        DateTimeUtils.END_DATE,
                        "date",
                        true,
                        true, false, new OnItemViewClickCallBack() {
                            @Override
                            public void onItemViewClickCallBack(int chooseType, String name, Object date) {

                                Date date1 = (Date) date;
                                Log.e("ClickCallBack date=====", DateTimeUtils.getYYMMDDHHmm(date1));
                                binding.tvGroupEndTime.setText(DateTimeUtils.getYYMMDDHHmm(date1));
                            }
                        });
            }
        });
    }

    private void meetingApply() {

        // The title is read without trimming, and its hint doubles as the error toast.
        String groupName = binding.tvGroupName.getText().toString();
        if (TextUtils.isEmpty(groupName)) {
            ToastUtils.showShort(binding.tvGroupName.getHint().toString());
            return;
        }

        if (binding.tvGroupStartTime.getText().toString().isEmpty()) {
            ToastUtils.showShort("请选择开始时间");
            return;
        }

        if (binding.tvGroupEndTime.getText().toString().isEmpty()) {
            ToastUtils.showShort("请选择结束时间");
            return;
        }

        CreateMeetingApplyPost createMeetingApplyPost = new CreateMeetingApplyPost(new AsyCallBack<BaseModel>() {
            @Override
            public void onSuccess(String toast, int type, BaseModel baseModel) throws Exception {
                super.onSuccess(toast, type, baseModel);
                ToastUtils.showShort(baseModel.message);
                // On any other code the screen stays open with its inputs, so the user can correct
                // them and resubmit.
                if (baseModel.code == 0) {
                    finish();
                }
            }
        });

        createMeetingApplyPost.title = groupName;
        // A checked box sends type "0" and an unchecked one sends "1".
        createMeetingApplyPost.type = binding.cb.isChecked() ? "0" : "1";
        // Times are sent exactly as displayed, in the getYYMMDDHHmm format set by the picker
        // callbacks.
        createMeetingApplyPost.start_time = binding.tvGroupStartTime.getText().toString();
        createMeetingApplyPost.end_time = binding.tvGroupEndTime.getText().toString();
        createMeetingApplyPost.chat_group_id = targetId;
        createMeetingApplyPost.execute();
    }
}
