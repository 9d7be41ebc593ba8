/*
 * Tests the list adapter base under Robolectric through TextAdapter, a small subclass that binds
 * each string to a TextView and marks the row whose position equals the selected one. The show and
 * layout helpers host a RecyclerView in a fixed 400 by 800 FrameLayout and run measure and layout
 * by hand, so rows exist as child views. The tests check that the owner's list is kept rather than
 * copied, that tapping a row selects it and notifies both listeners, and that expand toggling is
 * tracked per position.
 */
package com.smart.dntz.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list adapter base: the list is shared with its owner, a row given the adapter as listener
 * selects itself and tells both listeners, rows can be opened and closed.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {

    /** Rows hand their taps to the adapter itself, like the selectable lists of the app. */
    static class TextAdapter extends BaseRecyclerAdapter<String, BaseViewHolder> {
        TextAdapter(Context context, List<String> data) {
            super(context, data);
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing the adapter itself as the holder's listener is what lets performClick on a
            // row reach the adapter's selection logic.
            return new BaseViewHolder(new TextView(parent.getContext()), this);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(getItem(position));
            // Selection is drawn only at bind time, so a row's selected state changes on screen
            // only after it is bound again.
            holder.itemView.setSelected(getSelectedPosition() == position);
        }
    }

    private RecyclerView show(TextAdapter adapter) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        FrameLayout root = new FrameLayout(context);
        // A fixed size gives the list room to lay out its rows, which child lookups rely on.
        root.addView(rv, new FrameLayout.LayoutParams(400, 800));
        layout(rv);
        return rv;
    }

    private void layout(RecyclerView rv) {
        // Measure and layout run on the parent, since nothing here is attached to a window that
        // would drive a layout pass.
        View root = (View) rv.getParent();
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 800);
    }

    @Test
    public void theOwnersListIsShownAsItIs() {
        List<String> data = new ArrayList<>(Arrays.asList("a", "b"));
        TextAdapter adapter = new TextAdapter(RuntimeEnvironment.getApplication(), data);
        assertSame(data, adapter.getData());
        // The count of 3 after adding to the owner's list shows that the adapter reads the same
        // list instance.
        data.add("c");
        assertEquals(3, adapter.getItemCount());
        assertEquals(-1, adapter.getSelectedPosition());
    }

    @Test
    public void tappingARowSelectsItAndTellsBothListeners() {
        TextAdapter adapter = new TextAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList("a", "b", "c")));
        RecyclerView rv = show(adapter);
        List<String> calls = new ArrayList<>();
        // The cast selects the ItemEventListener overload, and the lambda on the next line
        // registers the position-only listener.
        adapter.setOnItemClickListener((ItemEventListener) (view, position) -> calls.add("event " + position));
        adapter.setOnItemClickListener(position -> calls.add("click " + position));

        rv.getChildAt(1).performClick();

        assertEquals(1, adapter.getSelectedPosition());
        assertEquals(Arrays.asList("event 1", "click 1"), calls);
        // Another layout pass gives the changed rows a chance to be bound again before their
        // selected state is checked.
        layout(rv);
        assertTrue(rv.getChildAt(1).isSelected());
        assertFalse(rv.getChildAt(0).isSelected());
    }

    @Test
    public void rowsOpenAndCloseOneByOne() {
        TextAdapter adapter = new TextAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList("a", "b")));
        // Toggling row 1 leaves row 0 closed, and a second toggle closes row 1 again.
        adapter.toggleExpanded(1);
        assertTrue(adapter.isExpanded(1));
        assertFalse(adapter.isExpanded(0));
        adapter.toggleExpanded(1);
        assertFalse(adapter.isExpanded(1));
    }
}
