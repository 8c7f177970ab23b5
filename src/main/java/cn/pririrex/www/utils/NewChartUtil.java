/*
 * Turns a ranking-board type code into the strings a chart shows: the board title, the label in
 * the middle, and the middle value. The sport and blue-master codes show a hit record as counts,
 * every other code shows a hit rate as a percentage, and a missing rank shows "--".
 */
package cn.pririrex.www.utils;

import cn.pririrex.www.entities.CircleNewChartBaseInfo;

public class NewChartUtil
{
    public static final String BLUE_MASTER = "bluemaster";//定蓝
    public static final String SPORT = "sport";//竞彩
    public static final String SSQ = "ssq";//双色球
    public static final String DLT = "dlt";//大乐透
    public static final String FC3D = "fc3d";//福彩3D
    public static final String PL3 = "pl3";//排列三

    /**
     * Scales a fraction to a one-decimal percentage, so 0.4567 becomes 45.67 and prints as
     * "45.7%".
     */
    public static String formatPercent(double oriNum) {
        return String.format("%.1f", oriNum * 100) + "%";
    }

    /**
     * 获取中间标题显示逻辑
     */
    public static String MiddleTextExecute(boolean isWeek,String title){
        //竞彩和定蓝不一样
        if (title.equals(SPORT)||title.equals(BLUE_MASTER)){
            return (isWeek?"周":"月")+"战绩";
        }else {
            return (isWeek?"周":"月")+"命中率";
        }
    }

    /**
     * 获取中间和数据显示逻辑
     */
    public static String MiddleDataExecute(String title, CircleNewChartBaseInfo.InfoEntity.RankEntity entity){
        // A null rank gives the placeholder; otherwise the same two-way split on the code as
        // MiddleTextExecute picks either "count中bonusCount" or the formatted rate.
        if (entity!=null){
            //竞彩和定蓝不一样
            if (title.equals(SPORT)||title.equals(BLUE_MASTER)){
                StringBuilder builder = new StringBuilder();
                builder.append(entity.getCount()).append("中").append(entity.getBonusCount());
                return builder.toString();
            }else {
                return formatPercent(entity.getRate());
            }
        }else {
            //没有排名 --
            return "--";
        }
    }



    /**
     * Unknown codes fall through to null, and a null title throws NullPointerException from the
     * string switch.
     */
    public static String getTitleName(String title){
        switch (title) {
            case "sport":
                return "竞彩胜率榜";
            case "ssq":
                return "双色球命中榜";
            case "dlt":
                return "大乐透命中榜";
            case "fc3d":
                return "福彩3D命中榜";
            case "pl3":
                return "排列三命中榜";
            case "bluemaster":
                return "定蓝高手榜";
        }

        return null;
    }
}
