/*
 * A content provider that forwards queries, type lookups, inserts, updates, deletes and file opens
 * to a delegate provider taken from a bridge loaded in onCreate. Until that delegate exists, each
 * operation returns null or zero. The bridge is static and shared by every instance, while the
 * delegate belongs to one instance.
 */
package com.ak.android.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.ak.android.bridge.BridgeLoader;
import com.ak.android.bridge.IBridge;

import java.io.FileNotFoundException;

public class AKProvider extends ContentProvider {

    protected static IBridge bridge;

    /**
     * Set only in onCreate, and only by the instance that loaded the static bridge; an instance
     * created after the bridge was already set keeps this null and answers every call with null or
     * zero.
     */
    private ContentProvider providerBridge;
    @Override
    public boolean onCreate() {

        // The SDK is initialised with the context before the provider is fetched, so the delegate
        // is obtained from an initialised bridge.
        if (bridge == null) {
            bridge = BridgeLoader.load(getContext());
            if (bridge != null) {
                bridge.initSdk(getContext());
                providerBridge = bridge.getProvider();
            }

            // Returns the delegate's own onCreate result, or false when the bridge failed to load
            // or gave back no provider.
            if (providerBridge != null)
                return providerBridge.onCreate();
            else
                return false;
        }
        // Reached when an earlier onCreate has already set the shared bridge, so this instance
        // gets no delegate.
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (providerBridge != null) {
            return providerBridge.query(uri, projection, selection, selectionArgs, sortOrder);
        }
        else {
            return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        if (providerBridge != null) {
            return providerBridge.getType(uri);
        }
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        if (providerBridge != null) {
            return providerBridge.insert(uri, contentValues);
        }
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (providerBridge != null) {
            return providerBridge.delete(uri, selection, selectionArgs);
        }
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        if (providerBridge != null) {
            return providerBridge.update(uri, contentValues, selection, selectionArgs);
        }
        return 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (providerBridge != null) {
            return providerBridge.openFile(uri, mode);
        }
        return null;
    }

}
