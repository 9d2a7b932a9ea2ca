/*
 * Checks the generated ActivityCmsImageTextBinding both when it comes from inflate and when it
 * comes from bind on an inflated layout. check reads each declared field by reflection and asserts
 * it is the same view the root finds by that id. It also asserts that the field's name matches the
 * id's resource entry name. A separate test expects bind to throw on a different layout.
 */
package com.ds.kangding;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;
import com.norrenia.cms.databinding.ActivityCmsImageTextBinding;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image-text binding inflates or binds its layout with each field on its view. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
  private final LayoutInflater in = LayoutInflater.from(RuntimeEnvironment.getApplication());

  @Test
  public void inflateAndBindSetEveryField() throws Exception {
    check(ActivityCmsImageTextBinding.inflate(in));
    check(ActivityCmsImageTextBinding.bind(in.inflate(R.layout.activity_cms_image_text, null)));
  }

  @Test(expected = IllegalArgumentException.class)
  public void bindRejectsOtherLayout() {
    ActivityCmsImageTextBinding.bind(in.inflate(R.layout.feed_item_content, null));
  }

  private static void check(ActivityCmsImageTextBinding b) throws Exception {
    for (Field f : ActivityCmsImageTextBinding.class.getDeclaredFields()) {
      // Casts every declared field to View, so any field of another type would fail here.
      View v = (View) f.get(b);
      // findViewById returns the first match, so a duplicated id would point to a different view
      // and fail the assertSame.
      assertSame(v, b.getRoot().findViewById(v.getId()));
      // Compares after dropping underscores and case. For example, the entry content_header
      // becomes contentheader, which matches a field named contentHeader once lowercased.
      assertEquals(f.getName().toLowerCase(), v.getResources().getResourceEntryName(v.getId()).replace("_", "").toLowerCase());
    }
  }
}
