/*
 * Fragment subclass with no members of its own.
 */
package com.norrenia.cms.ui.fragment.host;

import androidx.fragment.app.Fragment;

public class HostListFragment extends Fragment {
}
