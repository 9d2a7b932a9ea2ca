/*
 * Fragment subclass that declares nothing beyond the base Fragment.
 */
package com.norrenia.cms.ui.fragment.collection;

import androidx.fragment.app.Fragment;

public class CollectionCmsListFragment extends Fragment {
}
