/*
 * Fragment with only a factory, which places the column id in its arguments under columnId.
 */
package com.norrenia.cms.ui.fragment.party_building;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.fragment.FragmentArgs;

public class PartyBuildingHomeFragment extends Fragment {

    public static PartyBuildingHomeFragment newInstance(long columnId) {
        return FragmentArgs.with(new PartyBuildingHomeFragment(), "columnId", columnId);
    }
}
