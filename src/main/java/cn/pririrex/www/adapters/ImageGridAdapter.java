/*
 * Selection lives in two places that the click listener keeps in step: the isSelected flag on each
 * ImageItemInfo and the public map, from which the caller takes the picked paths. getView sets a
 * new listener on every bind, capturing the row's current item and holder, so a recycled row
 * toggles the photo it now shows. After each tap textCallback, if set, gets the number of photos
 * picked in this album.
 */
package cn.pririrex.www.adapters;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.pririrex.www.activities.ImageGridActivity;
import cn.pririrex.www.entities.ImageItemInfo;
import cn.pririrex.www.utils.Bimp;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The photos of one album. Tapping a photo picks or drops it; map holds the picked paths by image
 * id. Together with the photos already chosen (Bimp.drr) at most nine can be picked; one more
 * sends message 0 to the handler.
 */
public class ImageGridAdapter extends BaseAdapter {

    private static final int MAX_PHOTOS = 9;

    private final ImageGridActivity mActivity;
    private final List<ImageItemInfo> mList;
    private final Handler mHandler;
    private TextCallback textCallback;
    /**
     * Keyed by imageId, so a photo is counted once; its size plus Bimp.drr.size() is what
     * MAX_PHOTOS limits.
     */
    public Map<String, String> map = new HashMap<>();

    public interface TextCallback {
        void onListen(int count);
    }

    public ImageGridAdapter(ImageGridActivity activity, List<ImageItemInfo> list, Handler handler) {
        mActivity = activity;
        mList = list;
        mHandler = handler;
    }

    public void setTextCallback(TextCallback callback) {
        textCallback = callback;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public ImageItemInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_image_grid, parent, false);
            holder = new Holder();
            holder.image = convertView.findViewById(R.id.image);
            holder.selected = convertView.findViewById(R.id.isselected);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final ImageItemInfo item = getItem(position);
        // The thumbnail is shown when its path is set, otherwise the full image.
        String path = item.thumbnailPath != null ? item.thumbnailPath : item.imagePath;
        ImageLoaderUtil.loadImage(mActivity, new File(path), holder.image);
        holder.selected.setVisibility(item.isSelected ? View.VISIBLE : View.INVISIBLE);

        final Holder clicked = holder;
        convertView.setOnClickListener(v -> {
            if (item.isSelected) {
                item.isSelected = false;
                map.remove(item.imageId);
            } else if (Bimp.drr.size() + map.size() < MAX_PHOTOS) {
                item.isSelected = true;
                map.put(item.imageId, item.imagePath);
            } else if (mHandler != null) {
                // Without a handler a tap over the limit changes nothing visible.
                mHandler.sendEmptyMessage(0);
            }
            // The tick and the callback run even when a tap changed nothing, so the callback can
            // report the same count again.
            clicked.selected.setVisibility(item.isSelected ? View.VISIBLE : View.INVISIBLE);
            if (textCallback != null) {
                textCallback.onListen(map.size());
            }
        });
        return convertView;
    }

    private static class Holder {
        ImageView image;
        ImageView selected;
    }
}
