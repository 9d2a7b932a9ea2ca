/*
 * Steps through the guide images passed in the intent, one per tap on the image or the next
 * button, then records that the guide was shown and opens the welcome or main screen.
 */
package com.norrenia.home.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.norrenia.core.base.activity.BaseActivity;
import com.norrenia.home.R;
import com.norrenia.home.ui.activity.MainTabActivity;

public class GuideActivity extends BaseActivity {

    private int[] imgArr;
    private int index;
    private ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launch_activity_guide);
        imgArr = getIntent().getIntArrayExtra("imgArr");
        image = findViewById(R.id.launch_guide_image);
        // imgArr must be non-null and non-empty here.
        image.setImageResource(imgArr[0]);
        image.setOnClickListener(v -> next());
        findViewById(R.id.launch_guide_next).setOnClickListener(v -> next());
    }

    private void next() {
        index++;
        // With 3 images, taps move index to 1 and then 2; the third tap makes index 3, which
        // leaves the guide.
        if (index < imgArr.length) {
            image.setImageResource(imgArr[index]);
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("isGuideUserd", 1).apply();
        boolean hasAds = getIntent().getBooleanExtra("hasAds", false);
        startActivity(new Intent(this, hasAds ? WelcomeAct.class : MainTabActivity.class));
        finish();
    }
}
