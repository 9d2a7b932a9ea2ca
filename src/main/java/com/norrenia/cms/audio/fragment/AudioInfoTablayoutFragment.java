/*
 * Fragment subclass that adds no members to the base Fragment.
 */
package com.norrenia.cms.audio.fragment;

import androidx.fragment.app.Fragment;

public class AudioInfoTablayoutFragment extends Fragment {
}
