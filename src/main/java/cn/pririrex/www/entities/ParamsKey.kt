/*
 * Keeps string key names in one place so every caller spells each key the same way. All values
 * differ, so no two names share one key.
 */
package cn.pririrex.www.entities

object ParamsKey {
    // boolean
    const val BOOLEAN = "boolean"
    /**
     * Its value differs from BOOLEAN's, so two flags can be stored under separate keys side by
     * side.
     */
    const val BOOLEAN_2 = "boolean2"

    // 动态请求
    const val TITLE = "title"
    const val ID = "id"
    /**
     * This generic key holds one integer value. Callers must agree on what that value means.
     */
    const val INTEGER = "integer"

    // 根据数字彩玩法类型
    const val IS_DIGIT = "is_digit"
    const val IS_SSQ_DLT = "is_ssq_dlt"

    // 根据竞彩13场和胜负彩14场玩法类型
    const val IS_SPECIAL = "is_special"

    // 实体model
    const val DATA_MODEL = "data_model"
    const val BALL_MODEL = "ball_model"
    const val GAME_MODEL = "game_model"
    const val RELEASE_PLAN_GAME_MODEL = "release_plan_game_model"

    // 专家信息
    const val MEMBER_ID = "member_id"

    // 联赛
    const val GAME_NAME = "game_name"
    const val GAME_CODE = "game_code"

    const val BALL_TYPE = "ball_type"

    // 跳转套餐页面参数
    const val PACKAGE_ID = "package_id"
    const val POST_ID = "post_id"
    /**
     * This key sits with PACKAGE_ID and POST_ID under the same heading.
     */
    const val LATEST_VERSION = "latest_version"
}
