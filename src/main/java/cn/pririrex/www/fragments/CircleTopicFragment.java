package cn.pririrex.www.fragments;

import cn.pririrex.www.entities.CircleBasePostItemInfos;
import cn.pririrex.www.utils.CircleCommonMethod;

import com.app.vipc.R;
import com.google.gson.JsonObject;

import data.VipcDataClient;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The chat posts under one topic, the "topic" extra of the hosting activity. The activity starts
 * the first load.
 */
public class CircleTopicFragment extends RecyclerViewBaseFragment {

    @Override
    public int getLayout() {
        return R.layout.fragment_recycler_view_base;
    }

    private JsonObject getTopicBody() {
        JsonObject body = new JsonObject();
        String topic = getActivity() != null ? getActivity().getIntent().getStringExtra("topic") : null;
        body.addProperty("topic", topic == null ? "" : topic);
        return body;
    }

    @Override
    public void getFirstPageData(boolean isCache) {
        VipcDataClient.getInstance().getCircleData().getChatTopic(getTopicBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CircleBasePostItemInfos>() {
                    @Override
                    public void onStart() {
                        setDataRefreshing(true);
                    }

                    @Override
                    public void onCompleted() {
                        setDataRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        setDataRefreshing(false);
                        CircleCommonMethod.toastError(e);
                    }

                    @Override
                    public void onNext(CircleBasePostItemInfos infos) {
                        if (infos.getList() != null) {
                            recyclerView.setAdapter(new MyCirclePlanRecyclerViewAdapter(infos.getList()));
                        }
                    }
                });
    }

    @Override
    public void getNextPageData(boolean isCache) {
        if (!(recyclerView.getAdapter() instanceof MyCirclePlanRecyclerViewAdapter)) {
            setDataRefreshing(false);
            return;
        }
        final MyCirclePlanRecyclerViewAdapter adapter = (MyCirclePlanRecyclerViewAdapter) recyclerView.getAdapter();
        VipcDataClient.getInstance().getCircleData().getChatTopicNext(adapter.getLastId(), getTopicBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CircleBasePostItemInfos>() {
                    @Override
                    public void onStart() {
                        setDataRefreshing(true);
                    }

                    @Override
                    public void onCompleted() {
                        setDataRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        setDataRefreshing(false);
                    }

                    @Override
                    public void onNext(CircleBasePostItemInfos infos) {
                        if (infos.getList() != null) {
                            adapter.addData(infos.getList());
                        }
                    }
                });
    }
}
