/*
 * Holds the ARouter path strings that screens across the app's modules are looked up by. It also
 * offers one helper that builds a navigation request for a path, attaches typed extras and starts
 * it. Callers pass these constants rather than literal strings, so each path must match the one
 * its target screen is registered under.
 */
package com.lansadex.lib_route

import com.alibaba.android.arouter.launcher.ARouter

import java.io.Serializable

object ModuleRoute {

    // 界面
    const val HOME_PAGE = "/home/route/HOME_PAGE"
    const val SETTING2 = "/setting/route/setting2"
    const val MY_AUDIO = "/common1/route/MyAudioActivity"

    // 音频剪辑
    const val AUDIO_EDIT_TI_QU = "/audio_edit/route/ti_qu"
    const val AUDIO_EDIT_JIAN_JI = "/audio_edit/route/jian_ji"
    const val AUDIO_EDIT_ZHUAN_HUAN = "/audio_edit/route/zhuan_huan"
    const val AUDIO_EDIT_ZHUAN_YU_YIN= "/audio_edit/route/wen_zi_zhuan_yu_yin"

    // 视频剪辑
    const val VIDEO_EDIT_CAI_JIAN = "/video_edit/route/cai_jian"
    const val VIDEO_EDIT_DAO_FANG = "/video_edit/route/dao_fang"
    const val VIDEO_EDIT_BIAN_SHU = "/video_edit/route/bian_shu"
    const val VIDEO_EDIT_FEN_GE = "/video_edit/route/fen_ge"
    const val VIDEO_EDIT_GIF = "/video_edit/route/gif"
    const val VIDEO_EDIT_LV_JING = "/video_edit/route/lv_jing"
    const val VIDEO_EDIT_PIN_JIE = "/video_edit/route/pin_jie"
    const val VIDEO_EDIT_TU_PIAN_TIE_ZHI = "/video_edit/route/tu_pian_tie_zhi"
    const val VIDEO_EDIT_WEN_ZI_TIE_ZHI = "/video_edit/route/wen_zi_tie_zhi"

    // 图片剪辑
    const val IMAGE_EDIT_HUA_HUA = "/image_edit_draw/route/hua_hua"
    /**
     * PS, PIN_TU and CAI_JIAN share the image_edit_kaman first segment, while HUA_HUA and
     * XUAN_ZHUAN each use their own.
     */
    const val IMAGE_EDIT_PS = "/image_edit_kaman/route/ps"
    const val IMAGE_EDIT_PIN_TU = "/image_edit_kaman/route/pin_tu"
    const val IMAGE_EDIT_CAI_JIAN = "/image_edit_kaman/route/cai_jian"
    const val IMAGE_EDIT_XUAN_ZHUAN = "/image_edit_rotating/route/xuan_zhuan"

    // 文字编辑
    const val WENAN_CAI_HONG_PI = "/tian_xing_wen_an/route/cai_hong_pi"

    /**
     * MAILBOX and LETTER share the gwlxx first segment; the constants below each use a separate
     * one.
     */
    const val GWLXX_MAILBOX = "/gwlxx/route/mailbox"
    const val GWLXX_LETTER = "/gwlxx/route/letter"

    const val GWLXX_DISCOVER = "/gwlxx_discover/route/discover"

    const val GWLXX_ShiGuangJi = "/gwlxx_sgj/route/sgj"
    const val GWLXX_RenShengYuXinYuan = "/gwlxx_rsyxy/route/rsyxy"
    const val GWLXX_BaiZaoYin = "/gwlxx_bzy/route/bzy"

    // 游戏
    const val GAME_SHU_DU_LEVEL = "/game_shu_du/route/level"
    const val GAME_CHENG_YU_JIE_LONG_LEVEL = "/game_cyjl/route/cyjl"
    const val GAME_NI_BI_WO_CAI = "/game_nbwc/route/nbwc"
    const val GAME_NAO_JIN_JI_ZHUAN_WAN = "/game_njjzw/route/njjzw"

    // 音乐游戏
    const val MUSIC_GU_ZHENG = "/music_gu_zheng/route/gu_zheng"
    const val MUSIC_QU_PU = "/music_qu_pu/route/qu_pu"
    const val MUSIC_GANG_QIN = "/music_gang_qin/route/gang_qin"

    // 通用
    const val MIND = "/mind/route/mind"

    const val YUE_LI_SHI_XIANG = "/yue_li_shi_xiang/route/yue_li_shi_xiang"

    const val RI_JI = "/ri_ji/route/ri_ji"
    const val DAO_SHU_RI = "/dao_shu_ri/route/dao_shu_ri"
    const val MEI_RI_DA_KA = "/mei_ri_da_ka/route/mrdk"

    /**
     * Each list is optional and a null list adds nothing. Extras are attached in a fixed order:
     * ints, then strings, then serializables. For example, start(RI_JI, int = listOf("id" to 3))
     * opens "/ri_ji/route/ri_ji" with an int extra "id" of 3. All extras go into one Bundle, so a
     * key that repeats in a later list replaces the earlier value.
     */
    fun start(route:String, int:List<Pair<String,Int>>?=null, string:List<Pair<String,String>>?=null, serializable:List<Pair<String,Serializable>>?=null ){
        val navigation = ARouter.getInstance().build(route)
        int?.forEach {
            navigation.withInt(it.first,it.second)
        }
        string?.forEach {
            navigation.withString(it.first,it.second)
        }
        serializable?.forEach {
            navigation.withSerializable(it.first,it.second)
        }
        // No Context or callback is passed here, so the caller gets no report if the path cannot
        // be resolved.
        navigation.navigation()
    }

}
