/*
 * Two lists share the screen: subscriptRecyclerView holds the columns from the event, and the base
 * class's recyclerView holds the articles. Nothing loads when the view is created; the
 * SendSubscriptionInfoEvent2 handler sets the columns and then starts the first article page.
 * Later pages read their cursor from the adapter that the first page set, and each page stores its
 * size in residue.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.adapters.MySubscriptArticlesRecyclerViewAdapter;
import cn.pririrex.www.adapters.MySubscriptRecyclerViewAdapter;
import cn.pririrex.www.entities.SubscribeArticlesInfo;
import cn.pririrex.www.event.SendSubscriptionInfoEvent2;

import com.app.vipc.R;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.MySubscriberImpl;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The subscribed columns and their articles, which SubscriptFragment shows once a subscription is
 * sent. The columns come with the server's answer (SendSubscriptionInfoEvent2); the articles are
 * read page by page, the next page after the last article shown.
 */
public class MySubscriptArticlesFragment extends RecyclerViewBaseFragment {

    /**
     * Set in onCreateView, so the event handler relies on the view having been created first.
     */
    private RecyclerView subscriptRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered while hidden, so the answer arrives when SubscriptFragment shows it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        initToolbar("订阅", null, 0);
        subscriptRecyclerView = findViewById(R.id.subscriptRecyclerView);
        subscriptRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_my_subscript_articles;
    }

    @Override
    public void onDestroy() {
        // Unregistered in onDestroy, matching onCreate, so the fragment gets events for its whole
        // life, including while its view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SendSubscriptionInfoEvent2 sendSubscriptionInfoEvent2) {
        // Only the first entry of the event's list becomes the column row; an empty list throws
        // here.
        subscriptRecyclerView.setAdapter(new MySubscriptRecyclerViewAdapter(sendSubscriptionInfoEvent2.getInfo().getList().get(0)));
        // The articles are requested only after the columns arrive.
        getFirstPageData(true);
    }

    @Override
    public void getFirstPageData(boolean isRefresh) {
        VipcDataClient.getInstance().getMainData().getSubscriptArticles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriberImpl<SubscribeArticlesInfo>(this) {
                    @Override
                    public void onNext(SubscribeArticlesInfo subscribeArticlesInfo) {
                        // an empty page ends the paging
                        residue = subscribeArticlesInfo.getArticles().size();
                        // Each first page replaces the article adapter, using the update count
                        // from the same answer.
                        recyclerView.setAdapter(new MySubscriptArticlesRecyclerViewAdapter(subscribeArticlesInfo.getArticles(), subscribeArticlesInfo.getUpdateCount()));
                    }
                });
    }

    @Override
    public void getNextPageData(boolean isRefresh) {
        // Precondition: a first page has set the article adapter, whose last article id is the
        // cursor.
        MySubscriptArticlesRecyclerViewAdapter adapter = (MySubscriptArticlesRecyclerViewAdapter) recyclerView.getAdapter();
        VipcDataClient.getInstance().getMainData().getSubscriptArticlesNext(adapter.getLastId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriberImpl<SubscribeArticlesInfo>(this) {
                    @Override
                    public void onNext(SubscribeArticlesInfo subscribeArticlesInfo) {
                        // Example: a page of 10 articles sets residue to 10 and more may follow; a
                        // page of 0 sets it to 0.
                        residue = subscribeArticlesInfo.getArticles().size();
                        adapter.addData(subscribeArticlesInfo.getArticles());
                    }
                });
    }
}
