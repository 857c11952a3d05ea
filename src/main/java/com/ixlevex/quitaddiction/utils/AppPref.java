/*
 * Wraps one private SharedPreferences file with typed getters and setters, one pair per key. Flags
 * default to false and the currency symbol to "$" when unset. Writes use apply: they update memory
 * at once and reach disk in the background. The user profile goes through Gson as JSON on each
 * write and read, so every getUserProfile call returns a new object.
 */
package com.ixlevex.quitaddiction.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixlevex.quitaddiction.news.model.UserModel;

/**
 * App settings and one-time flags, kept in one SharedPreferences file. The signed-in profile is
 * stored as JSON; storing null removes it.
 */
public class AppPref {
    /**
     * Renaming the file name or any key below orphans values already stored on devices, which then
     * read as defaults.
     */
    private static final String PREF_NAME = "AppPref";
    private static final String IS_START = "IS_START";
    private static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    private static final String IS_SYSTEM_LOCK = "IS_SYSTEM_LOCK";
    private static final String IS_ADFREE = "IS_ADFREE";
    private static final String CURRENCY_SYMBOL = "CURRENCY_SYMBOL";
    private static final String IS_RATE_US = "IS_RATE_US";
    private static final String IS_RATE_US_ACTION = "IS_RATE_US_ACTION";
    private static final String USER_PROFILE = "USER_PROFILE";
    private static final String DEFAULT_CURRENCY_SYMBOL = "$";

    /**
     * Fetched on every call; Android hands back the same instance for the same name, so the file
     * is read only the first time.
     */
    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static void putBoolean(Context context, String key, boolean value) {
        // apply returns before the disk write finishes, but a read straight after already sees the
        // new value in memory.
        getPref(context).edit().putBoolean(key, value).apply();
    }

    public static boolean isStart(Context context) {
        return getPref(context).getBoolean(IS_START, false);
    }

    public static void setIsStart(Context context, boolean value) {
        putBoolean(context, IS_START, value);
    }

    public static boolean IsTermsAccept(Context context) {
        return getPref(context).getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setTermsAccept(Context context, boolean value) {
        putBoolean(context, IS_TERMS_ACCEPT, value);
    }

    public static boolean isSystemLock(Context context) {
        return getPref(context).getBoolean(IS_SYSTEM_LOCK, false);
    }

    public static void setSystemLock(Context context, boolean value) {
        putBoolean(context, IS_SYSTEM_LOCK, value);
    }

    public static boolean getIsAdfree(Context context) {
        return getPref(context).getBoolean(IS_ADFREE, false);
    }

    public static void setIsAdfree(Context context, boolean value) {
        putBoolean(context, IS_ADFREE, value);
    }

    public static String getCurrencySymbol(Context context) {
        // The default applies only to a key that was never set; any stored string is returned as
        // is.
        return getPref(context).getString(CURRENCY_SYMBOL, DEFAULT_CURRENCY_SYMBOL);
    }

    public static void setCurrencySymbol(Context context, String symbol) {
        // Passing null to putString acts as a removal, so the next read gives the default again.
        getPref(context).edit().putString(CURRENCY_SYMBOL, symbol).apply();
    }

    public static boolean IsRateUs(Context context) {
        return getPref(context).getBoolean(IS_RATE_US, false);
    }

    public static void setRateUs(Context context, boolean value) {
        putBoolean(context, IS_RATE_US, value);
    }

    public static boolean isRateAction(Context context) {
        return getPref(context).getBoolean(IS_RATE_US_ACTION, false);
    }

    public static void setIsRateusAction(Context context, boolean value) {
        putBoolean(context, IS_RATE_US_ACTION, value);
    }

    public static UserModel getUserProfile(Context context) {
        String json = getPref(context).getString(USER_PROFILE, null);
        // Parsed anew on each call. Stored text that isn't valid JSON for UserModel makes Gson
        // throw JsonSyntaxException.
        return json == null ? null : new Gson().fromJson(json, UserModel.class);
    }

    public static void setUserProfile(Context context, UserModel userModel) {
        if (userModel == null) {
            // Removing the key makes getUserProfile take its json == null branch and return null
            // without parsing.
            getPref(context).edit().remove(USER_PROFILE).apply();
        } else {
            getPref(context).edit().putString(USER_PROFILE, new Gson().toJson(userModel)).apply();
        }
    }
}
