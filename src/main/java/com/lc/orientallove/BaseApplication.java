/*
 * Sets up process-wide services when the app starts and makes them available through static fields
 * that other classes read. Android calls attachBaseContext and then onCreate. onCreate stores the
 * instance and context, builds the home king list, and then starts the SDKs, the HTTP defaults,
 * the refresh widgets and location inside one try block. An exception in that block is logged and
 * every later step in it is skipped, so some static fields can stay null. The location callback
 * stores the first fix in preferences and then unregisters itself, and onTrimMemory releases Glide
 * caches as memory pressure rises.
 */
package com.lc.orientallove;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDex;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.lc.orientallove.bugly.BuglyManager;
import com.lc.orientallove.chat.IMController;
import com.lc.orientallove.conn.ColorMatchingGet;
import com.lc.orientallove.dialog.LoadingDialog;
import com.lc.orientallove.entity.HomeKingItem;
import com.lc.orientallove.location.LocationModular;
import com.lc.orientallove.pay.WXPayAction;
import com.lc.orientallove.push.AliCloudManager;
import com.lc.orientallove.utils.ConstantDataList;
import com.lc.orientallove.utils.DynamicTimeFormat;
import com.lc.orientallove.utils.TextUtil;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenrilio.helper.app.AppApplication;
import com.fenrilio.helper.app.AppInit;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.Http;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@AppInit(log = true, crash = false, name = "ishop", width = 720, scale = 1.0F)
public class BaseApplication extends AppApplication {
    /**
     * Assigned in onCreate, so it is null until the application has been created.
     */
    public static BaseApplication sInstance;

    /**
     * Set first inside onCreate's try block; the location callback writes through it.
     */
    public static BasePreferences basePreferences;

    public static WXPayAction wxPayAction;

    public static LocationModular locationModular;

    /**
     * Holds the last dialog passed to the Http show hook; dismiss does not clear it.
     */
    public static LoadingDialog loadingDialog;

    /**
     * Starts as a default SwitchData, so readers get an object rather than null unless something
     * reassigns it.
     */
    public static ColorMatchingGet.SwitchData swichInfo = new ColorMatchingGet.SwitchData();

    /**
     * Passed to iwxapi.registerApp in onCreate; the field is mutable, so a change made after
     * onCreate does not re-register.
     */
    public static String WX_APP_ID = "YOUR_WX_APP_ID";

    public static IWXAPI iwxapi;

    public static Context mAppContext;

    /**
     * Filled once in onCreate; it is null before that.
     */
    public static List<HomeKingItem> kingItemList;

    public static List<HomeKingItem> getKingItemList() {
        return kingItemList;
    }

    /**
     * Returns the instance stored in onCreate, or null if called earlier.
     */
    public static synchronized BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded when onCreate
        // starts.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        MultiDex.install(getApplicationContext());
        super.onCreate();
        sInstance = this;
        mAppContext = getApplicationContext();
        ButterKnife.setDebug(true);
        final Context context = getApplicationContext();

        // Sits outside the try block, so an exception here escapes onCreate.
        IMController.init("YOUR_IM_APP_KEY");

