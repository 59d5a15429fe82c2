/*
 * Holds the app's settings as public static fields: URLs, labels, pixel sizes, color resource ids
 * and flags. Many strings carry padding spaces or are comma-separated lists, which ClazzHelp trims
 * and splits before use. Flags are compared with equals against 显示/隐藏 or 是/否, so any other text
 * counts as off. Fields without final, such as the title-bar ones, are read by TwoFragment.initUI
 * when it runs, so any change must happen before then.
 */
package com.fenvanor.android.demo.baseuiframe.myclazz;

import com.fenvanor.android.demo.baseuiframe.R;

public class Clazz {

    /**
     * ClazzHelp.getUrl strips the padding before the URL is loaded.
     */
    public static final String 需要显示的网页链接地址 = " http://www.shop.example/Front/Index/index.html  ";
    /**
     * The value is space-separated, so the class lookup in hideBottom matches only elements that
     * carry all three classes.
     */
    public static final String hideStr = "pull-right btn-icon btn-appdownload";
    /**
     * These are resource ids, not color values; TwoFragment resolves them with
     * ContextCompat.getColor.
     */
    public static int getBackgroundColor = R.color.lightsteelblue;//背景颜色
    public static int getTextColor = R.color.blue;//字体颜色
    public static int 顶部栏目高度= 150;//单位是px
    public static int 顶部栏目文字大小 = 70;//单位是px
    /**
     * Like the two sizes above, this is in pixels; zero or less switches TwoFragment to its 3000
     * px default.
     */
    public static int 顶部栏目文字宽度 = 400;
    public static String 顶部栏目文字自定义为 = " 金花  ";

    public static final String 显示 = "显示";
    public static final String 隐藏 = "隐藏";

    /**
     * Entries match 标题栏 entries by position; ClazzHelp.getListIndex turns this value into [1].
     */
    public static final String 需要显示的页面 = "隐藏,显示,隐藏,隐藏" ;

    public static final String 绑定QQ = "  绑定QQ    ";
    public static final String 绑定微信 = "  绑定微信  ";

    public static String 是否显示网页打包标题栏 = 隐藏;

    public static final String 标题栏 = "        主页      ,      网页      ,      图库      ,      我的     ";
    /**
     * isShowBouttonBar compares this with 显示, so it returns false.
     */
    public static final String 标题栏_底部 =隐藏;
    /**
     * isShowBouttonBarCanscrow compares this with 是, not 显示, so it returns true.
     */
    public static final String 标题栏_滑动 = "是";

    public static final String 更多游戏 = "  更多游戏    ";
    public static final String 更多游戏_链接 = "       http://h.4399.com/wap/   ";

    public static final String 版本更新 = "  版本更新    ";
    public static final String 客服QQ = "  123456789 ";
    public static final String 分组一 = "   关于    ";
    public static final String 分组一是否显示 = 显示;
    public static final String 关于我们 = "  关于我们    ";
    public static final String 关于我们_内容 = "    消息类型很长。。-----  cv 进来就好了     ";
    public static final String 分组二 = "   版本    ";
    public static final String 分组二是否显示 = 显示;
    public static final String 清除缓存 = "  清除缓存    ";

    public static final String 分组三 = "   优化    ";
    public static final String 分组三是否显示 = 显示;
    public static final String 联系客服 = "  联系客服    ";
    public static final String 投诉与建议 = " 投诉与建议   ";
    public static final String 退出程序 = "  退出程序  ";

    public static  String 文字是否为斜体 = "是";
    public static  String 文字是否加粗 = "是";

    public static final String 否 = "否";
    public static  final String 是 = "是";

    /**
     * The " " pieces only add spaces inside entries; splitting on commas and trimming gives three
     * links.
     */
    public final static String 轮播图链接 = "    http://b-ssl.duitang.com/uploads/item/201604/01/20160401203547_aTZty.jpeg  , " +
            " " +
            " http://c.hiphotos.baidu.com/lvpics/s=800/sign=0141fd7528dda3cc0fe4b52031e83905/8cb1cb1349540923972307949458d109b2de4995.jpg  , " +
            " " +
            " http://b-ssl.duitang.com/uploads/item/201505/16/20150516015508_VcwRr.jpeg ";
    public final static String 是否显示轮播图 = 是;

    public final static String 功能介绍 = "  功能介绍  ";
    public final static String 功能介绍_内容 = "    消息类型很长。。-----  cv 进来就好了     ";

    public final static String  横屏的图片= "   https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-001.jpg   , " +
            " " +
            "https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-002.jpg       , " +
            " " +
            "https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-003.jpg       , " +
            " " +
            "https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-004.jpg       , " +
            " " +
            "https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-005.jpg       , " +
            " " +
            "https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-006.jpg       , " +
            " " +
            "https://img.ivsky.com/img/tupian/pre/201810/07/saiche_zhuanwan_zhuapai-002.jpg   , " +
            " " +
            "https://img.ivsky.com/img/tupian/pre/201810/07/saiche_zhuanwan_zhuapai-001.jpg   , " +
            " " +
            "https://img.ivsky.com/img/tupian/pre/201810/07/saiche_zhuanwan_zhuapai.jpg       ";
    public static final String 是否显示第四个界面的logo大图 = 显示;
    public static String 是否设置自定义字体 = 是;
    /**
     * TwoFragment reads this only when 是否设置自定义字体 is 是, and trims it before the asset lookup.
     */
    public static String  自定义字体的文件名为 = "  ";

}
