package com.smart.dntz.ui.dialog;

import android.view.View;


import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.fragment.MineAreaTest;
import com.smart.dntz.ui.fragment.MineFragment;

import org.junit.Test;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A level reached while the app is open (MQTT LEVEL_UP): LevelUpDialog, its link, the Mine tab's gift dot. */
public class MineLevelUpTest extends MineAreaTest {

    @Test
    public void levelUpShowsTheDialogAndTheGiftDot() throws Exception {
        MainActivity main = startMain();
        Store.User u = loginRegular("13800000181");
        MineFragment mine = openMine(main);
        assertEquals(View.GONE, mine.mRedPointIv.getVisibility());
        // The push client connects once the app has been in the background.
        connectPushInBackground(main);
        LevelUpDialog dialog = null;
        // Experience crosses level 2 until the app's push client gets the news.
        for (int i = 0; i < 20 && dialog == null; i++) {
            synchronized (server.store) {
                u.experience = 0;
                server.store.addExperience(u, 150);
            }
            pause(500);
            dialog = (LevelUpDialog) main.getSupportFragmentManager().findFragmentByTag("LevelUpDialog");
        }
        assertNotNull(dialog);
        assertEquals("LV1", dialog.mOldLevelTv.getText().toString());
        assertEquals("LV2", dialog.mNewLevelTv.getText().toString());
        while (started() != null) ;
        tap(dialog.getView().findViewById(R.id.tv_more_levels_benefits));
        assertEquals(NetConstants.PageUrls.expCenterUrl, started().getStringExtra("url"));

        main.mTabHost.setCurrentTabByTag("tab_home");
        mine = openMine(main);
        assertEquals(View.VISIBLE, mine.mRedPointIv.getVisibility());
        assertEquals("150/500", mine.mExperienceTv.getText().toString());
    }
}
