/*
 * Central store of two badge facts, a followed-content count and a new-version flag, shared
 * through a lazily created singleton. Views register a RedPointListener under one of the Map keys;
 * every change made through the clear or set methods calls updateRedPoint on each registered
 * listener, which can then read the values back and redraw. There is one listener per key, so a
 * view that registers again replaces its earlier listener.
 */
package cn.pririrex.www.manager;

import java.util.HashMap;

/**
 * Keeps the counters behind the red points of the app (new followed content, a new version) and
 * tells the registered views when they change.
 */
public class MessageCenterManager {
    private static MessageCenterManager instance;

    /**
     * Keys the red point listeners are registered under.
     */
    public static class Map {
        public static final String CIRCLE_MAIN_FRAGMENT = "circle_main_fragment";
        public static final String TOOLBAR_AVATAR_ONE = "toolbar_avatar_one";
        public static final String TOOLBAR_AVATAR_TWO = "toolbar_avatar_two";
        public static final String TOOLBAR_AVATAR_THREE = "toolbar_avatar_three";
        public static final String TOOLBAR_AVATAR_FOUR = "toolbar_avatar_four";
        public static final String TOOLBAR_AVATAR_FIVE = "toolbar_avatar_five";
    }

    public interface RedPointListener {
        void updateRedPoint();
    }

    /**
     * At most one listener per key; a HashMap keeps no order, so listeners are notified in no
     * fixed order.
     */
    private final HashMap<String, RedPointListener> mListeners = new HashMap<>();
    private int mNewInterestCount;
    private boolean mHasNewVersion;

    private MessageCenterManager() {
    }

    public static MessageCenterManager getInstance() {
        if (instance == null) {
            instance = new MessageCenterManager();
        }
        return instance;
    }

    /**
     * Registers the listener under the key (replacing an earlier one) and lets it draw its red
     * point at once.
     */
    public void addRedPointListener(String key, RedPointListener listener) {
        mListeners.put(key, listener);
        // Calling the listener at once lets the view draw the current state without waiting for
        // the next change, so the listener must already be able to read the values when it
        // registers.
        listener.updateRedPoint();
    }

    public void removeRedPointListener(String key) {
        mListeners.remove(key);
    }

    public int getNewInterestCount() {
        return mNewInterestCount;
    }

    public void clearInterestCount() {
        mNewInterestCount = 0;
        notifyListeners();
    }

    /**
     * True when nothing but followed content is waiting to be seen.
     */
    public boolean isAllClearWithoutInterestCount() {
        return !mHasNewVersion;
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        mHasNewVersion = hasNewVersion;
        notifyListeners();
    }

    public void clearAll() {
        mNewInterestCount = 0;
        mHasNewVersion = false;
        notifyListeners();
    }

    private void notifyListeners() {
        // The loop walks a copy, so a listener that adds or removes listeners while being called
        // does not cause a ConcurrentModificationException.
        for (RedPointListener listener : new HashMap<>(mListeners).values()) {
            listener.updateRedPoint();
        }
    }
}
