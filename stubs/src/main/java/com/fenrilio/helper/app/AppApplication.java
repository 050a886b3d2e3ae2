// Stand-in for com.fenrilio.helper.app.AppApplication of the maker's helper library (no registry serves it):
// the Application base. It reads @AppInit, keeps the activity stack, sets up screen scaling and the app's
// folders (camera/crop cache). Members the tree calls only.
package com.fenrilio.helper.app;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.io.File;

/**
 * 应用基类：读取 @AppInit 配置，登记打开的界面，提供应用目录。
 */
public class AppApplication extends Application {
    public static AppApplication INSTANCE;

    private String name = "app";
    private boolean log;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        AppInit init = getClass().getAnnotation(AppInit.class);
        if (init != null) {
            name = init.name();
            log = init.log();
            ScaleScreenHelperFactory.create(init.width(), init.scale());
        }
        registerActivityLifecycleCallbacks(ActivityStack.CALLBACKS);
    }

    /**
     * 只留下该类的界面，关闭其余所有界面（如支付完成后回到商城首页）。
     */
    public void retainActivity(Class<? extends Activity> cls) {
        ActivityStack.retainActivity(cls);
    }

    /**
     * 建立应用目录（根目录与拍照/裁剪缓存目录），delayMillis 毫秒后在主线程回调 onSuccess。
     */
    public void initAppRoot(Activity activity, final OnAppRootCallBack callBack, long delayMillis) {
        File folder = getCameraCropCacheFolderFile();
        if (log) {
            Log.i(name, "应用目录：" + folder);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }
        }, delayMillis);
    }

    /**
     * 拍照、裁剪图片的缓存目录，以分隔符结尾，可直接接文件名。
     */
    public String getCameraCropCacheFodler() {
        return getCameraCropCacheFolderFile().getAbsolutePath() + File.separator;
    }

    private File getAppRoot() {
        File base = getExternalFilesDir(null);
        return new File(base != null ? base : getFilesDir(), name);
    }

    private File getCameraCropCacheFolderFile() {
        File folder = new File(getAppRoot(), "camera_crop");
        folder.mkdirs();
        return folder;
    }

    /**
     * initAppRoot 完成的回调。
     */
    public interface OnAppRootCallBack {
        void onSuccess();
    }
}
