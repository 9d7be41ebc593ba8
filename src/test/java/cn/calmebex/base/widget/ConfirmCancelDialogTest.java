/*
 * Robolectric tests of ConfirmCancelDialog. One test shows the dialog in a freshly set-up
 * FragmentActivity, reads its texts back from the view and taps confirm. The other passes empty
 * and null texts and checks which views are hidden.
 */
package cn.calmebex.base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfirmCancelDialogTest {

    /**
     * Idling the main looper runs the fragment transaction, so getView returns the inflated layout
     * before the test reads it.
     */
    private ConfirmCancelDialog show(FragmentActivity activity, String title, String content, String confirm, String cancel) {
        ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(title, content, confirm, cancel);
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void showsTextsAndConfirmCallsListenerThenCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConfirmCancelDialog dialog = show(activity, "Title", "Body", "OK", "Cancel");
        List<String> calls = new ArrayList<>();
        // The listener is attached after the dialog is shown, so the test covers a listener set
        // late.
        dialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
            @Override public void onConfirm() { calls.add("confirm"); }
            @Override public void onCancel() { calls.add("cancel"); }
        });
        View root = dialog.getView();
        assertEquals("Title", ((TextView) root.findViewById(cn.calmebex.base.R.id.tv_title)).getText().toString());
        assertEquals("Body", ((TextView) root.findViewById(cn.calmebex.base.R.id.tv_content)).getText().toString());
        assertEquals("OK", ((TextView) root.findViewById(cn.calmebex.base.R.id.tv_confirm)).getText().toString());
        root.findViewById(cn.calmebex.base.R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("confirm"), calls);
        // Confirm must call onConfirm exactly once, never onCancel, and dismiss the dialog so that
        // no fragment is left under the tag "dialog".
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void emptyTextsHideTheirViews() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Title "" and content null are both expected to count as empty, and an empty cancel text
        // should hide its container rl_cancel.
        ConfirmCancelDialog dialog = show(activity, "", null, "OK", "");
        View root = dialog.getView();
        assertEquals(View.GONE, root.findViewById(cn.calmebex.base.R.id.tv_title).getVisibility());
        assertEquals(View.GONE, root.findViewById(cn.calmebex.base.R.id.tv_content).getVisibility());
        assertEquals(View.GONE, root.findViewById(cn.calmebex.base.R.id.rl_cancel).getVisibility());
        assertTrue(root.findViewById(cn.calmebex.base.R.id.tv_confirm).isShown());
        // isShown is false when the view or any ancestor is hidden, so hiding rl_cancel is enough
        // for this to hold.
        assertFalse(root.findViewById(cn.calmebex.base.R.id.tv_cancel).isShown());
    }
}
