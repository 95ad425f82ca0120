// Stand-in for the LiveChat SDK's session helper (no registry serves the SDK): the chat session is the cookie the
// SDK keeps in its own preferences file; clearing it forgets the visitor.
package com.livechatinc.inappchat;

import android.content.Context;

public final class ChatWindowUtils {
    static final String PREFS = "livechat_session";

    private ChatWindowUtils() {
    }

    public static void clearSession(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
