/*
 * Declares a Fragment subclass with no members of its own.
 */
package com.norrenia.liveroom;

import androidx.fragment.app.Fragment;

public class LiveServiceFragment extends Fragment {
}
