/*
 * Maps the single image-text activity layout to its generated binding class after checking the
 * root view's tag; any other layout id or tag gives null or 0, which tells the merged mapper this
 * mapper does not handle it.
 */
package com.norrenia.cms;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrenia.cms.databinding.ActivityCmsImageTextBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String IMAGE_TEXT_TAG = "layout/activity_cms_image_text_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.activity_cms_image_text) {
            return null;
        }
        Object tag = view.getTag();
        if (IMAGE_TEXT_TAG.equals(tag)) {
            return new ActivityCmsImageTextBindingImpl(component, view);
        }
        // A matching layout id with a different or missing tag is a hard error rather than a null;
        // for example, a null tag gives a message ending in null.
        throw new IllegalArgumentException("The tag for activity_cms_image_text is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not handled here, so this overload always returns
        // null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse lookup from tag to layout: only the exact tag string maps to the layout id, and
        // anything else, null included, maps to 0.
        return IMAGE_TEXT_TAG.equals(tag) ? R.layout.activity_cms_image_text : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
