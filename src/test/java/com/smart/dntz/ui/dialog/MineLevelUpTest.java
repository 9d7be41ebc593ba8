package com.smart.dntz.ui.dialog;

import android.view.View;


import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.CouponActivity;
import com.smart.dntz.ui.fragment.MineAreaTest;
import com.smart.dntz.ui.fragment.MineFragment;

import org.junit.Test;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A level reached while the app is open (MQTT LEVEL_UP): LevelUpDialog, its coupons and links, the Mine tab's gift dot. */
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
        // Experience crosses level 3 until the app's push client gets the news; the level's coupons come with it.
        for (int i = 0; i < 20 && dialog == null; i++) {
            synchronized (server.store) {
                u.experience = 150;
                u.coupons.clear();
                server.store.addExperience(u, 450);
            }
            pause(500);
            dialog = (LevelUpDialog) main.getSupportFragmentManager().findFragmentByTag("LevelUpDialog");
        }
        assertNotNull(dialog);
        assertEquals("LV2", dialog.mOldLevelTv.getText().toString());
        assertEquals("LV3", dialog.mNewLevelTv.getText().toString());
        assertEquals("白银1kg", dialog.mCouponOneTv.getText().toString());
        assertEquals("铂金10g", dialog.mCouponTwoTv.getText().toString());
        assertEquals(View.VISIBLE, dialog.mCouponOrderLl.getVisibility());
        assertEquals(2, u.coupons.size());
        while (started() != null) ;
        tap(dialog.getView().findViewById(R.id.tv_coupon_order));
        assertEquals(CouponActivity.class.getName(), started().getComponent().getClassName());
        tap(dialog.getView().findViewById(R.id.tv_more_levels_benefits));
        assertEquals(NetConstants.PageUrls.expCenterUrl, started().getStringExtra("url"));

        main.mTabHost.setCurrentTabByTag("tab_home");
        mine = openMine(main);
        assertEquals(View.VISIBLE, mine.mRedPointIv.getVisibility());
        assertEquals("600/2000", mine.mExperienceTv.getText().toString());
    }
}
