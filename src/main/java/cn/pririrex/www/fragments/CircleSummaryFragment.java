/*
 * Shows a grid of lottery shortcuts and opens the matching screen on tap. Two parallel lists of
 * icons and names are joined by index into the maps a SimpleAdapter expects, keyed "Image" and
 * "Text", and bound to each cell's icon and text views. Positions 0 and 1 open the match summary,
 * the second with type 1. Positions 2 to 5 open the lottery collection screen with a lottery type
 * code.
 */
package cn.pririrex.www.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import cn.pririrex.www.activities.CircleLotteryCollectionsActivity;
import cn.pririrex.www.activities.CircleMatchSummaryActivity;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleSummaryFragment extends BaseFragment {
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.layout_windows_summary);
        GridView gridView = (GridView) findViewById(R.id.gridView);
        List<Integer> weedImage = new ArrayList<>();
        List<String> weedName = new ArrayList<>();
        List<Map<String, Object>> data_list = new ArrayList<>();
        // iv
        weedImage.add(R.drawable.circle_spf);
        weedImage.add(R.drawable.circle_rqspf);
        weedImage.add(R.drawable.ssq);
        weedImage.add(R.drawable.dlt);
        weedImage.add(R.drawable.fc3d);
        weedImage.add(R.drawable.pl3);
        // tv
        weedName.add("胜平负");
        weedName.add("让球");
        weedName.add("双色球");
        weedName.add("大乐透");
        weedName.add("福彩3D");
        weedName.add("排列3");
        weedName.add(getString(R.string.basketball));


        // The loop runs over the icon list's size, pairing icon i with name i; a cell exists only
        // for an index that has an icon.
        for (int i = 0; i < weedImage.size(); i++) {
            Map<String, Object> ListItem = new HashMap<>();
            ListItem.put("Image", weedImage.get(i));
            ListItem.put("Text", weedName.get(i));
            data_list.add(ListItem);
        }
        // The key order "Image", "Text" must line up with the ids iv_item and tv_item.
        // SimpleAdapter treats the integer under "Image" as a drawable resource and sets the
        // string under "Text" as the label.
        SimpleAdapter simpleAdapter = new SimpleAdapter(getActivity(), data_list, R.layout.circle_summary_popup_gird_item,
                new String[]{"Image", "Text"}, new int[]{R.id.iv_item, R.id.tv_item});
        gridView.setAdapter(simpleAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cases follow the order in which icons and names were added, so reordering either
                // list without this switch opens the wrong screen. Positions 0 and 1 differ only
                // in the type extra. Any other position opens nothing but is still tracked.
                switch (position) {
                    case 0:
                        startActivity(new Intent(getActivity(), CircleMatchSummaryActivity.class));
                        break;
                    case 1:
                        Intent intent = new Intent(getActivity(), CircleMatchSummaryActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), CircleLotteryCollectionsActivity.class).putExtra("lottery_type", "ssq"));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), CircleLotteryCollectionsActivity.class).putExtra("lottery_type", "dlt"));
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), CircleLotteryCollectionsActivity.class).putExtra("lottery_type", "fc3d"));
                        break;
                    case 5:
                        startActivity(new Intent(getActivity(), CircleLotteryCollectionsActivity.class).putExtra("lottery_type", "pl3"));
                        break;
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }
}
