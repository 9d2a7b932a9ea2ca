/*
 * A plain FragmentActivity with no members of its own, extended by the activities here.
 */
package com.norrenia.core.base.activity;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
}
