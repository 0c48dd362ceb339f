// Stand-in for the JPush push service (not rebuilt): setAlias only keeps the alias, readable through getAlias().
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static volatile String alias;

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        if (callback != null) callback.gotResult(0, alias, null);
    }

    public static String getAlias() {
        return alias;
    }
}
