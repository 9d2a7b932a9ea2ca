/*
 * Fragment subclass with no members beyond the base Fragment.
 */
package com.norrenia.cms.ui.fragment.browse;

import androidx.fragment.app.Fragment;

public class CmsBrowseFragment extends Fragment {
}
