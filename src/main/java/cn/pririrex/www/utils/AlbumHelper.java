/*
 * Lazily created singleton that queries the media store's external images, groups each row by
 * BUCKET_ID into an ImageBucketInfo and caches the result until a refresh or clearBucketList. init
 * must be called before the first list request, since the query uses the stored ContentResolver.
 * Rows are sorted by bucket name and then modification date, so albums appear in name order and
 * each album's photos oldest first.
 */
package cn.pririrex.www.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import cn.pririrex.www.entities.ImageBucketInfo;
import cn.pririrex.www.entities.ImageItemInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads the device's photos from the media store and groups them by album (bucket). The list
 * order is stable between calls, so an album can be picked by its position.
 */
public class AlbumHelper {
    private static AlbumHelper instance;

    private ContentResolver mContentResolver;
    /**
     * Keyed by bucket id so two albums with the same display name stay apart; LinkedHashMap keeps
     * insertion order, which keeps positions stable.
     */
    private final LinkedHashMap<String, ImageBucketInfo> mBucketList = new LinkedHashMap<>();
    private boolean mHasBuildBucketList = false;

    private AlbumHelper() {
    }

    public static AlbumHelper getHelper() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    public void init(Context context) {
        // Only the first context's resolver is kept; later calls do nothing.
        if (mContentResolver == null) {
            mContentResolver = context.getContentResolver();
        }
    }

    /**
     * The albums; with refresh the media store is read again.
     */
    public List<ImageBucketInfo> getImagesBucketList(boolean refresh) {
        if (refresh || !mHasBuildBucketList) {
            buildImagesBucketList();
        }
        // A new list is returned each time, so callers can reorder it without touching the cache;
        // the bucket objects inside are the cached ones.
        return new ArrayList<>(mBucketList.values());
    }

    public void clearBucketList() {
        mBucketList.clear();
        mHasBuildBucketList = false;
    }

    private void buildImagesBucketList() {
        // Cleared first so a refresh drops albums whose photos are gone.
        mBucketList.clear();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME + ", " + MediaStore.Images.Media.DATE_MODIFIED);
            while (cursor != null && cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                String bucketId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                String bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                ImageBucketInfo bucket = mBucketList.get(bucketId);
                if (bucket == null) {
                    bucket = new ImageBucketInfo();
                    bucket.bucketName = bucketName;
                    bucket.imageList = new ArrayList<>();
                    mBucketList.put(bucketId, bucket);
                }
                ImageItemInfo item = new ImageItemInfo();
                item.imageId = id;
                item.imagePath = path;
                item.thumbnailPath = path;
                bucket.imageList.add(item);
                // count is kept equal to the list size after every add.
                bucket.count = bucket.imageList.size();
            }
            // Reached only when the whole cursor was read; after an exception the flag keeps its
            // old value and the map holds just the buckets filled before the failure.
            mHasBuildBucketList = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
