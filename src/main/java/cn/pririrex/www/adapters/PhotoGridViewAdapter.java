/*
 * Shows the bitmaps of a post being composed in a grid, but keeps no data of its own: the shared
 * static lists of Bimp hold it. Bimp.drr holds picked file paths, Bimp.bmp the decoded bitmaps,
 * and Bimp.max counts how many paths are already decoded. update() must run after new paths are
 * appended, so that getCount and getView see them.
 */
package cn.pririrex.www.adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.pririrex.www.activities.SendCircleChatActivity;
import cn.pririrex.www.utils.Bimp;

import com.app.vipc.R;

/**
 * The photos of a post being written (Bimp.bmp). update() decodes the paths picked since the
 * last call (Bimp.drr from Bimp.max on) into Bimp.bmp, then refreshes.
 */
public class PhotoGridViewAdapter extends BaseAdapter {

    /**
     * Longest side of the decoded bitmaps, so nine photos fit in memory.
     */
    private static final int MAX_SIDE = 800;

    private final SendCircleChatActivity mActivity;

    public PhotoGridViewAdapter(SendCircleChatActivity activity) {
        mActivity = activity;
    }

    public void update() {
        // Bimp.max doubles as the index of the next undecoded path, and the loop ends once every
        // path has a bitmap.
        while (Bimp.max < Bimp.drr.size()) {
            Bitmap bitmap = decode(Bimp.drr.get(Bimp.max));
            if (bitmap == null) {
                // A photo that cannot be read is dropped, so bmp and drr stay index for index.
                Bimp.drr.remove(Bimp.max);
                // max is not advanced here, because the removal shifted the next path into the
                // same index.
                continue;
            }
            Bimp.bmp.add(bitmap);
            Bimp.max++;
        }
        notifyDataSetChanged();
    }

    /**
     * Reads only the bounds first, which allocates no pixels, then decodes for real with a
     * power-of-two sample. An unreadable file gives null from the second decode.
     */
    private Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until both sides fit MAX_SIDE. For 3000x2000, 1 and 2 leave 3000 and
        // 1500 too wide, 4 gives 750, so the bitmap is 750x500.
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public int getCount() {
        return Bimp.bmp.size();
    }

    @Override
    public Bitmap getItem(int position) {
        return Bimp.bmp.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_published_grida, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.item_grida_image);
        image.setImageBitmap(getItem(position));
        return convertView;
    }
}
