/*
 * Stand-in for com.androidquery.callback.AjaxCallback: the served android-query 0.25.9 lacks
 * cookies(Map), which the app calls and later versions of the library have. This class takes the
 * place of the jar's AjaxCallback (the same no-argument constructor over AbstractAjaxCallback) and
 * adds it.
 */
package com.androidquery.callback;

import java.util.Map;

public class AjaxCallback<T> extends AbstractAjaxCallback<T, AjaxCallback<T>> {

    public AjaxCallback<T> cookies(Map<String, String> cookies) {
        for (Map.Entry<String, String> cookie : cookies.entrySet()) {
            cookie(cookie.getKey(), cookie.getValue());
        }
        return this;
    }
}
