package com.sellalin.dcollection.Utils;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sellalin.dcollection.dcshop.ShopDatabase.DatabaseHelper;

public class Constant {

    public static boolean checkNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Rows of the table (CartList or WishList) holding this product: the check before every insert. */
    public static int getCount(DatabaseHelper databaseHelper, String table, String productId) {
        int count = 0;
        Cursor cursor = databaseHelper.open().getAllValues(table);
        if (cursor != null) {
            do {
                if (String.valueOf(productId).equals(cursor.getString(cursor.getColumnIndex("productId")))) {
                    count++;
                }
            } while (cursor.moveToNext());
            cursor.close();
        }
        return count;
    }

    /** Total PV of the table: the sum of its rows' product_pv (each already quantity times unit PV). */
    public static double getCount(DatabaseHelper databaseHelper, String table) {
        double total = 0;
        Cursor cursor = databaseHelper.open().getAllValues(table);
        if (cursor != null) {
            do {
                total += cursor.getDouble(cursor.getColumnIndex("product_pv"));
            } while (cursor.moveToNext());
            cursor.close();
        }
        return total;
    }

    /** Total buy price of the table: the sum of its rows' buy_price times quantity. */
    public static double getCountBuyPrice(DatabaseHelper databaseHelper, String table) {
        double total = 0;
        Cursor cursor = databaseHelper.open().getAllValues(table);
        if (cursor != null) {
            do {
                total += cursor.getDouble(cursor.getColumnIndex("buy_price")) * cursor.getInt(cursor.getColumnIndex("quantity"));
            } while (cursor.moveToNext());
            cursor.close();
        }
        return total;
    }
}
