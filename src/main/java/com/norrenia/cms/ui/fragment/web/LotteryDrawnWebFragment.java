/*
 * Declares a fragment class with no members beyond those of Fragment.
 */
package com.norrenia.cms.ui.fragment.web;

import androidx.fragment.app.Fragment;

public class LotteryDrawnWebFragment extends Fragment {
}
