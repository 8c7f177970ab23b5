/*
 * Base for fragments that show one UltimateRecyclerView from fragment_main_base as a vertical list
 * with horizontal dividers; subclasses supply getData to load or reload it.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.divideritemdecoration.HorizontalDividerItemDecoration;

public abstract class NavigationBaseFragment extends BaseFragment {

    protected abstract void getData();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The layout must be set before init so that findViewById can find R.id.RecyclerView.
        setContentView(R.layout.fragment_main_base);
        init();

    }

    /**
     * Pull-to-refresh and tapping the empty view both call getData(). This setup runs when
     * onCreateView calls init().
     */
    private void init() {
        UltimateRecyclerView recyclerView = (UltimateRecyclerView) findViewById(R.id.RecyclerView);
        // The layout manager and divider are built from the application context.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        final HorizontalDividerItemDecoration.Builder divider = new HorizontalDividerItemDecoration.Builder(getApplicationContext());

        // The divider uses the builder's default settings.
        recyclerView.addItemDecoration(divider.build());
        recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        recyclerView.setEmptyViewOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }


}
