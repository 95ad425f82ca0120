// Stand-in for the LiveChat SDK's chat window callbacks (no registry serves the SDK): the members the app implements.
package com.livechatinc.inappchat;

import android.content.Intent;
import android.net.Uri;

import com.livechatinc.inappchat.models.NewMessageModel;

public interface ChatWindowEventsListener {
    void onChatWindowVisibilityChanged(boolean visible);

    void onNewMessage(NewMessageModel message, boolean windowVisible);

    boolean handleUri(Uri uri);

    void onWindowInitialized();

    boolean onError(ChatWindowErrorType errorType, int errorCode, String errorDescription);

    void onRequestAudioPermissions(String[] permissions, int requestCode);

    void onStartFilePickerActivity(Intent intent, int requestCode);
}
