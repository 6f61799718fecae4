// Stand-in for an AppsFlyer SDK internal (not served here). Its callers show nothing of what
// a(AFb1zSDK, Context, Intent) does, and no callback is among its arguments, so its body is empty.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public class AFb1zSDK {

    public static void a(AFb1zSDK target, Context context, Intent intent) {
    }
}
