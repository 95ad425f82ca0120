/*
 * One class serves several callback roles, chosen by which interface method is called and by type:
 * as a Consumer it appends each CueGroup to an ImmutableList.Builder target, as a refresh listener
 * it refreshes an OnlineNowFragment target, and as a ListenerSet event it hands Metadata to a
 * Player.Listener when type is 2. The target must match the role in use, or the casts throw
 * ClassCastException.
 */
package app.subtitle;

import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.common.collect.ImmutableList;
import com.welsatia.ui.fragments.onlineNow.OnlineNowFragment;

import java.util.List;

public final class DispatchingListener implements androidx.media3.common.util.Consumer, SwipeRefreshLayout.OnRefreshListener, androidx.media3.common.util.ListenerSet.Event {
    public final Object target;
    public final int type;

    public DispatchingListener(int t, Object target) {
        type = t;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        OnlineNowFragment.refreshList((OnlineNowFragment) this.target);
    }

    @Override
    public final void accept(Object subtitleOutputBuffer) {
            ((ImmutableList.Builder) this.target).add((CueGroup) subtitleOutputBuffer);
    }

    /**
     * This constructor ignores eventTime and sets type 3, which invoke handles in its default
     * branch.
     */
    public DispatchingListener(g1.b_2.a_2 eventTime, List list) {
        this.type = 3;
        this.target = list;
    }

    @Override
    public final void invoke(Object it) {
        switch (this.type) {
            case 2:
                ((Player.Listener) it).onMetadata((Metadata) this.target);
                break;
            default:
                ((g1.b_2) it).getClass();
                break;
        }
    }
}
