/*
 * Builds a fresh arguments Bundle from alternating key and value varargs, sets it on the fragment
 * in place of any earlier arguments, and returns the same fragment for chaining.
 */
package com.norrenia.core.base.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public class FragmentArgs {

    // keyValues: key, value, key, value... (long, boolean, String or Serializable values)
    public static <T extends Fragment> T with(T fragment, Object... keyValues) {
        // Keys must be Strings and the array must have even length, or the index i + 1 runs past
        // the end. Other types go through the Serializable cast: with(f, "n", 5) stores Integer 5
        // with putSerializable, not as an int.
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            String key = (String) keyValues[i];
            Object value = keyValues[i + 1];
            if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else {
                bundle.putSerializable(key, (Serializable) value);
            }
        }
        fragment.setArguments(bundle);
        return fragment;
    }
}
