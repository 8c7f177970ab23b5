/*
 * Lets the user pick lottery numbers on two grids, a red one with 33 balls and a blue one with 16,
 * and sends the picks for a check-up whose result opens in NumberLotteryExaminationActivity. Each
 * GridView's tags carry its pick limit into its NumGridAdapter. The adapter keeps its list of
 * chosen numbers in step with the check boxes through their checked-change callbacks. The clear
 * and random buttons work only by toggling check boxes, so the adapter lists follow along. A
 * CheckAgainEvent from EventBus rebuilds both grids with empty selections.
 */
package cn.pririrex.www.fragments;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.pririrex.www.activities.NumberLotteryExaminationActivity;
import cn.pririrex.www.activities.NumberLotterySelectActivity;
import cn.pririrex.www.entities.NumberLotteryCheckUpInfo;
import cn.pririrex.www.event.CheckAgainEvent;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cai88.common.ToastUtils;
import cn.pririrex.www.views.CircleCheckBox;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

public class SsqCheckUpSelectFragment extends Fragment implements View.OnClickListener {

    protected AQuery mAq;

    /**
     * Each call returns a new array, so callers may change it. Values are zero-padded two-digit
     * strings, which keeps string order equal to numeric order.
     */
    public String[] getBlueBall() {
        return new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16"};
    }

