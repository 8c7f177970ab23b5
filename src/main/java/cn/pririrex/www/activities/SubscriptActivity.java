package cn.pririrex.www.activities;

import android.os.Bundle;
import android.view.View;

import cn.pririrex.www.entities.SubscribeArticlesInfo;
import cn.pririrex.www.event.SendSubscriptionInfoEvent;
import cn.pririrex.www.fragments.SubscriptFragment;

import com.app.vipc.R;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;

import rx.MySubscriberImpl;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The column subscription picker (SubscriptFragment, which brings its own toolbar) on a screen of
 * its own. The columns come from the user's subscription list and reach the fragment as a
 * SendSubscriptionInfoEvent.
 */
public class SubscriptActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        findViewById(R.id.toolbar).setVisibility(View.GONE);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, new SubscriptFragment()).commit();
        }
        VipcDataClient.getInstance().getMainData().getMySubscriptArticles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriberImpl<SubscribeArticlesInfo>(null) {
                    @Override
                    public void onNext(SubscribeArticlesInfo info) {
                        EventBus.getDefault().post(new SendSubscriptionInfoEvent(info));
                    }
                });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // the fragment's view, with its toolbar, exists once the activity has started
        ((SubscriptFragment) getSupportFragmentManager().findFragmentById(R.id.content)).initToolbar("订阅", null, 0);
    }
}
