/*
 * Checks SaveManager under Robolectric. Consent reads false until save() is called. The unnamed
 * int starts at 0 and keeps what setInt stores. Named ints are kept apart from each other and from
 * that unnamed value. setUp binds a newly built activity before each test, and get() is also
 * checked through the message it logs.
 */
package com.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SaveManagerTest
{
    private SaveManager mSaveManager;

    @Before
    public void setUp()
    {
        mSaveManager = SaveManager.getInstance();
        mSaveManager.setActivity(Robolectric.buildActivity(Activity.class).create().get());
    }

    private String lastGet()
    {
        // Takes the first entry under the tag and clears the log, so the next call's message is
        // again at index 0. Without the clear, the second check would read the earlier "get:
        // false".
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("HOOK_FUN_get").get(0);
        ShadowLog.clear();
        return item.msg;
    }

    @Test
    public void saveRecordsConsent()
    {
        assertFalse(mSaveManager.get());
        assertEquals("get: false", lastGet());
        mSaveManager.save();
        assertTrue(mSaveManager.get());
        assertEquals("get: true", lastGet());
    }

    @Test
    public void keepsLevel()
    {
        assertEquals(0, mSaveManager.getInt());
        mSaveManager.setInt(7);
        assertEquals(7, mSaveManager.getInt());
    }

    @Test
    public void keepsEachKeyInItsOwnFile()
    {
        mSaveManager.setInt(3);
        mSaveManager.setInt("coins", 120);
        mSaveManager.setInt("stars", 5);
        assertEquals(120, mSaveManager.getInt("coins"));
        assertEquals(5, mSaveManager.getInt("stars"));
        // A key that was never written reads 0.
        assertEquals(0, mSaveManager.getInt("gems"));
        // The unnamed value was set to 3 above, yet this key reads 0, so the unnamed setter does
        // not write under this name.
        assertEquals(0, mSaveManager.getInt("PRIVACY_KEY_LEVEL"));
    }
}
