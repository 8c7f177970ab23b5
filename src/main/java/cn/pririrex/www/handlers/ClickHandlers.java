/*
 * Click callbacks for circle posts, messages and authors, each reading its model from a view tag
 * (the plain tag or the one keyed by R.string.tag). Navigation handlers build an Intent with
 * extras and start an activity. Follow and like/unlike first check StateManager's login state and
 * send logged-out users to LoginActivity. Otherwise they call the circle data client on the io
 * scheduler and update views on the main thread. Like/unlike also runs an animation and uses two
 * flags so the list refresh event goes to RxBus only after both the request and the animation
 * finish.
 */
package cn.pririrex.www.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pririrex.www.activities.CircleMySheetActivity;
import cn.pririrex.www.activities.CircleOtherSheetActivity;
import cn.pririrex.www.activities.CirclePostItemDetailActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.entities.CircleLikeRequestInfo;
import cn.pririrex.www.entities.CircleMessageInfos;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.RequestInfo;
import cn.pririrex.www.event.RxBus;
import cn.pririrex.www.event.UpdateMyCircleRecyclerViewEvent;
import cn.pririrex.www.functions.CommonAnimationUtils;
import cn.pririrex.www.functions.image_browser.ImageBrowserActivity;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.PreferencesUtils;

import com.app.vipc.R;
import com.google.android.material.snackbar.Snackbar;

import data.VipcDataClient;

