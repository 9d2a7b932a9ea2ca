/*
 * Binds a content entry into a feed row for the multi-type list adapter: title, an info line, an
 * optional cover image and a play button. Subclasses choose the view type and whether to pass an
 * adapter. With an adapter, the play button shows and starts playback at the row's position
 * through it.
 */
package com.norrenia.cms.ui.adapter.list.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.norrenia.cms.R;
import com.norrenia.cms.ui.adapter.list.RecommendAdapter;
import com.norrenia.modulecommon.cms.model.ContentCmsEntry;

import java.util.Locale;

// Every feed item type shares one layout; the providers differ only in their view type.
public abstract class BaseCmsItemProvider extends BaseItemProvider<ContentCmsEntry, BaseViewHolder> {

    private final int viewType;
    /**
     * Null means no inline playback; in convert it decides whether the play button is visible.
     */
    private final RecommendAdapter adapter;

    protected BaseCmsItemProvider(int viewType, RecommendAdapter adapter) {
        this.viewType = viewType;
        this.adapter = adapter;
    }

    @Override
    public int viewType() {
        return viewType;
    }

    @Override
    public int layout() {
        return R.layout.feed_item_content;
    }

    @Override
    public void convert(BaseViewHolder helper, ContentCmsEntry data, int position) {
        helper.setText(R.id.feed_title, data.getTitle());
        String info = getInfo(data);
        TextView infoView = helper.getView(R.id.feed_info);
        infoView.setText(info);
        // An empty info string hides the line instead of leaving a blank gap.
        infoView.setVisibility(info.isEmpty() ? View.GONE : View.VISIBLE);
        ImageView image = helper.getView(R.id.feed_image);
        if (TextUtils.isEmpty(data.getSpecialPicUrl())) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            Glide.with(image).load(data.getSpecialPicUrl()).into(image);
        }
        // Reset on every bind, because row views are reused across items.
        helper.getView(R.id.frame_video_container).setVisibility(View.GONE);
        View play = helper.getView(R.id.feed_play);
        play.setVisibility(adapter == null ? View.GONE : View.VISIBLE);
        // Only reachable when an adapter is set, because the button is hidden otherwise.
        play.setOnClickListener(v -> adapter.startPlay(position));
    }

    /**
     * Returns the first case that applies: the picture count, then the duration as mm:ss, then the
     * joined child titles; for example, no pictures and 3700 seconds give 61:40, since minutes
     * never roll over into hours.
     */
    private static String getInfo(ContentCmsEntry data) {
        if (data.getPicturesetSize() > 0) {
            return data.getPicturesetSize() + "图";
        }
        int duration = data.getVideoDuration();
        if (duration > 0) {
            return String.format(Locale.US, "%02d:%02d", duration / 60, duration % 60);
        }
        StringBuilder titles = new StringBuilder();
        if (data.getContentCmsEntries() != null) {
            for (ContentCmsEntry child : data.getContentCmsEntries()) {
                // The separator goes only between titles, so children A and B give A、B, and null
                // children give an empty string.
                titles.append(titles.length() == 0 ? "" : "、").append(child.getTitle());
            }
        }
        return titles.toString();
    }
}
