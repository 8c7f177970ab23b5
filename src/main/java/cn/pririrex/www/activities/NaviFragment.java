/*
 * Lists games or web sites, fetching the chosen kind each time the view is created or the 游戏/网站
 * switch changes. The host must call init after adding the fragment so the arguments set the start
 * kind, and takes getRadioGroup for its action bar. Each request remembers which kind it was for,
 * and a reply that no longer matches the switch is dropped.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.pririrex.www.adapters.WebsitesAdapter;
import cn.pririrex.www.entities.NavigationInfo;
import cn.pririrex.www.fragments.BaseFragment;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The discovery list of games or of web sites; the radio group the host puts in its action bar
 * switches between them. Argument "game" false opens the sites.
 */
public class NaviFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * Games until init reads the arguments.
     */
    private boolean mIsGame = true;
    /**
     * Built once on first getRadioGroup call and then returned each time.
     */
    private View mRadioGroupView;
    private ListView mListView;

    /**
     * Called by the host right after adding the fragment, before its view exists.
     */
    public void init() {
        Bundle args = getArguments();
        // No arguments, or no "game" key, means games.
        mIsGame = args == null || args.getBoolean("game", true);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The list is made in code each time the view is created, replacing any earlier one.
        mListView = new ListView(getActivity());
        setContentView(mListView);
        getData();
    }

    /**
     * The 游戏/网站 switch, made on first use.
     */
    public View getRadioGroup() {
        if (mRadioGroupView == null) {
            // Inflated without a parent, since the host places it in its action bar.
            mRadioGroupView = LayoutInflater.from(getActivity()).inflate(R.layout.navi_radio_group, null);
            RadioGroup radioGroup = mRadioGroupView.findViewById(R.id.topBarRadioGroup);
            RadioButton left = radioGroup.findViewById(R.id.radioGroupOne);
            RadioButton right = radioGroup.findViewById(R.id.radioGroupTwo);
            left.setText("游戏");
            right.setText("网站");
            // Checked before the listener is set, so this does not load again.
            radioGroup.check(mIsGame ? R.id.radioGroupOne : R.id.radioGroupTwo);
            radioGroup.setOnCheckedChangeListener(this);
        }
        return mRadioGroupView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Set before getData, which reads it to choose the request.
        mIsGame = checkedId == R.id.radioGroupOne;
        getData();
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    private void getData() {
        // Captured so the reply can be checked against the switch as it stands when the reply
        // arrives.
        final boolean isGame = mIsGame;
        Call<List<NavigationInfo>> call = isGame
                ? VipcDataClient.getInstance().getMainData().getGames()
                : VipcDataClient.getInstance().getMainData().getWebsites();
        // The reply is handled on the callback's thread, which for Retrofit on Android is the main
        // thread.
        call.enqueue(new MyRetrofitCallback<List<NavigationInfo>>() {
            @Override
            protected void responseSuccessful(Response<List<NavigationInfo>> response) {
                super.responseSuccessful(response);
                // An answer for the page no longer chosen is dropped.
                if (getActivity() == null || isGame != mIsGame || response.body() == null) {
                    return;
                }
                // WebsitesAdapter type 0 shows games, 1 sites.
                mListView.setAdapter(new WebsitesAdapter(isGame ? 0 : 1, response.body()));
            }
        });
    }
}
