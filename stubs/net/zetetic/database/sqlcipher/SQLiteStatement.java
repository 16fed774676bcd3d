// Stand-in for SQLCipher for Android: hands on to Android's own SQLite; no encryption.
package net.zetetic.database.sqlcipher;

/**
 * A compiled statement from SQLiteDatabase.compileStatement: each call goes to the wrapped
 * android.database.sqlite.SQLiteStatement.
 */
public final class SQLiteStatement {
    private final android.database.sqlite.SQLiteStatement statement;

    SQLiteStatement(android.database.sqlite.SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void execute() {
        statement.execute();
    }

    public void close() {
        statement.close();
    }
}
