/*
 * Drives every public SaveManager call once, in a fixed order, with no assertions, so its
 * behaviour can be read from the log. As in the tests, setActivity is called before any read or
 * write.
 */
package com.tools;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Stands in for the game engine, which is not rebuilt: it joins SaveManager to an activity as the
 * engine's Android player does, then reads and writes. Start it with mvn test -Dtest=SaveManagerExample
 */
@RunWith(RobolectricTestRunner.class)
public class SaveManagerExample
{
    @Test
    public void run()
    {
        SaveManager saveManager = SaveManager.getInstance();
        saveManager.setActivity(Robolectric.buildActivity(Activity.class).create().get());
        // Sends Robolectric's captured log lines to standard output, so each call's logging shows
        // in the test console.
        ShadowLog.stream = System.out;
        // Reading consent both before and after save() puts both states in the log.
        saveManager.get();
        saveManager.save();
        saveManager.get();
        saveManager.setInt(12);
        saveManager.getInt();
        saveManager.setInt("coins", 250);
        saveManager.setInt("stars", 3);
        saveManager.getInt("coins");
        saveManager.getInt("stars");
    }
}
