/*
 * Starts and builds a host activity from intent extras. newIntent packs the fragment class name,
 * its argument bundle, and an optional top-bar title, right text and right icon; onCreate lays out
 * the bar above a container and adds the fragment there. The fragment is created through the
 * fragment manager's FragmentFactory only on a fresh start, since after recreation the manager
 * restores it itself.
 */
package com.norrenia.core.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norrenia.core.R;
import com.norrenia.core.utils.Util;

// Hosts one fragment, named by class, under a top bar that shows only when a title is given
public class DefaultFragmentActivity extends BaseActivity {

    public static void start(Context context, String fragmentName) {
        // Starts with no arguments and, since no title is passed, no top bar.
        start(context, fragmentName, null);
    }

    public static void start(Context context, String fragmentName, Bundle bundle) {
        // Passes null title and right text and icon id 0, so the bar is left out.
        context.startActivity(newIntent(context, fragmentName, bundle, null, null, 0));
    }

    public static Intent newIntent(Context context, String fragmentName, Bundle bundle, String title, String rightText, int rightIcon) {
        Intent intent = new Intent(context, DefaultFragmentActivity.class)
                .putExtra("fragmentName", fragmentName)
                .putExtra("arguments", bundle)
                .putExtra("title", title)
                .putExtra("rightText", rightText)
                .putExtra("rightIcon", rightIcon);
        // Starting from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        String title = intent.getStringExtra("title");
        // Only a non-null title adds the bar; right text or icon alone never show.
        if (title != null) {
            LinearLayout bar = new LinearLayout(this);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            addText(bar, "返回", 0).setOnClickListener(v -> finish());
            addText(bar, title, 1).setGravity(Gravity.CENTER);
            addText(bar, intent.getStringExtra("rightText"), 0);
            ImageView icon = new ImageView(this);
            // The default id 0 sets no image on the ImageView.
            icon.setImageResource(intent.getIntExtra("rightIcon", 0));
            bar.addView(icon);
            root.addView(bar, ViewGroup.LayoutParams.MATCH_PARENT, Util.dp2px(this, 48));
        }
        FrameLayout container = new FrameLayout(this);
        // The fixed id lets the transaction below find the container and lets the fragment manager
        // place a restored fragment back into it.
        container.setId(R.id.route_container);
        root.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(root);
        // On recreation the fragment manager restores the fragment itself, so adding another here
        // would create a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), intent.getStringExtra("fragmentName"));
            // A null bundle leaves the fragment without arguments.
            fragment.setArguments(intent.getBundleExtra("arguments"));
            getSupportFragmentManager().beginTransaction().add(R.id.route_container, fragment).commit();
        }
    }

    private TextView addText(LinearLayout bar, String text, float weight) {
        TextView view = new TextView(this);
        view.setText(text);
        int padding = Util.dp2px(this, 12);
        view.setPadding(padding, 0, padding, 0);
        // Weight 0 wraps the text; a positive weight gets width 0 so the weight alone sizes it,
        // e.g. the title with weight 1 fills the space between the back label and the right items.
        int width = weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        bar.addView(view, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }
}
