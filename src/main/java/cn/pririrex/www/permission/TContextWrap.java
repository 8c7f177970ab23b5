/*
 * Carries the activity a permission request starts from; the constructor is private and of sets no
 * fragment, so getFragment returns null for every wrap built here and getContext is always the
 * activity.
 */
package cn.pririrex.www.permission;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Wraps the activity (or fragment) a permission request is made from.
 */
public class TContextWrap {
    private Activity activity;
    private Fragment fragment;

    private TContextWrap(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity, null);
    }

    public Activity getActivity() {
        return activity;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public Context getContext() {
        return activity;
    }
}
