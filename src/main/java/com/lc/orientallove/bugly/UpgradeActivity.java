/*
 * A dialog-style Activity that shows the pending upgrade's version and feature text and drives its
 * download. It reads Beta.getUpgradeInfo() in onCreate, so it needs upgrade info to be present.
 * BuglyManager starts it only after receiving non-null info. The download button and a registered
 * Beta download listener both pass the current DownloadTask to updateBtn, which maps the task
 * status to a button label. The listener stays registered until onDestroy, so label updates stop
 * once the Activity is gone.
 */
package com.lc.orientallove.bugly;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.orientallove.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

public class UpgradeActivity extends Activity {
    private TextView tvInfo, tvMsg, tvUpdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_version);

        ImageView btnDelete = (ImageView) findViewById(R.id.new_version_delete);
        tvInfo = (TextView) findViewById(R.id.new_version_ver1);
        tvMsg = (TextView) findViewById(R.id.new_version_ver2);
        tvUpdata = (TextView) findViewById(R.id.new_version_updata);
        // Shown as "V " plus the version name.
        tvInfo.setText("V " + Beta.getUpgradeInfo().versionName);
        tvMsg.setText(Beta.getUpgradeInfo().newFeature);
        tvUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DownloadTask task = Beta.startDownload();
                // Labels the button from the task's status right away instead of waiting for the
                // first listener event.
                updateBtn(task);
                // 下载中时关闭弹窗
                if (task.getStatus() == 2) {
                    finish();
                }
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With upgradeType 2, closing the dialog also ends the whole process. Any other
                // type cancels the download and closes only this dialog.
                if (Beta.getUpgradeInfo().upgradeType == 2) {
                    finish();
                    System.exit(0);
                } else {
                    Beta.cancelDownload();
                    finish();
                }
            }
        });

        Beta.registerDownloadListener(new DownloadListener() {
                                          @Override
                                          public void onReceive(DownloadTask task) {
                                              updateBtn(task);
                                          }

                                          @Override
                                          public void onCompleted(DownloadTask task) {
                                              updateBtn(task);
                                          }

                                          @Override
                                          public void onFailed(DownloadTask task, int code, String extMsg) {
                                              updateBtn(task);
                                          }
                                      }

        );
    }

    private void updateBtn(DownloadTask task) {
        // Statuses 1, 2 and 3 get the install, pause and continue-download labels. Statuses 0, 4
        // and 5 share the start-download label, and any other value leaves the text unchanged.
        switch (task.getStatus()) {
            case 1:
                tvUpdata.setText("安装");
                break;
            case 2:
                tvUpdata.setText("暂停");
                break;
            case 3:
                tvUpdata.setText("继续下载");
                break;
            case 0:
            case 4:
            case 5:
                tvUpdata.setText("开始下载");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the download listener so later download events do not touch this Activity's
        // views after it is destroyed.
        Beta.unregisterDownloadListener();
    }
}
