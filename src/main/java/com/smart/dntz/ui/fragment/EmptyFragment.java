package com.smart.dntz.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Page for a tab position that has no screen of its own. It creates no view, so the tab is blank.
 */
public class EmptyFragment extends Fragment {
}
