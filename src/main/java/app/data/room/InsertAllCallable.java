package app.data.room;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs insertionAdapter.insert on all items in one transaction. If it throws, setTransactionSuccessful
 * is skipped and endTransaction rolls everything back.
 */
final class InsertAllCallable implements Callable {
    final LikedByViewModel owner;
    final List items;

    InsertAllCallable(LikedByViewModel owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public Object call() throws Exception {
        this.owner.database.beginTransaction();
        try {
            this.owner.insertionAdapter.insert(this.items);
            this.owner.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.owner.database.endTransaction();
        }
    }
}
