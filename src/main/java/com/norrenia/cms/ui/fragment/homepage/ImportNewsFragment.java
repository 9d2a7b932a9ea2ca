/*
 * The factory returns a new instance with no arguments attached.
 */
package com.norrenia.cms.ui.fragment.homepage;

import androidx.fragment.app.Fragment;

public class ImportNewsFragment extends Fragment {

    public static ImportNewsFragment newInstance() {
        return new ImportNewsFragment();
    }
}
