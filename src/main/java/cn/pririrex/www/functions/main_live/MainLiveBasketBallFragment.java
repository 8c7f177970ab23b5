package cn.pririrex.www.functions.main_live;

/**
 * 篮球 tab of the live lobby: real-time, results and database lists for the "basketball" tag.
 */
public class MainLiveBasketBallFragment extends MainLiveTabsBaseFragment {

    @Override
    protected String getTagString() {
        return "basketball";
    }
}
