/*
 * Wraps one SQLite file that holds the CartList and WishList tables, which the inner
 * SQLiteOpenHelper subclass creates. Callers take the shared instance from getInstance and call
 * open() to load a handle into db. They then use the insert, update, delete and query helpers,
 * optionally inside begin_Transaction, setTransaction_Success and end_Transaction. Each data
 * method reopens a handle that has been closed, but only when db is non-null, so open() must have
 * run at least once first. Foreign-key enforcement is turned on for every connection in
 * onConfigure.
 */
package com.sellalin.dcollection.dcshop.ShopDatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper {

    /**
     * Only open() assigns this handle, so it stays null until open() is called, and every method
     * that dereferences it depends on that call.
     */
    private SQLiteDatabase db;
    private static DatabaseHelper sInstance;
    private final InnerDatabase inner;
    private Context mcontext;
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "DulhanCollectionmart.db";

    public DatabaseHelper(Context context) {
        this.mcontext = context;
        inner = new InnerDatabase(mcontext, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * The method is synchronized so that concurrent first calls create a single instance. The
     * application context is stored so that the helper is not tied to one Activity.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DatabaseHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Tries for a writable handle first. If that throws an SQLException, it falls back to a
     * read-only handle, and later writes through db will then fail. Returns this so calls can be
     * chained, as in getInstance(ctx).open().
     */
    public DatabaseHelper open() {
        try {
            db = inner.getWritableDatabase();
        } catch (SQLException e) {
            e.printStackTrace();
            db = inner.getReadableDatabase();
        }
        return this;

    }

    // Only queries the open state; the database itself is left open.
    public void close() {
        db.isOpen();
    }

    /**
     * A transaction takes three calls in order: begin, then setTransaction_Success after the
     * writes succeed, then end_Transaction. Calling end without the success mark rolls back every
     * write since begin.
     */
    public void begin_Transaction() {
        db.beginTransaction();
    }

    public void setTransaction_Success() {
        db.setTransactionSuccessful();
    }

    public void end_Transaction() {
        db.endTransaction();
    }

    /**
     * Returns the new row ID, or -1 when SQLite rejects the insert. Keys in values must be column
     * names of the table.
     */
    public long insertValues(String table, ContentValues values) {
        if (db != null) {
            if (!db.isOpen()) {
                open();
            }
        }
        return db.insert(table, null, values);
    }

    /**
     * Returns the number of rows changed. The ? placeholders in whereClause are filled from
     * wherArgs in order, and a null whereClause updates every row.
     */
    public int updateValues(String table, ContentValues values, String whereClause, String[] wherArgs) {
        if (db != null) {
            if (!db.isOpen()) {
                open();
            }
        }
        return db.update(table, values, whereClause, wherArgs);
    }

    public void deleteAllValues(String Table) {
        if (db != null) {
            if (!db.isOpen()) {
                open();
            }
        }
        // The table name is concatenated straight into the SQL, so it must be an existing table
        // name such as CartList or WishList.
        String deleteQuery = "delete from " + Table;
        try {
            db.execSQL(deleteQuery);
        } catch (Exception e) {
            // Failures are only printed, so callers cannot tell whether any rows were removed.
            e.printStackTrace();
        }
    }

    // Returns a cursor positioned on the first row, or null when the table is empty.
    public Cursor getAllValues(String table) {
        Cursor c = null;
        if (db != null)
            if (!db.isOpen()) {
                open();
            }
        // Null columns select every column, and a null selection returns every row.
        c = db.query(table, null, null, null, null, null, null);
        if (!c.moveToFirst()) {
            if (!c.isClosed()) {
                c.close();
            }
            c = null;
        }
        return c;
    }

    /**
     * The caller owns the returned cursor and must close it. Unlike getAllValues, this cursor is
     * not moved to the first row and may be empty.
     */
    public Cursor getRawQuery(String query) {
        Cursor cursor = null;
        if (db != null) {
            if (!db.isOpen()) {
                open();
            }
        }
        cursor = db.rawQuery(query, null);

        return cursor;
    }




    public int deleteRowQuery(String tableDelete, String selection, String[] selectionArgs) {
        if (db != null) {
            if (!db.isOpen()) {
                open();
            }
        }
        // Returns the number of deleted rows. A null selection deletes every row in the table.
        int row = db.delete(tableDelete, selection, selectionArgs);
        return row;
    }

    /**
     * Opens the named file on the first handle request, and creates it if needed. onCreate runs
     * only when the file does not exist yet.
     */
    class InnerDatabase extends SQLiteOpenHelper {
        Context mContext;

        public InnerDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory,
                             int version) {
            super(context, name, factory, version);

            mContext = context;
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            super.onConfigure(db);
            // onConfigure runs before onCreate or onUpgrade on every connection, so the constraint
            // applies from the first statement.
            db.setForeignKeyConstraintsEnabled(true);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // CartList and WishList have identical columns. Prices and PV values are stored as
            // text, quantity is the only integer data column, and id is assigned automatically.
            String CART_LIST = "CREATE TABLE IF NOT EXISTS CartList ( " +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "productId VARCHAR(255) , " +
                    "pName VARCHAR(255) , " +
                    "product_code VARCHAR(255), " +
                    "brand_name VARCHAR(255), " +
                    "about_product VARCHAR(255), " +
                    "price VARCHAR(255), " +
                    "size VARCHAR(255), " +
                    "product_image_url VARCHAR(255), " +
                    "quantity INTEGER, " +
                    "mrp_price VARCHAR(255), " +
                    "buy_price VARCHAR(100), " +
                    "product_pv VARCHAR(100), " +
                    "product_total_pv VARCHAR(100))";
            db.execSQL(CART_LIST);

           String WISHLIST = "CREATE TABLE IF NOT EXISTS WishList ( " +
                   "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                   "productId VARCHAR(255) , " +
                   "pName VARCHAR(255) , " +
                   "product_code VARCHAR(255), " +
                   "brand_name VARCHAR(255), " +
                   "about_product VARCHAR(255), " +
                   "price VARCHAR(255), " +
                   "size VARCHAR(255), " +
                   "product_image_url VARCHAR(255), " +
                   "quantity INTEGER, " +
                   "mrp_price VARCHAR(255), " +
                   "buy_price VARCHAR(100), " +
                   "product_pv VARCHAR(100), " +
                   "product_total_pv VARCHAR(100))";
            db.execSQL(WISHLIST);
        }




        /**
         * This method is empty. A higher DATABASE_VERSION reaches it, and onCreate does not run
         * again for an existing file, so both tables keep their current columns.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }
}
