/*
 * Stores image bytes in a local SQLite table and reads one back. An inner SQLiteOpenHelper creates
 * the table the first time the database is opened. open must be called before insertImage or
 * retreiveImageFromDB, because both use the database handle that open sets, and close releases
 * that handle. Each row's id column is filled from the registration number passed to insertImage.
 */
package com.sellalin.dcollection.Api;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper
{
    private static final String DATABASE_NAME = "Images.db";
    private static final int DATABASE_VERSION = 1;
    private static final String IMAGES_TABLE = "ImagesTable";
    //Memberimage table columns
    public static final String IMAGE = "image";
    public static final String REG_NO = "id";

    /**
     * INTEGER PRIMARY KEY makes id the table's rowid. Because insertImage always supplies the id,
     * AUTOINCREMENT only takes effect when an insert leaves it out.
     */
    private static final String CREATE_IMAGES_TABLE =
            "CREATE TABLE IF NOT EXISTS " + IMAGES_TABLE + " (" + REG_NO +
                    " INTEGER PRIMARY KEY AUTOINCREMENT, " +IMAGE + " BLOB NOT NULL" + " );";


    private final Context mContext;
    private DatabaseHelper mDbHelper;
    private SQLiteDatabase mDb;

    public DBHelper(Context ctx)
    {
        this.mContext = ctx;
        mDbHelper = new DatabaseHelper(mContext);
    }
    public DBHelper open() throws SQLException {
        mDb = mDbHelper.getWritableDatabase();
        return this;
    }
    public void close() {
        mDbHelper.close();
    }
    //Stores an image under the given registration number
    public void insertImage(byte[] image, String regNo)
    {
        ContentValues initialValues = new ContentValues();
        initialValues.put(IMAGE ,image);
        initialValues.put(REG_NO ,regNo);
        // SQLiteDatabase.insert returns -1 instead of throwing when a row with the same id already
        // exists. The result is ignored here, so a second image for the same number leaves the
        // first one in place.
        mDb.insert(IMAGES_TABLE, null, initialValues);
    }
    public byte[] retreiveImageFromDB()
    {
        // The rows are ordered by id with a limit of 1, so this returns the image with the lowest
        // id rather than one chosen by member. An empty table returns null.
        Cursor cur = mDb.query(false, IMAGES_TABLE,new String[]{REG_NO, IMAGE}, null,
                null, null, null, REG_NO, "1");
        if (cur.moveToFirst())
        {
            int coulmn = cur.getColumnIndex(IMAGE);
            byte[] bb = cur.getBlob(coulmn);
            cur.close();
            return bb;
        }
        cur.close();
        return null;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper
    {
        DatabaseHelper(Context context)
        {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }
        @Override
        public void onCreate(SQLiteDatabase db)
        {
            db.execSQL(CREATE_IMAGES_TABLE);
        }
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {
            // onUpgrade only re-runs CREATE TABLE IF NOT EXISTS, so an existing table keeps its
            // rows and columns.
            onCreate(db);
        }
    }

}
