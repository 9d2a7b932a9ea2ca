/*
 * Fragment subclass that adds no members to the base Fragment.
 */
package com.norrenia.cms.ui.fragment.comment;

import androidx.fragment.app.Fragment;

public class MyCmsCommentsFragment extends Fragment {
}
