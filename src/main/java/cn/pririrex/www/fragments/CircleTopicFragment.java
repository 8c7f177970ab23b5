/*
 * Both requests send the same JSON body holding the topic; the next page adds the last post id as
 * its cursor, and CircleChatListFragment handles subscribing, adapters and the spinner.
 */
package cn.pririrex.www.fragments;

import cn.pririrex.www.entities.CircleBasePostItemInfos;

import com.google.gson.JsonObject;

import data.VipcDataClient;

import rx.Observable;

/**
 * The chat posts under one topic, the "topic" extra of the hosting activity. The activity starts
 * the first load.
 */
public class CircleTopicFragment extends CircleChatListFragment {

    private JsonObject getTopicBody() {
        JsonObject body = new JsonObject();
        String topic = getActivity() != null ? getActivity().getIntent().getStringExtra("topic") : null;
        // A missing activity or extra still sends the field, with an empty topic.
        body.addProperty("topic", topic == null ? "" : topic);
        return body;
    }

    @Override
    protected Observable<CircleBasePostItemInfos> getFirstPage() {
        return VipcDataClient.getInstance().getCircleData().getChatTopic(getTopicBody());
    }

    @Override
    protected Observable<CircleBasePostItemInfos> getNextPage(String lastId) {
        return VipcDataClient.getInstance().getCircleData().getChatTopicNext(lastId, getTopicBody());
    }
}
