/*
 * Declares a Fragment subclass with no members of its own.
 */
package com.norrenia.liveshop;

import androidx.fragment.app.Fragment;

public class MainLiveShopFragment extends Fragment {
}
