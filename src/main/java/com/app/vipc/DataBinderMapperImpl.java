/*
 * Maps Android layout resource ids and root-view tags to concrete ViewDataBinding classes for the
 * androidx data binding library. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP, which
 * turns the R.layout value into a small private code. getDataBinder then switches on that code,
 * checks that the root view carries the one expected tag string, and constructs the matching
 * BindingImpl. getLayoutId runs the other way, from tag to R.layout id, and convertBrIdToString
 * turns a binding-variable id into its name. Every table is static, filled once in a static
 * initializer and only read afterwards.
 */
package com.app.vipc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.databinding.ActivityCircleMatchSummaryBindingImpl;
import com.app.vipc.databinding.ActivityCircleNewHomePageBindingImpl;
import com.app.vipc.databinding.ActivityCirclePostItemDetailBindingImpl;
import com.app.vipc.databinding.ActivityDcsfcresultLobbyBindingImpl;
import com.app.vipc.databinding.ActivityLiveRoomBindingImpl;
import com.app.vipc.databinding.ActivityLiveRoomDigitBindingImpl;
import com.app.vipc.databinding.ActivityLotteryResultLayoutBindingImpl;
import com.app.vipc.databinding.ActivityResultDetailBindingImpl;
import com.app.vipc.databinding.ActivitySendMainBindingImpl;
import com.app.vipc.databinding.ActivitySsqTrendBindingImpl;
import com.app.vipc.databinding.BtnRedBindingImpl;
import com.app.vipc.databinding.ChartDataUnitBindingImpl;
import com.app.vipc.databinding.CheckboxTopicBindingImpl;
import com.app.vipc.databinding.CircleAdvertHeaderBindingImpl;
import com.app.vipc.databinding.CircleAdvertItemLayoutBindingImpl;
import com.app.vipc.databinding.CirclePlanFooterBindingImpl;
import com.app.vipc.databinding.CirclePlanHeaderBindingImpl;
import com.app.vipc.databinding.CirclePostCommentItemBindingImpl;
import com.app.vipc.databinding.CirclePostItemLayoutBindingImpl;
import com.app.vipc.databinding.CircleProRecommendHeaderBindingImpl;
import com.app.vipc.databinding.CircleSheetDigitRankBindingImpl;
import com.app.vipc.databinding.CircleSheetRankRowBindingImpl;
import com.app.vipc.databinding.CircleSheetSportRankBindingImpl;
import com.app.vipc.databinding.CircleTotalCommentCountLayoutBindingImpl;
import com.app.vipc.databinding.CommentActionBarBindingImpl;
import com.app.vipc.databinding.FragmentAccountManageBindingImpl;
import com.app.vipc.databinding.FragmentCircleMainBindingImpl;
import com.app.vipc.databinding.FragmentLiveLobbyBindingImpl;
import com.app.vipc.databinding.FragmentLoginBindingImpl;
import com.app.vipc.databinding.FragmentMainTabBindingImpl;
import com.app.vipc.databinding.FragmentMatchLiveLayoutBindingImpl;
import com.app.vipc.databinding.FragmentRadioGroupBindingImpl;
import com.app.vipc.databinding.FragmentRecyclerViewFloatActionBindingImpl;
import com.app.vipc.databinding.FragmentRegBindingImpl;
import com.app.vipc.databinding.FragmentSsqTrendHistoryBindingImpl;
import com.app.vipc.databinding.FragmentThirdPartyLoginBindingImpl;
import com.app.vipc.databinding.FragmentWebViewBindingImpl;
import com.app.vipc.databinding.ImageTvBindingImpl;
import com.app.vipc.databinding.Images9LayoutBindingImpl;
import com.app.vipc.databinding.ImageviewCirclePostBindingImpl;
import com.app.vipc.databinding.Item3dZ3Z6BindingImpl;
import com.app.vipc.databinding.Item3dZxShBindingImpl;
import com.app.vipc.databinding.ItemGamesBindingImpl;
import com.app.vipc.databinding.ItemJclqBetDisplayBindingImpl;
import com.app.vipc.databinding.ItemJczqBetDisplayBindingImpl;
import com.app.vipc.databinding.ItemLiveLobbyMatchBindingImpl;
import com.app.vipc.databinding.ItemLiveLobbyMatchNewBindingImpl;
import com.app.vipc.databinding.ItemLiveLobbyMatchNewsInfolistBindingImpl;
import com.app.vipc.databinding.ItemLotteryResultBindingImpl;
import com.app.vipc.databinding.ItemMatchDetailBbHistoryFutureBindingImpl;
import com.app.vipc.databinding.ItemMatchDetailBbHistoryPkBindingImpl;
import com.app.vipc.databinding.ItemMatchDetailBbLivePlayerStatisticsBindingImpl;
import com.app.vipc.databinding.ItemMyAttentionBindingImpl;
import com.app.vipc.databinding.ItemMyFansBindingImpl;
import com.app.vipc.databinding.ItemRecommendAttentionBindingImpl;
import com.app.vipc.databinding.ItemSendSsqNumbersBindingImpl;
import com.app.vipc.databinding.ItemTrendTopNumbersBindingImpl;
import com.app.vipc.databinding.ItemWebsitesBindingImpl;
import com.app.vipc.databinding.ItemsTrendIssueBindingImpl;
import com.app.vipc.databinding.LayoutAdvertTextBindingImpl;
import com.app.vipc.databinding.LayoutBannerTabItemBindingImpl;
import com.app.vipc.databinding.LayoutCircleMatchRecommendBindingImpl;
import com.app.vipc.databinding.LayoutHeaderTabBindingImpl;
import com.app.vipc.databinding.LayoutHotMasterItemBindingImpl;
import com.app.vipc.databinding.LayoutHotMatchItemDetailBindingImpl;
import com.app.vipc.databinding.LayoutImagesBindingImpl;
import com.app.vipc.databinding.LayoutLeftDigitRightPartBindingImpl;
import com.app.vipc.databinding.LayoutLeftVsRightBindingImpl;
import com.app.vipc.databinding.LayoutLeftVsRightPartBindingImpl;
import com.app.vipc.databinding.LayoutLiveLobbyHeaderBindingImpl;
import com.app.vipc.databinding.LayoutLiveLobbyItemBindingImpl;
import com.app.vipc.databinding.LayoutMainTabFooterBindingImpl;
import com.app.vipc.databinding.LayoutMainTitleHeader3BindingImpl;
import com.app.vipc.databinding.LayoutMySubscriptItemBindingImpl;
import com.app.vipc.databinding.LayoutNewPlanTitleBindingImpl;
import com.app.vipc.databinding.LayoutPalyBackItemBindingImpl;
import com.app.vipc.databinding.LayoutPostTextContentBindingImpl;
import com.app.vipc.databinding.LayoutSearchItemHistoryBindingImpl;
import com.app.vipc.databinding.LayoutSearchItemHotBindingImpl;
import com.app.vipc.databinding.LayoutSettingItemBindingImpl;
import com.app.vipc.databinding.LayoutSoccerBet310VsBindingImpl;
import com.app.vipc.databinding.LayoutSoccerBet310VsGroupBindingImpl;
import com.app.vipc.databinding.LayoutSubscriptCheckbox2BindingImpl;
import com.app.vipc.databinding.LayoutSubscriptHeaderBindingImpl;
import com.app.vipc.databinding.LayoutSubscriptItemBindingImpl;
import com.app.vipc.databinding.LayoutSubscriptTitleBindingImpl;
import com.app.vipc.databinding.LayoutTopPredictionsBindingImpl;
import com.app.vipc.databinding.LayoutTopPredictionsContentBindingImpl;
import com.app.vipc.databinding.LayoutTvDiamondBindingImpl;
import com.app.vipc.databinding.Lottery3dBallBindingImpl;
import com.app.vipc.databinding.Lottery3dBallZxBindingImpl;
import com.app.vipc.databinding.LotteryBallBindingImpl;
import com.app.vipc.databinding.LotterySporteryEntranceBindingImpl;
import com.app.vipc.databinding.MainLiveNewsItemBindingImpl;
import com.app.vipc.databinding.NewChartHeaderBindingImpl;
import com.app.vipc.databinding.SsqTrendHistoryHeaderPartBindingImpl;
import com.app.vipc.databinding.SsqTrendHistoryItemBindingImpl;
import com.app.vipc.databinding.SsqTrendHistoryItemHeader2BindingImpl;
import com.app.vipc.databinding.SsqTrendHistoryItemHeaderBindingImpl;
import com.app.vipc.databinding.SsqTrendResultItemBindingImpl;
import com.app.vipc.databinding.SsqTrendResultItemHeaderBindingImpl;
import com.app.vipc.databinding.SubscriptRadioBtnBindingImpl;
import com.app.vipc.databinding.TabIndicatorLayoutBindingImpl;
import com.app.vipc.databinding.ViewCommentBarBindingImpl;
import com.app.vipc.databinding.ViewRecommendHotBindingImpl;
import com.app.vipc.databinding.ViewRecommendLotteryEntranceBindingImpl;
import com.app.vipc.databinding.Viewstub3dForListZxBindingImpl;
import com.app.vipc.databinding.Viewstub3dItemZxBindingImpl;
import com.app.vipc.databinding.Viewstub3dUnitBindingImpl;
import com.app.vipc.databinding.Viewstub3dUnitZxBindingImpl;
import com.app.vipc.databinding.ViewstubSend3dForListBindingImpl;
import com.app.vipc.databinding.ViewstubSendBasketballPlanBindingImpl;
import com.app.vipc.databinding.ViewstubSendFootballPlanBindingImpl;
import com.app.vipc.databinding.ViewstubSsqForListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lets the data binding framework ask, by layout id or tag, for a binding. Each layout it knows
 * appears in four places that must agree: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry,
 * a switch case in the single-view getDataBinder, and an InnerLayoutIdLookup entry whose key
 * equals that case's tag literal.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private layout codes run from 1 to 114 with no gaps and no repeats. 0 is never used,
   * because SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any value not
   * above 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYCIRCLEMATCHSUMMARY = 1;

  /**
   * Each code only has to be distinct and positive. The switch matches by value, so its relation
   * to its neighbours has no effect on dispatch.
   */
  private static final int LAYOUT_ACTIVITYCIRCLENEWHOMEPAGE = 2;

  private static final int LAYOUT_ACTIVITYCIRCLEPOSTITEMDETAIL = 3;

  private static final int LAYOUT_ACTIVITYDCSFCRESULTLOBBY = 4;

  private static final int LAYOUT_ACTIVITYLIVEROOM = 5;

  private static final int LAYOUT_ACTIVITYLIVEROOMDIGIT = 6;

  private static final int LAYOUT_ACTIVITYLOTTERYRESULTLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYRESULTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYSENDMAIN = 9;

  private static final int LAYOUT_ACTIVITYSSQTREND = 10;

  private static final int LAYOUT_BTNRED = 11;

  private static final int LAYOUT_CHARTDATAUNIT = 12;

  private static final int LAYOUT_CHECKBOXTOPIC = 13;

  private static final int LAYOUT_CIRCLEADVERTHEADER = 14;

  private static final int LAYOUT_CIRCLEADVERTITEMLAYOUT = 15;

  private static final int LAYOUT_CIRCLEPLANFOOTER = 16;

  private static final int LAYOUT_CIRCLEPLANHEADER = 17;

  private static final int LAYOUT_CIRCLEPOSTCOMMENTITEM = 18;

  private static final int LAYOUT_CIRCLEPOSTITEMLAYOUT = 19;

  private static final int LAYOUT_CIRCLEPRORECOMMENDHEADER = 20;

  private static final int LAYOUT_CIRCLESHEETDIGITRANK = 21;

  private static final int LAYOUT_CIRCLESHEETRANKROW = 22;

  private static final int LAYOUT_CIRCLESHEETSPORTRANK = 23;

  private static final int LAYOUT_CIRCLETOTALCOMMENTCOUNTLAYOUT = 24;

  private static final int LAYOUT_COMMENTACTIONBAR = 25;

  private static final int LAYOUT_FRAGMENTACCOUNTMANAGE = 26;

  private static final int LAYOUT_FRAGMENTCIRCLEMAIN = 27;

  private static final int LAYOUT_FRAGMENTLIVELOBBY = 28;

  private static final int LAYOUT_FRAGMENTLOGIN = 29;

  private static final int LAYOUT_FRAGMENTMAINTAB = 30;

  private static final int LAYOUT_FRAGMENTMATCHLIVELAYOUT = 31;

  private static final int LAYOUT_FRAGMENTRADIOGROUP = 32;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWFLOATACTION = 33;

  private static final int LAYOUT_FRAGMENTREG = 34;

  private static final int LAYOUT_FRAGMENTSSQTRENDHISTORY = 35;

  private static final int LAYOUT_FRAGMENTTHIRDPARTYLOGIN = 36;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 37;

  /**
   * Images9Layout holds 39 and ImageTv holds 38, although they are declared the other way round.
   * The values follow the alphabetical order of the layout names, in which image_tv sorts before
   * images_9_layout because the underscore sorts before the letter s.
   */
  private static final int LAYOUT_IMAGES9LAYOUT = 39;

  /**
   * ImageTv's 38 sits between FragmentWebView's 37 and Images9Layout's 39. Swapping declaration
   * lines changes nothing, since only the values reach the lookup table and the switch.
   */
  private static final int LAYOUT_IMAGETV = 38;

  private static final int LAYOUT_IMAGEVIEWCIRCLEPOST = 40;

  private static final int LAYOUT_ITEM3DZ3Z6 = 41;

  private static final int LAYOUT_ITEM3DZXSH = 42;

  private static final int LAYOUT_ITEMGAMES = 43;

  private static final int LAYOUT_ITEMJCLQBETDISPLAY = 44;

  private static final int LAYOUT_ITEMJCZQBETDISPLAY = 45;

  private static final int LAYOUT_ITEMLIVELOBBYMATCH = 46;

  private static final int LAYOUT_ITEMLIVELOBBYMATCHNEW = 47;

  private static final int LAYOUT_ITEMLIVELOBBYMATCHNEWSINFOLIST = 48;

  private static final int LAYOUT_ITEMLOTTERYRESULT = 49;

  private static final int LAYOUT_ITEMMATCHDETAILBBHISTORYFUTURE = 50;

  private static final int LAYOUT_ITEMMATCHDETAILBBHISTORYPK = 51;

  private static final int LAYOUT_ITEMMATCHDETAILBBLIVEPLAYERSTATISTICS = 52;

  private static final int LAYOUT_ITEMMYATTENTION = 53;

  private static final int LAYOUT_ITEMMYFANS = 54;

  private static final int LAYOUT_ITEMRECOMMENDATTENTION = 55;

  private static final int LAYOUT_ITEMSENDSSQNUMBERS = 56;

  /**
   * ItemsTrendIssue is 59, after ItemTrendTopNumbers at 57 and ItemWebsites at 58. In name order,
   * item_websites precedes items_trend_issue because the underscore sorts before the s.
   */
  private static final int LAYOUT_ITEMSTRENDISSUE = 59;

  /**
   * 57 sits below the 59 declared just above it, for the same name-order reason. The switch
   * dispatches correctly whatever order the constants are declared in.
   */
  private static final int LAYOUT_ITEMTRENDTOPNUMBERS = 57;

  private static final int LAYOUT_ITEMWEBSITES = 58;

  private static final int LAYOUT_LAYOUTADVERTTEXT = 60;

  private static final int LAYOUT_LAYOUTBANNERTABITEM = 61;

  private static final int LAYOUT_LAYOUTCIRCLEMATCHRECOMMEND = 62;

  private static final int LAYOUT_LAYOUTHEADERTAB = 63;

  private static final int LAYOUT_LAYOUTHOTMASTERITEM = 64;

  private static final int LAYOUT_LAYOUTHOTMATCHITEMDETAIL = 65;

  private static final int LAYOUT_LAYOUTIMAGES = 66;

  private static final int LAYOUT_LAYOUTLEFTDIGITRIGHTPART = 67;

  private static final int LAYOUT_LAYOUTLEFTVSRIGHT = 68;

  private static final int LAYOUT_LAYOUTLEFTVSRIGHTPART = 69;

  private static final int LAYOUT_LAYOUTLIVELOBBYHEADER = 70;

  private static final int LAYOUT_LAYOUTLIVELOBBYITEM = 71;

  private static final int LAYOUT_LAYOUTMAINTABFOOTER = 72;

  private static final int LAYOUT_LAYOUTMAINTITLEHEADER3 = 73;

  private static final int LAYOUT_LAYOUTMYSUBSCRIPTITEM = 74;

  private static final int LAYOUT_LAYOUTNEWPLANTITLE = 75;

  private static final int LAYOUT_LAYOUTPALYBACKITEM = 76;

  private static final int LAYOUT_LAYOUTPOSTTEXTCONTENT = 77;

  private static final int LAYOUT_LAYOUTSEARCHITEMHISTORY = 78;

  private static final int LAYOUT_LAYOUTSEARCHITEMHOT = 79;

  private static final int LAYOUT_LAYOUTSETTINGITEM = 80;

  private static final int LAYOUT_LAYOUTSOCCERBET310VS = 81;

  private static final int LAYOUT_LAYOUTSOCCERBET310VSGROUP = 82;

  /**
   * LayoutSubscriptCheckbox2, code 83, is the only code handled by both getDataBinder overloads.
   * Its binding is always constructed from an array of root views, even when only one view is
   * supplied.
   */
  private static final int LAYOUT_LAYOUTSUBSCRIPTCHECKBOX2 = 83;

  private static final int LAYOUT_LAYOUTSUBSCRIPTHEADER = 84;

  private static final int LAYOUT_LAYOUTSUBSCRIPTITEM = 85;

  private static final int LAYOUT_LAYOUTSUBSCRIPTTITLE = 86;

  private static final int LAYOUT_LAYOUTTOPPREDICTIONS = 87;

  private static final int LAYOUT_LAYOUTTOPPREDICTIONSCONTENT = 88;

  private static final int LAYOUT_LAYOUTTVDIAMOND = 89;

  /**
   * lottery_3d_ball, lottery_3d_ball_zx and lottery_ball get 90, 91 and 92. The digit 3 sorts
   * before the letter b, so the 3d names take the lower codes.
   */
  private static final int LAYOUT_LOTTERY3DBALL = 90;

  private static final int LAYOUT_LOTTERY3DBALLZX = 91;

  private static final int LAYOUT_LOTTERYBALL = 92;

  private static final int LAYOUT_LOTTERYSPORTERYENTRANCE = 93;

  private static final int LAYOUT_MAINLIVENEWSITEM = 94;

  private static final int LAYOUT_NEWCHARTHEADER = 95;

  private static final int LAYOUT_SSQTRENDHISTORYHEADERPART = 96;

  private static final int LAYOUT_SSQTRENDHISTORYITEM = 97;

  private static final int LAYOUT_SSQTRENDHISTORYITEMHEADER = 98;

  private static final int LAYOUT_SSQTRENDHISTORYITEMHEADER2 = 99;

  private static final int LAYOUT_SSQTRENDRESULTITEM = 100;

  private static final int LAYOUT_SSQTRENDRESULTITEMHEADER = 101;

  private static final int LAYOUT_SUBSCRIPTRADIOBTN = 102;

  private static final int LAYOUT_TABINDICATORLAYOUT = 103;

  private static final int LAYOUT_VIEWCOMMENTBAR = 104;

  private static final int LAYOUT_VIEWRECOMMENDHOT = 105;

  private static final int LAYOUT_VIEWRECOMMENDLOTTERYENTRANCE = 106;

  private static final int LAYOUT_VIEWSTUB3DFORLISTZX = 107;

  private static final int LAYOUT_VIEWSTUB3DITEMZX = 108;

  private static final int LAYOUT_VIEWSTUB3DUNIT = 109;

  private static final int LAYOUT_VIEWSTUB3DUNITZX = 110;

  private static final int LAYOUT_VIEWSTUBSEND3DFORLIST = 111;

  private static final int LAYOUT_VIEWSTUBSENDBASKETBALLPLAN = 112;

  private static final int LAYOUT_VIEWSTUBSENDFOOTBALLPLAN = 113;

  /**
   * 114 is the highest code. It equals the number of layouts handled here and the capacity passed
   * to INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_VIEWSTUBSSQFORLIST = 114;

  /**
   * Keys are R.layout resource ids and values are the private codes above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so the order of puts in the static block has
   * no effect. The initial capacity of 114 holds all 114 entries without the backing arrays
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(114);

  static {
    // The static block fills this table once, when the class is initialized and before any
    // getDataBinder call. A layout missing here is reported as unknown, with a null result, even
    // if the switch has a case for it, because the switch is reached only through this lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_match_summary, LAYOUT_ACTIVITYCIRCLEMATCHSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_new_home_page, LAYOUT_ACTIVITYCIRCLENEWHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_post_item_detail, LAYOUT_ACTIVITYCIRCLEPOSTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dcsfcresult_lobby, LAYOUT_ACTIVITYDCSFCRESULTLOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room, LAYOUT_ACTIVITYLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room_digit, LAYOUT_ACTIVITYLIVEROOMDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_result_layout, LAYOUT_ACTIVITYLOTTERYRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_detail, LAYOUT_ACTIVITYRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_main, LAYOUT_ACTIVITYSENDMAIN);
    // Codes 1 to 10 are all layouts whose names start with activity_, put here in the same name
    // order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ssq_trend, LAYOUT_ACTIVITYSSQTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_red, LAYOUT_BTNRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_data_unit, LAYOUT_CHARTDATAUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkbox_topic, LAYOUT_CHECKBOXTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_advert_header, LAYOUT_CIRCLEADVERTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_advert_item_layout, LAYOUT_CIRCLEADVERTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_plan_footer, LAYOUT_CIRCLEPLANFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_plan_header, LAYOUT_CIRCLEPLANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_post_comment_item, LAYOUT_CIRCLEPOSTCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_post_item_layout, LAYOUT_CIRCLEPOSTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_pro_recommend_header, LAYOUT_CIRCLEPRORECOMMENDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_sheet_digit_rank, LAYOUT_CIRCLESHEETDIGITRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_sheet_rank_row, LAYOUT_CIRCLESHEETRANKROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_sheet_sport_rank, LAYOUT_CIRCLESHEETSPORTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_total_comment_count_layout, LAYOUT_CIRCLETOTALCOMMENTCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_action_bar, LAYOUT_COMMENTACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_manage, LAYOUT_FRAGMENTACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_main, LAYOUT_FRAGMENTCIRCLEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_lobby, LAYOUT_FRAGMENTLIVELOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_tab, LAYOUT_FRAGMENTMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_live_layout, LAYOUT_FRAGMENTMATCHLIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radio_group, LAYOUT_FRAGMENTRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view_float_action, LAYOUT_FRAGMENTRECYCLERVIEWFLOATACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg, LAYOUT_FRAGMENTREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssq_trend_history, LAYOUT_FRAGMENTSSQTRENDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_party_login, LAYOUT_FRAGMENTTHIRDPARTYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    // image_tv is put before images_9_layout, so the entries follow name order. The codes 38 and
    // 39 attached to them are what the switch sees.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_tv, LAYOUT_IMAGETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.images_9_layout, LAYOUT_IMAGES9LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.imageview_circle_post, LAYOUT_IMAGEVIEWCIRCLEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_3d_z3_z6, LAYOUT_ITEM3DZ3Z6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_3d_zx_sh, LAYOUT_ITEM3DZXSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_games, LAYOUT_ITEMGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jclq_bet_display, LAYOUT_ITEMJCLQBETDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jczq_bet_display, LAYOUT_ITEMJCZQBETDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_lobby_match, LAYOUT_ITEMLIVELOBBYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_lobby_match_new, LAYOUT_ITEMLIVELOBBYMATCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_lobby_match_news_infolist, LAYOUT_ITEMLIVELOBBYMATCHNEWSINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_result, LAYOUT_ITEMLOTTERYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_detail_bb_history_future, LAYOUT_ITEMMATCHDETAILBBHISTORYFUTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_detail_bb_history_pk, LAYOUT_ITEMMATCHDETAILBBHISTORYPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_detail_bb_live_player_statistics, LAYOUT_ITEMMATCHDETAILBBLIVEPLAYERSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_attention, LAYOUT_ITEMMYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_fans, LAYOUT_ITEMMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_attention, LAYOUT_ITEMRECOMMENDATTENTION);
    // If an R.layout id were put twice, the later put would replace the earlier code in the
    // SparseIntArray. Each layout id therefore appears exactly once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_ssq_numbers, LAYOUT_ITEMSENDSSQNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_top_numbers, LAYOUT_ITEMTRENDTOPNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_websites, LAYOUT_ITEMWEBSITES);
    // items_trend_issue is put last among the item-style names and receives code 59. getDataBinder
    // looks the code up by key, so its position in this block changes nothing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_trend_issue, LAYOUT_ITEMSTRENDISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_advert_text, LAYOUT_LAYOUTADVERTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_tab_item, LAYOUT_LAYOUTBANNERTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_match_recommend, LAYOUT_LAYOUTCIRCLEMATCHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_tab, LAYOUT_LAYOUTHEADERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hot_master_item, LAYOUT_LAYOUTHOTMASTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hot_match_item_detail, LAYOUT_LAYOUTHOTMATCHITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_images, LAYOUT_LAYOUTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_left_digit_right_part, LAYOUT_LAYOUTLEFTDIGITRIGHTPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_left_vs_right, LAYOUT_LAYOUTLEFTVSRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_left_vs_right_part, LAYOUT_LAYOUTLEFTVSRIGHTPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_lobby_header, LAYOUT_LAYOUTLIVELOBBYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_lobby_item, LAYOUT_LAYOUTLIVELOBBYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_tab_footer, LAYOUT_LAYOUTMAINTABFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_title_header_3, LAYOUT_LAYOUTMAINTITLEHEADER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_subscript_item, LAYOUT_LAYOUTMYSUBSCRIPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_plan_title, LAYOUT_LAYOUTNEWPLANTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paly_back_item, LAYOUT_LAYOUTPALYBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_text_content, LAYOUT_LAYOUTPOSTTEXTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_item_history, LAYOUT_LAYOUTSEARCHITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_item_hot, LAYOUT_LAYOUTSEARCHITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_item, LAYOUT_LAYOUTSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_soccer_bet_310_vs, LAYOUT_LAYOUTSOCCERBET310VS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_soccer_bet_310_vs_group, LAYOUT_LAYOUTSOCCERBET310VSGROUP);
    // layout_subscript_checkbox2 is registered like every other layout. That lets both
    // getDataBinder overloads recognise it and reach their case for code 83.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subscript_checkbox2, LAYOUT_LAYOUTSUBSCRIPTCHECKBOX2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subscript_header, LAYOUT_LAYOUTSUBSCRIPTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subscript_item, LAYOUT_LAYOUTSUBSCRIPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subscript_title, LAYOUT_LAYOUTSUBSCRIPTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_predictions, LAYOUT_LAYOUTTOPPREDICTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_predictions_content, LAYOUT_LAYOUTTOPPREDICTIONSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tv_diamond, LAYOUT_LAYOUTTVDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_3d_ball, LAYOUT_LOTTERY3DBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_3d_ball_zx, LAYOUT_LOTTERY3DBALLZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_ball, LAYOUT_LOTTERYBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_sportery_entrance, LAYOUT_LOTTERYSPORTERYENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_live_news_item, LAYOUT_MAINLIVENEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_chart_header, LAYOUT_NEWCHARTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ssq_trend_history_header_part, LAYOUT_SSQTRENDHISTORYHEADERPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ssq_trend_history_item, LAYOUT_SSQTRENDHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ssq_trend_history_item_header, LAYOUT_SSQTRENDHISTORYITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ssq_trend_history_item_header2, LAYOUT_SSQTRENDHISTORYITEMHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ssq_trend_result_item, LAYOUT_SSQTRENDRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ssq_trend_result_item_header, LAYOUT_SSQTRENDRESULTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscript_radio_btn, LAYOUT_SUBSCRIPTRADIOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_indicator_layout, LAYOUT_TABINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment_bar, LAYOUT_VIEWCOMMENTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommend_hot, LAYOUT_VIEWRECOMMENDHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommend_lottery_entrance, LAYOUT_VIEWRECOMMENDLOTTERYENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewstub_3d_for_list_zx, LAYOUT_VIEWSTUB3DFORLISTZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewstub_3d_item_zx, LAYOUT_VIEWSTUB3DITEMZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewstub_3d_unit, LAYOUT_VIEWSTUB3DUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewstub_3d_unit_zx, LAYOUT_VIEWSTUB3DUNITZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewstub_send_3d_for_list, LAYOUT_VIEWSTUBSEND3DFORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewstub_send_basketball_plan, LAYOUT_VIEWSTUBSENDBASKETBALLPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewstub_send_football_plan, LAYOUT_VIEWSTUBSENDFOOTBALLPLAN);
    // Last entry. With it the table holds 114 keys, one for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewstub_ssq_for_list, LAYOUT_VIEWSTUBSSQFORLIST);
  }

  /**
   * Returns a new binding for one inflated root view. layoutId is turned into a private code, the
   * view's tag is required and compared with the single string expected for that layout, and the
   * matching BindingImpl is constructed from component and view. Returns null when layoutId is not
   * in INTERNAL_LAYOUT_ID_LOOKUP, and throws when the layout is known but the tag is missing or
   * different. For example, R.layout.btn_red gives code 11, and a root tagged "layout/btn_red_0"
   * yields a new BtnRedBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and the next test relies on that. A
    // layout id absent from the static block, such as one from another module, gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every code is at least 1, so this test separates known layouts from absent keys. Unknown
    // layouts go straight to the null return without touching the view, so for them a view with no
    // tag raises nothing.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. It is compared with String.equals against a
      // literal, so a tag of another type, such as an Integer, fails the comparison instead of
      // throwing a ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any binding class. This throws
        // an unchecked exception instead of returning null, so the caller cannot mistake it for an
        // unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case checks one literal tag, and every path inside a case ends in return or throw, so
      // no case falls through into the next. A code with no case here would drop out of the switch
      // to the final null return.
      switch(localizedLayoutId) {
        // Worked trace: R.layout.activity_circle_match_summary maps to code 1 and lands here. A
        // tag of "layout/activity_circle_match_summary_0" builds the binding. Any other non-null
        // tag, such as one belonging to a different layout, throws with that tag in the message.
        case  LAYOUT_ACTIVITYCIRCLEMATCHSUMMARY: {
          // The literal is the receiver of equals, so the comparison works for any tag object. The
          // tag is never null at this point because of the check above.
          if ("layout/activity_circle_match_summary_0".equals(tag)) {
            return new ActivityCircleMatchSummaryBindingImpl(component, view);
          }
          // The message names both the layout and the tag received, showing which view was passed
          // with which layout id.
          throw new IllegalArgumentException("The tag for activity_circle_match_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLENEWHOMEPAGE: {
          if ("layout/activity_circle_new_home_page_0".equals(tag)) {
            return new ActivityCircleNewHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_new_home_page is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_circle_post_item_detail gives code 3 and reaches this case. The
        // component argument is passed to the constructor without any check of its own here.
        case  LAYOUT_ACTIVITYCIRCLEPOSTITEMDETAIL: {
          if ("layout/activity_circle_post_item_detail_0".equals(tag)) {
            return new ActivityCirclePostItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_post_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDCSFCRESULTLOBBY: {
          if ("layout/activity_dcsfcresult_lobby_0".equals(tag)) {
            return new ActivityDcsfcresultLobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dcsfcresult_lobby is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEROOM: {
          if ("layout/activity_live_room_0".equals(tag)) {
            return new ActivityLiveRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEROOMDIGIT: {
          if ("layout/activity_live_room_digit_0".equals(tag)) {
            return new ActivityLiveRoomDigitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_room_digit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOTTERYRESULTLAYOUT: {
          if ("layout/activity_lottery_result_layout_0".equals(tag)) {
            return new ActivityLotteryResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTDETAIL: {
          if ("layout/activity_result_detail_0".equals(tag)) {
            return new ActivityResultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDMAIN: {
          if ("layout/activity_send_main_0".equals(tag)) {
            return new ActivitySendMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_main is invalid. Received: " + tag);
        }
        // Code 10 closes the activity_ group. Every layout with codes 1 to 10 is handled by a case
        // of this same form before BtnRed's code 11.
        case  LAYOUT_ACTIVITYSSQTREND: {
          if ("layout/activity_ssq_trend_0".equals(tag)) {
            return new ActivitySsqTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ssq_trend is invalid. Received: " + tag);
        }
        // Code 11 is the first layout whose name does not start with activity_. The case body has
        // the same shape as the others and differs only in its literal and the class it
        // constructs.
        case  LAYOUT_BTNRED: {
          if ("layout/btn_red_0".equals(tag)) {
            return new BtnRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btn_red is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTDATAUNIT: {
          if ("layout/chart_data_unit_0".equals(tag)) {
            return new ChartDataUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chart_data_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKBOXTOPIC: {
          if ("layout/checkbox_topic_0".equals(tag)) {
            return new CheckboxTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkbox_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEADVERTHEADER: {
          if ("layout/circle_advert_header_0".equals(tag)) {
            return new CircleAdvertHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_advert_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEADVERTITEMLAYOUT: {
          if ("layout/circle_advert_item_layout_0".equals(tag)) {
            return new CircleAdvertItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_advert_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEPLANFOOTER: {
          if ("layout/circle_plan_footer_0".equals(tag)) {
            return new CirclePlanFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_plan_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEPLANHEADER: {
          if ("layout/circle_plan_header_0".equals(tag)) {
            return new CirclePlanHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_plan_header is invalid. Received: " + tag);
        }
        // circle_post_comment_item (18) and circle_post_item_layout (19) share a prefix, but each
        // case compares the whole tag. A view tagged for one and passed with the other's layout id
        // throws in the other's case.
        case  LAYOUT_CIRCLEPOSTCOMMENTITEM: {
          if ("layout/circle_post_comment_item_0".equals(tag)) {
            return new CirclePostCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_post_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEPOSTITEMLAYOUT: {
          if ("layout/circle_post_item_layout_0".equals(tag)) {
            return new CirclePostItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_post_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEPRORECOMMENDHEADER: {
          if ("layout/circle_pro_recommend_header_0".equals(tag)) {
            return new CircleProRecommendHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_pro_recommend_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLESHEETDIGITRANK: {
          if ("layout/circle_sheet_digit_rank_0".equals(tag)) {
            return new CircleSheetDigitRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_sheet_digit_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLESHEETRANKROW: {
          if ("layout/circle_sheet_rank_row_0".equals(tag)) {
            return new CircleSheetRankRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_sheet_rank_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLESHEETSPORTRANK: {
          if ("layout/circle_sheet_sport_rank_0".equals(tag)) {
            return new CircleSheetSportRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_sheet_sport_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLETOTALCOMMENTCOUNTLAYOUT: {
          if ("layout/circle_total_comment_count_layout_0".equals(tag)) {
            return new CircleTotalCommentCountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_total_comment_count_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTACTIONBAR: {
          if ("layout/comment_action_bar_0".equals(tag)) {
            return new CommentActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_action_bar is invalid. Received: " + tag);
        }
        // Codes 26 to 37 are the fragment_ layouts, in name order. fragment_account_manage is the
        // first of them.
        case  LAYOUT_FRAGMENTACCOUNTMANAGE: {
          if ("layout/fragment_account_manage_0".equals(tag)) {
            return new FragmentAccountManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLEMAIN: {
          if ("layout/fragment_circle_main_0".equals(tag)) {
            return new FragmentCircleMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVELOBBY: {
          if ("layout/fragment_live_lobby_0".equals(tag)) {
            return new FragmentLiveLobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_lobby is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_login gives code 29. Only a root tagged
        // "layout/fragment_login_0" produces FragmentLoginBindingImpl; a root tagged for
        // fragment_reg under this layout id throws.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTAB: {
          if ("layout/fragment_main_tab_0".equals(tag)) {
            return new FragmentMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHLIVELAYOUT: {
          if ("layout/fragment_match_live_layout_0".equals(tag)) {
            return new FragmentMatchLiveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_live_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADIOGROUP: {
          if ("layout/fragment_radio_group_0".equals(tag)) {
            return new FragmentRadioGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radio_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLERVIEWFLOATACTION: {
          if ("layout/fragment_recycler_view_float_action_0".equals(tag)) {
            return new FragmentRecyclerViewFloatActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler_view_float_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREG: {
          if ("layout/fragment_reg_0".equals(tag)) {
            return new FragmentRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSSQTRENDHISTORY: {
          if ("layout/fragment_ssq_trend_history_0".equals(tag)) {
            return new FragmentSsqTrendHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ssq_trend_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRDPARTYLOGIN: {
          if ("layout/fragment_third_party_login_0".equals(tag)) {
            return new FragmentThirdPartyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_party_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        // The cases follow name order too, so ImageTv (38) comes before Images9Layout (39). A Java
        // switch jumps by value, so this order has no effect on which case runs.
        case  LAYOUT_IMAGETV: {
          if ("layout/image_tv_0".equals(tag)) {
            return new ImageTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_tv is invalid. Received: " + tag);
        }
        // The tag literal keeps the layout name images_9_layout with its underscores and digit,
        // while the class is Images9LayoutBindingImpl. The tag must match the layout name exactly,
        // not the class name.
        case  LAYOUT_IMAGES9LAYOUT: {
          if ("layout/images_9_layout_0".equals(tag)) {
            return new Images9LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for images_9_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEVIEWCIRCLEPOST: {
          if ("layout/imageview_circle_post_0".equals(tag)) {
            return new ImageviewCirclePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for imageview_circle_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM3DZ3Z6: {
          if ("layout/item_3d_z3_z6_0".equals(tag)) {
            return new Item3dZ3Z6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_3d_z3_z6 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM3DZXSH: {
          if ("layout/item_3d_zx_sh_0".equals(tag)) {
            return new Item3dZxShBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_3d_zx_sh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMES: {
          if ("layout/item_games_0".equals(tag)) {
            return new ItemGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_games is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJCLQBETDISPLAY: {
          if ("layout/item_jclq_bet_display_0".equals(tag)) {
            return new ItemJclqBetDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jclq_bet_display is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJCZQBETDISPLAY: {
          if ("layout/item_jczq_bet_display_0".equals(tag)) {
            return new ItemJczqBetDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jczq_bet_display is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVELOBBYMATCH: {
          if ("layout/item_live_lobby_match_0".equals(tag)) {
            return new ItemLiveLobbyMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_lobby_match is invalid. Received: " + tag);
        }
        // item_live_lobby_match, item_live_lobby_match_new and item_live_lobby_match_news_infolist
        // (46, 47, 48) have names that extend one another. equals compares whole strings, so
        // "layout/item_live_lobby_match_0" is accepted only in case 46.
        case  LAYOUT_ITEMLIVELOBBYMATCHNEW: {
          if ("layout/item_live_lobby_match_new_0".equals(tag)) {
            return new ItemLiveLobbyMatchNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_lobby_match_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVELOBBYMATCHNEWSINFOLIST: {
          if ("layout/item_live_lobby_match_news_infolist_0".equals(tag)) {
            return new ItemLiveLobbyMatchNewsInfolistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_lobby_match_news_infolist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOTTERYRESULT: {
          if ("layout/item_lottery_result_0".equals(tag)) {
            return new ItemLotteryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lottery_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHDETAILBBHISTORYFUTURE: {
          if ("layout/item_match_detail_bb_history_future_0".equals(tag)) {
            return new ItemMatchDetailBbHistoryFutureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_detail_bb_history_future is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHDETAILBBHISTORYPK: {
          if ("layout/item_match_detail_bb_history_pk_0".equals(tag)) {
            return new ItemMatchDetailBbHistoryPkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_detail_bb_history_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHDETAILBBLIVEPLAYERSTATISTICS: {
          if ("layout/item_match_detail_bb_live_player_statistics_0".equals(tag)) {
            return new ItemMatchDetailBbLivePlayerStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_detail_bb_live_player_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYATTENTION: {
          if ("layout/item_my_attention_0".equals(tag)) {
            return new ItemMyAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYFANS: {
          if ("layout/item_my_fans_0".equals(tag)) {
            return new ItemMyFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDATTENTION: {
          if ("layout/item_recommend_attention_0".equals(tag)) {
            return new ItemRecommendAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDSSQNUMBERS: {
          if ("layout/item_send_ssq_numbers_0".equals(tag)) {
            return new ItemSendSsqNumbersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_ssq_numbers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDTOPNUMBERS: {
          if ("layout/item_trend_top_numbers_0".equals(tag)) {
            return new ItemTrendTopNumbersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_top_numbers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBSITES: {
          if ("layout/item_websites_0".equals(tag)) {
            return new ItemWebsitesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_websites is invalid. Received: " + tag);
        }
        // Code 59 is placed after 57 and 58 here, matching name order. A call with
        // R.layout.items_trend_issue reaches this case directly, whatever its position in the
        // source.
        case  LAYOUT_ITEMSTRENDISSUE: {
          if ("layout/items_trend_issue_0".equals(tag)) {
            return new ItemsTrendIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_trend_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADVERTTEXT: {
          if ("layout/layout_advert_text_0".equals(tag)) {
            return new LayoutAdvertTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_advert_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNERTABITEM: {
          if ("layout/layout_banner_tab_item_0".equals(tag)) {
            return new LayoutBannerTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCIRCLEMATCHRECOMMEND: {
          if ("layout/layout_circle_match_recommend_0".equals(tag)) {
            return new LayoutCircleMatchRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_circle_match_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERTAB: {
          if ("layout/layout_header_tab_0".equals(tag)) {
            return new LayoutHeaderTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOTMASTERITEM: {
          if ("layout/layout_hot_master_item_0".equals(tag)) {
            return new LayoutHotMasterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hot_master_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOTMATCHITEMDETAIL: {
          if ("layout/layout_hot_match_item_detail_0".equals(tag)) {
            return new LayoutHotMatchItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hot_match_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGES: {
          if ("layout/layout_images_0".equals(tag)) {
            return new LayoutImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_images is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEFTDIGITRIGHTPART: {
          if ("layout/layout_left_digit_right_part_0".equals(tag)) {
            return new LayoutLeftDigitRightPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_left_digit_right_part is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEFTVSRIGHT: {
          if ("layout/layout_left_vs_right_0".equals(tag)) {
            return new LayoutLeftVsRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_left_vs_right is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEFTVSRIGHTPART: {
          if ("layout/layout_left_vs_right_part_0".equals(tag)) {
            return new LayoutLeftVsRightPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_left_vs_right_part is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVELOBBYHEADER: {
          if ("layout/layout_live_lobby_header_0".equals(tag)) {
            return new LayoutLiveLobbyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_lobby_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVELOBBYITEM: {
          if ("layout/layout_live_lobby_item_0".equals(tag)) {
            return new LayoutLiveLobbyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_lobby_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINTABFOOTER: {
          if ("layout/layout_main_tab_footer_0".equals(tag)) {
            return new LayoutMainTabFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_tab_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINTITLEHEADER3: {
          if ("layout/layout_main_title_header_3_0".equals(tag)) {
            return new LayoutMainTitleHeader3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_title_header_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYSUBSCRIPTITEM: {
          if ("layout/layout_my_subscript_item_0".equals(tag)) {
            return new LayoutMySubscriptItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_subscript_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWPLANTITLE: {
          if ("layout/layout_new_plan_title_0".equals(tag)) {
            return new LayoutNewPlanTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_plan_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPALYBACKITEM: {
          if ("layout/layout_paly_back_item_0".equals(tag)) {
            return new LayoutPalyBackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paly_back_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTTEXTCONTENT: {
          if ("layout/layout_post_text_content_0".equals(tag)) {
            return new LayoutPostTextContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_text_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHITEMHISTORY: {
          if ("layout/layout_search_item_history_0".equals(tag)) {
            return new LayoutSearchItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHITEMHOT: {
          if ("layout/layout_search_item_hot_0".equals(tag)) {
            return new LayoutSearchItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGITEM: {
          if ("layout/layout_setting_item_0".equals(tag)) {
            return new LayoutSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_item is invalid. Received: " + tag);
        }
        // layout_soccer_bet_310_vs (81) and layout_soccer_bet_310_vs_group (82) are separate
        // layouts with separate tags. A view inflated from one cannot be bound as the other.
        case  LAYOUT_LAYOUTSOCCERBET310VS: {
          if ("layout/layout_soccer_bet_310_vs_0".equals(tag)) {
            return new LayoutSoccerBet310VsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_soccer_bet_310_vs is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOCCERBET310VSGROUP: {
          if ("layout/layout_soccer_bet_310_vs_group_0".equals(tag)) {
            return new LayoutSoccerBet310VsGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_soccer_bet_310_vs_group is invalid. Received: " + tag);
        }
        // This is the one case whose binding class is built from a View array, which is why the
        // same layout also has a case in the multi-view overload below.
        case  LAYOUT_LAYOUTSUBSCRIPTCHECKBOX2: {
          if ("layout/layout_subscript_checkbox2_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array. The multi-view overload passes its own array straight through to
            // the same constructor.
            return new LayoutSubscriptCheckbox2BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_subscript_checkbox2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBSCRIPTHEADER: {
          if ("layout/layout_subscript_header_0".equals(tag)) {
            return new LayoutSubscriptHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscript_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBSCRIPTITEM: {
          if ("layout/layout_subscript_item_0".equals(tag)) {
            return new LayoutSubscriptItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscript_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBSCRIPTTITLE: {
          if ("layout/layout_subscript_title_0".equals(tag)) {
            return new LayoutSubscriptTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscript_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPPREDICTIONS: {
          if ("layout/layout_top_predictions_0".equals(tag)) {
            return new LayoutTopPredictionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_predictions is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPPREDICTIONSCONTENT: {
          if ("layout/layout_top_predictions_content_0".equals(tag)) {
            return new LayoutTopPredictionsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_predictions_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTVDIAMOND: {
          if ("layout/layout_tv_diamond_0".equals(tag)) {
            return new LayoutTvDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tv_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTTERY3DBALL: {
          if ("layout/lottery_3d_ball_0".equals(tag)) {
            return new Lottery3dBallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_3d_ball is invalid. Received: " + tag);
        }
        // lottery_3d_ball_zx (91) differs from lottery_3d_ball (90) only by its suffix. The two
        // tags differ, so each case accepts only views inflated from its own layout.
        case  LAYOUT_LOTTERY3DBALLZX: {
          if ("layout/lottery_3d_ball_zx_0".equals(tag)) {
            return new Lottery3dBallZxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_3d_ball_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTTERYBALL: {
          if ("layout/lottery_ball_0".equals(tag)) {
            return new LotteryBallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_ball is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTTERYSPORTERYENTRANCE: {
          if ("layout/lottery_sportery_entrance_0".equals(tag)) {
            return new LotterySporteryEntranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_sportery_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLIVENEWSITEM: {
          if ("layout/main_live_news_item_0".equals(tag)) {
            return new MainLiveNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_live_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWCHARTHEADER: {
          if ("layout/new_chart_header_0".equals(tag)) {
            return new NewChartHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_chart_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SSQTRENDHISTORYHEADERPART: {
          if ("layout/ssq_trend_history_header_part_0".equals(tag)) {
            return new SsqTrendHistoryHeaderPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ssq_trend_history_header_part is invalid. Received: " + tag);
        }
        case  LAYOUT_SSQTRENDHISTORYITEM: {
          if ("layout/ssq_trend_history_item_0".equals(tag)) {
            return new SsqTrendHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ssq_trend_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SSQTRENDHISTORYITEMHEADER: {
          if ("layout/ssq_trend_history_item_header_0".equals(tag)) {
            return new SsqTrendHistoryItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ssq_trend_history_item_header is invalid. Received: " + tag);
        }
        // ssq_trend_history_item_header2 (99) differs from ssq_trend_history_item_header (98) only
        // by its trailing 2. Each case accepts only its own tag.
        case  LAYOUT_SSQTRENDHISTORYITEMHEADER2: {
          if ("layout/ssq_trend_history_item_header2_0".equals(tag)) {
            return new SsqTrendHistoryItemHeader2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ssq_trend_history_item_header2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SSQTRENDRESULTITEM: {
          if ("layout/ssq_trend_result_item_0".equals(tag)) {
            return new SsqTrendResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ssq_trend_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SSQTRENDRESULTITEMHEADER: {
          if ("layout/ssq_trend_result_item_header_0".equals(tag)) {
            return new SsqTrendResultItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ssq_trend_result_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTRADIOBTN: {
          if ("layout/subscript_radio_btn_0".equals(tag)) {
            return new SubscriptRadioBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscript_radio_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_TABINDICATORLAYOUT: {
          if ("layout/tab_indicator_layout_0".equals(tag)) {
            return new TabIndicatorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_indicator_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMENTBAR: {
          if ("layout/view_comment_bar_0".equals(tag)) {
            return new ViewCommentBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_comment_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECOMMENDHOT: {
          if ("layout/view_recommend_hot_0".equals(tag)) {
            return new ViewRecommendHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recommend_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECOMMENDLOTTERYENTRANCE: {
          if ("layout/view_recommend_lottery_entrance_0".equals(tag)) {
            return new ViewRecommendLotteryEntranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recommend_lottery_entrance is invalid. Received: " + tag);
        }
        // Codes 107 to 114 are the layouts whose names start with viewstub_. They are bound
        // through the same single-view path as every other layout, from whatever root view the
        // caller passes.
        case  LAYOUT_VIEWSTUB3DFORLISTZX: {
          if ("layout/viewstub_3d_for_list_zx_0".equals(tag)) {
            return new Viewstub3dForListZxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewstub_3d_for_list_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUB3DITEMZX: {
          if ("layout/viewstub_3d_item_zx_0".equals(tag)) {
            return new Viewstub3dItemZxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewstub_3d_item_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUB3DUNIT: {
          if ("layout/viewstub_3d_unit_0".equals(tag)) {
            return new Viewstub3dUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewstub_3d_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUB3DUNITZX: {
          if ("layout/viewstub_3d_unit_zx_0".equals(tag)) {
            return new Viewstub3dUnitZxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewstub_3d_unit_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUBSEND3DFORLIST: {
          if ("layout/viewstub_send_3d_for_list_0".equals(tag)) {
            return new ViewstubSend3dForListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewstub_send_3d_for_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUBSENDBASKETBALLPLAN: {
          if ("layout/viewstub_send_basketball_plan_0".equals(tag)) {
            return new ViewstubSendBasketballPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewstub_send_basketball_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUBSENDFOOTBALLPLAN: {
          if ("layout/viewstub_send_football_plan_0".equals(tag)) {
            return new ViewstubSendFootballPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewstub_send_football_plan is invalid. Received: " + tag);
        }
        // Last case, code 114. A layout added to the tables needs its own case like this one;
        // without it getDataBinder returns null for that layout despite its lookup entry.
        case  LAYOUT_VIEWSTUBSSQFORLIST: {
          if ("layout/viewstub_ssq_for_list_0".equals(tag)) {
            return new ViewstubSsqForListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewstub_ssq_for_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, or when its code has no
    // case in the switch. A known code that has a case always returns or throws before this point.
    return null;
  }

  /**
   * Builds a binding for a layout that has several root views. Only LayoutSubscriptCheckbox2 is
   * handled. Any other layout, known or not, gets null here, so those layouts are bound only
   * through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read. Without this check, that read
    // would throw a NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An unknown id gives 0 and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. Tags on later views in the array are not examined,
      // yet the whole array, not just views[0], goes to the constructor.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Any known layout whose first root lacks a tag throws here, even one whose code this
        // switch does not handle. For example, R.layout.btn_red with an untagged first view throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a single case. Every other positive code drops out of it to the null
      // return.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTSUBSCRIPTCHECKBOX2: {
          if ("layout/layout_subscript_checkbox2_0".equals(tag)) {
            // The array is passed on as received. A one-element array built by the single-view
            // overload reaches this same constructor.
            return new LayoutSubscriptCheckbox2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_subscript_checkbox2 is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for known layouts other than LayoutSubscriptCheckbox2. For example,
    // R.layout.btn_red passed with a View array whose first view is correctly tagged still returns
    // null here.
    return null;
  }

  /**
   * Turns a root-view tag string into its R.layout id, the reverse of the tag check in
   * getDataBinder. Returns 0 for a null tag or for a string not in InnerLayoutIdLookup. For
   * example, "layout/fragment_login_0" yields R.layout.fragment_login, while
   * "layout/fragment_login_1" yields 0 because only the strings listed there are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup, so a null tag returns without touching
    // InnerLayoutIdLookup. Its static initializer therefore does not run on this path.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The map is
    // filled on the first non-null call, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present. A missing key gives null, which maps to 0,
    // the same value a null tag produces.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids outside 0 to 86 give
   * null, because SparseArray.get returns null for an absent key. For example, 13 gives "data" and
   * 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is supplied, so the result can be null and callers must handle that. The first
    // call here is also what initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. The list holds one base-adapters mapper from the
   * androidx data binding library, built anew on every call, so layouts and ids unknown here can
   * be resolved by it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested static class it is initialized
   * only on first use, in convertBrIdToString, and the JVM runs its static block once.
   */
  private static class InnerBrLookup {
    /**
     * 87 slots for keys 0 through 86, each holding one name. SparseArray keeps its keys sorted, so
     * the order of puts has no effect.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(87);

    static {
      // Names are put in sort order, where "HideFooter" precedes "_all" because uppercase letters
      // sort before the underscore. Yet "_all" holds key 0 and every other name counts up from 1.
      // Only the key matters to the SparseArray, so convertBrIdToString(1) gives "HideFooter".
      sKeys.put(1, "HideFooter");
      // Key 0 holds "_all", the only name that starts with an underscore. convertBrIdToString(0)
      // returns it like any other entry.
      sKeys.put(0, "_all");
      sKeys.put(2, "bg");
      sKeys.put(3, "blueText");
      sKeys.put(4, "bonus");
      sKeys.put(5, "bonusVisible");
      sKeys.put(6, "bottomIconLeft");
      sKeys.put(7, "bottomIconRight");
      sKeys.put(8, "btnGone");
      sKeys.put(9, "chat");
      sKeys.put(10, "color");
      sKeys.put(11, "commentCount");
      sKeys.put(12, "content");
      sKeys.put(13, "data");
      sKeys.put(14, "dateVisible");
      sKeys.put(15, "deleteVisible");
      sKeys.put(16, "futureMatch");
      sKeys.put(17, "guestTextColor");
      sKeys.put(18, "headerVisible");
      sKeys.put(19, "hideDivider");
      sKeys.put(20, "homeTextColor");
      sKeys.put(21, "hot");
      sKeys.put(22, "imageCount");
      sKeys.put(23, "imageUrl");
      sKeys.put(24, "index");
      sKeys.put(25, "info");
      sKeys.put(26, "info1");
      sKeys.put(27, "info2");
      sKeys.put(28, "is2x1");
      sKeys.put(29, "isEditplanHide");
      sKeys.put(30, "isFootballCode");
      sKeys.put(31, "isHide");
      sKeys.put(32, "isHome");
      sKeys.put(33, "isJianHaoEmpty");
      sKeys.put(34, "isMySheet");
      sKeys.put(35, "isNew");
      sKeys.put(36, "isShaHao");
      sKeys.put(37, "isShowRedPoint");
      sKeys.put(38, "isWhiteTextColor");
      sKeys.put(39, "issue");
      sKeys.put(40, "issueInfo");
      sKeys.put(41, "ivStart");
      sKeys.put(42, "league");
      sKeys.put(43, "listSize");
      sKeys.put(44, "loginState");
      sKeys.put(45, "maxLines");
      sKeys.put(46, "model");
      sKeys.put(47, "more");
      sKeys.put(48, "moreText");
      sKeys.put(49, "name");
      sKeys.put(50, "newFans");
      sKeys.put(51, "newsBriefModel");
      sKeys.put(52, "pk");
      sKeys.put(53, "pl3Fc3dBallPosition");
      sKeys.put(54, "placeHolder");
      sKeys.put(55, "player");
      sKeys.put(56, "pos");
      // Names with numeric suffixes are separate ids. convertBrIdToString(57) gives "pos2" and 58
      // gives "pos3", while "pos" itself is at 56.
      sKeys.put(57, "pos2");
      sKeys.put(58, "pos3");
      sKeys.put(59, "position");
      sKeys.put(60, "rank");
      sKeys.put(61, "redText");
      sKeys.put(62, "result");
      sKeys.put(63, "resultTextColor");
      sKeys.put(64, "showRedLine");
      sKeys.put(65, "size");
      sKeys.put(66, "ssqDltBallData");
      sKeys.put(67, "ssqDltBallPosition");
      sKeys.put(68, "startTime");
      sKeys.put(69, "status");
      sKeys.put(70, "tag");
      sKeys.put(71, "tagType");
      sKeys.put(72, "text");
      sKeys.put(73, "text1");
      sKeys.put(74, "text1Red");
      sKeys.put(75, "text2");
      sKeys.put(76, "text3");
      sKeys.put(77, "text4");
      sKeys.put(78, "text5");
      sKeys.put(79, "textRed");
      sKeys.put(80, "title");
      sKeys.put(81, "titleImage");
      sKeys.put(82, "tvEnd");
      sKeys.put(83, "tvStart");
      sKeys.put(84, "type");
      sKeys.put(85, "unit");
      // Key 86 is the highest. Together with key 0, this makes up the 87 entries the SparseArray
      // was sized for.
      sKeys.put(86, "userInfo");
    }
  }

  /**
   * Maps each expected root-view tag to its R.layout id for getLayoutId. It holds the same 114
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP, and each key must equal the literal that the
   * corresponding switch case in getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The constructor argument is only an initial capacity, not a limit. HashMap grows as needed,
     * so all 114 puts are kept.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(114);

    static {
      // Each key wraps the layout name as layout/<name>_0, the exact string getDataBinder requires
      // on the root view. Round trip: this key returns R.layout.activity_circle_match_summary,
      // which INTERNAL_LAYOUT_ID_LOOKUP turns into code 1, whose case accepts this same string.
      sKeys.put("layout/activity_circle_match_summary_0", R.layout.activity_circle_match_summary);
      sKeys.put("layout/activity_circle_new_home_page_0", R.layout.activity_circle_new_home_page);
      sKeys.put("layout/activity_circle_post_item_detail_0", R.layout.activity_circle_post_item_detail);
      sKeys.put("layout/activity_dcsfcresult_lobby_0", R.layout.activity_dcsfcresult_lobby);
      sKeys.put("layout/activity_live_room_0", R.layout.activity_live_room);
      sKeys.put("layout/activity_live_room_digit_0", R.layout.activity_live_room_digit);
      sKeys.put("layout/activity_lottery_result_layout_0", R.layout.activity_lottery_result_layout);
      sKeys.put("layout/activity_result_detail_0", R.layout.activity_result_detail);
      sKeys.put("layout/activity_send_main_0", R.layout.activity_send_main);
      sKeys.put("layout/activity_ssq_trend_0", R.layout.activity_ssq_trend);
      sKeys.put("layout/btn_red_0", R.layout.btn_red);
      sKeys.put("layout/chart_data_unit_0", R.layout.chart_data_unit);
      sKeys.put("layout/checkbox_topic_0", R.layout.checkbox_topic);
      sKeys.put("layout/circle_advert_header_0", R.layout.circle_advert_header);
      sKeys.put("layout/circle_advert_item_layout_0", R.layout.circle_advert_item_layout);
      sKeys.put("layout/circle_plan_footer_0", R.layout.circle_plan_footer);
      sKeys.put("layout/circle_plan_header_0", R.layout.circle_plan_header);
      sKeys.put("layout/circle_post_comment_item_0", R.layout.circle_post_comment_item);
      sKeys.put("layout/circle_post_item_layout_0", R.layout.circle_post_item_layout);
      sKeys.put("layout/circle_pro_recommend_header_0", R.layout.circle_pro_recommend_header);
      sKeys.put("layout/circle_sheet_digit_rank_0", R.layout.circle_sheet_digit_rank);
      sKeys.put("layout/circle_sheet_rank_row_0", R.layout.circle_sheet_rank_row);
      sKeys.put("layout/circle_sheet_sport_rank_0", R.layout.circle_sheet_sport_rank);
      sKeys.put("layout/circle_total_comment_count_layout_0", R.layout.circle_total_comment_count_layout);
      sKeys.put("layout/comment_action_bar_0", R.layout.comment_action_bar);
      sKeys.put("layout/fragment_account_manage_0", R.layout.fragment_account_manage);
      sKeys.put("layout/fragment_circle_main_0", R.layout.fragment_circle_main);
      sKeys.put("layout/fragment_live_lobby_0", R.layout.fragment_live_lobby);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_tab_0", R.layout.fragment_main_tab);
      sKeys.put("layout/fragment_match_live_layout_0", R.layout.fragment_match_live_layout);
      sKeys.put("layout/fragment_radio_group_0", R.layout.fragment_radio_group);
      sKeys.put("layout/fragment_recycler_view_float_action_0", R.layout.fragment_recycler_view_float_action);
      sKeys.put("layout/fragment_reg_0", R.layout.fragment_reg);
      sKeys.put("layout/fragment_ssq_trend_history_0", R.layout.fragment_ssq_trend_history);
      sKeys.put("layout/fragment_third_party_login_0", R.layout.fragment_third_party_login);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      // "layout/image_tv_0" and "layout/images_9_layout_0" are distinct keys. Each returns its own
      // R.layout id, which the other lookup turns into 38 and 39.
      sKeys.put("layout/image_tv_0", R.layout.image_tv);
      sKeys.put("layout/images_9_layout_0", R.layout.images_9_layout);
      sKeys.put("layout/imageview_circle_post_0", R.layout.imageview_circle_post);
      sKeys.put("layout/item_3d_z3_z6_0", R.layout.item_3d_z3_z6);
      sKeys.put("layout/item_3d_zx_sh_0", R.layout.item_3d_zx_sh);
      sKeys.put("layout/item_games_0", R.layout.item_games);
      sKeys.put("layout/item_jclq_bet_display_0", R.layout.item_jclq_bet_display);
      sKeys.put("layout/item_jczq_bet_display_0", R.layout.item_jczq_bet_display);
      sKeys.put("layout/item_live_lobby_match_0", R.layout.item_live_lobby_match);
      sKeys.put("layout/item_live_lobby_match_new_0", R.layout.item_live_lobby_match_new);
      sKeys.put("layout/item_live_lobby_match_news_infolist_0", R.layout.item_live_lobby_match_news_infolist);
      sKeys.put("layout/item_lottery_result_0", R.layout.item_lottery_result);
      sKeys.put("layout/item_match_detail_bb_history_future_0", R.layout.item_match_detail_bb_history_future);
      sKeys.put("layout/item_match_detail_bb_history_pk_0", R.layout.item_match_detail_bb_history_pk);
      sKeys.put("layout/item_match_detail_bb_live_player_statistics_0", R.layout.item_match_detail_bb_live_player_statistics);
      sKeys.put("layout/item_my_attention_0", R.layout.item_my_attention);
      sKeys.put("layout/item_my_fans_0", R.layout.item_my_fans);
      sKeys.put("layout/item_recommend_attention_0", R.layout.item_recommend_attention);
      sKeys.put("layout/item_send_ssq_numbers_0", R.layout.item_send_ssq_numbers);
      sKeys.put("layout/item_trend_top_numbers_0", R.layout.item_trend_top_numbers);
      sKeys.put("layout/item_websites_0", R.layout.item_websites);
      sKeys.put("layout/items_trend_issue_0", R.layout.items_trend_issue);
      sKeys.put("layout/layout_advert_text_0", R.layout.layout_advert_text);
      sKeys.put("layout/layout_banner_tab_item_0", R.layout.layout_banner_tab_item);
      sKeys.put("layout/layout_circle_match_recommend_0", R.layout.layout_circle_match_recommend);
      sKeys.put("layout/layout_header_tab_0", R.layout.layout_header_tab);
      sKeys.put("layout/layout_hot_master_item_0", R.layout.layout_hot_master_item);
      sKeys.put("layout/layout_hot_match_item_detail_0", R.layout.layout_hot_match_item_detail);
      sKeys.put("layout/layout_images_0", R.layout.layout_images);
      sKeys.put("layout/layout_left_digit_right_part_0", R.layout.layout_left_digit_right_part);
      sKeys.put("layout/layout_left_vs_right_0", R.layout.layout_left_vs_right);
      sKeys.put("layout/layout_left_vs_right_part_0", R.layout.layout_left_vs_right_part);
      sKeys.put("layout/layout_live_lobby_header_0", R.layout.layout_live_lobby_header);
      sKeys.put("layout/layout_live_lobby_item_0", R.layout.layout_live_lobby_item);
      sKeys.put("layout/layout_main_tab_footer_0", R.layout.layout_main_tab_footer);
      sKeys.put("layout/layout_main_title_header_3_0", R.layout.layout_main_title_header_3);
      sKeys.put("layout/layout_my_subscript_item_0", R.layout.layout_my_subscript_item);
      sKeys.put("layout/layout_new_plan_title_0", R.layout.layout_new_plan_title);
      sKeys.put("layout/layout_paly_back_item_0", R.layout.layout_paly_back_item);
      sKeys.put("layout/layout_post_text_content_0", R.layout.layout_post_text_content);
      sKeys.put("layout/layout_search_item_history_0", R.layout.layout_search_item_history);
      sKeys.put("layout/layout_search_item_hot_0", R.layout.layout_search_item_hot);
      sKeys.put("layout/layout_setting_item_0", R.layout.layout_setting_item);
      sKeys.put("layout/layout_soccer_bet_310_vs_0", R.layout.layout_soccer_bet_310_vs);
      sKeys.put("layout/layout_soccer_bet_310_vs_group_0", R.layout.layout_soccer_bet_310_vs_group);
      // layout_subscript_checkbox2 appears here as a single key like every other layout.
      // getLayoutId treats multi-root layouts no differently.
      sKeys.put("layout/layout_subscript_checkbox2_0", R.layout.layout_subscript_checkbox2);
      sKeys.put("layout/layout_subscript_header_0", R.layout.layout_subscript_header);
      sKeys.put("layout/layout_subscript_item_0", R.layout.layout_subscript_item);
      sKeys.put("layout/layout_subscript_title_0", R.layout.layout_subscript_title);
      sKeys.put("layout/layout_top_predictions_0", R.layout.layout_top_predictions);
      sKeys.put("layout/layout_top_predictions_content_0", R.layout.layout_top_predictions_content);
      sKeys.put("layout/layout_tv_diamond_0", R.layout.layout_tv_diamond);
      sKeys.put("layout/lottery_3d_ball_0", R.layout.lottery_3d_ball);
      sKeys.put("layout/lottery_3d_ball_zx_0", R.layout.lottery_3d_ball_zx);
      sKeys.put("layout/lottery_ball_0", R.layout.lottery_ball);
      sKeys.put("layout/lottery_sportery_entrance_0", R.layout.lottery_sportery_entrance);
      sKeys.put("layout/main_live_news_item_0", R.layout.main_live_news_item);
      sKeys.put("layout/new_chart_header_0", R.layout.new_chart_header);
      sKeys.put("layout/ssq_trend_history_header_part_0", R.layout.ssq_trend_history_header_part);
      sKeys.put("layout/ssq_trend_history_item_0", R.layout.ssq_trend_history_item);
      sKeys.put("layout/ssq_trend_history_item_header_0", R.layout.ssq_trend_history_item_header);
      sKeys.put("layout/ssq_trend_history_item_header2_0", R.layout.ssq_trend_history_item_header2);
      sKeys.put("layout/ssq_trend_result_item_0", R.layout.ssq_trend_result_item);
      sKeys.put("layout/ssq_trend_result_item_header_0", R.layout.ssq_trend_result_item_header);
      sKeys.put("layout/subscript_radio_btn_0", R.layout.subscript_radio_btn);
      sKeys.put("layout/tab_indicator_layout_0", R.layout.tab_indicator_layout);
      sKeys.put("layout/view_comment_bar_0", R.layout.view_comment_bar);
      sKeys.put("layout/view_recommend_hot_0", R.layout.view_recommend_hot);
      sKeys.put("layout/view_recommend_lottery_entrance_0", R.layout.view_recommend_lottery_entrance);
      sKeys.put("layout/viewstub_3d_for_list_zx_0", R.layout.viewstub_3d_for_list_zx);
      sKeys.put("layout/viewstub_3d_item_zx_0", R.layout.viewstub_3d_item_zx);
      sKeys.put("layout/viewstub_3d_unit_0", R.layout.viewstub_3d_unit);
      sKeys.put("layout/viewstub_3d_unit_zx_0", R.layout.viewstub_3d_unit_zx);
      sKeys.put("layout/viewstub_send_3d_for_list_0", R.layout.viewstub_send_3d_for_list);
      sKeys.put("layout/viewstub_send_basketball_plan_0", R.layout.viewstub_send_basketball_plan);
      sKeys.put("layout/viewstub_send_football_plan_0", R.layout.viewstub_send_football_plan);
      // Last entry, making 114 keys in total, the same layout count used by the constant list, the
      // SparseIntArray and the switch.
      sKeys.put("layout/viewstub_ssq_for_list_0", R.layout.viewstub_ssq_for_list);
    }
  }
}
