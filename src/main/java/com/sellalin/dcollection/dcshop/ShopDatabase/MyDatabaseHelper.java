/*
 * A separate SQLite helper over its own file, which holds a CartItem table. insertData,
 * updateData, getData, numberOfRows and deleteRows each fetch their own handle from the open
 * helper. getCount, getRawQuery and getAllValues read the public db field, which nothing in this
 * class assigns, so a caller must set db before using those three.
 */
package com.sellalin.dcollection.dcshop.ShopDatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDatabaseHelper extends SQLiteOpenHelper {

    /**
     * getCount, getRawQuery and getAllValues read this field. It is distinct from the local db
     * variable declared inside the other methods.
     */
    public SQLiteDatabase db;

    public static final String DATABASE_NAME = "mydatabase.db";
    public static final String TABLE_NAME = "CartItem";
     static MyDatabaseHelper sInstance;

    public MyDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    /**
     * Synchronized lazy creation of a single instance, which holds the application context.
     */
    public static synchronized MyDatabaseHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MyDatabaseHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // CartItem has fewer columns than CartList in DatabaseHelper: there are no size, buy_price
        // or PV columns.
        String CART_LIST = "CREATE TABLE IF NOT EXISTS CartItem ( " +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "productId VARCHAR(255) , " +
                "pName VARCHAR(255) , " +
                "product_code VARCHAR(255), " +
                "brand_name VARCHAR(255), " +
                "about_product VARCHAR(255), " +
                "price VARCHAR(255), " +

                "product_image_url VARCHAR(255), " +
                "quantity INTEGER, " +
                "mrp_price VARCHAR(255))";
        db.execSQL(CART_LIST);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Always returns true, because the row ID from insert (-1 on failure) is discarded. The
     * TABLE_NAME parameter hides the class constant, so the caller can pass any table.
     */
    public boolean insertData(ContentValues contentValues, String TABLE_NAME) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE_NAME, null, contentValues);
        return true;
    }

    public boolean updateData(String id, ContentValues contentValues, String TABLE_NAME) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches the row by its id column. The method returns true no matter how many rows
        // changed, including zero.
        db.update(TABLE_NAME, contentValues, "id=?", new String[]{id});
        return true;
    }

    public Cursor getData(int id, String TABLE_NAME) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The id is concatenated into the SQL. The caller must close the returned cursor, which
        // starts before the first row.
        Cursor res = db.rawQuery("select * from " + TABLE_NAME + " where id=" + id, null);
        return res;
    }

    public int numberOfRows(String TABLE_NAME) {
        SQLiteDatabase db = this.getReadableDatabase();
        // queryNumEntries returns a long, which is narrowed to int here.
        int numRows = (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME);
        return numRows;
    }

    public Integer deleteRows(String id, String TABLE_NAME) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the number of rows deleted, or 0 when no row has that id.
        return db.delete(TABLE_NAME,
                "id = ? ",
                new String[]{id});
    }

    public int getCount(String table_name, String primaryKey) {
        int recordCount = 0;
        Cursor dataCount = null;
        String query = "";
        try {
            // Counts the rows whose product_code equals primaryKey, which is bound as an argument.
            // For example, two rows with code "A1" give 2.
            query = "select count(*) from " + table_name + " Where product_code = ?";
            dataCount = db.rawQuery(query, new String[]{String.valueOf(primaryKey)});
            if (dataCount.moveToFirst()) {
                recordCount = dataCount.getInt(0);
            } else {

                return 0;
            }
        } finally {
            // The finally block runs on both return paths, so the cursor is closed before the
            // count is returned.
            if (dataCount != null) {
                dataCount.close();
                dataCount = null;
            }
        }
        return recordCount;
    }

    public Cursor getRawQuery(String query) {
        Cursor cursor = null;
        // The caller must close the returned cursor.
        cursor = db.rawQuery(query, null);
        return cursor;
    }

    // Returns a cursor positioned on the first row, or null when the table is empty.
    public Cursor getAllValues(String table) {
        String query;
        Cursor c = null;
        query = "select * from " + table;

        try {
            c = db.rawQuery(query, null);

            if (!c.moveToFirst()) {
                if (!c.isClosed()) {
                    c.close();
                }
                c = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return c;
        }

        return c;
    }
}
