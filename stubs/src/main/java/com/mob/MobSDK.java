// Stand-in for MobSDK's com.mob.MobSDK: the sign-in/share service's start-up. Only the application context is kept;
// there is no Mob service here.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context == null ? null : context.getApplicationContext();
    }

}
