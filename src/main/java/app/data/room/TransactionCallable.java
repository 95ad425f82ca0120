package app.data.room;

import java.util.concurrent.Callable;

import kotlin.Unit;

import r2.g_2;

final class TransactionCallable implements Callable {
    final LikedByViewModel owner;

    TransactionCallable(LikedByViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Object call() throws Exception {
        // The connection taken here goes back through statement.e in the outer finally, even when
        // the transaction fails.
        g_2 _connection = this.owner.statement.b();
        try {
            this.owner.database.beginTransaction();
            try {
                _connection.v();
                // This is reached only if _connection.v() did not throw. Otherwise endTransaction
                // rolls the work back.
                this.owner.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.owner.database.endTransaction();
            }
        } finally {
            this.owner.statement.e(_connection);
        }
    }
}
