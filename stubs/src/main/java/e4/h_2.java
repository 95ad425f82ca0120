// Obfuscated name of the Facebook SDK's FacebookSdk: d = getApplicationContext, e = getApplicationId,
// i = getExecutor, n = getLimitEventAndDataUsage; it hands on to the real one.
package e4;

import android.content.Context;
import com.facebook.FacebookSdk;
import java.util.concurrent.Executor;

public final class h_2 {
    public static Context d() {
        return FacebookSdk.getApplicationContext();
    }

    public static String e() {
        return FacebookSdk.getApplicationId();
    }

    public static Executor i() {
        return FacebookSdk.getExecutor();
    }

    public static boolean n(Context context) {
        return FacebookSdk.getLimitEventAndDataUsage(context);
    }
}
