/*
 * Runs a live chat list: subclasses supply the adapter, the row type, a placeholder row factory
 * and a hint text, while this class wires up the RecyclerView, the swipe layout, a new-message
 * badge and a copy dialog. Messages come in through receiveList, loadMoreList, newMessage and
 * removeMessage, and each one posts its work to the UI thread. Swipe gestures are passed to a
 * LiveChatListener set by the host, which is expected to answer through those methods or onError.
 * Received messages whose vid has a stored preference string are dropped before they are inserted.
 * roomNotOpen, roomNotLiveData and showAppointment each add one placeholder row and turn off both
 * swipe gestures.
 */
package cn.pririrex.www.functions.liveroom;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveMessageInfo;
import cn.pririrex.www.fragments.BaseFragment;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.PreferencesUtils;
import cai88.common.ToastUtils;
import cn.pririrex.www.views.MySHSwipeRefreshLayout;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * T is the row model and K is its adapter. Implementing the swipe and scroll listeners lets this
 * fragment receive gesture callbacks and the adapter's onTop notice.
 */
public abstract class LiveChatBaseFragment<T extends LiveMessageInfo, K extends LiveChatBaseAdapter<T>> extends BaseFragment implements MySHSwipeRefreshLayout.SwipeRefreshListener, LiveChatBaseAdapter.ScrollToButtomListener {
    protected RecyclerView recyclerView;
    protected TextView mNewMessageHint;
    protected MySHSwipeRefreshLayout swipeRefreshLayout;
    protected LiveChatListener liveChatListener;
    protected K adapter;
    protected List<T> mDatas;

