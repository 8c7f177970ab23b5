package cn.pririrex.www.functions.main_live;

/**
 * 热门 tab of the live lobby: real-time, results and database lists for the "hot" tag.
 */
public class MainLiveHotFragment extends MainLiveTabsBaseFragment {

    @Override
    protected String getTagString() {
        return "hot";
    }
}
