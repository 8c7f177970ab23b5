/*
 * Stand-in for com.androidquery.AQuery: the served android-query 0.25.9 lacks textColorId and
 * backgroundColorId, which the app calls and later versions of the library have. This class takes
 * the place of the jar's AQuery (the same four constructors over AbstractAQuery) and adds them.
 */
package com.androidquery;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class AQuery extends AbstractAQuery<AQuery> {

    public AQuery(Activity act) {
        super(act);
    }

    public AQuery(View view) {
        super(view);
    }

    public AQuery(Context context) {
        super(context);
    }

    public AQuery(Activity act, View root) {
        super(act, root);
    }

    public AQuery textColorId(int id) {
        return textColor(getContext().getResources().getColor(id));
    }

    public AQuery backgroundColorId(int id) {
        return backgroundColor(getContext().getResources().getColor(id));
    }
}
