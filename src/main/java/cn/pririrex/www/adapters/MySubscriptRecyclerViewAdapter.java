/*
 * Shows the items of a RecommendSubTitle as data-bound rows, each with a check box that subscribes
 * or unsubscribes that item. onBindViewHolder stores the row's item as the check box tag, and
 * onCheckedChanged reads it back, flips the item's selected flag, posts a SubscriptChangeEvent and
 * sends the change to the server. If the request errors or the reply status is not "ok", the flag
 * is reverted, a second event is posted and handleError resets the box without sending another
 * request. addData and addDataFilterType merge fresh items into the same list the rows are drawn
 * from.
 */
package cn.pririrex.www.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.RequestInfo;
import cn.pririrex.www.entities.SubscribeArticlesInfo;
import cn.pririrex.www.event.SubscriptChangeEvent;
import cn.pririrex.www.utils.CircleCommonMethod;

import com.app.vipc.R;
import com.app.vipc.databinding.LayoutMySubscriptItemBinding;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class MySubscriptRecyclerViewAdapter extends RecyclerView.Adapter<MySubscriptRecyclerViewAdapter.MySubscriptItemViewHolder> implements CompoundButton.OnCheckedChangeListener{

    /**
     * Every row count, bind and merge reads and writes its getList() in place, so that list must
     * not be null.
     */
    private SubscribeArticlesInfo.RecommendSubTitle mValues;

    public MySubscriptRecyclerViewAdapter(SubscribeArticlesInfo.RecommendSubTitle items) {
        mValues = items;
    }

    @Override
    public MySubscriptItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutMySubscriptItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_my_subscript_item, parent, false);
        ((CheckBox) binding.getRoot().findViewById(R.id.checkBox)).setOnCheckedChangeListener(this);
        return new MySubscriptItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MySubscriptItemViewHolder holder, int position) {
        holder.getBinding().setInfo(mValues.getList().get(position));
        // The tag is set again on every bind, so a recycled box points at the item now shown in
        // its row.
        holder.getBinding().getRoot().findViewById(R.id.checkBox).setTag(mValues.getList().get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.getList().size();
    }

    /**
     * Matching relies on the item's equals through contains and indexOf: unknown items are
     * appended, known ones only take the incoming selected flag. Observable.from with no scheduler
     * runs the loop on the calling thread, but nothing here calls notify, so the caller must
     * refresh the adapter afterwards.
     */
    public void addData(List<SubscribeArticlesInfo.RecommendSubItem> list){
        Observable.from(list).subscribe(new Action1<SubscribeArticlesInfo.RecommendSubItem>() {
            @Override
            public void call(SubscribeArticlesInfo.RecommendSubItem recommendSubItem) {
                //如果不存在，则添加，如果存在，则更新
                if(!mValues.getList().contains(recommendSubItem)){
                    mValues.getList().add(recommendSubItem);
                }else{
                    int index = mValues.getList().indexOf(recommendSubItem);
                    mValues.getList().get(index).setSelected(recommendSubItem.getSelected());
                }
            }
        });
    }

    /**
     * Unlike addData, items not already present are dropped; only the selected flag of matching
     * items is copied, and the backing list itself is returned.
     */
    public List<SubscribeArticlesInfo.RecommendSubItem> addDataFilterType(List<SubscribeArticlesInfo.RecommendSubItem> list){
        Observable.from(list).subscribe(new Action1<SubscribeArticlesInfo.RecommendSubItem>() {
            @Override
            public void call(SubscribeArticlesInfo.RecommendSubItem recommendSubItem) {
                //如果存在，则更新
                if(mValues.getList().contains(recommendSubItem)){
                    int index = mValues.getList().indexOf(recommendSubItem);
                    mValues.getList().get(index).setSelected(recommendSubItem.getSelected());
                }
            }
        });
        return mValues.getList();
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // A null tag means the box changed before any item was bound to it, so only the click is
        // tracked and no request is sent.
        final SubscribeArticlesInfo.RecommendSubItem item = (SubscribeArticlesInfo.RecommendSubItem) buttonView.getTag();
        if(item == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("subscribeId",item.get_id());
        jsonObject.addProperty("selected",isChecked);
        // The flag and event go out before the request, so listeners see the new state at once and
        // the callbacks below undo it on failure.
        item.setSelected(isChecked);
        EventBus.getDefault().post(new SubscriptChangeEvent(item));
        VipcDataClient.getInstance().getMainData().putSubscriptions(jsonObject).subscribe(new Subscriber<RequestInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                item.setSelected(!isChecked);
                EventBus.getDefault().post(new SubscriptChangeEvent(item));
                handleError(buttonView);
                CircleCommonMethod.toastError(e);
            }

            @Override
            public void onNext(RequestInfo requestInfo) {
                // A reply whose status is not exactly "ok" is undone like an error, but without a
                // toast.
                if(!"ok".equals(requestInfo.getStatus())){
                    item.setSelected(!isChecked);
                    EventBus.getDefault().post(new SubscriptChangeEvent(item));
                    handleError(buttonView);
                }
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * The listener is removed while the box is reset so the revert does not fire
     * onCheckedChanged and send another request; it is reset to the selected flag of the item it
     * is currently tagged with.
     */
    private void handleError(CompoundButton buttonView){
        SubscribeArticlesInfo.RecommendSubItem item = (SubscribeArticlesInfo.RecommendSubItem) buttonView.getTag();
        buttonView.setOnCheckedChangeListener(null);
        buttonView.setChecked(item != null && item.getSelected());
        buttonView.setOnCheckedChangeListener(this);
    }

    public static class MySubscriptItemViewHolder extends RecyclerView.ViewHolder{

        private LayoutMySubscriptItemBinding binding;

        public MySubscriptItemViewHolder(LayoutMySubscriptItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public LayoutMySubscriptItemBinding getBinding() {
            return binding;
        }
    }
}
