/*
 * Uses the view-holder pattern: getView inflates a row only when no recycled view is given and
 * keeps its three views in the view's tag. Every call rebinds the row from the ImageBucketInfo at
 * its position. For an empty album this includes clearing the cover, so the row does not keep a
 * recycled row's old picture.
 */
package cn.pririrex.www.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pririrex.www.activities.AlbumSelectActivity;
import cn.pririrex.www.entities.ImageBucketInfo;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;

import java.io.File;
import java.util.List;

/**
 * The albums on the device: the first photo as cover, the album name and its photo count.
 */
public class ImageBucketAdapter extends BaseAdapter {

    private final AlbumSelectActivity mActivity;
    private final List<ImageBucketInfo> mList;

    public ImageBucketAdapter(AlbumSelectActivity activity, List<ImageBucketInfo> list) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list shows no albums.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public ImageBucketInfo getItem(int position) {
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
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_image_bucket, parent, false);
            holder = new Holder();
            holder.image = convertView.findViewById(R.id.image);
            holder.name = convertView.findViewById(R.id.name);
            holder.count = convertView.findViewById(R.id.count);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        ImageBucketInfo item = getItem(position);
        holder.name.setText(item.getBucketName());
        // Shows the bucket's count field, not the size of its image list.
        holder.count.setText(String.valueOf(item.count));
        if (item.getImageList() != null && item.getImageList().size() > 0) {
            // The cover is the first photo's thumbnail, or its full image when there is no
            // thumbnail path.
            String path = item.getImageList().get(0).thumbnailPath != null
                    ? item.getImageList().get(0).thumbnailPath : item.getImageList().get(0).imagePath;
            ImageLoaderUtil.loadImage(mActivity, new File(path), holder.image);
        } else {
            holder.image.setImageBitmap(null);
        }
        return convertView;
    }

    private static class Holder {
        ImageView image;
        TextView name;
        TextView count;
    }
}
