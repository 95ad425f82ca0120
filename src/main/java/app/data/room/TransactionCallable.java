package app.data.room;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

final class TransactionCallable implements Callable {
    final LikedByViewModel owner;

    TransactionCallable(LikedByViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Object call() throws Exception {
        // The connection taken here goes back through statement.release in the outer finally, even when
        // the transaction fails.
        SupportSQLiteStatement _connection = this.owner.statement.acquire();
        try {
            this.owner.database.beginTransaction();
            try {
                _connection.executeUpdateDelete();
                // This is reached only if executeUpdateDelete() did not throw. Otherwise endTransaction
                // rolls the work back.
                this.owner.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.owner.database.endTransaction();
            }
        } finally {
            this.owner.statement.release(_connection);
        }
    }
}
