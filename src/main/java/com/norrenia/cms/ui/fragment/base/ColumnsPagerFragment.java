/*
 * Builds its whole view in code from the column id and display style in its arguments. The column
 * is looked up in the shared column list, and the column fragment manager supplies a title and a
 * fragment for each sorted child. The tabs list filled in onCreateView is the state that select
 * walks to restyle every tab. The first tab is clicked during creation so that a page shows at
 * once.
 */
package com.norrenia.cms.ui.fragment.base;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norrenia.cms.R;
import com.norrenia.cms.business.column.ColumnFragmentManager;
import com.norrenia.core.base.fragment.FragmentArgs;
import com.norrenia.core.common_components.cms.ColumnBasicListManager;
import com.norrenia.core.utils.Util;
import com.norrenia.modulecommon.cms.model.ColumnCmsEntry;
import com.norrenia.modulecommon.cms.model.ScrollItem;

import java.util.ArrayList;
import java.util.List;

// The tab pager: a tab per child column, the chosen tab's fragment in the page
public class ColumnsPagerFragment extends Fragment {

    public enum ShowType {
        show_bottom, show_top, show_top_white, show_top_line
    }

    private List<TextView> tabs;

    /**
     * The arguments hold the id and the enum, and onCreateView reads them back under the same two
     * keys.
     */
    public static ColumnsPagerFragment newInstance(long columnId, ShowType showType) {
        return FragmentArgs.with(new ColumnsPagerFragment(), "columnId", columnId, "showType", showType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        ShowType showType = (ShowType) requireArguments().getSerializable("showType");
        // A null column, or a column without children, gives no tabs and so an empty strip and
        // page.
        ColumnCmsEntry column = ColumnBasicListManager.getInstance().findColumnById(requireArguments().getLong("columnId"));
        // Copied into a new list so that the sort below works on this copy and not on the column's
        // own list.
        List<ColumnCmsEntry> children = new ArrayList<>();
        if (column != null && column.getDlist() != null) {
            children.addAll(column.getDlist());
        }
        ColumnBasicListManager.getInstance().sort(children);

        LinearLayout strip = new LinearLayout(context);
        // Only show_top_white gets a white strip background; every other style uses the tab strip
        // color.
        strip.setBackgroundColor(color(showType == ShowType.show_top_white ? R.color.route_white : R.color.route_tab_strip));
        int padding = Util.dp2px(context, 12);
        tabs = new ArrayList<>();
        for (int i = 0; i < children.size(); i++) {
            ScrollItem item = ColumnFragmentManager.getInstance()
                    .getScrollItemByCategory(children.get(i), i, showType == ShowType.show_top_white);
            TextView tab = new TextView(context);
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(v -> select(tab, item.getFragment()));
            // Weight 1 together with fillViewport spreads the tabs across the width when they fit;
            // when they overflow, the scroll view lets them scroll.
            strip.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setFillViewport(true);
        scroll.addView(strip);
        FrameLayout page = new FrameLayout(context);
        // The id is needed because replace in select finds the container by it.
        page.setId(R.id.route_pager_container);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Every style except show_bottom puts the strip above the page, and show_bottom puts it
        // below; show_top_line also adds a 1 dp divider between the strip and the page.
        if (showType != ShowType.show_bottom) {
            root.addView(scroll);
        }
        if (showType == ShowType.show_top_line) {
            View line = new View(context);
            line.setBackgroundColor(color(R.color.route_tab_line));
            root.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, Util.dp2px(context, 1));
        }
        root.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        if (showType == ShowType.show_bottom) {
            root.addView(scroll);
        }
        if (!tabs.isEmpty()) {
            // commit in select schedules the transaction instead of running it at once, so the
            // container is attached before the first fragment is placed.
            tabs.get(0).performClick();
        }
        return root;
    }

    private void select(TextView selected, Fragment fragment) {
        for (TextView tab : tabs) {
            boolean chosen = tab == selected;
            tab.setTextColor(color(chosen ? R.color.route_tab_selected : R.color.route_text));
            tab.setTypeface(null, chosen ? Typeface.BOLD : Typeface.NORMAL);
        }
        // Replace removes the previous page fragment, so only one child page exists at a time.
        getChildFragmentManager().beginTransaction().replace(R.id.route_pager_container, fragment).commit();
    }

    private int color(int id) {
        return ContextCompat.getColor(requireContext(), id);
    }
}