    /**
     * Counts messages that arrived while the list was scrolled away from its top. Only
     * hideNewMessageHint resets it.
     */
    protected int newMessageCount = 0;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.view_chat_live);
        // The list is created before getAdapter runs, so the subclass never gets null, and
        // getLastIndex reads this same field later.
        mDatas = new ArrayList<>();
        adapter = getAdapter(mDatas);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        mNewMessageHint = (TextView) findViewById(R.id.newMessageHint);
        // Tapping the badge hides it and scrolls to position 0, where newMessage inserts. This
        // handler does not reset newMessageCount; that happens only through hideNewMessageHint.
        mNewMessageHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                recyclerView.smoothScrollToPosition(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        adapter.setScrollToButtomListener(this);
        swipeRefreshLayout = (MySHSwipeRefreshLayout) findViewById(R.id.mySHSwipeRefreshLayout);
        swipeRefreshLayout.setListener(this);


        initDialog();
        // Registering here pairs with the unregister in onDestroyView, so events arrive only while
        // the view exists.
        EventBus.getDefault().register(this);
    }

    protected abstract K getAdapter(List<T> mDatas);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private String mCopiedText;

    /**
     * The text is stored first because the dialog's click handler reads mCopiedText and takes no
     * argument.
     */
    protected void executeLongClick(String content) {
        mCopiedText = content;
        alertDialog.show();
    }

    public interface LiveChatListener {
        void onRefresh(int type, int lastIndex);

        void loadMore(int type);

        void vote(JSONObject json);
    }

    /**
     * Forwards to listener.loadMore with this fragment's type. If the listener throws, stopLoading
     * still ends the indicators.
     */
    @Override
    public void refresh() {
        try {
            if (liveChatListener != null) {
                liveChatListener.loadMore(getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
            stopLoading();
        }
    }

    /**
     * Sends the type and the i of the last row to listener.onRefresh, or -1 when the list is
     * empty, so the host knows where to continue paging.
     */
    @Override
    public void loadMore() {
        try {
            if (liveChatListener != null) {
                liveChatListener.onRefresh(getType(), getLastIndex());
            }
        } catch (Exception e) {
            e.printStackTrace();
            stopLoading();
        }
    }

    protected abstract int getType();

    /**
     * The work is posted with runOnUiThread, so this can be called from any thread.
     */
    protected void newMessage(T messageInfo) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A message whose vid key has a stored preference string is skipped entirely and
                // does not raise the counter.
                if (PreferencesUtils.getString(getApplicationContext(), messageInfo.getVid()) != null) return;
                adapter.addData(0, messageInfo);
                // When the list is at its top, it follows the new row and clears the badge.
                // Otherwise the badge counts the message.
                if (Common.isSlideToTop(recyclerView)) {
                    recyclerView.smoothScrollToPosition(0);
                    hideNewMessageHint();
                } else {
                    newMessageCount++;
                    mNewMessageHint.setVisibility(View.VISIBLE);
                    // For example, the 99th unseen message shows "99" and the 100th shows "...".
                    if (newMessageCount > 99) {
                        mNewMessageHint.setText("...");
                    } else {
                        mNewMessageHint.setText(newMessageCount + "");
                    }
                }
            }
        });
    }

    private void hideNewMessageHint() {
        newMessageCount = 0;
        mNewMessageHint.setVisibility(View.GONE);
    }


    @Override
    public void onTop() {
        hideNewMessageHint();
    }

    public void receiveList(final List<T> messageList) {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // stopLoading runs first, so the indicators stop even when adapter is null.
                    stopLoading();
                    if (adapter != null) {
                        // The old data is cleared here on the UI thread, with the filtered
                        // replacement list added right after.
                        adapter.clearData();
                        List<T> list = new ArrayList<>();
                        for (T info : messageList) {
                            if (PreferencesUtils.getString(getApplicationContext(), info.getVid()) != null) continue;
                            list.add(info);
                        }
                        adapter.addData(list);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void loadMoreList(final List<T> messageList) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    stopLoading();
                    // The old item count is taken before appending, so the scroll lands on the
                    // first new row. For example, with 20 rows plus 10 appended, it scrolls to
                    // position 20.
                    int position = adapter.getItemCount();
                    if (adapter != null) {
                        List<T> list = new ArrayList<>();
                        for (T info : messageList) {
                            if (PreferencesUtils.getString(getApplicationContext(), info.getVid()) != null) continue;
                            list.add(info);
                        }
                        adapter.addData(list);
                    }
                    recyclerView.smoothScrollToPosition(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Removes only the first row whose i equals the argument, then stops. If no row matches,
     * nothing changes.
     */
    public void removeMessage(final int i) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (adapter != null) {
                        for (int j = 0; j < adapter.getItemCount(); j++) {
                            if (adapter.getData().get(j).getI() == i) {
                                adapter.remove(j);
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void onError() {
        stopLoading();
    }

    /**
     * Both indicators are finished because the caller cannot tell whether a refresh or a load-more
     * started the request.
     */
    protected void stopLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadmore();
        }
    }

    private AlertDialog alertDialog;

    /**
     * The dialog has a single item, so which 0 is the copy action. It puts mCopiedText on the
     * clipboard and shows a toast, and every click is then tracked.
     */
    private void initDialog() {
        List<CharSequence> list = new ArrayList<>();
        list.add("复制");
        alertDialog = new AlertDialog.Builder(getActivity()).setItems(list.toArray(new CharSequence[list.size()]), (dialog, which) -> {
            if (which == 0) {
                ClipboardManager cm = (ClipboardManager)
                        getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里
                cm.setPrimaryClip(ClipData.newPlainText(null, mCopiedText));
                ToastUtils.show(getApplicationContext(), "复制成功");
            }
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        }).create();
    }

    public void setLiveChatListener(LiveChatListener listener) {
        liveChatListener = listener;
    }

    public int getLastIndex() {
        try {
            // For rows whose i values are 5, 4, 3 in list order, this returns 3. An empty list or
            // any exception gives -1.
            return mDatas.size() > 0 ? mDatas.get(mDatas.size() - 1).getI() : -1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Only a running top refresh is finished here; a load-more in progress is left alone.
     */
    public void socketLoadMore() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Builds an empty row through getInfoInstance, sets its message text to the subclass hint and
     * appends it after both gestures are turned off.
     */
    public void roomNotOpen() {
        shutDownRefresh();
        T t = getInfoInstance();
        LiveMessageInfo.ContentEntity entity = new LiveMessageInfo.ContentEntity();
        entity.setM(roomNotOpenHint());
        t.setC(entity);
        adapter.addData(t);
    }

    /**
     * Same as roomNotOpen, but with a fixed message text.
     */
    public void roomNotLiveData() {
        shutDownRefresh();
        T t = getInfoInstance();
        LiveMessageInfo.ContentEntity entity = new LiveMessageInfo.ContentEntity();
        entity.setM("本场比赛暂无直播数据");
        t.setC(entity);
        adapter.addData(t);
    }

    /**
     * notifyDataSetChanged rebinds every row so that the new match info reaches every row on
     * screen.
     */
    public void updateAppointmentState(LiveMatchInfo matchInfo) {
        adapter.setMatchInfo(matchInfo);
        adapter.notifyDataSetChanged();
    }

    public void showAppointment(LiveMatchInfo matchInfo) {
        shutDownRefresh();
        T t = getInfoInstance();
        LiveMessageInfo.ContentEntity entity = new LiveMessageInfo.ContentEntity();
        t.setC(entity);
        // The placeholder gets type -2 and empty content. The match info is set on the adapter
        // before the row is added.
        t.setT(-2);
        adapter.setMatchInfo(matchInfo);
        adapter.addData(t);
    }

    /**
     * Turns off both swipe gestures on the layout while a placeholder row is shown.
     */
    private void shutDownRefresh() {
        swipeRefreshLayout.setRefreshEnable(false);
        swipeRefreshLayout.setLoadmoreEnable(false);
    }

    protected abstract T getInfoInstance();

    protected abstract String roomNotOpenHint();

    protected String leftLogo;
    protected String rightLogo;

    public String getLeftLogo() {
        return leftLogo;
    }

    public void setLeftLogo(String leftLogo) {
        this.leftLogo = leftLogo;
    }

    public String getRightLogo() {
        return rightLogo;
    }

    public void setRightLogo(String rightLogo) {
        this.rightLogo = rightLogo;
    }

    /**
     * This only shows a confirmation toast and adds nothing to the list.
     */
    public void commentSuccessful() {
        ToastUtils.show(getApplicationContext(), "发送成功，评论将在聊天室展示");
    }
}
