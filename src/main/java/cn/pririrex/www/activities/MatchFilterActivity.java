package cn.pririrex.www.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;

import cn.pririrex.www.entities.MatchFilterEntity;
import cn.pririrex.www.event.MatchLiveFilter;
import cai88.common.ToastUtils;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

/**
 * League filter screen. The confirm action posts a MatchLiveFilter event holding the edited map,
 * then closes. At least one league must be selected.
 */
public class MatchFilterActivity extends BaseActivity implements View.OnClickListener{
    private String actionFrom = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_select);

        initToolbar("赛事筛选", new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_right1) {

                    MatchFilterAdapter adapter = (MatchFilterAdapter) mAq.id(R.id.gridView).getGridView().getAdapter();
                    HashMap<String,MatchFilterEntity> map = adapter.getFilterMap();
                    // An empty map or no selected entry shows a toast and keeps the screen open.
                    if(map.size()>0&&!adapter.unSelected()){
                        MatchLiveFilter filter = new MatchLiveFilter();
                        // The map sent is the adapter's own map, with selections updated in place
                        // by the checkbox listener.
                        filter.setMap(map);
                        filter.setFrom(actionFrom);
                        EventBus.getDefault().post(filter);
                        finish();
                    }else{
                        ToastUtils.show(getApplicationContext(),"请选择赛事");
                    }
                    SensorsDataAutoTrackHelper.trackMenuItem(item);
                    return true;
                }
                SensorsDataAutoTrackHelper.trackMenuItem(item);
                return false;
            }
        }, R.menu.match_select_menu_actions, true, R.id.root);

        //获取数据
        Bundle bundle = getIntent().getExtras();
        // Expects a HashMap under "matchList". A missing extra fails in the adapter constructor.
        HashMap<String,MatchFilterEntity> map = (HashMap<String, MatchFilterEntity>) bundle.getSerializable("matchList");
        actionFrom = bundle.getString("actionFrom","");

        //设置适配器
        mAq.id(R.id.gridView).getGridView().setAdapter(new MatchFilterAdapter(map));

        mAq.id(R.id.leftBtn).clicked(this);
        mAq.id(R.id.middleBtn).clicked(this);
        mAq.id(R.id.rightBtn).clicked(this);

        boolean isSoccer = bundle.getBoolean("isSoccer");
        // For non-soccer lists the jingcai button is hidden, so the right button takes the end-cap
        // background.
        if (!isSoccer) {
            mAq.id(R.id.jingcaiBtn).visibility(View.GONE);
            mAq.id(R.id.rightBtn).background(R.drawable.selector_detail_radio_right_btn);
        }

    }

    @Override
    public void onClick(View v) {
        GridView gridView = mAq.id(R.id.gridView).getGridView();
        MatchFilterAdapter adapter = (MatchFilterAdapter) gridView.getAdapter();
        switch (v.getId()) {
            case R.id.leftBtn:
                // Select-all and invert change every league in the map, shown or not; the grid is
                // then drawn again from it.
                for (MatchFilterEntity entity : adapter.getFilterMap().values()) {
                    entity.setSelected(true);
                }
                break;
            case R.id.middleBtn:
                for (MatchFilterEntity entity : adapter.getFilterMap().values()) {
                    entity.setSelected(!entity.isSelected());
                }
                break;
            case R.id.rightBtn:
                adapter.select5League();
                break;
        }
        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Grid adapter over the league map. Position order follows the map's key order, captured once
     * in the constructor.
     */
    class MatchFilterAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {

        private HashMap<String,MatchFilterEntity> data;
        private String[] keys;
        public MatchFilterAdapter(HashMap<String,MatchFilterEntity> map) {
            data = map;
            // The keys are snapshotted once. Adding to the map later would let getCount exceed the
            // key array.
            keys = map.keySet().toArray(new String[]{});

        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public MatchFilterEntity getItem(int position) {
            MatchFilterEntity entity = data.get(keys[position]);
            return entity;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated for every call and convertView is ignored, so each box gets a
            // fresh listener bound to its league id.
            View view = LayoutInflater.from(MatchFilterActivity.this).inflate(R.layout.layout_match_select_item, null);
            MatchFilterEntity obj = data.get(keys[position]);
            CheckBox checkBox = (CheckBox) view;
            checkBox.setText(obj.getName());
            // Setting the checked state before attaching the listener keeps the initial state from
            // writing back into the map.
            checkBox.setChecked(obj.isSelected());
            checkBox.setTag(R.id.tag_league,obj.getId());
            checkBox.setOnCheckedChangeListener(this);
            return view;
        }

        /**
         * Selects only the leagues named as one of the five and clears every other league in the
         * map.
         */
        public void select5League() {
            for (MatchFilterEntity entity : data.values()) {
                switch (entity.getName()) {
                    case "英超":
                    case "西甲":
                    case "意甲":
                    case "德甲":
                    case "法甲":
                        entity.setSelected(true);
                        break;
                    default:
                        entity.setSelected(false);
                }
            }
        }
        public HashMap<String,MatchFilterEntity> getFilterMap(){
            return data;
        }
        /**
         * Returns true when data is null, empty or has no selected entry.
         */
        public boolean unSelected(){
            if(data!=null&&data.size()>0){
                Iterator<MatchFilterEntity> entities = data.values().iterator();

                while(entities.hasNext()){
                    if(entities.next().isSelected()){
                        return false;
                    }
                }

            }
            return true;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            String leageId = (String) buttonView.getTag(R.id.tag_league);
            // The league id stored on the box as a tag is the map key. An unknown id is ignored.
            MatchFilterEntity entity = data.get(leageId);
            if(entity!=null){
                entity.setSelected(isChecked);
                data.put(leageId,entity);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);

        }
    }
}
