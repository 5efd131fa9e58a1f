/*
 * Part of the stand-in for LitePal (org.litepal; not served by any registry here): the query
 * DataSupport.where(...) starts.
 */
package org.litepal.crud;

import java.util.List;

public class ClusterQuery {
    private final String whereClause;
    private final String[] whereArgs;

    ClusterQuery(String whereClause, String[] whereArgs) {
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    /**
     * The rows of the model's table that meet the conditions, in row id order.
     */
    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, whereClause, whereArgs);
    }
}
