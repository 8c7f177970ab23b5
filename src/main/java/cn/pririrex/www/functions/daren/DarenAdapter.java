/*
 * Binds a mixed feed where each item's type code picks a row layout and the item's data fills that
 * row. The rows are a soccer issue block with an issue-picker dialog, a horizontal hot-match
 * strip, a header tab row, a post tab row, and a tab row over a ViewPager2 whose pages each hold a
 * nested DarenAdapter. The current issue and the selected post and expert tabs live in fields, and
 * changes to them are broadcast as EventBus events. Callers can restore these values through the
 * setters before the next bind. Binding also records the layout positions of the post tab row and
 * the hot-match row so they can be found or refreshed later.
 */
package cn.pririrex.www.functions.daren;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cai88.common.RecyclerViewHolder;
import cn.pririrex.www.utils.StrUtil;
import cai88.entities.RecyclerViewBaseModel;
import cai88.entities.TabEntity;
import cai88.entities.ZucaiModel;

import cn.pririrex.www.event.ExpertSelectTabChange;
import cn.pririrex.www.event.PostSelectTabChange;
import cn.pririrex.www.event.RefreshZuCaiIssue;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.views.indicators.TabLayoutMediator;

import com.app.vipc.R;
import com.app.vipc.databinding.LayoutHeaderTabBinding;
import com.app.vipc.databinding.LayoutSoccerBet310VsBinding;
import com.app.vipc.databinding.LayoutSoccerBet310VsGroupBinding;
import com.google.android.material.tabs.TabLayout;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DarenAdapter extends DarenBaseAdapter {
    /**
     * Issue shown in the soccer block; while blank, the first issue of the bound model is adopted
     * on bind.
     */
    private String currentZuCaiIssue;
    /**
     * Stored tab indexes; each bind reselects them, and a tab change posts an event only when it
     * moves away from the stored value.
     */
    private int currentSelectPostItem = 0, currentSelectExpertItem = 0;
    /**
     * Serve both as expert tab titles and as keys into the per-tab data map of the pager row.
     */
    private String[] expertsTabs;
    /**
     * Layout position of the post tab row as of its last bind, exposed through
     * getPostTabLayoutPosition.
     */
    private int postTabLayoutPosition;
    /**
     * Layout position of the hot-match row as of its last bind; the header tab listener rebinds
     * this position.
     */
    private int hotMatchLayoutPosition;
    /**
     * Set true by the "竞彩" header tab and false by "全部"; other tab titles leave it unchanged.
     */
    private boolean isOnlySporttrey;

    public DarenAdapter(Context mContext, String gameCode) {
        super(mContext, gameCode);
        // Only game code "Sporttrey320" gets two expert tabs; any other code, including null, gets
        // the single "篮球" tab.
        if ("Sporttrey320".equals(gameCode)) {
            expertsTabs = new String[]{"足球", "十四场"};
        } else {
            expertsTabs = new String[]{"篮球"};
        }
    }

    @Override
    public int getViewType(int position) {
        // The view type is read straight from the item model, so each type code must match a case
        // handled below or in the base adapter.
        return mObjects.get(position).getItemType();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Codes not listed here, and 3500 which only breaks out, get their holder from the base
        // adapter.
        switch (viewType) {
            case 2500:
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_soccer_bet_310_vs_group, parent, false));
            case 104:
                return new RecyclerViewHolder<>(parent, R.layout.hot_match_list_item);
            case 3500://不做处理
                break;
            case 3400:
                return new RecyclerViewHolder<>(parent, R.layout.layout_tab_viewpager_item);
            case 3200:
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_header_tab, parent, false));
        }
        return super.OnCreateViewHolder(parent, viewType);
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // The base adapter binds first; each case then casts the item's data to the type expected
        // for that code, so a mismatched item fails with a ClassCastException.
        super.OnBindViewHolder(holder, position);
        switch (holder.getItemViewType()) {
            case 3500:
                createPostTabLayout((RecyclerViewHolder) holder, (String[]) mObjects.get(position).getData());
                break;
            case 3200:
                createHostMatchHeader((RecyclerViewHolder) holder, (TabEntity) mObjects.get(position).getData());
                break;
            case 2500:
                createSoccerBet((RecyclerViewHolder) holder, (ZucaiModel) mObjects.get(position).getData());
                break;
            case 104:
                createHotMatch((RecyclerViewHolder) holder, (ArrayList<RecyclerViewBaseModel>) mObjects.get(position).getData());
                break;
            case 3400:
                // A fresh child adapter is built on every bind and handed the current issue, so
                // its pages see the latest selection.
                ExpertChildListAdapter adapter = new ExpertChildListAdapter(mContext, gameCode, expertsTabs,
                        (HashMap<String, ArrayList<RecyclerViewBaseModel>>) mObjects.get(position).getData());
                adapter.setCurrentIssue(currentZuCaiIssue);
                createTabItem((RecyclerViewHolder) holder, expertsTabs, adapter, currentSelectExpertItem);
                break;
        }
    }

    private void createSoccerBet(RecyclerViewHolder holder, ZucaiModel model) {
        LayoutSoccerBet310VsGroupBinding binding
                = (LayoutSoccerBet310VsGroupBinding) holder.getBinding();
        // The first issue in zucaiissue becomes the default only while no issue is chosen and the
        // list is not empty.
        if (StrUtil.isBlank(currentZuCaiIssue) && !model.zucaiissue.isEmpty()) {
            currentZuCaiIssue = model.zucaiissue.get(0);
        }
        // For example, with no issue chosen and zucaiissue ["A", "B"], the label reads "A期".
        binding.tvIssue.setText(currentZuCaiIssue + "期");
        // Clearing first keeps a rebind from stacking a second set of match columns.
        binding.llGameVs.removeAllViews();
        // A null match list shows the empty placeholder, while an empty non-null list leaves the
        // row blank.
        if (model.zucaitakingon != null) {
            // Subscribing over an iterable runs synchronously on the calling thread, adding one
            // fixed-size column per match, 20dp wide and 210dp tall with 8dp side margins.
            Observable.fromIterable(model.zucaitakingon).subscribe(model1 -> {
                LayoutSoccerBet310VsBinding binding1
                        = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_soccer_bet_310_vs, null, false);
                binding1.setModel(model1);
                binding1.setIndex(model1.getSeq());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelOffset(R.dimen.view_height_20dp),
                        getContext().getResources().getDimensionPixelOffset(R.dimen.view_height_210dp));
                params.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.view_margin_8dp);
                params.rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.view_margin_8dp);
                binding.llGameVs.addView(binding1.getRoot(), params);
            });
        } else {
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_load_empty, null, false);
            textView.setText("暂无对阵");
            binding.llGameVs.addView(textView);
        }
        // The dialog pre-checks the current issue; if it is not in the list, indexOf gives -1 and
        // nothing is checked.
        Common.setRxClicks(binding.tvIssue, o -> {
            AlertDialog.Builder selectIssue = new AlertDialog.Builder(getContext());
            List<CharSequence> issues = new ArrayList<>();
            selectIssue.setTitle("选择期次");
            Observable.fromIterable(model.zucaiissue).subscribe(s1 -> issues.add(s1));
            final CharSequence[] issues_array = issues.toArray(new CharSequence[0]);

            selectIssue.setSingleChoiceItems(issues_array, issues.indexOf(currentZuCaiIssue), (dialog, which) -> {
                // Picking an issue stores it and posts RefreshZuCaiIssue; this row is not rebound
                // here.
                currentZuCaiIssue = (String) issues_array[which];
                EventBus.getDefault().post(new RefreshZuCaiIssue((String) issues_array[which]));
                dialog.dismiss();
            }).show();
        });
    }

    private void createHotMatch(RecyclerViewHolder holder, ArrayList<RecyclerViewBaseModel> data) {
        Context mContext = holder.itemView.getContext();
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.tabRecyclerView);
        TextView tv_match_count = (TextView) holder.getView(R.id.tv_match_count);
        // The copy keeps the strip's adapter from sharing the item's own list.
        ArrayList<RecyclerViewBaseModel> data1 = new ArrayList<>(data);
        tv_match_count.setText("精选" + data1.size() + "场赛事");
        // The first bind creates the horizontal adapter; on later binds of a recycled holder its
        // contents are replaced instead.
        if (null == recyclerView.getAdapter()) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(new HotMatchAdapter(mContext, data1, gameCode));
        } else {
            ((HotMatchAdapter) recyclerView.getAdapter()).clear();
            ((HotMatchAdapter) recyclerView.getAdapter()).addAll(data1);
        }
        // Recorded so the header tab listener can rebind this row through notifyItemChanged.
        hotMatchLayoutPosition = holder.getLayoutPosition();
    }

    private void createHostMatchHeader(RecyclerViewHolder holder, TabEntity data) {
        LayoutHeaderTabBinding binding = (LayoutHeaderTabBinding) holder.getBinding();
        binding.setTitle(data.name);
        // Tabs and the listener are added only while the layout has no tabs, so a recycled holder
        // is not filled twice; with null tabs the layout keeps its inflated visibility.
        if (null != data.tabs && binding.tabLayout.getTabCount() == 0) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            for (String tab : data.tabs) {
                // The tab titled "全部" is selected as it is added.
                binding.tabLayout.addTab(binding.tabLayout.newTab()
                        .setText(tab), "全部".equals(tab));
            }
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if ("全部".equals(tab.getText())) {
                        isOnlySporttrey = false;
                    } else if ("竞彩".equals(tab.getText())) {
                        isOnlySporttrey = true;
                    }
                    // Rebinds the hot-match row at the last position recorded by createHotMatch.
                    notifyItemChanged(hotMatchLayoutPosition);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }


    /**
     * Wires a TabLayout to a ViewPager2 for the given adapter, then restores the selected page and
     * sizes the pager to the shown page.
     */
    private <T extends ViewPager2Adapter> void createTabItem(RecyclerViewHolder holder, String[] tabs, T adapter, int selectItem) {
        TabLayout tabLayout = (TabLayout) holder.getView(R.id.tabLayout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Common.setStringBOLD(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Common.setStringNormal(tab);
            }

            /**
             * Called when a tab that is already selected is chosen again by the user.
             * Some applications may use this action to return to the top level of a category.
             */
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        ViewPager2 viewPager2 = (ViewPager2) holder.getView(R.id.viewPager2);
        // The offscreen limit equals the tab count, so every page is kept created.
        viewPager2.setOffscreenPageLimit(tabs.length);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager2.setAdapter(adapter);
        // The item is set after a post so the pager has an adapter and layout first; any exception
        // is printed and ignored.
        viewPager2.post(new Runnable() {
            @Override
            public void run() {
                try {
                    viewPager2.setCurrentItem(selectItem);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Whenever the mediator configures a tab whose position differs from the stored expert
        // index, the index is updated and ExpertSelectTabChange is posted.
        new TabLayoutMediator(tabLayout, viewPager2, true, new TabLayoutMediator.OnConfigureTabCallback() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabs[position]);
                if (tab.getPosition() != currentSelectExpertItem) {
                    currentSelectExpertItem = tab.getPosition();
                    EventBus.getDefault().post(new ExpertSelectTabChange(gameCode, tab.getPosition()));
                }
            }
        }).attach();
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Child 0 of a ViewPager2 is its internal RecyclerView; the page view is taken
                // from it by position.
                View childView = ((RecyclerView) viewPager2.getChildAt(0)).getChildAt(position);
                updatePagerHeightForChild(childView, viewPager2);
            }
        });
    }

    /**
     * Resizes the pager to the page's content height, since ViewPager2 does not wrap its pages.
     */
    private void updatePagerHeightForChild(View view, ViewPager2 pager) {
        // Posting waits until the page has a laid-out width to measure against.
        view.post(() -> {
            // Exact width with unspecified height yields the content's natural height.
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Layout params are reset only when the height actually changes, which avoids needless
            // relayouts.
            if (pager.getLayoutParams().height != view.getMeasuredHeight()) {
                ViewGroup.LayoutParams params = pager.getLayoutParams();
                params.height = view.getMeasuredHeight();
                pager.setLayoutParams(params);
            }
        });
    }

    /**
     * Read on the next bind of the soccer block; a blank value lets that bind adopt the model's
     * first issue.
     */
    public void setCurrentZuCaiIssue(String currentZuCaiIssue) {
        this.currentZuCaiIssue = currentZuCaiIssue;
    }

    /**
     * Used as the initial pager page on the next bind of the expert row.
     */
    public void setSelectExpertItem(int currentSelectExpertItem) {
        this.currentSelectExpertItem = currentSelectExpertItem;
    }

    /**
     * Must be a valid tab index when the post tab row binds, since getTabAt returns null for an
     * index out of range.
     */
    public void setPostSelectTab(int currentSelectPostItem) {
        this.currentSelectPostItem = currentSelectPostItem;
    }

    private void createPostTabLayout(RecyclerViewHolder holder, String[] postTab) {
        // Recorded on every bind, even when the tabs already exist.
        postTabLayoutPosition = holder.getLayoutPosition();
        TabLayout tabLayout = (TabLayout) holder.getView(R.id.tabLayout);
        // Tabs and the listener are added once per holder, while the layout is still empty.
        if (null != postTab && tabLayout.getTabCount() == 0) {
            for (String tab : postTab) {
                tabLayout.addTab(tabLayout.newTab()
                        .setText(tab));
            }
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Common.setStringBOLD(tab);
                    // Reselecting the stored tab during bind therefore posts no event.
                    if (tab.getPosition() != currentSelectPostItem) {
                        currentSelectPostItem = tab.getPosition();
                        EventBus.getDefault().post(new PostSelectTabChange(gameCode, tab.getPosition()));
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    Common.setStringNormal(tab);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
        // Restores the stored tab on every bind.
        tabLayout.getTabAt(currentSelectPostItem).select();
        // Bold is applied directly because selecting a tab that is already selected fires only
        // onTabReselected, which does nothing here.
        Common.setStringBOLD(tabLayout.getTabAt(currentSelectPostItem));
    }

    public int getPostTabLayoutPosition() {
        return postTabLayoutPosition;
    }

    /**
     * Pager adapter whose pages each hold a nested DarenAdapter, filled from the data list stored
     * under that page's tab title.
     */
    public static class ExpertChildListAdapter extends ViewPager2Adapter {
        private String currentIssue;
        private String[] expertsTabs;

        public ExpertChildListAdapter(Context mContext, String gameCode, String[] expertsTabs, HashMap<String, ArrayList<RecyclerViewBaseModel>> mData) {
            super(mContext, gameCode, mData);
            this.expertsTabs = expertsTabs;
        }


        @Override
        protected void doOnBindViewHolder(ViewPagerViewHolder holder, int position) {
            // The nested adapter and grid are created once per page holder and reused on later
            // binds.
            DarenAdapter adapter = (DarenAdapter) ((ViewPagerViewHolder) holder).recyclerView.getAdapter();
            if (null == adapter) {
                adapter = new DarenAdapter(mContext, gameCode);
                holder.recyclerView.setNestedScrollingEnabled(false);
                // Page 1, which exists only with two tabs, uses a single column; every other page
                // uses a four-column grid.
                GridLayoutManager layoutManager = position == 1 ? new GridLayoutManager(mContext, 1) : new GridLayoutManager(mContext, 4);
                holder.recyclerView.setLayoutManager(layoutManager);
                holder.recyclerView.setAdapter(adapter);
            }
            // The issue is passed down before the data so the nested soccer block shows the
            // parent's selection.
            adapter.setCurrentZuCaiIssue(currentIssue);
            // The list comes from the map by tab title and is appended with addAll on every bind.
            adapter.addAll(mData.get(expertsTabs[position]));
        }

        /**
         * Set before the adapter is attached so its pages bind with this issue.
         */
        public void setCurrentIssue(String currentIssue) {
            this.currentIssue = currentIssue;
        }
    }
}