    public String[] getRedBall() {
        return new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "32", "33"};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment registers with EventBus here, at most once, and unregisters in onDetach.
        View v = inflater.inflate(R.layout.activity_check_up_select, null);
        mAq = new AQuery(v);
        init();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return v;
    }

    private void init() {
        mAq.id(R.id.btn_ready).clicked(this);
        mAq.id(R.id.random).clicked(this);
        mAq.id(R.id.btn_clear).clicked(this);
        // The labels read like 红球：限选6个, with the limits taken from the overridable getRedMax and
        // getBlueMax.
        mAq.id(R.id.redText).text("红球：限选" + getRedMax() + "个");
        mAq.id(R.id.blueText).text("蓝球：限选" + getBlueMax() + "个");
        setSelectBallText(mAq.id(R.id.redText).getTextView());
        setSelectBallText(mAq.id(R.id.blueText).getTextView());
        setGridAdapter();
        mAq.id(R.id.bottomActionBar).visibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ready:
                MobclickAgent.onEvent(getContext(), getEventID());
                checkUp();
                break;
            case R.id.btn_clear:
                clear();
                break;
            case R.id.random:
                clear();
                // Clearing first unchecks every ball, which empties the adapters' lists. The
                // random picks are then scheduled as a separate task on the main thread instead of
                // running inside this click.
                AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                    random(R.id.redGrid, getRedMax(), getRedBall().length);
                    random(R.id.blueGrid, getBlueMax(), getBlueBall().length);
                });
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setGridAdapter() {
        GridView blueGrid = mAq.id(R.id.blueGrid).getGridView();
        GridView redGrid = mAq.id(R.id.redGrid).getGridView();
        // Max and min get the same value, so a grid is valid only with exactly that many balls,
        // for example six red and one blue. The adapters read these tags in their constructors, so
        // the tags must be set before the adapters are created.
        blueGrid.setTag(R.id.tag_max, getBlueMax());
        blueGrid.setTag(R.id.tag_min, getBlueMax());
        redGrid.setTag(R.id.tag_max, getRedMax());
        redGrid.setTag(R.id.tag_min, getRedMax());
        redGrid.setAdapter(new NumGridAdapter(R.color.red, redGrid));
        blueGrid.setAdapter(new NumGridAdapter(R.color.blue, blueGrid));
    }

    private void clear() {
        GridView blueGrid = mAq.id(R.id.blueGrid).getGridView();
        GridView redGrid = mAq.id(R.id.redGrid).getGridView();
        // Unchecking each child fires onCheckedChanged with false, which removes that number from
        // the adapter's list. Clearing the views therefore also clears the selection.
        for (int i = 0; i < redGrid.getChildCount(); i++) {
            CheckBox checkBox = (CheckBox) redGrid.getChildAt(i);
            checkBox.setChecked(false);
        }
        for (int i = 0; i < blueGrid.getChildCount(); i++) {
            CheckBox checkBox = (CheckBox) blueGrid.getChildAt(i);
            checkBox.setChecked(false);
        }
        blueGrid.postInvalidate();
        redGrid.postInvalidate();
    }

    /**
     * Picks total distinct positions out of numbers by drawing again whenever a position is
     * already taken, so total must not exceed numbers or the loop never ends. Each checked box
     * goes through onCheckedChanged, which adds the number to the adapter's list; for example,
     * total 6 and numbers 33 checks six different red balls. This relies on every ball being a
     * child view of the grid.
     */
    public void random(int id, int total, int numbers) {
        Random random = new Random();
        boolean[] checked = new boolean[numbers];
        for (int i = 0; i < total; ) {
            int rr = random.nextInt(numbers);
            if (checked[rr]) continue;
            checked[rr] = true;
            i++;
            ((CheckBox) mAq.id(id).getGridView().getChildAt(rr)).setChecked(true);
        }
        mAq.id(id).getGridView().postInvalidate();
    }

    protected void setSelectBallText(TextView textView) {
        SpannableString spanString = new SpannableString(textView.getText());
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.textGrey3));
        // The first three characters (红球：) keep their colour and the rest is greyed. For 红球：限选6个,
        // which has length 7, the span covers indices 3 to 7.
        spanString.setSpan(span, 3, textView.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanString);
    }

    public void checkUp() {
        NumGridAdapter redGridAdapter = (NumGridAdapter) mAq.id(R.id.redGrid).getGridView().getAdapter();
        NumGridAdapter blueGridAdapter = (NumGridAdapter) mAq.id(R.id.blueGrid).getGridView().getAdapter();
        // Since min equals max for both grids, this passes only when each grid holds exactly its
        // limit; the adapter itself blocks going above max.
        if (!redGridAdapter.isGreaterMin() || !blueGridAdapter.isGreaterMin()) {
            ToastUtils.show(getContext(), "请选择" + getRedMax() + "个红球和" + getBlueMax() + "个蓝球");
            return;
        }
        List<String> allCheckedNumbers = new ArrayList<>();
        ArrayList<String> checkedRed = redGridAdapter.getSelectedNumbers();
        ArrayList<String> checkedBlue = blueGridAdapter.getSelectedNumbers();
        JsonArray checkNumbers = new JsonArray();
        JsonObject numbers = new JsonObject();
        // Red numbers are sorted, and the zero-padded strings sort numerically, so 09 comes before
        // 12. Blue numbers keep their pick order and follow the reds, giving a body like
        // {"numbers":["03","09","12","18","25","33","07"]}.
        Collections.sort(checkedRed);
        allCheckedNumbers.addAll(checkedRed);
        allCheckedNumbers.addAll(checkedBlue);
        for (String temp : allCheckedNumbers) {
            checkNumbers.add(temp);
        }
        numbers.add("numbers", checkNumbers);
        ToastUtils.show(getContext(), "正在计算中，请稍后……");
        // The request path comes from getUrl, which is ssq here.
        VipcDataClient.getInstance().getDF()
                .sendCheckUp(getUrl(), numbers)
                .enqueue(new MyRetrofitCallback<NumberLotteryCheckUpInfo>() {


                    @Override
                    protected void responseSuccessful(Response<NumberLotteryCheckUpInfo> response) {
                        super.responseSuccessful(response);
                        // The result screen is launched only while the fragment is still attached
                        // and the body is present; otherwise the response is dropped without
                        // notice.
                        if (null != getActivity() && response.body() != null) {
                            NumberLotteryCheckUpInfo info = response.body();
                            Intent intent = new Intent(getActivity(), NumberLotteryExaminationActivity.class);
                            intent.putExtra("info", info);
                            startActivity(intent);
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onCreateView, so a detached fragment no longer receives
        // CheckAgainEvent.
        EventBus.getDefault().unregister(this);
    }

    public String getUrl() {
        return "ssq";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckAgainEvent event) {
        init();
    }

    protected String getEventID() {
        return "SSQ_Helper";
    }

    protected int getRedMax() {
        return 6;
    }

    protected int getBlueMax() {
        return 1;
    }

    /**
     * Serves the ball check boxes for one grid and mirrors their checked state in selectedNumbers.
     * It maps a child view to its number through the child's index in the grid, so child index and
     * adapter position are assumed to match.
     */
    protected class NumGridAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener, NumberLotterySelectActivity.OnNumberSelectedListener, NumberLotterySelectActivity.IsNumberSelectedListener {
        private GridView mGridView;
        private ArrayList<String> selectedNumbers;
        int ballColor;
        String[] ballNumbers;
        private int min;
        private int max;
        private String hint;

        /**
         * Chooses the numbers and hint text by colour resource, then reads min and max from the
         * grid's tags; the list is sized to max.
         */
        public NumGridAdapter(int ballColor, GridView gridView) {
            this.ballColor = ballColor;
            switch (ballColor) {
                case R.color.blue:
                    ballNumbers = getBlueBall();
                    hint = "蓝球";
                    break;
                case R.color.red:
                    hint = "红球";
                    ballNumbers = getRedBall();
                    break;
            }
            mGridView = gridView;
            min = (int) mGridView.getTag(R.id.tag_min);
            max = (int) mGridView.getTag(R.id.tag_max);
            selectedNumbers = new ArrayList<>(max);
        }

        @Override
        public int getCount() {
            return ballNumbers.length;
        }

        @Override
        public String getItem(int position) {
            return ballNumbers[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call builds a new CircleCheckBox that is white when checked and the ball colour
            // when unchecked, with this adapter as its listener.
            ColorDrawable checkedColor = new ColorDrawable(getResources().getColor(android.R.color.white));
            ColorDrawable unCheckedColor = new ColorDrawable(getResources().getColor(ballColor));
            CircleCheckBox checkBox = new CircleCheckBox(getActivity(), checkedColor, unCheckedColor);
            checkBox.setUnCheckBorder(getResources().getColor(R.color.border), 1.5f);
            checkBox.setText(ballNumbers[position]);
            checkBox.setGravity(Gravity.CENTER);
            checkBox.setBackgroundDrawable(null);
            checkBox.setOnCheckedChangeListener(this);
            return checkBox;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // At the limit, the new check is undone with the listener detached, so the undo
                // does not run this method again. A toast names the limit, for example 最多选择6个红球.
                if (selectedNumbers.size() >= max) {
                    buttonView.setOnCheckedChangeListener(null);
                    buttonView.setChecked(false);
                    buttonView.setOnCheckedChangeListener(this);
                    ToastUtils.show(getActivity(), "最多选择" + max+ "个" + hint);
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                selectedNumbers.add(getItem(mGridView.indexOfChild(buttonView)));
            } else {
                // List removal is by value, so the number at this box's position is taken out.
                selectedNumbers.remove(getItem(mGridView.indexOfChild(buttonView)));
            }
            buttonView.postInvalidate();
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }

        /**
         * These callbacks from NumberLotterySelectActivity's listener interfaces disable, enable
         * or query a ball by its grid position.
         */
        @Override
        public void onNumberSelected(int position) {
            ((CheckBox) mGridView.getChildAt(position)).setEnabled(false);
        }

        @Override
        public void onNumberUnSelected(int position) {
            mGridView.getChildAt(position).setEnabled(true);
        }

        public boolean isGreaterMin() {
            return selectedNumbers.size() >= min;
        }

        public ArrayList<String> getSelectedNumbers() {
            return selectedNumbers;
        }

        @Override
        public boolean isNumberSelected(int position) {
            return ((CheckBox) mGridView.getChildAt(position)).isChecked();
        }
    }

    /**
     * These lifecycle overrides only forward events to FragmentTrackHelper for analytics tracking.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
