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
 * fragment is attached there and the previous one detached (kept, not destroyed). Unlike the
 * platform TabHost, a single tab can be taken out again (removeTabByTag).
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private static final class TabInfo {
        final TabSpec spec;
        final Class<?> clazz;
        final Bundle args;
        Fragment fragment;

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
    /**
     * Set while the tabs are re-added after a removal, so the passing selections switch nothing.
     */
    private boolean rebuilding;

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
        // A fragment of this tag left by a recreated activity is reused, detached until selected.
        info.fragment = fragmentManager.findFragmentByTag(tabSpec.getTag());
        if (info.fragment != null && !info.fragment.isDetached()) {
            fragmentManager.beginTransaction().detach(info.fragment).commitAllowingStateLoss();
        }
        tabs.add(info);
        addTab(tabSpec);
    }

    /**
     * Takes the tab out and removes its fragment. The selected tab stays selected; if it is the
     * one removed, the first tab is selected instead. An unknown tag does nothing.
     */
    public void removeTabByTag(String tag) {
        TabInfo removed = findTab(tag);
        if (removed == null) {
            return;
        }
        String currentTag = getCurrentTabTag();
        if (removed.fragment != null) {
            fragmentManager.beginTransaction().remove(removed.fragment).commitAllowingStateLoss();
            removed.fragment = null;
        }
        tabs.remove(removed);
        if (lastTab == removed) {
            lastTab = null;
        }

        // The platform TabHost can only drop all tabs, so the others are added back.
        rebuilding = true;
        clearAllTabs();
        for (TabInfo info : tabs) {
            addTab(info.spec);
        }
        if (findTab(currentTag) != null) {
            setCurrentTabByTag(currentTag);
        }
        rebuilding = false;

        if (!tabs.isEmpty() && lastTab == null) {
            // the first tab is selected again after the rebuild; show its fragment
            onTabChanged(getCurrentTabTag());
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        if (rebuilding) {
            return;
        }
        TabInfo newTab = findTab(tabId);
        if (newTab != null && newTab != lastTab && fragmentManager != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (lastTab != null && lastTab.fragment != null) {
                ft.detach(lastTab.fragment);
            }
            if (newTab.fragment == null) {
                newTab.fragment = fragmentManager.getFragmentFactory()
                        .instantiate(context.getClassLoader(), newTab.clazz.getName());
                newTab.fragment.setArguments(newTab.args);
                ft.add(containerId, newTab.fragment, newTab.spec.getTag());
            } else {
                ft.attach(newTab.fragment);
            }
            ft.commitAllowingStateLoss();
            lastTab = newTab;
        }
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }

    private TabInfo findTab(String tag) {
        for (TabInfo info : tabs) {
            if (info.spec.getTag().equals(tag)) {
                return info;
            }
        }
        return null;
    }
}
