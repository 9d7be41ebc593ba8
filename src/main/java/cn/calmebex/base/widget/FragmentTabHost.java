package cn.calmebex.base.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * TabHost whose tabs are fragments shown in a container of the activity: the selected tab's
 * fragment is shown there and the previous one hidden, so each keeps its view while another tab
 * shows. A tab can be taken out of use again (removeTabByTag).
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private static final class TabInfo {
        final TabSpec spec;
        final Class<?> clazz;
        final Bundle args;
        Fragment fragment;
        boolean removed;

        TabInfo(TabSpec spec, Class<?> clazz, Bundle args) {
            this.spec = spec;
            this.clazz = clazz;
            this.args = args;
        }
    }

    private final List<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    private OnTabChangeListener onTabChangeListener;
    private TabInfo lastTab;

    public FragmentTabHost(Context context) {
        super(context, null);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run before the first addTab. containerId is the view the fragments are put in.
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        ensureHierarchy(context);
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        super.setOnTabChangedListener(this);
    }

    /**
     * The platform TabHost needs a TabWidget (android:id/tabs) and a content frame
     * (android:id/tabcontent); when the layout has none they are made here, the frame empty and
     * zero-sized since the fragments live in the container.
     */
    private void ensureHierarchy(Context context) {
        if (findViewById(android.R.id.tabs) != null) {
            return;
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TabWidget tabWidget = new TabWidget(context);
        tabWidget.setId(android.R.id.tabs);
        tabWidget.setOrientation(TabWidget.HORIZONTAL);
        root.addView(tabWidget, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0));

        FrameLayout content = new FrameLayout(context);
        content.setId(android.R.id.tabcontent);
        root.addView(content, new LinearLayout.LayoutParams(0, 0, 0));
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        onTabChangeListener = listener;
    }

    /**
     * Adds a tab showing a fragment of class clazz, made with args when the tab is first selected.
     */
    public void addTab(TabSpec tabSpec, Class<?> clazz, Bundle args) {
        tabSpec.setContent(tag -> new View(context));
        TabInfo info = new TabInfo(tabSpec, clazz, args);
        // A fragment of this tag left by a recreated activity is reused, hidden until selected.
        info.fragment = fragmentManager.findFragmentByTag(tabSpec.getTag());
        if (info.fragment != null && !info.fragment.isHidden()) {
            fragmentManager.beginTransaction().hide(info.fragment).commitAllowingStateLoss();
        }
        tabs.add(info);
        addTab(tabSpec);
        // Where the tab view did not go into the TabWidget (Robolectric's TabHost adds it to the
        // host itself), it is moved there, with an equal share of the row.
        if (getTabWidget().getTabCount() < tabs.size()) {
            View tabView = getChildAt(getChildCount() - 1);
            removeView(tabView);
            tabView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            getTabWidget().addView(tabView);
        }
        // The first tab added becomes the selected one; where that happens without a change
        // callback (Robolectric's TabHost), its fragment is shown here.
        if (lastTab == null && tabSpec.getTag().equals(getCurrentTabTag())) {
            showTab(info);
        }
    }

    /**
     * Takes the tab out of use: its fragment is removed and its tab view hidden. The tab stays in
     * the TabHost, so the other tabs keep their positions (getTabWidget().getChildAt(i)). If it
     * was the selected tab, the first remaining tab is selected. An unknown tag does nothing.
     */
    public void removeTabByTag(String tag) {
        TabInfo removed = findTab(tag);
        if (removed == null) {
            return;
        }
        if (removed.fragment != null) {
            fragmentManager.beginTransaction().remove(removed.fragment).commitAllowingStateLoss();
            removed.fragment = null;
        }
        removed.removed = true;
        View tabView = getTabWidget().getChildTabViewAt(tabs.indexOf(removed));
        if (tabView != null) {
            tabView.setVisibility(GONE);
        }
        if (lastTab == removed) {
            lastTab = null;
            for (int i = 0; i < tabs.size(); i++) {
                if (!tabs.get(i).removed) {
                    setCurrentTab(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        showTab(findTab(tabId));
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }

    /**
     * Hides the shown tab's fragment and shows (first time: creates) the one of newTab. Once the
     * tab host is in its window the transaction runs at once, so the change listener finds the
     * new tab's fragment with its view. Before that (the activity being created, when a new
     * fragment could get no view yet) it runs later, and the listener finds no new fragment.
     */
    private void showTab(TabInfo newTab) {
        if (newTab == null || newTab == lastTab || fragmentManager == null) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (lastTab != null && lastTab.fragment != null) {
            ft.hide(lastTab.fragment);
        }
        if (newTab.fragment == null) {
            newTab.fragment = fragmentManager.getFragmentFactory()
                    .instantiate(context.getClassLoader(), newTab.clazz.getName());
            newTab.fragment.setArguments(newTab.args);
            ft.add(containerId, newTab.fragment, newTab.spec.getTag());
        } else {
            ft.show(newTab.fragment);
        }
        if (isAttachedToWindow()) {
            ft.commitNowAllowingStateLoss();
        } else {
            ft.commitAllowingStateLoss();
        }
        lastTab = newTab;
    }

    /**
     * The tab in use with this tag, or null.
     */
    private TabInfo findTab(String tag) {
        for (TabInfo info : tabs) {
            if (!info.removed && info.spec.getTag().equals(tag)) {
                return info;
            }
        }
        return null;
    }
}
