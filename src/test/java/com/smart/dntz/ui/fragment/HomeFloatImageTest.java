package com.smart.dntz.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.dialog.NewUserCouponDialog;

import org.junit.Test;

/** The home tab's floating gift image: the new-user gift when logged out, the recharge page before a first payment, none after. */
public class HomeFloatImageTest extends HomeBase {

    /** The floating image (iv_recharge, as the top section's recharge icon), in the frame over the list. */
    static View floatingImage(HomeFragment home) {
        return ((ViewGroup) home.getView()).getChildAt(1);
    }

    @Test
    public void floatingGiftImageOpensTheGiftThenRecharge() throws Exception {
        MainActivity main = openMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab_home");
        // Logged out: the home tab offers the new-user gift (the tab host's selection callback, which Robolectric's
        // TabHost leaves out for the first tab); closing it leaves the floating image, which offers it again.
        main.mTabHost.setCurrentTabByTag("tab_home");
        idle(2);
        NewUserCouponDialog gift = (NewUserCouponDialog) main.getSupportFragmentManager().findFragmentByTag("NewUserCouponDialog");
        press(gift.getDialog().findViewById(R.id.iv_close));
        idle(2);
        View image = floatingImage(home);
        assertEquals(View.VISIBLE, image.getVisibility());
        press(image);
        idle(2);
        assertNotNull(home.getChildFragmentManager().findFragmentByTag("NewUserCouponDialog"));

        // Logged in and not yet paid: the next start's image (main page opened as the start opens it) leads to recharge.
        loginAs("13800000002");
        main = (MainActivity) launch(new Intent(main, MainActivity.class));
        idle(2);
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab_home");
        image = floatingImage(home);
        assertEquals(View.VISIBLE, image.getVisibility());
        ImageView picture = (ImageView) image; // the seeded picture shows
        awaitUntil(() -> picture.getDrawable() != null);
        assertNotNull(picture.getDrawable());
        press(image);
        assertNotNull(started(main, RechargeActivity.class));

        // A user who has paid before gets no floating image.
        server.signIn("13800000005");
        server.user("13800000005").firstPay = true;
        loginAs("13800000005");
        main = (MainActivity) launch(new Intent(main, MainActivity.class));
        idle(2);
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab_home");
        assertEquals(View.GONE, floatingImage(home).getVisibility());
    }
}
