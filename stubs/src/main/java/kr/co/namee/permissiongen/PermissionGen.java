// Stand-in for PermissionGen (kr.co.namee.permissiongen.PermissionGen): asks for runtime permissions for an
// Activity or an androidx Fragment. When all are already granted (ContextCompat.checkSelfPermission) the
// @PermissionSuccess method of that request code runs at once; otherwise the system is asked, and the host's
// onRequestPermissionsResult hands the answer back through onRequestPermissionsResult here, which runs the
// @PermissionSuccess or the @PermissionFail method.
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionGen {

    private final Object host;
    private int requestCode;
    private String[] permissions = new String[0];

    private PermissionGen(Object host) {
        this.host = host;
    }

    public static PermissionGen with(Activity activity) {
        return new PermissionGen(activity);
    }

    public static PermissionGen with(Fragment fragment) {
        return new PermissionGen(fragment);
    }

    public PermissionGen addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionGen permissions(String... permissions) {
        this.permissions = permissions == null ? new String[0] : permissions;
        return this;
    }

    public void request() {
        Context context = host instanceof Fragment ? ((Fragment) host).getContext() : (Activity) host;
        if (context == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            invoke(host, PermissionSuccess.class, requestCode);
            return;
        }
        String[] ask = denied.toArray(new String[0]);
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(ask, requestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) host, ask, requestCode);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        dispatch(activity, requestCode, grantResults);
    }

    public static void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        dispatch(fragment, requestCode, grantResults);
    }

    private static void dispatch(Object host, int requestCode, int[] grantResults) {
        // An empty or null result array counts as refused and runs the @PermissionFail method. The
        // library fails only when some entry in grantResults is not granted, so an empty array
        // runs success there.
        boolean granted = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        invoke(host, granted ? PermissionSuccess.class : PermissionFail.class, requestCode);
    }

    /** Runs the host's no-argument methods carrying this annotation with this request code. */
    private static void invoke(Object host, Class<? extends Annotation> type, int requestCode) {
        for (Class<?> c = host.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Annotation annotation = method.getAnnotation(type);
                if (annotation == null || method.getParameterTypes().length != 0) {
                    continue;
                }
                int code = annotation instanceof PermissionSuccess
                        ? ((PermissionSuccess) annotation).requestCode()
                        : ((PermissionFail) annotation).requestCode();
                if (code != requestCode) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    method.invoke(host);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                }
                return;
            }
        }
    }
}
