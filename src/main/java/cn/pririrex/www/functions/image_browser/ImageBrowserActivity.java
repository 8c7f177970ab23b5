/*
 * Fills the base viewer from the intent: the Images list under "imageUrls" and the start index
 * under "index". Each image's key is used as its URL, and a "position/total" counter is centred at
 * the bottom.
 */
package cn.pririrex.www.functions.image_browser;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import java.util.List;

/**
 * Full-screen viewer of a post's or chat message's images (extra "imageUrls", a list of
 * CircleBasePostItemInfo.Images, and "index", the one to open first), with the image's position.
 */
public class ImageBrowserActivity extends ImageBrowserBaseActivity<CircleBasePostItemInfo.Images> {

    @Override
    protected void addInfoView(FrameLayout root) {
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // bottomMargin is in pixels, not dp, so the gap looks different across screen densities.
        indexParams.bottomMargin = 60;
        root.addView(mInfoTv, indexParams);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected int readImages() {
        List<CircleBasePostItemInfo.Images> images = (List<CircleBasePostItemInfo.Images>) getIntent().getSerializableExtra("imageUrls");
        // A missing extra keeps the base class's empty list, and the base then clamps the index;
        // for example, index 3 with no images gives 0.
        if (images != null) {
            mImages = images;
        }
        return getIntent().getIntExtra("index", 0);
    }

    @Override
    protected String getImageUrl(CircleBasePostItemInfo.Images image) {
        return image.getKey();
    }

    @Override
    protected String getInfo(int position) {
        // For example, position 0 of 4 images shows "1/4".
        return (position + 1) + "/" + mImages.size();
    }
}
