/*
 * Storage-permission prompt built on the shared dialog fragment base. It supplies the
 * dialog_store_permission layout, no dimming, top gravity and full parent height to the base
 * class. initViews binds nothing, so the layout shows exactly as inflated.
 */
package cn.pririrex.www.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.pririrex.www.functions.live_competition.dialogs.BaseDialogFragment;

import com.app.vipc.R;

/**
 * @description:申请存储权限弹窗
 */
public class StorePermissionDialog extends BaseDialogFragment {



    @Override
    protected int getResId() {
        return R.layout.dialog_store_permission;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    public float getDimAmount() {
        return 0f;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
