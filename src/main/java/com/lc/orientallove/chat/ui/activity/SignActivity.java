/*
 * Shows today's date and a clock that ticks every second, lists today's sign records for one chat
 * group in a two-column grid, and lets the user sign in and then sign out. getData reads the group
 * id from the intent and loads the records. The record count (0, 1 or 2) sets the status label,
 * the confirm text, the click guard and the type that _sign sends. After a successful sign post,
 * getData runs again, so the count moves forward. A Timer posts a Runnable to the UI thread each
 * second, and onDestroy cancels both.
 */
package com.lc.orientallove.chat.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bilibili.boxing_impl.view.SpacesItemDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.conn.GroupSignPost;
import com.lc.orientallove.chat.conn.GroupSignRecordPost;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.SignModel;
import com.lc.orientallove.chat.ui.adapter.SignAdapter;
import com.lc.orientallove.databinding.ActivitySignBinding;
import com.lc.orientallove.dialog.AffirmDialog;
import com.fenrilio.helper.http.AsyCallBack;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 签到/签退
 */
public class SignActivity extends BaseActivity {

    /**
     * Set in onCreate before initView and getData run, because both read views from it.
     */
    private ActivitySignBinding binding;

    private SignAdapter signAdapter;

    /**
     * Created only once, guarded in initView, and cancelled in onDestroy.
     */
    private Timer timer;

    private TimerTask timerTask;

    /**
     * Shared by initView and the per-second runnable, so it must be set before the timer's first
     * tick posts the runnable.
     */
    private SimpleDateFormat simpleDateFormat;

    /**
     * Filled by getData and read later by _sign, so signing depends on getData having run first.
     */
    private String chat_group_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign);
        setTitleName("签到/签退");
        initView();
        getData();
    }

    private void getData() {
        // Needs the launching intent to carry extras with this key, because getExtras() is
        // dereferenced directly.
        chat_group_id = getIntent().getExtras().getString("chat_group_id");
        GroupSignRecordPost groupSignRecordPost = new GroupSignRecordPost(new AsyCallBack<BaseModel<List<SignModel>>>() {
            @Override
            public void onSuccess(String toast, int type, BaseModel<List<SignModel>> model) throws Exception {
                super.onSuccess(toast, type, model);
                // Only code 0 updates the grid and label; any other code leaves the previous
                // records shown.
                if (model.code == 0) {
                    signAdapter.setNewData(model.result);
                    // With 0 records the label reads 签到 (sign in), with 2 it reads 今日签到完毕 (done
                    // today), and with 1 (or any other size) it reads 签退 (sign out).
                    binding.tvStatus.setText(model.result.isEmpty() ? "签到" : model.result.size() == 2 ? "今日签到完毕" : "签退");
                }
            }
        });

        groupSignRecordPost.chat_group_id = chat_group_id;
        groupSignRecordPost.execute();
    }


    private void initView() {
        binding.gv.setLayoutManager(new GridLayoutManager(this, 2));
        signAdapter = new SignAdapter(new ArrayList<>());
        // 10dp gaps across the 2 grid columns, matching the span count above.
        binding.gv.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10), 2));
        binding.gv.setAdapter(signAdapter);
        binding.tvDate.setText(TimeUtils.date2String(new Date(System.currentTimeMillis()), new SimpleDateFormat("yyyy年MM月dd日")));
        // HH is the 24-hour field, so 14:05:09 shows as 14:05:09.
        simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        binding.tvTimer.setText(simpleDateFormat.format(new Date()));


        // Keeps a repeated call from starting a second ticking timer.
        if (timer == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, so the view update is posted to
                    // the UI thread instead.
                    runOnUiThread(runnable);
                }
            };

            // No initial delay and a 1000 ms period, so the clock refreshes once a second.
            timer.schedule(timerTask, 0, 1000);
        }

        binding.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After both sign-in and sign-out exist (2 records), clicks do nothing.
                if (signAdapter.getData().size() == 2) return;

                // The prompt follows the same count: 0 records asks to sign in, and any other
                // count asks to sign out.
                AffirmDialog affirmDialog = new AffirmDialog(context, signAdapter.getData().size() == 0 ? "确定要签到" : "确定要签退") {
                    @Override
                    public void onAffirm() {
                        _sign();
                    }
                };

                affirmDialog.show();
            }
        });
    }

    private void _sign() {
        GroupSignPost groupSignPost = new GroupSignPost(new AsyCallBack<BaseModel>() {
            @Override
            public void onSuccess(String toast, int type, BaseModel model) throws Exception {
                super.onSuccess(toast, type, model);
                ToastUtils.showShort(model.message);
                getData();
            }
        });

        groupSignPost.chat_group_id = chat_group_id;
        // Type "0" is sent when there are no records yet (sign in), and "1" otherwise (sign out).
        groupSignPost.type = signAdapter.getData().size() == 0 ? "0" : "1";
        // Sends the device's current time as a string from the utilcode TimeUtils default format.
        groupSignPost.sign_time = TimeUtils.getNowString();
        groupSignPost.execute();
    }

    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Guards against a tick that runs before binding is set.
            if (binding != null) {
                binding.tvTimer.setText(simpleDateFormat.format(new Date()));
            }
        }
    };


    /**
     * Cancelling the Timer stops all future ticks. Nulling runnable drops the activity reference
     * that the anonymous class holds.
     */
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }

        if (timerTask != null) {
            timerTask.cancel();
        }


        runnable = null;
        super.onDestroy();
    }
}
