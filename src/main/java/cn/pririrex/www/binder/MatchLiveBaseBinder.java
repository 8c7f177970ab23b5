/*
 * Binds one row of a match-score list from a list of MatchLiveBaseInfo items. bindViewHolder first
 * fills the shared header through bindMatchBase: time, league, date, logos, names and ranks. It
 * then switches on the integer match state to choose how the score and the state badge look, and
 * ends by showing card counts and setting a click that opens a web view. Subclasses supply the
 * placeholders, the per-state texts (get1 to get5, getScore, getLetGoal, getMinute), the link and
 * the card counts, while the base reads the other fields straight from the list. Every lookup
 * indexes data by the same position, so position must lie within the list.
 */
package cn.pririrex.www.binder;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.entities.MatchLiveBaseInfo;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.StrUtil;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public abstract class MatchLiveBaseBinder<T extends MatchLiveBaseInfo> extends DataBinder<UltimateRecyclerviewViewHolder> {

	/**
	 * Read by position in every getter and visible to subclasses; the constructor stores the
	 * caller's list reference, so later changes to that list show up on the next bind.
	 */
	protected List<T> data;

	public MatchLiveBaseBinder(UltimateDifferentViewTypeAdapter mDifferentViewTypeAdapter, List<T> data) {
		super(mDifferentViewTypeAdapter);
		this.data = data;
	}

	@Override
	public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {
		// attachToRoot is false because RecyclerView attaches the row itself; the layout comes
		// from getLayoutID so a subclass can swap it.
		View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutID(), parent, false);
		return new RecyclerViewBaseAdapter.ViewHolder(view);
	}

	/**
	 * Default row layout; override it to bind the same ids from another layout.
	 */
	public int getLayoutID() {
		return R.layout.layout_match_live;
	}

	public abstract int getAwayPlaceHolder();

	public abstract int getHomePlaceHolder();

	@Override
	public void bindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
		AQuery aQuery = bindMatchBase(holder, position);
		// Examples of the mapping: state 0 puts "未开始" in bf with the let-goal text in the grey
		// badge; 1 to 4 show the bold score and a running badge built from get1 to get4; -1 shows
		// the plain score with getScore in the badge; an unlisted code such as 7 falls to default
		// and uses get5.
		switch (getMatchState(position)) {
			case 0:
				setMatchStateLetGoal(aQuery, position, "未开始");
				break;
			case 1:
				setBf(aQuery, position, true);
				setMatchState(aQuery, position, get1(position));
				break;

			// Half time shows the bold score, and setMatchState leaves the minute off for exactly
			// this text.
			case 50:
				setBf(aQuery, position, true);
				setMatchState(aQuery, position, "中场");

				break;
			case 2:
				setBf(aQuery, position, true);
				setMatchState(aQuery, position, get2(position));

				break;
			case 3:
				setBf(aQuery, position, true);
				setMatchState(aQuery, position, get3(position));

				break;
			case 4:
				setBf(aQuery, position, true);
				setMatchState(aQuery, position, get4(position));

				break;
			// Each negative label is shared by a pair of codes (for example -10 and -4 both show
			// "取消"), while -12 has a label of its own.
			case -10:
			case -4:
				setMatchStateLetGoal(aQuery, position, "取消");
				break;
			case -14:
			case -5:
				setMatchStateLetGoal(aQuery, position, "推迟");
				break;
			case -13:
			case -3:
				setMatchStateLetGoal(aQuery, position, "中断");
				break;
			case -11:
			case -2:
				setMatchStateLetGoal(aQuery, position, "待定");
				break;
			case -12:
				setMatchStateLetGoal(aQuery, position, "腰斩");
				break;
			case -1:
				// Unlike the running states, the score here is not bold and the badge text comes
				// from getScore rather than from a state label.
				setBf(aQuery, position, false);
				aQuery.id(R.id.state).text(getScore(position));
				aQuery.id(R.id.state).background(R.drawable.shape_match_live_state_bg);

				break;
			default:
				setBf(aQuery, position, true);
				setMatchState(aQuery, position, get5(position));
				break;

		}
		// Cards and the click handler are set after the switch, so they apply to every state.
		setCard(aQuery, position);
		setOnClicked(position, aQuery);
	}
	protected void setOnClicked(final int position, AQuery aQuery){
		aQuery.id(R.id.match_live_root).clicked(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// getLink is evaluated at click time using the position captured when the row was
				// bound.
				aQuery.getContext().startActivity(new Intent(aQuery.getContext(), BrowserWebviewActivity.class).putExtra("webview_params", getLink(position)));
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}
	protected AQuery bindMatchBase(UltimateRecyclerviewViewHolder holder, int position) {
		// A fresh AQuery is built on the recycled row and returned, so the state and card setters
		// reuse it.
		AQuery aQuery = new AQuery(holder.itemView);
		//时间 联赛 日期
		aQuery.id(R.id.comp_time).text(getMatchTime(position));

		// Logos pass through Common.AnalyseImageURL before loading, and the subclass placeholder
		// fills the image meanwhile.
		String awayLogo = Common.AnalyseImageURL(getAwayLogo(position));
		String homeLogo = Common.AnalyseImageURL(getHomeLogo(position));
		ImageLoaderUtil.loadImage(aQuery.getContext(), awayLogo, getAwayPlaceHolder(), 0, aQuery.id(R.id.vc_icon).getImageView());
		ImageLoaderUtil.loadImage(aQuery.getContext(), homeLogo, getHomePlaceHolder(), 0, aQuery.id(R.id.hc_icon).getImageView());

		//客队名 主队名
		aQuery.id(R.id.vc_name).text(getAwayName(position));
		aQuery.id(R.id.hc_name).text(getHomeName(position));

		//主队排名 客队排名
		aQuery.id(R.id.home_order).text(getHomeOrder(position));
		aQuery.id(R.id.away_order).text(getAwayOrder(position));

		return aQuery;
	}

	public void setMatchStateLetGoal(AQuery aQuery, int position, String state) {
		// The typeface is reset to normal because a recycled row may still be bold from an earlier
		// setBf call.
		aQuery.id(R.id.bf).getTextView().setTypeface(Typeface.DEFAULT);
		aQuery.id(R.id.bf).text(state);
		aQuery.id(R.id.state).background(R.drawable.shape_match_live_state_bg);
		aQuery.id(R.id.state).text(getLetGoal(position));
		aQuery.id(R.id.bf).textColorId(R.color.textGrey);
		aQuery.id(R.id.state).textColorId(R.color.textGrey);
	}

	/**
	 * @param state 为true , 比分文字加粗 , homeScore : awayScore
	 * */
	public void setBf(AQuery aQuery, int position, boolean state) {
		// Home score comes first: home 2 and guest 1 give "2 : 1", in red.
		aQuery.id(R.id.bf).text(getHomeScore(position) + " : " + getAwayScore(position));
		aQuery.id(R.id.bf).textColorId(R.color.textNewRed);
		if (state){
			aQuery.id(R.id.bf).getTextView().setTypeface(Typeface.DEFAULT_BOLD);
		}else {
			aQuery.id(R.id.bf).getTextView().setTypeface(Typeface.DEFAULT);
		}
	}

	public void setState2(AQuery aQuery, String text) {
		aQuery.id(R.id.state2).text(text);
	}

	public void setMatchState(AQuery aQuery, int position, String state) {
		aQuery.id(R.id.state).background(R.drawable.shape_match_live_state);
		String minute = getMinute(position);
		String minutes;
		// A minute of exactly one space is treated as no minute; any other value, including an
		// empty string, is appended unchanged.
		if (" ".equals(minute)){
			minutes = "";
		}else {
			minutes = minute;
		}
		// state must be non-null because equals is called on it; "中场" is shown without a minute.
		if (!state.equals("中场")){
			state += minutes;
		}
		aQuery.id(R.id.state).text(state);
		aQuery.id(R.id.state).textColorId(android.R.color.white);
	}

	public void setCard(AQuery aQuery, int position) {
		//home card
		int visibility;
		// Each count sets both visibility and text: zero or below hides the view, but the text is
		// still written, for example "0".
		if (getHomeRedCard(position) > 0){
			visibility = View.VISIBLE;
		}else {
			visibility = View.GONE;
		}
		aQuery.id(R.id.homeRedCard).visibility(visibility);
		aQuery.id(R.id.homeRedCard).text(getHomeRedCard(position) + "");

		if (getHomeYellowCard(position) > 0){
			visibility = View.VISIBLE;
		}else {
			visibility = View.GONE;
		}
		aQuery.id(R.id.homeYellowCard).visibility(visibility);
		aQuery.id(R.id.homeYellowCard).text(getHomeYellowCard(position) + "");

		//away card
		if (getAwayRedCard(position) > 0){
			visibility = View.VISIBLE;
		}else {
			visibility = View.GONE;
		}
		aQuery.id(R.id.awayRedCard).visibility(visibility);
		aQuery.id(R.id.awayRedCard).text(getAwayRedCard(position) + "");
		if (getAwayYellowCard(position) > 0){
			visibility = View.VISIBLE;
		}else {
			visibility = View.GONE;
		}
		aQuery.id(R.id.awayYellowCard).visibility(visibility);
		aQuery.id(R.id.awayYellowCard).text(getAwayYellowCard(position) + "");
	}

	public abstract String get1(int position);

	public abstract String get2(int position);

	public abstract String get3(int position);

	public abstract String get4(int position);

	public abstract String get5(int position);

	public abstract String getScore(int position);

	public String getMatchTime(int position) {
		T baseInfo = data.get(position);
		String strDate = StrUtil.getDateShortString(baseInfo.getMatchTime());
		// Display time, league and short date are joined with two spaces each.
		return baseInfo.getDisplayTime() + "  " + baseInfo.getLeague() + "  " + strDate;
	}

	public String getAwayLogo(int position){
		T baseInfo = data.get(position);
		return baseInfo.getGuestLogo();
	}

	public String getHomeLogo(int position){
		T baseInfo = data.get(position);
		return baseInfo.getHomeLogo();
	}

	public String getHomeName(int position){
		T baseInfo = data.get(position);
		return baseInfo.getHome();
	}

	public String getAwayName(int position){
		T baseInfo = data.get(position);
		return baseInfo.getGuest();
	}

	public String getHomeOrder(int position){
		T baseInfo = data.get(position);
		return baseInfo.getHomeRank();
	}

	public String getAwayOrder(int position){
		T baseInfo = data.get(position);
		return baseInfo.getGuestRank();
	}

	public int getMatchState(int position){
		T baseInfo = data.get(position);
		return baseInfo.getMatchState();
	}

	public int getHomeScore(int position){
		T baseInfo = data.get(position);
		return baseInfo.getHomeScore();
	}

	public int getAwayScore(int position){
		T baseInfo = data.get(position);
		return baseInfo.getGuestScore();
	}

	public abstract String getLetGoal(int position);

	public abstract String getMinute(int position);

	public String getIssues(int position){
		T baseInfo = data.get(position);
		return baseInfo.getIssue();
	}

	public abstract String getLink(int position);

	public abstract int getHomeRedCard(int position);
	public abstract int getHomeYellowCard(int position);
	public abstract int getAwayRedCard(int position);
	public abstract int getAwayYellowCard(int position);

}
