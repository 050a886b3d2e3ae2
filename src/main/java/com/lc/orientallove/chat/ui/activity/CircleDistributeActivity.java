/*
 * Lets the user write a text post with up to nine pictures and publish it. The pictures sit in a
 * three-column grid. While fewer than nine are chosen, the adapter list ends with a placeholder
 * PicModel whose path is null, and tapping it opens the image picker. Picked paths go in before a
 * new placeholder until the list holds nine real pictures. After confirmation, the title bar's
 * right action either sends a text-only post directly, or first uploads the pictures and sends the
 * returned file URL with the text. A result with code 0 posts a CircleEvent and closes the screen.
 */
package com.lc.orientallove.chat.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.conn.CreateMomentPost;
import com.lc.orientallove.chat.event.CircleEvent;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.PicModel;
import com.lc.orientallove.chat.ui.adapter.DistributePicAdapter;
import com.lc.orientallove.conn.UploadPicPost;
import com.lc.orientallove.databinding.ActivityCircleDistributeBinding;
import com.lc.orientallove.dialog.AffirmDialog;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

public class CircleDistributeActivity extends BaseActivity {

    private ActivityCircleDistributeBinding binding;

    DistributePicAdapter picAdapter;

    /**
     * Both publish paths share this instance and set content, type and, for pictures,
     * multiple_file just before execute. The server message is toasted for any code, but only code
     * 0 notifies listeners and finishes.
     */
    private CreateMomentPost createMomentPost = new CreateMomentPost(new AsyCallBack<BaseModel>() {
        @Override
        public void onSuccess(String toast, int type, BaseModel model) throws Exception {
            ToastUtils.showShort(model.message);
            if (model.code == 0) {
                EventBus.getDefault().post(new CircleEvent());
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_distribute);
        setTitleName("发布朋友圈");
        setRightName("发布");

        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 3));

        // The list starts with one empty PicModel, the add-picture tile. The click listener tells
        // it apart from real pictures by its null path.
        List<PicModel> list = new ArrayList<>();
        list.add(new PicModel());

        picAdapter = new DistributePicAdapter(list);
        binding.recyclerview.setAdapter(picAdapter);

        picAdapter.setOnItemClickListener((adapter, view, position) -> {
            PicModel item = picAdapter.getItem(position);
            // Only the placeholder reacts to a tap; tapping a chosen picture does nothing here.
            if (item.path == null) {
                PermissionUtils.permission(PermissionConstants.CAMERA, PermissionConstants.STORAGE)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                // Subtracting the placeholder gives the number of pictures already
                                // chosen. For example, 3 pictures plus the placeholder is size 4,
                                // so the picker allows 9 - 3 = 6 more.
                                int size = picAdapter.getData().size() - 1;
                                MultiImageSelector selector = MultiImageSelector.create();
                                selector.count(9 - size);
                                selector.multi();
                                selector.showCamera(true); // 显示拍照
                                // Request code 200 is what onActivityResult matches to read the
                                // picked paths.
                                selector.start(CircleDistributeActivity.this, 200);
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showShort("请允许权限");
                            }
                        })
                        .rationale((a, shouldRequest) -> shouldRequest.again(true))
                        .request();
            }

        });

        picAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            picAdapter.remove(position);
            // After a removal, size 8 can mean eight real pictures, when the grid was full with no
            // placeholder, or seven pictures plus the placeholder. A non-null path at index 7
            // marks the first case, so the placeholder is appended again.
            if (picAdapter.getData().size() == 8 && picAdapter.getItem(7).path != null) {
                picAdapter.addData(new PicModel());
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            if (data != null) {

                List<String> list = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                // The picker is only reachable from the placeholder, so the last item is the
                // placeholder; it is dropped before the new paths are appended.
                picAdapter.remove(picAdapter.getData().size() - 1);
                // For example, 3 existing plus 4 picked is 7 < 9, so a new placeholder follows. 3
                // plus 6 is 9, so none is added and the grid stops offering more. The picker's
                // count limit keeps the total at nine or fewer.
                if (picAdapter.getData().size() + list.size() < 9) {
                    for (String path : list) {
                        PicModel model = new PicModel();
                        model.path = path;
                        picAdapter.addData(model);
                    }
                    picAdapter.addData(new PicModel());
                } else {
                    for (String path : list) {
                        PicModel model = new PicModel();
                        model.path = path;
                        picAdapter.addData(model);
                    }
                }
            }


        }
    }

    @Override
    public void onRightClick(View view) {
        // Text is required even when pictures are chosen. Empty or whitespace-only input shows the
        // field's hint as the toast.
        String content = binding.et.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(binding.et.getHint().toString());
            return;
        }
        new AffirmDialog(this, "是否发布到朋友圈？") {
            @Override
            public void onAffirm() {
                // Size 1 means only the placeholder is left, i.e. no pictures, so the post goes
                // out as type "0" with no upload.
                if (picAdapter.getData().size() == 1) {
                    createMomentPost.content = content;
                    createMomentPost.type = "0";
                    createMomentPost.execute();
                } else {
                    // This is a two-step publish: the upload's returned fileurl becomes
                    // multiple_file and the post is sent as type "1" from inside the upload
                    // callback.
                    UploadPicPost postUpload = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
                        @Override
                        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
                            createMomentPost.content = content;
                            createMomentPost.multiple_file = info.fileurl;
                            createMomentPost.type = "1";
                            createMomentPost.execute();
                        }
                    });
                    List<File> files = new ArrayList<>();
                    for (PicModel picModel : picAdapter.getData()) {
                        // The null check skips the placeholder, so only real picture files are
                        // uploaded.
                        if (picModel.path != null) {
                            files.add(new File(picModel.path));
                        }
                    }
                    postUpload.picArr = files;
                    postUpload.execute();

                }

            }
        }.show();
    }


}
