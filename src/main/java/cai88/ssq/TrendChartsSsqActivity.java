/*
 * Builds the trend chart screen for the two-color-ball game on top of the shared chart activity.
 * It has three tabs: a composite tab that shows draw numbers with span, zone ratio and odd/even
 * ratio, and red and blue tabs that show per-number omission grids. dealRecordTypeChoose runs on
 * each tab change. It sizes the columns and headers, then calls generateDataList, which fills
 * issueList and, on the red and blue tabs, feeds statistics through setCalculationData. beginNum
 * is set by dealRecordTypeChoose and read by generateDataList, so the first must run before the
 * second. chooseNum packs the picked numbers into a broadcast.
 */
package cai88.ssq;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cai88.common.DarenCommon;
import cai88.common.IssueHelper;
import cn.pririrex.www.utils.StrUtil;
import cai88.common.TrendChartsActivity;
import cai88.entities.ChartOptModel;
import cai88.entities.OmissionModel;

import java.util.ArrayList;

/** 
 * 双色球走势图
 */
public class TrendChartsSsqActivity extends TrendChartsActivity {
	
	/**
	 * Layout for the draw-number column on the composite tab, which is three normal columns wide.
	 * Its height is fixed in initTabInfo and its width is reset on each tab change.
	 */
	private LinearLayout.LayoutParams specialRightLp;
 
	/**
	 * First ball number of the current red or blue tab (1), with endNum as the last (33 or 16).
	 * Both stay 0 on the composite tab. beginNum also supplies the label drawn inside hit circles.
	 */
	private int beginNum = 0;
	private int endNum = 0;
	
	private String specialRedStr = "红球分布";
	private String specialBlueStr = "蓝球分布";
	private String specialTextStr = "综合指数";
	
	@Override
	protected void initTabInfo() {
		// Tab order fixes what recordType means: 0 is composite, 1 is red and 2 is blue.
		// generateChoosePnl later relies on recordType-1 indexing the red and blue choice groups.
		tabArray = new String[]{specialTextStr,specialRedStr,specialBlueStr};
		specialRightLp = new LinearLayout.LayoutParams(0, height);
	}
	