import java.io.Serializable;
import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ClickHandlers {

    /**
     * Opens post detail with the view's tag as the "info" extra, so the tag must be Serializable
     * or the cast throws. The reply flag is passed through unchanged as the "reply" extra.
     */
    public void onClickPostItem(View view, boolean reply) {
        Intent intent = new Intent(view.getContext(), CirclePostItemDetailActivity.class);
        intent.putExtra("info", (Serializable) view.getTag());

        //如果是消息列表跳转，那么没有主体消息，得再传递消息体过去。
        if (view.getTag() instanceof CircleMessageInfos.CircleMessageItemInfo) {
            CircleMessageInfos.CircleMessageItemInfo messageInfo = (CircleMessageInfos.CircleMessageItemInfo) view.getTag();
            if (messageInfo.isPostWasDeleted()) {
                Snackbar snackbar = Snackbar.make(view, "帖子已经删除", Snackbar.LENGTH_LONG);
                snackbar.show();
                return;
            }
            // For message items the same object travels twice: once as "info" and again inside the
            // "b" bundle under "message_info".
            Bundle bundle = new Bundle();
            bundle.putSerializable("message_info", messageInfo);
            intent.putExtra("b", bundle);
        }
        intent.putExtra("reply", reply);
        view.getContext().startActivity(intent);
    }

    /**
     * Does nothing unless the tag stored under R.string.tag is a CircleBasePostItemInfo.
     */
    public void onClickHeadPortrait(View view) {
        if (!(view.getTag(R.string.tag) instanceof CircleBasePostItemInfo)) {
            return;
        }

        Intent intent = new Intent(view.getContext(), CircleOtherSheetActivity.class);

        CircleBasePostItemInfo info = (CircleBasePostItemInfo) view.getTag(R.string.tag);

        // The "index" extra is 0 when recommend_type is "sport", which is also the default when it
        // is unset, and 1 otherwise, e.g. a stored "other" gives 1.
        String sport = PreferencesUtils.getString(view.getContext(), "recommend_type", "sport");
        int type = 1;
        if (sport != null && sport.equals("sport")) {
            type = 0;
        }

        // If the tapped author is the logged-in user, the target becomes CircleMySheetActivity.
        // Extras are added after this swap so either activity gets the same uid, nickName and
        // index.
        if (StateManager.getDefaultInstance().isLogin()) {
            LoginState state = (LoginState) StateManager.getDefaultInstance().getCurState();
            String uid = state.get_id();
            if (info.getUid().equals(uid)) {
                intent = new Intent(view.getContext(), CircleMySheetActivity.class);
            }
        }

        intent.putExtra("uid", info.getUid());
        intent.putExtra("nickName", info.getNickname());
        intent.putExtra("index", type);
        view.getContext().startActivity(intent);
    }

    /**
     * Passes the post's images and the tapped image's position to the image browser. Any
     * exception, such as a missing tag or a null url, is caught and printed, so the tap then does
     * nothing.
     */
    public void onClickImage(View view) {
        try {
            CircleBasePostItemInfo info = (CircleBasePostItemInfo) view.getTag(R.string.tag);
            String url = (String) view.getTag(R.string.urlTag);
            Intent intent = new Intent(view.getContext(), ImageBrowserActivity.class);

            final ArrayList<String> list = new ArrayList<>();
            // No scheduler is set, so this subscription runs synchronously and the key list is
            // complete before indexOf below.
            Observable
                    .from(info.getImages())
                    .subscribe(new Action1<CircleBasePostItemInfo.Images>() {
                        @Override
                        public void call(CircleBasePostItemInfo.Images images) {
                            list.add(images.getKey());
                        }
                    });

            // The query string is dropped before matching keys, e.g. "a.jpg?w=200" is looked up as
            // "a.jpg". If no key matches, index is -1.
            int index = list.indexOf(url.split("\\?")[0]);

            Bundle bundle = new Bundle();
            bundle.putSerializable("imageUrls", (Serializable) info.getImages());
            bundle.putInt("index", index);
            intent.putExtras(bundle);
            view.getContext().startActivity(intent);
        } catch (Exception E) {
            E.printStackTrace();
        }
    }

    /**
     * Follows the author of the tagged post when logged in, otherwise opens login.
     */
    public void onClickFocus(final View v) {
        if (StateManager.getDefaultInstance().isLogin()) {
            CircleBasePostItemInfo info = (CircleBasePostItemInfo) v.getTag();
            // The request runs on the io scheduler while callbacks run on the main thread, which
            // the view changes in onNext require.
            VipcDataClient.getInstance().getCircleData().focus(info.getUid())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<RequestInfo>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            CircleCommonMethod.toastError(e);
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(RequestInfo requestInfo) {
                            // Only status "ok" changes the button. Any other status is ignored
                            // without feedback.
                            switch (requestInfo.getStatus()) {
                                case "ok":
                                    TextView textView = (TextView) v;
                                    textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.has_focused, 0, 0);
                                    textView.setTextColor(v.getContext().getResources().getColor(R.color.textColor));
                                    textView.setText("已关注");
                                    // Removing the listener keeps the user from following the same
                                    // author twice.
                                    v.setOnClickListener(null);
                                    break;
                            }
                        }
                    });

        } else {
            Intent intent = new Intent(v.getContext(), LoginActivity.class);
            v.getContext().startActivity(intent);
        }
    }

    /**
     * Sends one like or dislike vote for the tagged post and reflects it in the counter and icon.
     */
    public void onClickLikeUnlike(View v) {
        if (!(v.getTag() instanceof CircleBasePostItemInfo)) {
            return;
        }

        if (!StateManager.getDefaultInstance().isLogin()) {
            Intent intent = new Intent(v.getContext(), LoginActivity.class);
            v.getContext().startActivity(intent);
            return;
        }

        final CircleBasePostItemInfo info = (CircleBasePostItemInfo) v.getTag();

        // A nonzero myWonder means this user has already voted, so further taps are ignored.
        if (info.getMyWonder() != 0) {
            return;
        }

        CircleLikeRequestInfo body = new CircleLikeRequestInfo();
        int tvId = -1;
        int ivId = -1;
        int drawable = -1;
        final boolean like;
        // The tapped view's id picks the direction: likeRoot sends wonderful 1 and unlikeRoot
        // sends -1. Any other id leaves the ids at -1, so no animation runs and a successful
        // response changes nothing.
        switch (v.getId()) {
            case R.id.likeRoot:
                like = true;
                body.setWonderful(1);
                ivId = R.id.likeImage;
                tvId = R.id.like;
                drawable = R.drawable.like_already;
                break;
            case R.id.unlikeRoot:
                like = false;
                body.setWonderful(-1);
                ivId = R.id.unlikeImage;
                tvId = R.id.unLike;
                drawable = R.drawable.dislike_already;
                break;
            default:
                like = true;
        }
        // [0]: 请求已成功, [1]: 动画已结束；两者都完成后才刷新列表
        final boolean[] restRequire = {false, false};
        if (ivId > 0) {
            Animation animation = CommonAnimationUtils.getLikeAnimation(v.getContext());
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Whichever finishes last, the animation or the successful request, posts the
                    // refresh event, so it is sent exactly once per success.
                    restRequire[1] = true;
                    if (restRequire[0]) {
                        RxBus.getDefault().send(new UpdateMyCircleRecyclerViewEvent(info));
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            v.findViewById(ivId).startAnimation(animation);
        }

        // Copies into effectively final locals so the anonymous subscriber can capture them.
        int finalTvId = tvId;
        int finalIvId = ivId;
        int finalDrawable = drawable;
        VipcDataClient.getInstance().getCircleData().setCircleLike(info.get_id(), body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CircleLikeRequestInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        CircleCommonMethod.toastError(e);
                    }

                    @Override
                    public void onNext(CircleLikeRequestInfo s) {
                        Log.i("ClickHandlers", "" + s.getStatus());
                        // Success is judged by the numeric status code, not by the status string
                        // logged above.
                        if (s.getStatusCode() == 200) {
                            if (finalTvId == -1) {
                                return;
                            }

                            TextView textView = (TextView) v.findViewById(finalTvId);

                            ImageView imageView = (ImageView) v.findViewById(finalIvId);
                            imageView.setImageResource(finalDrawable);
                            info.setCanWonder(false);


                            // The new count comes from the displayed text plus one, e.g. "12"
                            // becomes 13 and is stored as wonderful or unWonderful. Non-numeric
                            // text would throw here.
                            int originCount = Integer.valueOf(textView.getText().toString());
                            originCount++;
                            textView.setText("" + originCount);
                            if (like) {
                                info.setWonderful(originCount);
                                info.setMyWonder(1);
                            } else {
                                info.setUnWonderful(originCount);
                                info.setMyWonder(-1);
                            }
                            restRequire[0] = true;
                            // If the animation has already ended, the event is posted here.
                            // Otherwise the animation listener posts it.
                            if (restRequire[1] || finalIvId <= 0) {
                                RxBus.getDefault().send(new UpdateMyCircleRecyclerViewEvent(info));
                            }
                        } else {
                            // On a non-200 code the server message is shown and flag [0] stays
                            // false, so the animation's end posts no refresh.
                            Snackbar snackbar = Snackbar.make(v, s.getMessage(), Snackbar.LENGTH_SHORT);
                            snackbar.show();
                        }
                    }
                });
    }
}
