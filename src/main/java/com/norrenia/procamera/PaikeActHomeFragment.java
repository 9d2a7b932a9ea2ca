/*
 * An empty Fragment subclass; ProcameraRouter supplies its arguments.
 */
package com.norrenia.procamera;

import androidx.fragment.app.Fragment;

public class PaikeActHomeFragment extends Fragment {
}
