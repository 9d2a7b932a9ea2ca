/*
 * Fragment subclass that declares no members of its own.
 */
package com.norrenia.cms.ui.fragment.news;

import androidx.fragment.app.Fragment;

public class DisclurePublishFragment extends Fragment {
}
