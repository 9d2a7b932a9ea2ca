/*
 * Declares a fragment class with no members beyond those of Fragment.
 */
package com.norrenia.cms.ui.fragment.revelation;

import androidx.fragment.app.Fragment;

public class MyRevelationListFragment extends Fragment {
}
