/*
 * Runs one of two click behaviours, fixed by which constructor built the listener. A notification
 * row reports its NotificationListModel to the callback only when the notification has a user and
 * that user is not hidden. A plus-user row reports its MtcpubPlusUserModel whenever a callback is
 * set. Both paths share the payload and callback fields.
 */
package app.adapter;

import android.view.View;

import app.model.BaseModel;
import app.model.MtcpubPlusUserModel;
import app.model.NotificationUserModel;
import com.welsatia.data.model.NotificationListModel;

import kotlin.jvm.functions.Function1;

public final class NotificationClickListener implements View.OnClickListener {
    /**
     * 0 for a notification, 1 for a plus user; only the constructors set it, so the cast in each
     * branch matches the stored payload.
     */
    public final int actionId;
    public final BaseModel payload;
    public final Function1 callback;


    public NotificationClickListener(NotificationListModel notification, Function1 callback) {
        this.actionId = 0;
        this.payload = notification;
        this.callback = callback;
    }

    public NotificationClickListener(Function1 callback, MtcpubPlusUserModel plusUser) {
        this.actionId = 1;
        this.callback = callback;
        this.payload = plusUser;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                {
                    NotificationListModel notification = (NotificationListModel) payload;
                    // A null notification, a missing user or a hidden user each drop the click
                    // without calling the callback.
                    if (notification != null) {
                        NotificationUserModel user = notification.getUser();
                        if (user != null && !user.getHidden()) {
                            Function1 function = callback;
                            if (function != null) {
                                function.invoke(notification);
                            }
                        }
                    }
                    break;
                }
            default:
                {
                    Function1 function = callback;
                    if (function != null) {
                        function.invoke((MtcpubPlusUserModel) payload);
                    }
                    break;
                }
        }
    }
}
