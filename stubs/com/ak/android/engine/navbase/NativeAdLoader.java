/*
 * Stand-in for the AK (360) ad SDK (com.ak.android), which no registry serves; the app vendors a few of its classes: a native ad loader.
 */
package com.ak.android.engine.navbase;

import java.util.HashMap;
import java.util.HashSet;

public interface NativeAdLoader {

    void destroy();

    void loadAds();

    void setExtras(HashMap<String, String> extras);

    void setKeyWords(HashSet<String> keyWords);
}