        kingItemList = new ArrayList<>();
        // Icon ids and titles are paired by index, so ten icons and ten titles give ten items; a
        // title array shorter than kingIconIds throws ArrayIndexOutOfBoundsException, which is
        // outside the try.
        for (int i = 0; i < ConstantDataList.kingIconIds.length; i++) {
            HomeKingItem obj = new HomeKingItem();
            obj.resId = ConstantDataList.kingIconIds[i];
            obj.title = context.getResources().getStringArray(R.array.king_titles)[i];
            BaseApplication.kingItemList.add(obj);
        }
        try {
            // First step of the try; if it throws, nothing after it in the block runs, including
            // location setup.
            basePreferences = new BasePreferences(BaseApplication.this);

            iwxapi = WXAPIFactory.createWXAPI(BaseApplication.this, null);
            iwxapi.registerApp(BaseApplication.WX_APP_ID);

            wxPayAction = new WXPayAction(BaseApplication.this);

            AliCloudManager.initCloud(BaseApplication.this);

            BuglyManager.init(BaseApplication.this, "YOUR_BUGLY_MANAGER_APP_ID", true);
            // Adds MainShopActivity to Beta's canShowUpgradeActs list before Bugly.init runs.
            Beta.canShowUpgradeActs.add(MainShopActivity.class);

            // 60 * 1000 gives 60000, which is one minute.
            Beta.upgradeCheckPeriod = 60 * 1000;//毫秒单位
            Beta.autoInit = true;
            Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

            String packageName = context.getPackageName();
            // Reads the name from /proc; it is null if that read fails.
            String processName = getProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // Crash upload is on for the main process, whose name equals the package name, and
            // also when the name is unknown. A process named packageName + ":push" does not match,
            // so it gets false.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);

            Utils.init(this);

            MobSDK.init(BaseApplication.this);

            GlideLoader.getInstance().init(R.mipmap.glide_180_180, R.mipmap.glide_180_180);
            Http.getInstance().allTimeout(60);
            // Http calls create to build a LoadingDialog for a context; show records it in
            // loadingDialog before displaying it.
            Http.getInstance().setOnStartEndCreateDialog(new Http.OnStartEndCreateDialog<LoadingDialog>() {

                @Override
                public void show(LoadingDialog dialog) {
                    loadingDialog = dialog;
                    dialog.show();
                }

                @Override
                public void dismiss(LoadingDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public LoadingDialog create(Context context) throws Exception {
                    return new LoadingDialog(context);
                }
            });
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                @Override
                public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                    // The pattern's %s is filled in by DynamicTimeFormat when the header shows the
                    // last update time.
                    return new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("更新于 %s"));//指定为经典Header
                }
            });
            SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
                @Override
                public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                    return new ClassicsFooter(context);
                }
            });

            // The callback field is set by the instance initializer, which runs before onCreate,
            // so a non-null listener is registered here. Because this comes after basePreferences
            // in the same block, preferences exist whenever the callback can fire.
            locationModular = new LocationModular(BaseApplication.this);
            locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);

        /*
     * 图片加载的设置
     */
            BoxingMediaLoader.getInstance().init(new IBoxingMediaLoader() {
                @Override
                public void displayThumbnail(ImageView img, String absPath, int width, int height) {

                }

                @Override
                public void displayRaw(ImageView img, String absPath, int width, int height, IBoxingCallback callback) {
                    return;
                }
            });
            BoxingCrop.getInstance().init(new IBoxingCrop() {
                @Override
                public void onStartCrop(Context context, Fragment fragment, BoxingCropOption cropOption, String srcPath, int requestCode) {

                }

                @Override
                public Uri onCropFinish(int resultCode, Intent data) {
                    return null;
                }
            });
        } catch (Exception e) {
            // After a failure the app keeps running with whatever statics were set before the
            // throw.
            Log.e("BaseApplication", "Application initialization failed", e);
        }
        // Runs whether or not the try block succeeded.
        checkIfGroup(context);

    }

    private void checkIfGroup(final Context context) {

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Keeps only the first fix. It saves latitude, longitude and the place names, then removes
     * itself from locationModular.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            // String.valueOf(double) stores, for example, 39.9 as "39.9".
            basePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            basePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            basePreferences.saveCountry(aMapLocation.getCountry());
            basePreferences.saveProvince(aMapLocation.getProvince());
            basePreferences.saveCity(aMapLocation.getCity());
            basePreferences.saveDistrict(aMapLocation.getDistrict());
            // Unregisters only after all six values are saved, so no partial fix is left behind.
            locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);

            Log.e("onLocation: ", "aMapLocation.getProvince()" + aMapLocation.getProvince() +
                    "aMapLocation.getCity()" + aMapLocation.getCity() +
                    "aMapLocation.getCountry()" + aMapLocation.getCountry() +
                    "aMapLocation.getStreet()" + aMapLocation.getStreet() +
                    "aMapLocation.getAddress()" + aMapLocation.getAddress());
        }
    };

    /**
     * /proc/<pid>/cmdline holds the process name followed by NUL bytes. trim drops those because
     * it strips every character at or below U+0020. The method returns null for an empty file or
     * on any error.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtil.isNull(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                // Closes the reader on every path, including after the early return inside the
                // try.
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Returns the context captured in onCreate, which is null before then.
     */
    public static Context getContext() {
        return mAppContext;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden, the whole Glide memory cache is cleared; every level is then
        // passed on to trimMemory.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }
}
