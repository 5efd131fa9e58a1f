/*
 * Stand-in for LitePal's org.litepal.crud.DataSupport (LitePal is not served by any registry
 * here): the base class of the models, storing them in SQLite tables (see
 * org.litepal.tablemanager.Table for the mapping). Conditions are given as LitePal takes them: a
 * SQL fragment with ? placeholders, then the values, e.g. where("idProduct = ?", "5").
 */
package org.litepal.crud;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.litepal.LitePal;
import org.litepal.tablemanager.Table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSupport {
    private static final String TAG = "LitePal";

    /**
     * The row id once saved or loaded; 0 before.
     */
    private long baseObjId;

    private boolean isSaved() {
        return baseObjId > 0;
    }

    /**
     * Inserts a new model (its id is filled in) or updates every column of a saved or loaded one.
     * As in LitePal, a failure is logged and reported as false rather than thrown.
     */
    public synchronized boolean save() {
        try {
            Table table = Table.of(getClass());
            SQLiteDatabase db = LitePal.getDatabase();
            if (isSaved()) {
                db.update(Table.quote(table.name), table.values(this), Table.quote(Table.ID_COLUMN) + " = ?",
                        new String[] { String.valueOf(baseObjId) });
            } else {
                long id = db.insertOrThrow(Table.quote(table.name), null, table.values(this));
                baseObjId = id;
                table.setId(this, id);
            }
            return true;
        } catch (SQLException e) {
            Log.e(TAG, "save failed", e);
            return false;
        }
    }

    /**
     * conditions[0] is the WHERE fragment, the rest its values. No conditions finds every row.
     */
    public static synchronized ClusterQuery where(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return new ClusterQuery(null, null);
        }
        return new ClusterQuery(conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    /**
     * The rows with the given ids, or every row when no id is given, in row id order.
     */
    public static synchronized <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return query(modelClass, null, null);
        }
        StringBuilder clause = new StringBuilder(Table.quote(Table.ID_COLUMN)).append(" IN (");
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clause.append(i == 0 ? "?" : ", ?");
            args[i] = String.valueOf(ids[i]);
        }
        return query(modelClass, clause.append(')').toString(), args);
    }

    /**
     * The row with this id, or null.
     */
    public static synchronized <T> T find(Class<T> modelClass, long id) {
        List<T> found = query(modelClass, Table.quote(Table.ID_COLUMN) + " = ?", new String[] { String.valueOf(id) });
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Deletes the row with this id; returns the number of rows deleted.
     */
    public static synchronized int delete(Class<?> modelClass, long id) {
        return LitePal.getDatabase().delete(Table.quote(Table.of(modelClass).name),
                Table.quote(Table.ID_COLUMN) + " = ?", new String[] { String.valueOf(id) });
    }

    /**
     * Deletes the rows meeting the conditions (fragment, then values), or every row when none are
     * given; returns the number of rows deleted.
     */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        String clause = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            clause = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        return LitePal.getDatabase().delete(Table.quote(Table.of(modelClass).name), clause, args);
    }

    static <T> List<T> query(Class<T> modelClass, String whereClause, String[] whereArgs) {
        Table table = Table.of(modelClass);
        List<T> models = new ArrayList<T>();
        Cursor cursor = LitePal.getDatabase().query(Table.quote(table.name), null, whereClause,
                whereArgs == null || whereArgs.length == 0 ? null : whereArgs, null, null,
                Table.quote(Table.ID_COLUMN));
        try {
            int idIndex = cursor.getColumnIndexOrThrow(Table.ID_COLUMN);
            while (cursor.moveToNext()) {
                T model = table.read(cursor, modelClass);
                if (model instanceof DataSupport) {
                    ((DataSupport) model).baseObjId = cursor.getLong(idIndex);
                }
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }
}
