/*
 * Groups integer codes that tell list item kinds apart. Every value differs from every other one.
 * Most are multiples of 100, and a few sit just above a base code. As const val, each value is
 * copied into the code that uses it, so changing a number means recompiling those callers.
 */
package cn.pririrex.www.entities

object ItemType {
    // item title
    const val TITLE_HEADER                          = 400
    /**
     * The three title header codes are not consecutive. Code that compares ranges of these values
     * instead of exact ones would mix in unrelated kinds.
     */
    const val TITLE_HEADER_2                        = 1300
    const val TITLE_HEADER_3                        = 2100
    const val TITLE_HEADER_KL8_HOST                 = 3300 // 快乐8-比分首页
    const val TITLE_HEADER_SPORTTERY                = 3200 // 胜负彩-比分首页

    // item
    const val APPROXIMATIONS                        = 100
    const val FOCUS_GAME                            = 200
    const val TOP_PREDICTIONS                       = 300
    const val DIGIT_LOTTERY                         = 500
    /**
     * Codes 501 to 503 sit just above DIGIT_LOTTERY (500) and fall below 600. This keeps them
     * apart from SPORTY_LOTTERY and from every other base code here.
     */
    const val DIGIT_LOTTERY_KL8                     = 501
    const val DIGIT_LOTTERY_MORE_KL8_FIRST          = 502 // 比分-快乐8-第一条
    const val DIGIT_LOTTERY_MORE_KL8                = 503 // 比分-快乐8
    const val SPORTY_LOTTERY                        = 600
    const val TOP_PREDICTIONS_2X1                   = 700

    const val HOT_MASTER                            = 800

    // item 广告
    const val AD_BANNER_5_6                         = 900
    const val AD_BANNER_4                           = 1000

    const val DISCOUNT_PACKAGE                      = 1100
    /**
     * Code 1103 sits just above DISCOUNT_PACKAGE (1100) but below BET_ORDER_COPY_ITEM (1200). The
     * footer code, in contrast, is 2400.
     */
    const val DISCOUNT_PACKAGE_KL8_LIST             = 1103
    const val DISCOUNT_PACKAGE_FOOTER               = 2400
    const val BET_ORDER_COPY_ITEM                   = 1200

    // item 信息
    const val PUSH_MASTER_ITEM                      = 1400

    const val GAME_LIST_ITEM                        = 1500
    const val GAME_LIST_DATE_ITEM                   = 1600 // 比分-列表-时间
    const val MC_LIST_ITEM                          = 1700
    const val PURCHASED_RECORD_ITEM                 = 1800
    const val MAIN_BANNER_ITEM                      = 1900
    const val MAIN_NEWS_ITEM                        = 2000

    const val EXPERT_MY_FOCUS                       = 2200 // 专家信息-我的关注
    const val EXPERT_RANK_ITEM                      = 2300 // 专家信息-专家榜
    const val SOCCER_BET_310_VS                     = 2500 // 竞彩-310VS
    const val ITEM_TAB                              = 2600

    // empty
    const val ITEM_NODATA                           = 2700

    // divider
    const val ITEM_DIVIDER                          = 2800

    /**
     * Code 2900 has its own value, so it never matches any other kind. Any branch that selects by
     * exact value can send it to a fallback.
     */
    const val ITEM_UNDEFINED                        = 2900
    const val ITEM_SPROTTERY_14GAME                 = 3000

    /**
     * Code 3400 is higher than TITLE_HEADER_KL8_HOST (3300). The constants are not listed in
     * numeric order.
     */
    const val ITEM_EXPERT_TAB_ITEM                  = 3400

    // tab layout
    const val ITEM_TAB_LAYOUT                       = 3500 // 比分直播-TAB

    // 冠军彩
    const val WINNING_MASTER                        = 3100

}