	@Override
	protected void dealRecordTypeChoose(int recordType) {
		
		//玩法切换处理
		if(changePlayCode){ 
			// Choice groups are rebuilt only after a play switch. Group 0 gets 33 red slots and
			// group 1 gets 16 blue slots, each with matching zero-padded labels.
			changePlayCode = false;
			dataChooseList.clear(); 
			dataChooseDisplayList.clear();
			dataChooseList.add(initChooseData(33));
			dataChooseList.add(initChooseData(16));
			String nums1 = "01,02,03,04,05,06,07,08,09,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33";
			dataChooseDisplayList.add(nums1.split(","));	
			String nums2 = "01,02,03,04,05,06,07,08,09,10,11,12,13,14,15,16";
			dataChooseDisplayList.add(nums2.split(","));	
		}

		resetChoosePnl();
		String[] textArray;
		colorType = 0;
		if(specialTextStr.equals(tabArray[recordType])){
			textArray = new String[]{"开奖号码","跨度","区间比","奇偶比"};
		}else{
			beginNum = 0;
			endNum = 0;
			if(specialRedStr.equals(tabArray[recordType])){
				beginNum = 1;
				endNum = 33;
			}else if(specialBlueStr.equals(tabArray[recordType])){
				colorType = 2;
				beginNum = 1;
				endNum = 16;
			}
			// The red tab gives 33 labels, "01" to "33", and the blue tab gives 16.
			int count = endNum-beginNum+1;
			textArray = new String[count];
			for(int i=0;i<count;i++){
				int _num = beginNum+i; 
				textArray[i] = (_num>=10?"":"0")+_num;
			}
		}

		
		// In portrait at most 11 columns fit on screen, and wider tabs scroll. The composite tab
		// has 4 headers, so num is 4 there.
		int num = textArray.length>11&&!isLandscape()?11:textArray.length; 
		
		if(specialTextStr.equals(tabArray[recordType])){
			//开奖号码一列占三倍宽度
			widthRight = floatToCeilInt((screenWidth-widthLeft)/(num+2)); 
			specialRightLp.width = widthRight*3;
		}else{
			widthRight = floatToCeilInt((screenWidth-widthLeft)/num); 
		}
  	
		//缩小比例
		percent = 1f;
		if(textArray.length>11&&isLandscape()){
	  		// In landscape a wide tab shows all its columns, so a shrink factor is derived from
	  		// the screen size. The next line caps it at 1, so content is never enlarged.
	  		percent = (float)DarenCommon.GetH(context)/num/(DarenCommon.GetW(context)/11f);
		} 
		percent = percent>1f?1:percent;	
		rightLp.width = widthRight;

		resetCalculationData(textArray.length);
		
		if(specialTextStr.equals(tabArray[recordType])){
			generateTopScrollView(new String[]{"开奖号码"},specialRightLp);
			generateTopScrollView(new String[]{"跨度","区间比","奇偶比"},rightLp);
		}else{
			generateTopScrollView(textArray,rightLp);
		}
		
		if(omissionList!=null&&omissionList.size()>0){
	    	
			 
			// generateDataList appends to issueList, so clearing it first stops rows from piling
			// up across tab switches.
			issueList.clear(); 
	  		ArrayList<ArrayList<ChartOptModel>> show_list = generateDataList(omissionList,playCode,recordType);
	  		calDataList.clear(); 
	    	if(showAnalysis&&!specialTextStr.equals(tabArray[recordType]))
	    		setCalData();	    	
	    
	    	// Without an upcoming draw, the newest listed issue gets the "新" tag. Otherwise the
	    	// tag goes on an extra row for the issue now open for betting.
	    	if(issueList!=null&&issueList.size()>0&&!needOpeningTips()){//最后一个期号标记为新
	    		issueList.set(issueList.size()-1,issueList.get(issueList.size()-1)+"新");
	    	}
	    	
			//即将开奖，添加可以投注的期号
			if(needOpeningTips()){
				String issueShort = IssueHelper.openingIssueString(nowIssue, gameModel.gameCode)+"新";
		    	issueList.add(issueShort);
			}
			
			// Four extra rows are reserved under the issue rows when statistics exist. The
			// composite tab never computes them, so it has one row per issue.
			int rows = issueList.size()+(calDataList!=null&&calDataList.size()>0?4:0); 
			if(specialTextStr.equals(tabArray[recordType])){
				chartRightViewLp.width = widthRight*(textArray.length+2);
			} else{
				chartRightViewLp.width = widthRight*textArray.length;
			} 
			chartRightViewLp.height = height*rows;
			
			chartLeftViewLp.width = widthLeft;
			chartLeftViewLp.height = rows*height;
			
			drawView.setLayoutParams(chartRightViewLp);
			drawLeftView.setLayoutParams(chartLeftViewLp);
			boolean showCurrent = needOpeningTips();
			
			drawView.setPercent(percent);
			
			if(specialTextStr.equals(tabArray[recordType])){
				drawView.addAllView(show_list,null,null,generateParam(false,false,showCurrent,true));
				drawLeftView.addAllView(null,null,issueList,generateParam(true,false,showCurrent,false));
			}else{
				drawView.addAllView(show_list,calDataList,null,generateParam(false,showLine,showCurrent,showMissNumber));  
				drawLeftView.addAllView(null,calDataList,issueList,generateParam(true,false,showCurrent,false));
			}
			
			//选号区是否显示处理
			if(specialTextStr.equals(tabArray[recordType])){
				choosePnl.setVisibility(View.GONE);				 
			}else{
				choosePnl_1.removeAllViews();
				chooseViewLp.width = widthRight*textArray.length;
				chooseSvPnl.setLayoutParams(chooseViewLp);
				// Tab 1 maps to choice group 0 (red) and tab 2 to group 1 (blue).
				generateChoosePnl(recordType-1,widthRight,false);
			}
			
		} 	
	}
	
