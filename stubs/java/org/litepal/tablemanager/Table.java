/*
 * Part of the stand-in for LitePal (org.litepal; not served by any registry here): how a model
 * class maps to its SQLite table. Used by LitePal (creating the tables) and DataSupport (rows).
 */
package org.litepal.tablemanager;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The table is named after the class's simple name. Its columns are the model's non-static,
 * non-transient fields of type int, long, short, double, float, boolean or String (superclass
 * fields first, DataSupport's own left out), named as the fields; booleans are stored as 0/1.
 * Every table has the row id column "id"; a model field named id (int or long) mirrors it.
 */
public final class Table {
    public static final String ID_COLUMN = "id";

    private static final Map<Class<?>, Table> TABLES = new HashMap<Class<?>, Table>();

    public final String name;
    private final Class<?> modelClass;
    private final List<Field> columns;
    private final Field idField;

    private Table(Class<?> modelClass) {
        this.modelClass = modelClass;
        this.name = modelClass.getSimpleName();
        List<Class<?>> hierarchy = new ArrayList<Class<?>>();
        for (Class<?> type = modelClass; type != null && type != Object.class
                && !type.getName().equals("org.litepal.crud.DataSupport"); type = type.getSuperclass()) {
            hierarchy.add(type);
        }
        Collections.reverse(hierarchy);
        List<Field> fields = new ArrayList<Field>();
        Field id = null;
        for (Class<?> type : hierarchy) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || sqlType(field) == null) {
                    continue;
                }
                field.setAccessible(true);
                if (field.getName().equalsIgnoreCase(ID_COLUMN)) {
                    if (field.getType() == long.class || field.getType() == int.class) {
                        id = field;
                    }
                } else {
                    fields.add(field);
                }
            }
        }
        this.columns = Collections.unmodifiableList(fields);
        this.idField = id;
    }

    public static synchronized Table of(Class<?> modelClass) {
        Table table = TABLES.get(modelClass);
        if (table == null) {
            table = new Table(modelClass);
            TABLES.put(modelClass, table);
        }
        return table;
    }

    public String createSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name))
                .append(" (").append(quote(ID_COLUMN)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns) {
            sql.append(", ").append(quote(field.getName())).append(' ').append(sqlType(field));
        }
        return sql.append(')').toString();
    }

    /**
     * The model's column values, without the row id.
     */
    public ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns) {
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), ((Boolean) value) ? 1 : 0);
                } else if (value instanceof String) {
                    values.put(field.getName(), (String) value);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(field.getName(), ((Number) value).doubleValue());
                } else {
                    values.put(field.getName(), ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /**
     * A new model (made with its no-argument constructor) filled from the cursor's current row.
     */
    public <T> T read(Cursor cursor, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            for (Field field : columns) {
                int index = cursor.getColumnIndex(field.getName());
                if (index >= 0) {
                    field.set(model, cursorValue(cursor, index, field));
                }
            }
            setId(model, cursor.getLong(cursor.getColumnIndexOrThrow(ID_COLUMN)));
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + type.getName(), e);
        }
    }

    /**
     * Copies the row id into the model's id field, if it has one.
     */
    public void setId(Object model, long id) {
        if (idField == null) {
            return;
        }
        try {
            if (idField.getType() == int.class) {
                idField.setInt(model, (int) id);
            } else {
                idField.setLong(model, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object cursorValue(Cursor cursor, int index, Field field) {
        Class<?> type = field.getType();
        if (type == String.class) {
            return cursor.isNull(index) ? null : cursor.getString(index);
        } else if (type == int.class) {
            return cursor.getInt(index);
        } else if (type == long.class) {
            return cursor.getLong(index);
        } else if (type == short.class) {
            return cursor.getShort(index);
        } else if (type == double.class) {
            return cursor.getDouble(index);
        } else if (type == float.class) {
            return cursor.getFloat(index);
        } else {
            return cursor.getInt(index) != 0;
        }
    }

    private static String sqlType(Field field) {
        Class<?> type = field.getType();
        if (type == int.class || type == long.class || type == short.class || type == boolean.class) {
            return "INTEGER";
        } else if (type == double.class || type == float.class) {
            return "REAL";
        } else if (type == String.class) {
            return "TEXT";
        }
        return null;
    }

    public static String quote(String identifier) {
        return "\"" + identifier + "\"";
    }

    @Override
    public String toString() {
        return "Table{" + name + " for " + modelClass.getName() + "}";
    }
}
