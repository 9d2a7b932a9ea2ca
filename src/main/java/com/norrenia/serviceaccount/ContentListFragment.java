/*
 * An empty Fragment subclass; ServiceAccountRouter passes it a groupId argument.
 */
package com.norrenia.serviceaccount;

import androidx.fragment.app.Fragment;

public class ContentListFragment extends Fragment {
}
