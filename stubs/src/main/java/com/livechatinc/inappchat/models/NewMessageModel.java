// Stand-in for the LiveChat SDK's incoming message model (no registry serves the SDK).
package com.livechatinc.inappchat.models;

public class NewMessageModel {
    public final String text;

    public NewMessageModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
