/*
 * Base for modal dialog fragments that the user cannot close by tapping outside, by cancelling, or
 * with the back key. Each one removes its title bar, gets a transparent window background and 50
 * px side padding, and then applies gravity, size and dim amount. Those last four come from
 * overridable getters, which default to centred, full width, content height and 0.2 dim.
 * Subclasses supply the layout id and wire their views in initViews. They close themselves through
 * dismiss.
 */
package cn.pririrex.www.functions.live_competition.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

public abstract class BaseDialogFragment extends DialogFragment {
    protected AQuery aQuery;
    /**
     * Elapsed-time counter available to subclasses, starting at zero.
     */
    protected int countDown = 0;

    /**
     * Fraction the screen behind the dialog is darkened, on the window's 0 (none) to 1 (black)
     * scale.
     */
    public static final float DEFAULT_DIM_AMOUNT = 0.2f;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        // Consuming KEYCODE_BACK while the dialog shows keeps the back key from closing it; other
        // keys fall through.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //禁用返回键
                if (keyCode == KeyEvent.KEYCODE_BACK && getDialog().isShowing()) {
                    return true;
                }
                return false;
            }
        });
        // Requested before the content view is inflated and returned, since window features must
        // be set before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(getResId(), container, false);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.Transparent);
        //设置在两侧添加间隙
        window.getDecorView().setPadding(50, 0, 50, 0);
        // Layout values come from the getters below, so a subclass changes size or placement by
        // overriding one method.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = getGravity();
        layoutParams.width = getDialogWidth();
        layoutParams.height = getDialogHeight();
        layoutParams.dimAmount = getDimAmount();
        window.setAttributes(layoutParams);
        aQuery = new AQuery(view);
        initViews(view);
        return view;
    }

    /**
     * Commits allowing state loss, so showing after the host activity has saved its state does not
     * throw; the dialog may then not be restored.
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    protected abstract void initViews(View mContentView);

    protected abstract int getResId();

    /**
     * Override to change how dark the background gets; defaults to DEFAULT_DIM_AMOUNT.
     */
    public float getDimAmount() {
        return DEFAULT_DIM_AMOUNT;
    }

    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }
}