	/**
	 * 生成走势图数据：综合指数页计算跨度、区间比、奇偶比，红/蓝球页按遗漏值生成号码列
	 * @param omissionList
	 * @param playcode
	 * @param recordType
	 * @return
	 */
    private ArrayList<ArrayList<ChartOptModel>> generateDataList(ArrayList<OmissionModel> omissionList,String playcode,int recordType){
    	ArrayList<ArrayList<ChartOptModel>> ret = new ArrayList<ArrayList<ChartOptModel>>();
    	 
    	 boolean isBlue = specialBlueStr.equals(tabArray[recordType]);
    	 if(specialTextStr.equals(tabArray[recordType])){
    		 for (int idx = 0; idx < omissionList.size(); idx++) {
				OmissionModel item = omissionList.get(idx);
				ArrayList<ChartOptModel> list = new ArrayList<ChartOptModel>();
				
				// Keeps only the comma list before the first "+" or "|". Example:
				// "03,08,15,22,27,31+09" gives span 31-3=28, zones 1–11/12–22/over 22 of 2:2:2,
				// and odd/even 4:2.
				String[] a = item.code.replace("+","#").replace("|", "#").split("#")[0].split(","); 
				
				int maxNum =  Integer.valueOf(a[0]);
   	     		int minNum = Integer.valueOf(a[0]);
   	     		
   	     		int type1 = 0;
   				int type2 = 0;
   				int type3 = 0;
   				int type4 = 0;
   				
	   	     	for (int i = 0; i < a.length; i++) { 
	 	     		int n =Integer.valueOf(a[i]);
	 	     		if (n < minNum) {
						minNum = n;
					}
					maxNum = maxNum > n ? maxNum : n;
					
					if (n <= 11) {
						type1++;
					} else if (n >= 12 && n <= 22) {
						type2++;
					}
					
					if(n%2==1){
						type3++;
					}
	 	     	} 
	 	     	
	 	     	// The third zone counts whatever falls outside the first two zones, that is,
	 	     	// numbers above 22.
	 	     	type4 = a.length-type1-type2;
	 	     
	 	     	list.add(new ChartOptModel(item.code,textColorBlack,widthRight*3,true));
  	    		list.add(new ChartOptModel((maxNum-minNum)+"",textColorBlack,widthRight));
  	    		list.add(new ChartOptModel((type1+":"+type2+":"+type4),textColorBlack,widthRight));
  	    		list.add(new ChartOptModel((type3+":"+(a.length-type3)),textColorBlack,widthRight));
  	    		 
  	    		ret.add(list);
  	    		issueList.add(IssueHelper.shortIssueString(item.issue,gameModel.gameCode));
			}
    	 }else{
    		 
    		 // Hit circles are blue on the blue tab and red otherwise.
    		 circleColor1 = specialBlueStr.equals(tabArray[recordType])?circleColorBlue:circleColorRed;//设定选中圆颜色
    		 
    		 String lastCode = "";
	    	for (int idx = 0; idx < omissionList.size(); idx++) {
				ArrayList<ChartOptModel> list = new ArrayList<ChartOptModel>();
				OmissionModel item = omissionList.get(idx);
				int start = 0;
				int end = 0;
				// The red tab reads positions 0 to 32 of item.c and the blue tab reads 33 to 48.
				// These spans of 33 and 16 match the ball counts.
				if(specialRedStr.equals(tabArray[recordType])){
					end = 32;
				}else if(specialBlueStr.equals(tabArray[recordType])){
					start = 33;
					end = 48;
				}
				
				String[] cStrA = DarenCommon.getStrArrByPosition(item.c, start, end);
   	     	 	// For the first row lastCode is blank, so the previous-row array is all null. No
   	     	 	// cell counts as a repeat, and setCalculationData receives null.
   	     	 	String[] cStrInfoA = StrUtil.isNotBlank(lastCode)?DarenCommon.getStrArrByPosition(lastCode, start, end):new String[cStrA.length];//上一期遗漏数据
   	     		
				int sPos = beginNum;
				 
   	     		for (int i = 0; i < cStrA.length; i++) {  
   	     			 
   	    			ChartOptModel opt = null;
   	    			// A "0" cell is drawn as a circle labeled with sPos. It gets circleColor2 when
   	    			// the previous row also held "0", and circleColor1 otherwise. Any other value
   	    			// is shown as a gray number.
   	    			if("0".equals(cStrA[i])){  
   	    				
      					boolean omissionNumIs0 = "0".equals(cStrInfoA[i]);
      					
   	    				opt = new ChartOptModel((sPos<10?"0":"")+sPos,textColorWhite,isBlue,true,omissionNumIs0?circleColor2:circleColor1,widthRight);
   	    			}else{  
   	    				opt = new ChartOptModel(cStrA[i]+"",textColorGray,widthRight);
   	    			} 
   	    			sPos++;
   	    			
   	    			list.add(opt);

					//设定统计数据
					setCalculationData(cStrA[i],cStrInfoA[i],i,omissionList.size(),idx);
   	    		}
				ret.add(list);
	    		issueList.add(IssueHelper.shortIssueString(item.issue,gameModel.gameCode));	 
	    		// Each row is compared with the row before it, in omissionList order.
	    		lastCode = item.c;
			} 
    	 }
    	
    	return ret;
    }
	
	/**
	 * 选号后发送广播，把所选号码传给号码交互界面
	 * @param playcode
	 */
	@Override
	protected void chooseNum(String playcode){
		// Non-blank entries of each group are joined with commas, and the groups are separated by
		// "|". For example, reds 03 and 15 with blue 09 give "03,15|09". With fewer than two
		// groups the string stays empty, but the broadcast is still sent.
		String numbers = "";
		 
		if(dataChooseList!=null&&dataChooseList.size()>=2){
			String[] nums1 = dataChooseList.get(0);//第一组数据
			String number1 = "";
			for(int i=0;i<nums1.length;i++){
				String bollStr = nums1[i];
				if(StrUtil.isNotBlank(bollStr)){			
					number1 += ","+bollStr;
				}
	 		} 
			number1 = (StrUtil.isNotBlank(number1)?number1.substring(1):"")+"|";
			 
			String[] nums2 = dataChooseList.get(1);//第二组数据
			String number2 = "";
			for(int i=0;i<nums2.length;i++){
				String bollStr = nums2[i];
				if(StrUtil.isNotBlank(bollStr)){			
					number2 += ","+bollStr;
				}
			}
			
			numbers = number1+(StrUtil.isNotBlank(number2)?number2.substring(1):"");
		}
		
		Intent chooseBroadcast = new Intent("com.toujiang.lottery.msg");
	    chooseBroadcast.putExtra("action", "ballviewchoose");
	    chooseBroadcast.putExtra("number", numbers);
	    chooseBroadcast.putExtra("playcode", playcode);
	    context.sendBroadcast(chooseBroadcast);
	}
}
