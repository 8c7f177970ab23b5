/*
 * Fills the shared live-chat base with live-message rows: it supplies the adapter, the empty
 * message type, the type number and the closed-room text. Messages pushed from the room come in
 * through newLiveMessage, and copy requests arrive as LiveCopyEvent on the main thread.
 */
package cn.pririrex.www.functions.liveroom.live;

import cn.pririrex.www.entities.LiveRoomMessageInfo;
import cn.pririrex.www.event.LiveCopyEvent;
import cn.pririrex.www.functions.liveroom.LiveChatBaseFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Live commentary tab of a live room: the host's messages, newest at the top.
 */
public class LiveRoomFragment extends LiveChatBaseFragment<LiveRoomMessageInfo, LiveMessageAdapter> {

    @Override
    protected LiveMessageAdapter getAdapter(List<LiveRoomMessageInfo> data) {
        // The adapter is given the activity so rows can use it.
        return new LiveMessageAdapter(data, getActivity());
    }

    @Override
    protected LiveRoomMessageInfo getInfoInstance() {
        return new LiveRoomMessageInfo();
    }

    /**
     * Type 1 is the live commentary; the chat room is 2.
     */
    @Override
    protected int getType() {
        return 1;
    }

    @Override
    protected String roomNotOpenHint() {
        // Text shown when the room is not open.
        return "直播间未开放";
    }

    public void newLiveMessage(LiveRoomMessageInfo messageInfo) {
        // Public so the room can hand over a pushed message; the base class adds it.
        newMessage(messageInfo);
    }

    /**
     * A long press on a live message offers to copy its text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveCopyEvent event) {
        // Runs on the main thread, so the base can show its long-press handling directly.
        executeLongClick(event.getContent());
    }
}
