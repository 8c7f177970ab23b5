/*
 * Builds the screen in onCreate and wires the picker's toolbar menu in onPostCreate, so the menu
 * handler is only set up after the fragment has been added. Fragments are added only on a fresh
 * start. The subscription list is requested on every creation, recreations included. Each result
 * is posted on the default EventBus instead of being handed to a fragment, so whatever subscribes
 * to SendSubscriptionInfoEvent receives it.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;

import cn.pririrex.www.entities.SubscribeArticlesInfo;
import cn.pririrex.www.event.SendSubscriptionInfoEvent;
import cn.pririrex.www.fragments.MySubscriptArticlesFragment;
import cn.pririrex.www.fragments.SubscriptFragment;

import com.app.vipc.R;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;

import rx.MySubscriberImpl;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The column subscription picker (SubscriptFragment, which brings its own toolbar) on a screen of
 * its own. The columns come from the user's subscription list and reach the fragment as a
 * SendSubscriptionInfoEvent. Over it, hidden until a subscription is sent, lies the subscribed
 * columns' articles (MySubscriptArticlesFragment), which the picker shows.
 */
public class SubscriptActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscript);
        // With saved state the fragment manager restores both fragments itself; adding them again
        // here would stack a second copy of each.
        if (savedInstanceState == null) {
            MySubscriptArticlesFragment articles = new MySubscriptArticlesFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.content, new SubscriptFragment())
                    .add(R.id.my_subscript_articles_fragment, articles).hide(articles).commit();
        }
        // The result is observed on the main thread, so the EventBus post happens there; errors
        // are left to MySubscriberImpl, which gets null.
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
        SubscriptFragment fragment = (SubscriptFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        // Both menu branches and any other item return true, so the click is always consumed here.
        fragment.initToolbar("订阅", item -> {
            if (item.getItemId() == R.id.action_subscript) {
                fragment.subscript();
            } else if (item.getItemId() == R.id.action_random_data) {
                fragment.randomData();
            }
            return true;
        }, R.menu.menu_subscript);
    }
}
