/*
 * Reads and writes string values by key in one private SharedPreferences file named "default",
 * using the KEY_ constants as keys.
 */
package com.meldanex.tena.util;

import android.content.Context;
import android.content.SharedPreferences;

public class StorageUtil {

	public static final String KEY_SEX = "sex";
	public static final String KEY_WEIGHT = "weight";
	public static final String KEY_BIRTH_DATE = "birth_date";
	public static final String KEY_LAST_WEIGHT = "last_weight";
	public static final String KEY_RED_DATE = "red_date";



	public static void storeData(Context context, String key, String data) {
		SharedPreferences preferences = context.getSharedPreferences(
				"default", Context.MODE_PRIVATE);
		// commit writes synchronously and returns whether it succeeded; that result is ignored
		// here.
		preferences.edit().putString(key, data).commit();
	}

	public static String getData(Context context, String key) {
		SharedPreferences preferences = context.getSharedPreferences(
				"default", Context.MODE_PRIVATE);
		// Returns null for a key that was never stored.
		return preferences.getString(key, null);
	}

}
