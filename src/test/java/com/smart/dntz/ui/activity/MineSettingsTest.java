/*
 * Exercises the settings screen reached from the Mine tab's user-info row. It covers nickname
 * edits checked by the app and by the server, and the avatar flow through permission prompts,
 * album pick, crop and upload. It also covers cache clearing, logout, the about page, the
 * follow-order switches and closing the account through customer service. Each test signs in its
 * own user, then checks outcomes both on screen and in the fake server's user, uploads and tokens.
 * Dialogs are looked up by fragment tag after pending work has run. Activities started by taps are
 * read from started() and brought up with launch.
 */
package com.smart.dntz.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.fragment.MineAreaTest;
import com.smart.dntz.ui.fragment.MineFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings from the Mine tab's profile: nickname, avatar, cache, logout, about, follow settings, closing the account. */
public class MineSettingsTest extends MineAreaTest {

    /**
     * Tapping the profile row records a start of the settings activity; launch builds the activity
     * from that intent.
     */
    static SettingsActivity openSettings(MineFragment mine) throws Exception {
        tap(mine.getView().findViewById(R.id.rl_user_info));
        return (SettingsActivity) launch(started());
    }

    static View dialog(Activity a, String tag) {
        // Lets pending work run first, so a dialog fragment shown by the last tap is committed
        // before the tag lookup; otherwise the lookup can find nothing.
        idle(1);
        return ((DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    @Test
    public void nicknameIsCheckedAndSaved() throws Exception {
        MainActivity main = startMain();
        Store.User u = loginRegular("13800000161");
        MineFragment mine = openMine(main);
        SettingsActivity settings = openSettings(mine);
        assertEquals("用户0161", settings.mNickNameTv.getText().toString());
        tap(settings.findViewById(R.id.nick_name_layout));
        ChangeUserNameActivity change = (ChangeUserNameActivity) launch(started());
        assertEquals("用户0161", change.mNickNameEt.getText().toString());

        // Whitespace only is caught before any request, so the toast is read at once without
        // waiting.
        change.mNickNameEt.setText("  ");
        tap(change.findViewById(R.id.tv_save));
        assertEquals(change.getString(R.string.nick_name_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        // 17 characters pass the local check, but the server refuses them. The test therefore
        // waits for the server's message, and the edit page stays open.
        change.mNickNameEt.setText("a-name-of-17-char");
        tap(change.findViewById(R.id.tv_save));
        await(() -> "昵称须为1至16个字".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("昵称须为1至16个字", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());

        // A valid name is saved on the server, shown on both settings and the Mine tab, and the
        // edit page closes.
        change.mNickNameEt.setText("Bob");
        tap(change.findViewById(R.id.tv_save));
        await(() -> "Bob".equals(settings.mNickNameTv.getText().toString()));
        assertTrue(change.isFinishing());
        assertEquals("Bob", u.nickname);
        assertEquals("Bob", settings.mNickNameTv.getText().toString());
        assertEquals("Bob", mine.mNickNameTv.getText().toString());
    }

    @Test
    public void avatarFromTheAlbumIsCroppedUploadedAndSaved() throws Exception {
        MainActivity main = startMain();
        Store.User u = loginRegular("13800000162");
        SettingsActivity settings = openSettings(openMine(main));
        ShadowActivity shadow = Shadows.shadowOf(settings);

        // the camera without its permissions: the reason shows while the system asks; refused for good,
        // the app offers its settings page
        tap(settings.findViewById(R.id.avatar_layout));
        tap(dialog(settings, "ReplacePortraitDialog").findViewById(R.id.tv_photo_upload));
        // The permission explanation dialog stays up while the system request is pending.
        assertEquals("相机和读取手机存储使用权限说明:",
                ((TextView) dialog(settings, "InformPermissionDialog").findViewById(R.id.tv_title)).getText().toString());
        ((RxPermissions.PermissionsFragment) settings.getSupportFragmentManager().findFragmentByTag("RxPermissions")).onRequestPermissionsResult(1,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The denial is handed directly to RxPermissions' fragment; after it, the explanation
        // dialog must be gone.
        idle(1);
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("InformPermissionDialog"));
        while (started() != null) ;
        // The loop above drained the recorded starts, so the next started() is the one made by
        // this confirm.
        tap(dialog(settings, "ConfirmCancelDialog").findViewById(R.id.tv_confirm));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started().getAction());

        while (shadow.getNextStartedActivityForResult() != null) ;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // a cancelled pick ends the flow
        tap(settings.findViewById(R.id.avatar_layout));
        tap(dialog(settings, "ReplacePortraitDialog").findViewById(R.id.tv_photo_album_choose));
        idle(1);
        // A cancelled pick is answered with RESULT_CANCELED, and after it no crop is started.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivityForResult());

        tap(settings.findViewById(R.id.avatar_layout));
        tap(dialog(settings, "ReplacePortraitDialog").findViewById(R.id.tv_photo_album_choose));
        idle(1);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A small file in the cache dir acts as the picked image.
        File picked = new File(settings.getCacheDir(), "album.png");
        Files.write(picked.toPath(), "picked".getBytes(StandardCharsets.UTF_8));
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // A successful pick starts uCrop with the picked uri as its input.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());
        assertEquals(Uri.fromFile(picked), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // The test writes the crop output itself at uCrop's output uri, then returns that uri as
        // the crop result.
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        byte[] cropped = "cropped".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(out.getPath()).toPath(), cropped);
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));

        // Waits until the server's user and the local user info hold the same new photo url.
        await(() -> u.profilePhoto != null && u.profilePhoto.equals(UserManager.getInstance().getUserInfo().getProfilePhoto()));
        assertTrue(u.profilePhoto, u.profilePhoto.startsWith(server.url() + "/files/"));
        // The name after the last slash is the upload key; the stored bytes must be the cropped
        // ones, not the picked ones.
        assertArrayEquals(cropped, server.store.uploads.get(u.profilePhoto.substring(u.profilePhoto.lastIndexOf('/') + 1)));
        assertEquals(u.profilePhoto, UserManager.getInstance().getUserInfo().getProfilePhoto());
    }

    @Test
    public void clearCacheThenLogout() throws Exception {
        MainActivity main = startMain();
        loginRegular("13800000163");
        MineFragment mine = openMine(main);
        SettingsActivity settings = openSettings(mine);
        // A 4096-byte file in the cache dir gives the clear action something to remove.
        File junk = new File(settings.getCacheDir(), "junk.bin");
        Files.write(junk.toPath(), new byte[4096]);
        tap(settings.findViewById(R.id.clear_cache_layout));
        tap(dialog(settings, "ConfirmCancelDialog").findViewById(R.id.tv_confirm));
        assertFalse(junk.exists());
        // The label holds the size after clearing. Recreating the file must make the computed size
        // differ from it, which shows the label followed the emptied cache.
        String before = settings.mClearCacheTv.getText().toString();
        Files.write(junk.toPath(), new byte[4096]);
        assertNotEquals(before, com.smart.dntz.utils.CacheUtils.getTotalCacheSize(settings));

        // The token is kept so the server can be checked for its removal after logout.
        String token = UserManager.getInstance().getToken();
        tap(settings.mExitLoginTv);
        tap(dialog(settings, "ConfirmCancelDialog").findViewById(R.id.tv_confirm));
        assertTrue(settings.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
        // The token's removal on the server is waited for rather than assumed right after the tap.
        await(() -> server.store.byToken(token) == null);
        assertNull(server.store.byToken(token));
        assertEquals(View.VISIBLE, mine.mLoginTv.getVisibility());
    }

    @Test
    public void aboutFollowSettingsAndCloseAccountByService() throws Exception {
        MainActivity main = startMain();
        Store.User u = loginRegular("13800000164");
        SettingsActivity settings = openSettings(openMine(main));

        tap(settings.findViewById(R.id.about_us_layout));
        AboutUsActivity about = (AboutUsActivity) launch(started());
        assertEquals("版权所有 © DNTZ", about.copyRightNameTv.getText().toString());
        // Toasts are reset so the count below covers only the logo taps.
        ShadowToast.reset();
        // Four taps on the logo show nothing; the fifth shows the version toast.
        for (int i = 0; i < 4; i++) tap(about.findViewById(R.id.iv_logo));
        assertEquals(0, ShadowToast.shownToastCount());
        tap(about.findViewById(R.id.iv_logo));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("版本号:4.1.7 AppType:DJDG"));
        tap(about.findViewById(R.id.rl_privacy_policy));
        assertEquals(NetConstants.PageUrls.privacyStatementUrl, started().getStringExtra("url"));

        // The server value is set before the page opens, so the switches load as allow on and push
        // off.
        u.followPush = 0;
        tap(settings.findViewById(R.id.follow_order_setting_layout));
        FollowOrderSettingActivity follow = (FollowOrderSettingActivity) launch(started());
        CompoundButton allow = follow.findViewById(R.id.switch_follow_order), push = follow.findViewById(R.id.switch_follow_push);
        await(allow::isChecked);
        assertFalse(push.isChecked());
        // Toggling push and then allow sends both to the server, ending with followPush 1 and
        // followNum 0.
        press(push);
        press(allow);
        await(() -> u.followPush == 1 && u.followNum == 0);
        assertEquals(1, u.followPush);
        assertEquals(0, u.followNum);
        assertTrue(push.isChecked());
        assertFalse(allow.isChecked());

        // closing the account goes through online service: the chat opens with the user's details
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The close-account page's contact button opens the service page, which starts the chat
        // and finishes itself.
        tap(settings.findViewById(R.id.close_your_account_layout));
        Activity close = launch(started());
        tap(close.findViewById(R.id.tv_contact_service));
        Activity service = launch(started());
        Intent chat = started();
        assertEquals("UdeskChatActivity", screen(chat));
        assertEquals("用户0164", chat.getStringExtra("nick_name"));
        // The phone number travels in a custom field extra alongside the nickname and description.
        assertEquals("13800000164", chat.getStringExtra("TextField_218331"));
        assertTrue(chat.getStringExtra("description").startsWith("DNTZ13"));
        assertTrue(service.isFinishing());
        // The launched chat screen's first content view is a TextView whose text must include the
        // nick_name line.
        TextView chatScreen = (TextView) ((ViewGroup) launch(chat).findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(chatScreen.getText().toString(), chatScreen.getText().toString().contains("nick_name: 用户0164\n"));
    }
}
