/*
 * Two requests run in sequence: getFirstPageData fetches the post, rebuilds the adapter around it
 * and only then asks for the first comment page, using the reloaded post's id. getNextPageData
 * takes both cursors from that adapter: the post id from newHeaderData and the comment id from
 * getLastId. A failed post load toasts; failed comment loads are only logged.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;

import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.entities.CirclePostCommentInfos;
import cn.pririrex.www.entities.CirclePostItemCommentInfo;
import cn.pririrex.www.utils.CircleCommonMethod;

import com.app.vipc.R;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A circle post with its comments. The post is the "info" extra of the hosting activity; it is
 * loaded again from the server (chat posts and plans have their own endpoints), handed back as that
 * extra, shown at the top, and followed by its comments, paged by the last comment's id.
 */
public class CirclePostItemDetailFragment extends RecyclerViewBaseFragment {

    /**
     * Lets the host receive the reloaded post before its comments are requested.
     */
    public interface DataReceiveListener {
        void onHeaderDataReceived(CircleBasePostItemInfo info);
    }

    private DataReceiveListener mDataReceiveListener;

    public void setDataReceiveListener(DataReceiveListener listener) {
        mDataReceiveListener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_recycler_view_base;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        getFirstPageData(true);
    }

    private CircleBasePostItemInfo getInfo() {
        // Null before the fragment is attached or when the extra is missing; an extra of another
        // type throws ClassCastException.
        return getActivity() == null ? null : (CircleBasePostItemInfo) getActivity().getIntent().getSerializableExtra("info");
    }

    /**
     * Reloads the post and the first page of its comments.
     */
    @Override
    public void getFirstPageData(boolean isCache) {
        CircleBasePostItemInfo info = getInfo();
        if (info == null) {
            // Without a post there is no id to load, so nothing runs and the spinner is never
            // turned on.
            return;
        }
        // Type 1 is a chat post; the other types are plans.
        Observable<CircleBasePostItemInfo> detail = info.getType() == 1
                ? VipcDataClient.getInstance().getCircleData().getChatDetail(info.get_id())
                : VipcDataClient.getInstance().getCircleData().getSolutionDetail(info.get_id());
        // The spinner stays on when the post has come: loadComments turns it off.
        detail.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> setDataRefreshing(true))
                .subscribe(post -> {
                    // The reloaded post becomes the activity's "info", so its like and delete
                    // actions work on the server's values.
                    if (getActivity() != null) {
                        getActivity().getIntent().putExtra("info", post);
                    }
                    if (mDataReceiveListener != null) {
                        mDataReceiveListener.onHeaderDataReceived(post);
                    }
                    // A fresh adapter with an empty comment list replaces any earlier one, so a
                    // refresh drops the comments already paged in.
                    CirclePostDetailRecyclerViewAdapter adapter = new CirclePostDetailRecyclerViewAdapter(new ArrayList<>(), post);
                    recyclerView.setAdapter(adapter);
                    // Uses the reloaded post's id, not the one from the original extra.
                    loadComments(adapter, VipcDataClient.getInstance().getCircleData().getPostCommentInfo(post.get_id()));
                }, e -> {
                    e.printStackTrace();
                    setDataRefreshing(false);
                    CircleCommonMethod.toastError(e);
                });
    }

    @Override
    public void getNextPageData(boolean isCache) {
        // Before the post has loaded there is no adapter to page from.
        if (!(recyclerView.getAdapter() instanceof CirclePostDetailRecyclerViewAdapter)) {
            setDataRefreshing(false);
            return;
        }
        CirclePostDetailRecyclerViewAdapter adapter = (CirclePostDetailRecyclerViewAdapter) recyclerView.getAdapter();
        // Pages only after a comment; the post, count row and no-comment marker have no cursor.
        int count = adapter.getItemCount();
        // count == 0 keeps count - 1 from becoming -1.
        if (count == 0 || !(adapter.mValues.get(count - 1) instanceof CirclePostItemCommentInfo)) {
            setDataRefreshing(false);
            return;
        }
        // The post id comes from the adapter's header, so paging follows the post that was
        // actually loaded.
        loadComments(adapter, VipcDataClient.getInstance().getCircleData().getPostCommentInfoNext(adapter.newHeaderData.get_id(), adapter.getLastId()));
    }

    private void loadComments(final CirclePostDetailRecyclerViewAdapter adapter, Observable<CirclePostCommentInfos> comments) {
        // false: errors on a comment page are only logged, not toasted.
        CircleChatListFragment.load(this, comments, false, infos -> {
            if (infos.getList() != null && !infos.getList().isEmpty()) {
                // Java generics do not let a list of a subtype pass as a
                // List<CircleBasePostItemInfo>, so the page is copied into one.
                List<CircleBasePostItemInfo> list = new ArrayList<>(infos.getList());
                adapter.addData(list);
            }
        });
    }
}
