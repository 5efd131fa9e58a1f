/*
 * Stand-in for LitePal's org.litepal.LitePal (LitePal is not served by any registry here). The
 * database is a real SQLite database; its name, version and model classes come from
 * assets/litepal.xml, as with LitePal:
 * <litepal><dbname value="..."/><version value="1"/><list><mapping class="..."/></list></litepal>
 */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.tablemanager.Table;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class LitePal {
    private static final String CONFIG_FILE = "litepal.xml";

    private static Context appContext;
    private static SQLiteOpenHelper helper;

    private LitePal() {
    }

    /**
     * Keeps the application context; the database is opened on first use.
     */
    public static synchronized void initialize(Context context) {
        appContext = context.getApplicationContext();
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    /**
     * The app's database, created (tables of every mapped class) or upgraded on first use. On an
     * upgrade, missing tables are created; the columns of existing tables are left as they are.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            if (appContext == null) {
                throw new IllegalStateException("LitePal.initialize(Context) has not been called");
            }
            helper = openHelper(appContext);
        }
        return helper.getWritableDatabase();
    }

    private static SQLiteOpenHelper openHelper(Context context) {
        String dbName = null;
        int version = 1;
        final List<Class<?>> models = new ArrayList<Class<?>>();
        try {
            InputStream in = context.getAssets().open(CONFIG_FILE);
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event != XmlPullParser.START_TAG) {
                        continue;
                    }
                    if ("dbname".equals(parser.getName())) {
                        dbName = parser.getAttributeValue(null, "value");
                    } else if ("version".equals(parser.getName())) {
                        version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                    } else if ("mapping".equals(parser.getName())) {
                        models.add(Class.forName(parser.getAttributeValue(null, "class").trim()));
                    }
                }
            } finally {
                in.close();
            }
        } catch (IOException | XmlPullParserException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read assets/" + CONFIG_FILE, e);
        }
        if (dbName == null || dbName.trim().isEmpty()) {
            throw new IllegalStateException("assets/" + CONFIG_FILE + " names no dbname");
        }
        dbName = dbName.trim();
        if (!dbName.endsWith(".db")) {
            dbName = dbName + ".db";
        }
        return new SQLiteOpenHelper(context, dbName, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                createTables(db);
            }

            private void createTables(SQLiteDatabase db) {
                for (Class<?> model : models) {
                    db.execSQL(Table.of(model).createSql());
                }
            }
        };
    }
}
