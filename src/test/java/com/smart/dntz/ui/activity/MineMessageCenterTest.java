/*
 * Checks the message centre against the fake server's message store. Messages are seeded for one
 * user and a single one for another user, which must never show. The centre is then opened from
 * the Mine tab, and the steps check the type badges, the paged list, marking read, read-all, one
 * type's own list and the login guard. All steps share the same center activity and list fragment,
 * so each check depends on the state the earlier steps left. badges and unreadDot read rows
 * through findViewHolderForAdapterPosition, so they only see rows that are currently bound.
 */
package com.smart.dntz.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.bean.MessageDetailInfo;
import com.smart.dntz.constant.MineMenuType;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment;
import com.smart.dntz.ui.fragment.MineAreaTest;
import com.smart.dntz.ui.fragment.MineFragment;
import com.smart.dntz.ui.fragment.MineTabTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The message centre (/message/center, behind login): types with unread counts, paged list, mark read, read all. */
public class MineMessageCenterTest extends MineAreaTest {

    /** Unread badges of the type grid ("" when hidden). */
    static List<String> badges(MessageCenterActivity center) {
        // One entry per type row, in adapter order; a hidden badge is recorded as "" so that a
        // cleared count compares equal to "".
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < center.rvMessageType.getAdapter().getItemCount(); i++) {
            TextView badge = center.rvMessageType.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_unread_count);
            shown.add(badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "");
        }
        return shown;
    }

    static boolean unreadDot(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.view_unread).getVisibility() == View.VISIBLE;
    }

    @Test
    public void unreadCountsPagedListMarkReadAndReadAll() throws Exception {
        MainActivity main = startMain();
        Store.User u = loginRegular("13800000171");
        // The second user is signed in only so that a message can be stored against them.
        server.signIn("13800000179");
        Store.User other = server.user("13800000179");
        String link = "investment://zt/app/browser?url=" + server.url() + "/sale";
        Map<String, Object> gone;
        // Seeding holds the store's monitor, the same one taken later when a message is removed.
        synchronized (server.store) {
            for (int i = 1; i <= 11; i++) server.store.message(u, "SYSTEM", "System " + i, "text " + i, null);
            server.store.message(other, "SYSTEM", "Not yours", "", null);
            // gone keeps the trade message so it can be removed later, which makes marking it read
            // fail.
            gone = server.store.message(u, "TRADE", "Filled", "order filled", link);
            server.store.message(u, "ACTIVITY", "Sale", "50% off", link);
        }
        MineFragment mine = openMine(main);
        MineTabTest.tapMenu(mine, MineMenuType.MESSAGE_CENTER);
        MessageCenterActivity center = (MessageCenterActivity) launch(started());
        MessageCenterDetailFragment list = (MessageCenterDetailFragment) center.getSupportFragmentManager().findFragmentById(R.id.frag_container_layout);
        // The first page holds 10 of this user's 13 messages (11 system, 1 trade, 1 activity); the
        // other user's message is not among them.
        await(() -> center.rvMessageType.getAdapter() != null && list.mData.size() == 10);
        assertEquals(Arrays.asList("11", "1", "1"), badges(center));
        // The newest message comes first, so the activity message seeded last leads the list.
        assertEquals("Sale", list.mData.get(0).getTitle());
        // Loading more fetches the remaining 3, giving 13 rows.
        list.mSmartRefresh.autoLoadMore();
        await(() -> list.mData.size() == 13);
        assertEquals(13, list.mData.size());

        // a tap marks the message read, updates its row and the counts, and opens its link
        assertTrue(unreadDot(list.mRecyclerView, 0));
        press(list.mRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        // The wait ends when the second badge, the tapped message's type, clears.
        await(() -> badges(center).get(1).isEmpty());
        assertFalse(unreadDot(list.mRecyclerView, 0));
        assertEquals(Arrays.asList("11", "", "1"), badges(center));
        Intent opened = started();
        assertEquals("AgentWebActivity", screen(opened));
        assertEquals(server.url() + "/sale", opened.getStringExtra("url"));

        // marking fails (the message is gone): the link still opens, the row stays unread
        synchronized (server.store) {
            // With the trade message gone from the store, the mark-read call for row 1 fails on
            // the server.
            server.store.messages.remove(gone);
        }
        press(list.mRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("AgentWebActivity", screen(started()));
        // The mark failed, so the row keeps its unread dot even though its link opened.
        assertTrue(unreadDot(list.mRecyclerView, 1));

        // read all
        tap(center.findViewById(R.id.tv_right));
        // Waits for both the empty badges and row 2's dot; read-all updates rows that are already
        // loaded.
        await(() -> badges(center).equals(Arrays.asList("", "", "")) && !unreadDot(list.mRecyclerView, 2));
        assertEquals(Arrays.asList("", "", ""), badges(center));
        // The title is passed as the assertion message, so a failure names the row.
        for (MessageDetailInfo m : list.mData.subList(0, 10)) assertTrue(m.getTitle(), m.isReaded());

        // one type's own list
        press(center.rvMessageType.findViewHolderForAdapterPosition(0).itemView);
        // Tapping the first type opens that type's list in its own activity.
        MessageCenterDetailActivity system = (MessageCenterDetailActivity) launch(started());
        assertEquals("系统消息", system.tvTitle.getText().toString());
        MessageCenterDetailFragment systemList = (MessageCenterDetailFragment) system.getSupportFragmentManager().findFragmentById(R.id.frag_container_layout);
        await(() -> systemList.mData.size() == 10);
        // The system list also starts with its newest message, System 11.
        assertEquals("System 11", systemList.mData.get(0).getTitle());

        // the route is behind login
        UserManager.getInstance().logout();
        // With the session ended, navigating to the route lands on the login screen.
        ARouter.getInstance().build("/message/center").navigation();
        assertEquals("LoginActivity", screen(started()));
    }
}
