/*
 * Activity with no members of its own; all of its behavior comes from BaseActivity.
 */
package com.norrenia.cms.audio.activity;

import com.norrenia.core.base.activity.BaseActivity;

public class AudioPlayingActivity extends BaseActivity {
}
