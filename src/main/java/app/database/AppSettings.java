package app.database;

import android.content.Context;

import com.calberel.android.framework.component.persistence.exception.DatabaseException;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableInfo;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

import app.dbconfig.DatabaseConfigSpec;
import app.orm.OrmConnectionHolder;

/**
 * The store of the app's object-mapped tables (offers, customer details, scan history): saves,
 * reads and deletes entities of a table, and runs statements against it. Failures come back as
 * DatabaseException.
 */
public final class AppSettings {
    public final OrmConnectionHolder ormConnection;
    public final OrmLiteSqliteOpenHelper openHelper;

    public AppSettings(Context context, String name, int version, DatabaseConfigSpec config) {
        this.ormConnection = new OrmConnectionHolder(context, name, version, config);
        this.openHelper = ormConnection.openHelper;
    }

    private <T> Dao<T, Object> dao(Class<T> entityClass) throws DatabaseException {
        try {
            return openHelper.getDao(entityClass);
        } catch (SQLException e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * Saves the entity, adding its row or replacing it; returns the number of rows changed. A table
     * without an id field (e.g. offers, keyed by a unique offer_id) replaces the row that holds the
     * entity's unique values.
     */
    public <T> int createOrUpdate(Class<T> entityClass, T entity) throws DatabaseException {
        try {
            final Dao<T, Object> dao = dao(entityClass);
            final TableInfo<T, Object> table = dao instanceof BaseDaoImpl ? ((BaseDaoImpl<T, Object>) dao).getTableInfo() : null;
            if (table != null && table.getIdField() == null) {
                final DeleteBuilder<T, Object> delete = dao.deleteBuilder();
                Where<T, Object> where = null;
                for (FieldType field : table.getFieldTypes()) {
                    if (!field.isUnique()) continue;
                    where = (where == null ? delete.where() : where.or())
                            .eq(field.getColumnName(), field.extractJavaFieldValue(entity));
                }
                if (where != null) delete.delete();
                return dao.create(entity);
            }
            return dao.createOrUpdate(entity).getNumLinesChanged();
        } catch (SQLException e) {
            throw new DatabaseException(e);
        }
    }

    /** Every row of the entity's table. */
    public <T> List<T> queryAll(Class<T> entityClass) throws DatabaseException {
        try {
            return dao(entityClass).queryForAll();
        } catch (SQLException e) {
            throw new DatabaseException(e);
        }
    }

    /** Deletes every row of the entity's table. */
    public <T> void deleteAll(Class<T> entityClass) throws DatabaseException {
        try {
            TableUtils.clearTable(ormConnection.connectionSource, entityClass);
        } catch (SQLException e) {
            throw new DatabaseException(e);
        }
    }

    /** Runs an UPDATE, INSERT or DELETE on the entity's table; returns the rows changed. */
    public <T> int executeUpdate(Class<T> entityClass, String sql, String... arguments) throws DatabaseException {
        try {
            return dao(entityClass).updateRaw(sql, arguments);
        } catch (SQLException e) {
            throw new DatabaseException(e);
        }
    }

    /** Runs a statement that returns no rows against the entity's table. */
    public <T> int executeSql(Class<T> entityClass, String sql, String... arguments) throws DatabaseException {
        try {
            return dao(entityClass).executeRaw(sql, arguments);
        } catch (SQLException e) {
            throw new DatabaseException(e);
        }
    }

    /** Runs a statement that changes rows of the entity's table; same as executeSql. */
    public <T> int executeQuery(Class<T> entityClass, String sql, String... arguments) throws DatabaseException {
        return executeSql(entityClass, sql, arguments);
    }
}
