package cn.pririrex.www.functions.main_live;

/**
 * 足球 tab of the live lobby: real-time, results and database lists for the "football" tag.
 */
public class MainLiveFootballFragment extends MainLiveTabsBaseFragment {

    @Override
    protected String getTagString() {
        return "football";
    }
}
