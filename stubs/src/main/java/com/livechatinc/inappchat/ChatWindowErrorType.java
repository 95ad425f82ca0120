// Stand-in for the LiveChat SDK's error kinds (no registry serves the SDK).
package com.livechatinc.inappchat;

public enum ChatWindowErrorType {
    WebViewClient, NoConnection, InitialConfiguration, Console
}
