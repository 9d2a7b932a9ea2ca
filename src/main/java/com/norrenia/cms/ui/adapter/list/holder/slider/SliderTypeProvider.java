/*
 * Slider feed rows for TYPE_SLIDER, rendered by the shared base class; no adapter is passed, so
 * play stays hidden.
 */
package com.norrenia.cms.ui.adapter.list.holder.slider;

import com.norrenia.cms.ui.adapter.list.RecommendAdapter;
import com.norrenia.cms.ui.adapter.list.holder.BaseCmsItemProvider;

public class SliderTypeProvider extends BaseCmsItemProvider {

    public SliderTypeProvider() {
        super(RecommendAdapter.TYPE_SLIDER, null);
    }
}
