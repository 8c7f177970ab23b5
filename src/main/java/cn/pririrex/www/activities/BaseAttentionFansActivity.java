/*
 * Base screen for a user's attention or fans list. On creation it reads the login id and token,
 * builds a loading manager around the recycler view and requests the first page. Subclasses supply
 * the request URL through generateURL and the list kind through getType. jsonToList parses each
 * response page, and the page it keeps in mlist drives the page-size and load-more checks.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;

import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.MyAttentionOrFansInfo;
import cn.pririrex.www.manager.RecyclerViewLoadingManager;
import cn.pririrex.www.state.StateManager;

import com.app.vipc.R;
import com.google.gson.Gson;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseAttentionFansActivity extends BaseActivity implements
        RecyclerViewLoadingManager.RecyclerViewLoadingInterface {
    public enum FansOrAttentionType {
        /**
         * 关注
         */
        ATTENTION,
        /**
         * 粉丝
         */
        FANS,
        /**
         * 没有数据
         */
        NoData
    }

    protected RecyclerViewLoadingManager mLoadingManager;
    protected UltimateRecyclerView mUltimateRecyclerView;
    /**
     * Holds only the most recently parsed page, because jsonToList replaces it on each call; it is
     * null until the first response is parsed.
     */
    protected List<MyAttentionOrFansInfo.AttentionOrFans> mlist;
    /**
     * Login id and token, filled by loginit; both stay null when the user is not logged in.
     */
    protected String uid;
    protected String utk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_circle_main);
        // Runs before any request, so uid and utk are already set when a subclass builds its first
        // URL.
        loginit();
        mUltimateRecyclerView = (UltimateRecyclerView) findViewById(R.id.RecyclerView);
        mLoadingManager = new RecyclerViewLoadingManager(this, mUltimateRecyclerView, this);
        // Passing true shows the progress bar for this first load.
        getFirstPageData(true);
    }

    @Override
    public RecyclerViewBaseAdapter generateAdapter(List dataList) {
        return null;
    }

    @Override
    public List jsonToList(String jsonString, int requestCode) {
        MyAttentionOrFansInfo myInfo = new Gson().fromJson(jsonString, MyAttentionOrFansInfo.class);
        mlist = myInfo.getList();
        //关注的时候获取关注列表，是否关注默认设为true,关注数据默认要关注的,
        //默认设true后后面加载更多也是通过此方法获取
        if (mlist != null && getType() == FansOrAttentionType.ATTENTION) {
            for (MyAttentionOrFansInfo.AttentionOrFans s : mlist) {
                // Every entry of an attention list is marked as focused, since it is already
                // followed; load-more pages pass through here too and get the same flag. A fans
                // list keeps the flag the server gives.
                s.setIsFocus(true);
            }
        }
        return mlist;
    }

    @Override
    public void getFirstPageData(boolean needCache) {
        if (needCache) {
            // Only loads that ask for it show the progress bar; a call with false fetches without
            // it.
            setProgressBar();
        }
        String url = generateURL(false);
        mAq.ajax(url, String.class, mLoadingManager.getDataCallBackHandler(RecyclerViewLoadingManager.GET_FIRST_PAGE));
    }

    @Override
    public void getNextPageData(int pageIndex, int pageSize) {
        // pageIndex and pageSize are not used here; the subclass builds the next-page URL from the
        // true flag alone.
        String url = generateURL(true);
        mAq.ajax(url, String.class, mLoadingManager.getDataCallBackHandler(RecyclerViewLoadingManager.GET_NEXT_PAGE));
    }

    @Override
    public void onNextPageDataLoaded(List dataList) {

    }

    @Override
    public int getFirstPageDataSize() {
        // Counts the last parsed page, or 0 before any response has been parsed.
        if (mlist == null) {
            return 0;
        }
        return mlist.size();
    }

    /**
     * @return 需要继续加载更多返回true,确定不能再加载更多了就返回false
     */
    @Override
    public boolean needLoadMore() {
        // Load-more stays on while the last page had entries, and an empty or unparsed page stops
        // it; for example a next page with 0 entries sets mlist to an empty list and this returns
        // false.
        if (mlist != null && mlist.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 用正则 sr 替换 sUrl 中所有匹配内容为 st，任一参数为空时返回空字符串
     */
    public String getUrl(String sUrl, String sr, String st) {
        if (sUrl != null && sr != null && st != null) {
            // sr is compiled as a regular expression on each call, so literal characters such as
            // '.' or '?' in it must be escaped.
            Pattern p = Pattern.compile(sr);
            Matcher m = p.matcher(sUrl);
            // Every match is replaced, and in st a '$' refers to a group and a backslash escapes,
            // as Matcher.replaceAll defines; for example pattern \{p\} with st 2 turns list/{p}
            // into list/2.
            return m.replaceAll(st);
        }
        return "";
    }

    /**
     * Called with false for the first page and true for the next page; the result goes straight to
     * mAq.ajax.
     */
    protected abstract String generateURL(boolean isLoadMore);

    /**
     * Which list the subclass loads: ATTENTION or FANS.
     */
    protected abstract FansOrAttentionType getType();

    protected void loginit() {
        //是否登陆
        if (StateManager.getDefaultInstance().isLogin()) {
            // The cast assumes the current state is a LoginState whenever isLogin is true.
            LoginState loginState = (LoginState) StateManager.getDefaultInstance().getCurState();
            //设置uid和tk
            uid = loginState.get_id();
            utk = loginState.getToken();
        }
    }
}
