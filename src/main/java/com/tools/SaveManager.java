/*
 * Persists a privacy-accepted flag and integer levels in Android SharedPreferences through one
 * lazily created shared instance. setActivity must be called before any get or set method, because
 * each one reopens the preferences from mActivity on every call and keeps the handle in
 * mSharedPreferences. The parameterless methods share one fixed file, while the keyed int methods
 * use the key as both the file name and the entry name.
 */
package com.tools;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

public class SaveManager
{
    public static SaveManager _instance;

    public Activity mActivity = null;

    private SharedPreferences mSharedPreferences;

    /**
     * Creates the instance on the first call and returns that same object afterward.
     */
    public static SaveManager getInstance()
    {
        if (_instance == null)
        {
            _instance = new SaveManager();
        }
        return _instance;
    }

    /**
     * Returns false until save has stored true in the fixed file.
     */
    public boolean get(){
        mSharedPreferences = mActivity.getSharedPreferences(PRIVACY_FILE, mActivity.MODE_PRIVATE);
        boolean res =  mSharedPreferences.getBoolean(PRIVACY_KEY, false);
        Log.d("HOOK_FUN_get","get: " + res);
        return res;
    }

    public int getInt(){
        mSharedPreferences = mActivity.getSharedPreferences(PRIVACY_FILE, mActivity.MODE_PRIVATE);
        int res =  mSharedPreferences.getInt(PRIVACY_KEY_LEVEL, 0);
        Log.d("HOOK_FUN_get","getInt key: " + PRIVACY_KEY_LEVEL +" value::"+res);

        return res;
    }

    /**
     * Reads from a file named after the key, so a level written by setInt(int) is not seen here.
     */
    public int getInt(String key){
        mSharedPreferences = mActivity.getSharedPreferences(key, mActivity.MODE_PRIVATE);
        int res =  mSharedPreferences.getInt(key, 0);
        Log.d("HOOK_FUN_get","getInt key: " + key +" value::"+res);
        return res;
    }

    public void save(){
        mSharedPreferences = mActivity.getSharedPreferences(PRIVACY_FILE, mActivity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(PRIVACY_KEY, true);
        // commit writes synchronously before returning, so a later get reads true.
        editor.commit();
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void setInt(int level){
        mSharedPreferences = mActivity.getSharedPreferences(PRIVACY_FILE, mActivity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(PRIVACY_KEY_LEVEL, level);
        editor.commit();
    }

    public void setInt(String key,int value){
        mSharedPreferences = mActivity.getSharedPreferences(key, mActivity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    private static final String PRIVACY_FILE = "privacy_file";
    private static final String PRIVACY_KEY = "privacy_key";
    private static final String PRIVACY_KEY_LEVEL = "PRIVACY_KEY_LEVEL";
}
