/*
 * Fills follow-list rows from an ItemMyAttentionBinding and turns the row's button into a
 * follow/unfollow toggle. The base class still sets the profile-opening click on the whole row. A
 * button tap sends a focus or unFocus request for that user, depending on the row's current flag.
 * The request runs on the IO scheduler and its result is delivered on the main thread. A reply
 * with status "ok" flips the flag on the same UserInfo and redraws the list, so the button shows
 * the new state.
 */
package cn.pririrex.www.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.FocusFansInfo;
import cn.pririrex.www.entities.RequestInfo;

import com.app.vipc.R;
import com.app.vipc.databinding.ItemMyAttentionBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//关注数据源
public class CircleMyFocusAdapter extends CircleFansFocusBaseAdapter {

    public CircleMyFocusAdapter(List<FocusFansInfo.UserInfo> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The super call comes first so the whole-row profile click is set before the row's own
        // button is wired.
        super.onBindViewHolder(holder, position);
        ItemMyAttentionBinding binding=(ItemMyAttentionBinding)((FansFocusViewHolder)holder).getBinding();
        // The entry is held in a final local so the async callbacks below update this exact
        // object, even if the list changes later.
        final FocusFansInfo.UserInfo info=mData.get(position);
        binding.setInfo(info);

        final View view=binding.getRoot().findViewById(R.id.my_attention_button);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The flag is read at tap time, not bind time, so repeated taps after a
                 // successful reply alternate between follow and unfollow.
                 if(info.isUnfoucus()){
                     // Subscribing on IO keeps the network call off the UI thread, and observing
                     // on the main thread lets onNext call notifyDataSetChanged safely.
                     VipcDataClient.getInstance().getCircleData().focus(info.getUid())
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribeOn(Schedulers.io())
                             .subscribe(new Subscriber<RequestInfo>() {
                                 @Override
                                 public void onCompleted() {

                                 }

                                 @Override
                                 public void onError(Throwable e) {
                                    // A failed request only prints the trace; the flag and button
                                    // keep their old state.
                                    e.printStackTrace();
                                 }

                                 @Override
                                 public void onNext(RequestInfo requestInfo) {
                                     // Only status "ok" changes anything; any other status leaves
                                     // the row as it was.
                                     switch (requestInfo.getStatus()) {
                                         case "ok":
                                             info.setUnfoucus(false);
                                             notifyDataSetChanged();
                                             break;
                                     }
                                 }
                             });
                 }else{
                     VipcDataClient.getInstance().getCircleData().unFocus(info.getUid())
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribeOn(Schedulers.io())
                             .subscribe(new Subscriber<RequestInfo>() {
                                 @Override
                                 public void onCompleted() {

                                 }

                                 @Override
                                 public void onError(Throwable e) {
                                    e.printStackTrace();
                                 }

                                 @Override
                                 public void onNext(RequestInfo requestInfo) {
                                     switch (requestInfo.getStatus()) {
                                         case "ok":
                                              // After an unfollow the entry is marked unfollowed,
                                              // and the full redraw rebinds the button from it.
                                              info.setUnfoucus(true);
                                              notifyDataSetChanged();
                                             break;
                                     }
                                 }
                             });
                 }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
             }
        });
    }

    @Override
    public int getResId() {
        return R.layout.item_my_attention;
    }
}
