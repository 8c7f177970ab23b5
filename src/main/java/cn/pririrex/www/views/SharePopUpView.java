/*
 * Builds a bottom sheet of share buttons in code and sends the page held in mShareViewInfo to the
 * chosen platform through the share SDK's ShareAction, or copies its URL to the clipboard. The
 * constructor builds the view tree once, and each button calls share or copyLink before dismissing
 * the panel. setShareViewInfo must be called before a button is tapped; otherwise share shows a
 * nothing-to-share toast and copyLink does nothing. show and show4BlurBehind anchor the panel to a
 * view found by id in the owning activity, and show4BlurBehind also dims that activity's window
 * while the panel is open.
 */
package cn.pririrex.www.views;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cai88.common.ToastUtils;

import cn.pririrex.www.entities.ShareViewInfo;
import cn.pririrex.www.utils.StrUtil;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * The share panel that slides up from the bottom of a screen: WeChat, Moments, QQ, Weibo and copy
 * link. It shares the page described by the ShareViewInfo set on it; built with an invite code,
 * the code is added to the shared description.
 */
public class SharePopUpView extends PopupWindow {
    /**
     * Host activity: source of the anchor view, the window whose alpha is dimmed, the clipboard
     * service, and the context for toasts and share actions.
     */
    private final Activity mActivity;
    /**
     * May be null or empty, and getDescription then leaves the description unchanged; it is fixed
     * for the panel's lifetime.
     */
    private final String mInviteCode;
    /**
     * Null until setShareViewInfo is called; every share path checks for null before reading it.
     */
    private ShareViewInfo mShareViewInfo;

    public SharePopUpView(Activity activity) {
        this(activity, null);
    }

    public SharePopUpView(Activity activity, String inviteCode) {
        super(activity);
        mActivity = activity;
        mInviteCode = inviteCode;
        setContentView(createContent(activity));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together let a tap outside the panel dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * Lays out a row of five equal buttons (four platforms and copy link) above a full-width
     * cancel bar; every button dismisses the panel after it acts.
     */
    private View createContent(Context context) {
        int padding = RedBallView.dip2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout platforms = new LinearLayout(context);
        platforms.setOrientation(LinearLayout.HORIZONTAL);
        platforms.setPadding(0, padding, 0, padding);
        addPlatform(platforms, "微信好友", SHARE_MEDIA.WEIXIN);
        addPlatform(platforms, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE);
        addPlatform(platforms, "QQ", SHARE_MEDIA.QQ);
        addPlatform(platforms, "微博", SHARE_MEDIA.SINA);
        TextView copy = createButton(context, "复制链接");
        // Copies before dismissing; copyLink shows its own toast, and shows nothing when there is
        // no URL.
        copy.setOnClickListener(v -> {
            copyLink();
            dismiss();
        });
        // Width 0 with weight 1 gives each of the five row buttons an equal fifth of the row.
        platforms.addView(copy, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(platforms);

        TextView cancel = createButton(context, "取消");
        cancel.setPadding(0, padding, 0, padding);
        cancel.setBackgroundColor(0xFFF4F4F4);
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView createButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(0xFF333333);
        return button;
    }

    /**
     * The lambda captures media, so each button always shares to the platform it was built for.
     */
    private void addPlatform(LinearLayout parent, String name, final SHARE_MEDIA media) {
        TextView button = createButton(parent.getContext(), name);
        button.setOnClickListener(v -> {
            share(media);
            dismiss();
        });
        parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Can be replaced while the panel is open; the next tap reads the newest value.
     */
    public void setShareViewInfo(ShareViewInfo shareViewInfo) {
        mShareViewInfo = shareViewInfo;
    }

    public ShareViewInfo getmShareViewInfo() {
        return mShareViewInfo;
    }

    /**
     * Shows the panel at the bottom of the view rootId of the activity.
     */
    public void show(int rootId) {
        View root = mActivity.findViewById(rootId);
        // Returns quietly if the id is not in the activity's layout or the activity is finishing,
        // so the popup is never attached to a window that is going away.
        if (root == null || mActivity.isFinishing()) {
            return;
        }
        showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Like show, with the screen behind dimmed until the panel is dismissed.
     */
    public void show4BlurBehind(int rootId) {
        View root = mActivity.findViewById(rootId);
        if (root == null || mActivity.isFinishing()) {
            return;
        }
        // Halves the opacity of the whole activity window, and the dismiss listener restores it to
        // 1, so the dimming lasts exactly as long as the panel; this replaces any dismiss listener
        // set earlier.
        setBackgroundAlpha(0.5f);
        setOnDismissListener(() -> setBackgroundAlpha(1f));
        showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    private void setBackgroundAlpha(float alpha) {
        // The attributes must be written back with setAttributes for the new alpha to take effect.
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = alpha;
        mActivity.getWindow().setAttributes(params);
    }

    /**
     * Only called from share once mShareViewInfo is known to be non-null. Example: description
     * "Join" with code "A1" gives "Join 邀请码：A1"; a null description gives only the label and code;
     * an empty code returns the description untouched, which may be null.
     */
    private String getDescription() {
        String description = mShareViewInfo.getmDescription();
        if (!StrUtil.isEmpty(mInviteCode)) {
            description = (description == null ? "" : description + " ") + "邀请码：" + mInviteCode;
        }
        return description;
    }

    /**
     * Shares the current page (or, for type "image", the image) to one platform; does nothing until
     * share info is set.
     */
    public void share(SHARE_MEDIA media) {
        // type "image" (the quiz's invite card) shares the image itself
        boolean image = mShareViewInfo != null && "image".equals(mShareViewInfo.getType()) && !StrUtil.isEmpty(mShareViewInfo.getImage());
        // Image mode needs only an image, while page mode needs a non-empty URL; with type image
        // but no image, the URL is still required and a web link is shared instead.
        if (!image && (mShareViewInfo == null || StrUtil.isEmpty(mShareViewInfo.getPutUrl()))) {
            ToastUtils.show(mActivity, "暂无可分享的内容");
            return;
        }
        ShareAction action = new ShareAction(mActivity).setPlatform(media);
        // Image mode sends the picture alone, so title, description and URL are not used.
        if (image) {
            action.withMedia(new UMImage(mActivity, mShareViewInfo.getImage()));
        } else {
            UMWeb web = new UMWeb(mShareViewInfo.getPutUrl());
            web.setTitle(mShareViewInfo.getmTitle());
            web.setDescription(getDescription());
            // A thumbnail is attached only when an image string exists; otherwise the link goes
            // out without one.
            if (!StrUtil.isEmpty(mShareViewInfo.getImage())) {
                web.setThumb(new UMImage(mActivity, mShareViewInfo.getImage()));
            }
            action.withMedia(web);
        }
        // The callback only toasts the outcome and ignores onStart. Results can arrive after the
        // panel has been dismissed, so the toasts use the activity rather than the panel.
        action
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        ToastUtils.show(mActivity, "分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        ToastUtils.show(mActivity, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        ToastUtils.show(mActivity, "分享已取消");
                    }
                })
                .share();
    }

    private void copyLink() {
        if (mShareViewInfo == null || StrUtil.isEmpty(mShareViewInfo.getPutUrl())) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the URL as plain text under the label url.
        clipboard.setPrimaryClip(ClipData.newPlainText("url", mShareViewInfo.getPutUrl()));
        ToastUtils.show(mActivity, "链接已复制");
    }
}
