/*
 * Shows a grid of leagues as checkboxes so the user can pick which matches a live room list shows,
 * and posts that choice on EventBus. The incoming map is copied into allMap. The five-league and
 * jingcai maps are built from the same entity objects, so a selected flag changed in any tab is
 * seen in every map. Tab and bulk buttons swap the adapter's map or change its flags. The toolbar
 * confirm action then writes the final flags into allMap and sends it, with actionFrom and
 * filterType, before closing the screen.
 */
package cn.pririrex.www.functions.liveroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.entities.MatchFilterEntity;
import cn.pririrex.www.event.MatchLiveFilter;
import cn.pririrex.www.utils.StrUtil;
import cai88.common.ToastUtils;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Listens to both radio groups, the tabs and the check-all/reverse panel; the checkedId alone
 * tells them apart.
 */
public class MatchFilterActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Every league passed in; this is the map sent in the event, so its flags are synced with the
     * grid's map before posting.
     */
    private HashMap<String, MatchFilterEntity> allMap;
    /**
     * Leagues whose name is one of the five listed below; holds the same entity objects as allMap.
     */
    private HashMap<String, MatchFilterEntity> fiveLeagueMap;
    /**
     * Leagues with a non-blank jingcai id; holds the same entity objects as allMap.
     */
    private HashMap<String, MatchFilterEntity> jingcaiMap;
    private String actionFrom = "";
    /**
     * Empty for the all and five-league tabs and "1" for the jingcai tab; it stays null until a
     * tab is checked and is sent as it stands.
     */
    private String filterType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_match_select);

        initToolbar("赛事筛选", new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Confirm needs at least one checked item in the grid's current map; otherwise a
                // toast is shown and the screen stays open.
                if (item.getItemId() == R.id.action_right1) {
                    MatchFilterAdapter adapter = (MatchFilterAdapter) mAq.id(R.id.gridView).getGridView().getAdapter();
                    HashMap<String, MatchFilterEntity> map = adapter.getFilterMap();
                    if (map.size() > 0 && !adapter.unSelected()) {
                        // Leagues missing from the visible tab are deselected, and visible ones
                        // keep the grid's flag. Example: with 10 leagues, if the jingcai tab shows
                        // 4 and 3 are checked, the event carries 3 selected and 7 unselected.
                        for (Map.Entry<String, MatchFilterEntity> entry : allMap.entrySet()) {
                            MatchFilterEntity mapEntity = map.get(entry.getKey());
                            if (mapEntity == null) {
                                entry.getValue().setSelected(false);
                            } else {
                                entry.getValue().setSelected(mapEntity.isSelected());
                            }
                        }
                        MatchLiveFilter filter = new MatchLiveFilter();
                        filter.setMap(allMap);
                        filter.setFrom(actionFrom);
                        filter.setFilterType(filterType);
                        EventBus.getDefault().post(filter);
                        finish();
                    } else {
                        ToastUtils.show(getApplicationContext(), "请选择赛事");
                    }

                    // Returning true marks the confirm item as handled; any other item falls
                    // through to false.
                    SensorsDataAutoTrackHelper.trackMenuItem(item);
                    return true;
                }

                SensorsDataAutoTrackHelper.trackMenuItem(item);
                return false;
            }
        }, R.menu.match_select_menu_actions, true, R.id.root);

        Bundle bundle = getIntent().getExtras();

        // The extras and the matchList entry are required, because both are used without a null
        // check.
        HashMap<String, MatchFilterEntity> matchList = (HashMap<String, MatchFilterEntity>) bundle.getSerializable("matchList");
        actionFrom = bundle.getString("actionFrom", "");

        // The grid starts on the full map passed in; the loop below marks every item selected
        // before the grid first draws.
        mAq.id(R.id.gridView).getGridView().setAdapter(new MatchFilterAdapter(matchList));
        // The check-all/reverse panel is shown from the start.
        mAq.id(R.id.otherChoosePnl).getView().setVisibility(View.VISIBLE);

        if (!bundle.getBoolean("isSoccer")) {
            //非足球赛事，不显示五大联赛tab
            mAq.id(R.id.rightBtn).visibility(View.GONE);
        }

        // allMap is a new map, but it holds the same entity objects as matchList.
        allMap = new HashMap<>();
        allMap.putAll(matchList);

        fiveLeagueMap = new HashMap<>();
        jingcaiMap = new HashMap<>();
        for (Map.Entry<String, MatchFilterEntity> entry : matchList.entrySet()) {
            // Every league starts selected.
            entry.getValue().setSelected(true);

            // Grouping goes by display name, so only these five exact names land in the
            // five-league tab.
            switch (entry.getValue().getName()) {
                case "英超":
                case "意甲":
                case "西甲":
                case "德甲":
                case "法甲":
                    fiveLeagueMap.put(entry.getKey(), entry.getValue());
                    break;
                default:
                    break;
            }

            // Only leagues with a non-blank jingcai id enter the jingcai tab.
            if (StrUtil.isNotBlank(entry.getValue().getJingcaiId())) {
                jingcaiMap.put(entry.getKey(), entry.getValue());
            }
        }

        ((RadioGroup) mAq.id(R.id.otherChoosePnl).getView()).setOnCheckedChangeListener(this);
        ((RadioGroup) mAq.id(R.id.radioGroup).getView()).setOnCheckedChangeListener(this);

        // The middle tab is hidden and the jingcai tab is shown in its place.
        mAq.id(R.id.middleBtn).visibility(View.GONE);
        mAq.id(R.id.jingcaiBtn).visibility(View.VISIBLE);
    }


    /**
     * Marks every entity of the map as selected; because the maps share entities, this also
     * selects those leagues in allMap.
     */
    private void setAllSelected(HashMap<String, MatchFilterEntity> map) {
        for (Map.Entry<String, MatchFilterEntity> entry : map.entrySet()) {
            entry.getValue().setSelected(true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        GridView gridView = mAq.id(R.id.gridView).getGridView();

        // Tab buttons reset every item of the chosen map to selected and swap the grid's data; the
        // panel buttons act on the grid's current map.
        switch (checkedId) {
            case R.id.leftBtn:
                filterType = "";
                setAllSelected(allMap);
                ((MatchFilterAdapter) gridView.getAdapter()).replaceData(allMap);
                break;

            // Also checks the check-all button, so the panel shows that every item is selected.
            case R.id.rightBtn:
                filterType = "";
                setAllSelected(fiveLeagueMap);
                ((MatchFilterAdapter) gridView.getAdapter()).replaceData(fiveLeagueMap);

                ((RadioGroup) mAq.id(R.id.otherChoosePnl).getView()).check(R.id.checkallBtn);
                break;

            case R.id.jingcaiBtn:
                filterType = "1";
                setAllSelected(jingcaiMap);
                ((MatchFilterAdapter) gridView.getAdapter()).replaceData(jingcaiMap);

                ((RadioGroup) mAq.id(R.id.otherChoosePnl).getView()).check(R.id.checkallBtn);
                break;

            case R.id.checkallBtn:
                ((MatchFilterAdapter) gridView.getAdapter()).checkAllData();

                ((RadioGroup) mAq.id(R.id.otherChoosePnl).getView()).check(R.id.checkallBtn);
                break;

            // Reverse flips each flag; for example, with 3 of 5 checked, the other 2 become
            // checked.
            case R.id.reverseBtn:
                ((MatchFilterAdapter) gridView.getAdapter()).reverseData();
                break;
        }

        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
    }

    /**
     * Shows a map of leagues in the grid. The keys are copied into an array so that each position
     * maps to a fixed key until replaceData.
     */
    class MatchFilterAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {
        private HashMap<String, MatchFilterEntity> data;
        private String[] keys;

        public MatchFilterAdapter(HashMap<String, MatchFilterEntity> data) {
            this.data = data;
            // Position order follows the HashMap's key order, which is not sorted.
            keys = data.keySet().toArray(new String[0]);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public MatchFilterEntity getItem(int position) {
            return data.get(keys[position]);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated on each call, and the item layout's root must be a CheckBox
            // for the cast below to work.
            View view = LayoutInflater.from(MatchFilterActivity.this).inflate(R.layout.layout_match_select_item, null);

            String key = keys[position];
            MatchFilterEntity entity = data.get(key);

            CheckBox checkBox = (CheckBox) view;
            checkBox.setText(entity.getName());
            checkBox.setChecked(entity.isSelected());
            // The tag holds the entity id, which the checked listener uses as the map key.
            checkBox.setTag(R.id.tag_league, entity.getId());
            checkBox.setOnCheckedChangeListener(this);
            return view;
        }

        public HashMap<String, MatchFilterEntity> getFilterMap() {
            return data;
        }

        /**
         * True when no entity is selected, and also when the map is null or empty.
         */
        public boolean unSelected() {
            if (data != null && data.size() > 0) {
                for (MatchFilterEntity entity : data.values()) {
                    if (entity.isSelected()) {
                        return false;
                    }
                }
            }

            return true;
        }

        /**
         * Rebuilds the key array before notifying, so getItem and getView index into the new map.
         */
        public void replaceData(HashMap<String, MatchFilterEntity> data) {
            this.data = data;
            keys = data.keySet().toArray(new String[0]);

            notifyDataSetChanged();
        }

        public void checkAllData() {
            if (data == null) {
                return;
            }

            for (MatchFilterEntity entity : data.values()) {
                entity.setSelected(true);
            }

            notifyDataSetChanged();
        }

        public void reverseData() {
            if (data == null) {
                return;
            }

            for (MatchFilterEntity entity : data.values()) {
                entity.setSelected(!entity.isSelected());
            }

            notifyDataSetChanged();
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
            // The lookup finds the entity only when its id equals its map key; otherwise the
            // change is ignored. Setting the flag updates the shared entity that every map sees.
            String tag = (String) compoundButton.getTag(R.id.tag_league);
            MatchFilterEntity entity = data.get(tag);
            if (entity != null) {
                entity.setSelected(selected);
                data.put(tag, entity);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        }
    }
}
