/*
 * Fills the base viewer from a serialized NewImageDataInfo under "imageInfo": its datas become the
 * pages and its index the start position. Image URLs pass through Common.AnalyseImageURL. A
 * full-width, padded text at the bottom shows the counter, with the title and section when they
 * are given.
 */
package cn.pririrex.www.functions.image_browser;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.StrUtil;

/**
 * Full-screen viewer of the images in a NewImageDataInfo (extra "imageInfo"): match shots or the
 * images a web page asks to preview. Each image shows its position and, when given, its title and
 * section (e.g. the minute of the shot).
 */
public class NewImageBrowserActivity extends ImageBrowserBaseActivity<NewImageDataInfo.ImageInfo> {

    @Override
    protected void addInfoView(FrameLayout root) {
        int padding = Common.dip2px(this, 16);
        mInfoTv.setPadding(padding, padding, padding, padding);
        root.addView(mInfoTv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected int readImages() {
        NewImageDataInfo info = (NewImageDataInfo) getIntent().getSerializableExtra("imageInfo");
        // A missing info or null datas keeps the empty list; the index is still taken from info
        // when present, and the base clamps it.
        if (info != null && info.getDatas() != null) {
            mImages = info.getDatas();
        }
        return info != null ? info.getIndex() : 0;
    }

    @Override
    protected String getImageUrl(NewImageDataInfo.ImageInfo image) {
        return Common.AnalyseImageURL(image.getImage());
    }

    @Override
    protected String getInfo(int position) {
        NewImageDataInfo.ImageInfo image = mImages.get(position);
        // For example, position 1 of 5 with title "A" and section "B" gives "2/5  A" and then "B"
        // on a second line; a blank title or section is left out.
        StringBuilder text = new StringBuilder((position + 1) + "/" + mImages.size());
        if (StrUtil.isNotBlank(image.getTitle())) {
            text.append("  ").append(image.getTitle());
        }
        if (StrUtil.isNotBlank(image.getSection())) {
            text.append("\n").append(image.getSection());
        }
        return text.toString();
    }
}
