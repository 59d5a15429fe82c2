/*
 * Turns the string settings in Clazz into lists, indices and booleans for the UI. The list getters
 * split a setting on commas and trim each entry. The flag getters trim a value and compare it with
 * 显示 or 是, treating null or empty as false. getListIndex builds on getAllTitleIsShow to give the
 * positions marked 显示, and isQQClientAvailable scans installed packages through a Context.
 */
package com.fenvanor.android.demo.baseuiframe.myclazz;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ClazzHelp {

    public final static String CONUNT =  "intent.string.conunt";
    public final  static String TITLE = "intent.string.title";
    /**
     * Evaluates to "ClazzHelp.intent.string.title", since getSimpleName returns the bare class
     * name.
     */
    public final static String INTENT_VALUE_TITLE_STR = ClazzHelp.class.getSimpleName() + "." + TITLE;

    public static final String INDEX = "intent.string.index";

    public static final String  web_url_zoor  = "com/";
    public static final String  web_mine_url  = "https://www.baidu.com/";

    public static List<String> getBanner(){

        String links= Clazz.轮播图链接;
        List<String> array=new ArrayList<>();
        if(!TextUtils.isEmpty(links)){
            // String.split drops trailing empty pieces but keeps inner ones, so a blank entry
            // between two commas trims to "" and stays in the list.
            String[] ss = links.split(",");
            for (int i=0;i<ss.length;i++){
                array.add(ss[i].trim());
            }
        }
        return array;
    }


    public static final List<String> getAllTitle(){
        String title= Clazz.标题栏;
        List<String> array=new ArrayList<>();
        if(!TextUtils.isEmpty(title)){
            String[] ss = title.split(",");
            for (int i=0;i<ss.length;i++){
                array.add(ss[i].trim());
            }
        }else{
            // As a result this list is never empty, unlike the one from getAllTitleIsShow.
            array.add("主页");//必须有一个
        }
        return array;
    }

    public static final List<String> getAllTitleIsShow(){
        String title= Clazz.需要显示的页面;
        List<String> array=new ArrayList<>();
        if(!TextUtils.isEmpty(title)){
            String[] ss = title.split(",");
            for (int i=0;i<ss.length;i++){
                array.add(ss[i].trim());
            }
        }
        return array;
    }


    /**
     * Counts each trimmed flag, keeps only the 显示 key, then collects every position holding it in
     * ascending order. "隐藏,显示,隐藏,隐藏" gives [1], and 显示 at positions 0 and 2 gives [0, 2].
     */
    public static List<Integer> getListIndex(){
        Map<String,Integer> map=new HashMap<>();
        List<String> all = getAllTitleIsShow();
        for (String value:all){
            Integer count=map.get(value);
            count=count==null?1:count+1;
            map.put(value,count);
        }
        Iterator iterator = map.entrySet().iterator();
        List<String> list=new ArrayList<>();
        while (iterator.hasNext()){
            Map.Entry entry= (Map.Entry) iterator.next();
            String key = (String) entry.getKey(); // 获取map中的key值
            Integer value = (Integer) entry.getValue();  // 获取map中的value值
            // Counts start at 1, so value>0 holds for every key; only the equality with 显示
            // filters, and list ends with at most one entry.
            if(value>0&& Clazz.显示.equals(key))list.add(key);
        }
        List<Integer> indexs=new ArrayList<>();
        for (String isshow:list){
            for (int i=0;i<all.size();i++){
                if(all.get(i).equals(isshow))indexs.add(i);
            }
        }
        return indexs;
    }


    public static boolean isShowList(String isShow){
        // Null or empty gives false, and the trim lets " 显示 " count as shown.
        return !TextUtils.isEmpty(isShow)&&Clazz.显示.equals(isShow.trim());
    }
    public static boolean isShowLogo(){
        String isShow= Clazz.是否显示第四个界面的logo大图;
        return !TextUtils.isEmpty(isShow)&&Clazz.显示.equals(isShow.trim());
    }

    public static String getUrl(){
        return Clazz.需要显示的网页链接地址.trim();
    }

    public static List<String> getAllimage(){

        List<String> array=new ArrayList<>();
            // There is no emptiness check here; the nine comma-separated links in Clazz.横屏的图片 give
            // nine entries.
            String[] ss = Clazz.横屏的图片.split(",");
            for (int i=0;i<ss.length;i++){
                array.add(ss[i].trim());
            }
        return array;
    }


    public static boolean isShowBouttonBar(){
        String isShow= Clazz.标题栏_底部;
        return !TextUtils.isEmpty(isShow)&&Clazz.显示.equals(isShow.trim());
    }
    public static boolean isShowBouttonBarCanscrow(){
        String isShow= Clazz.标题栏_滑动;
        return !TextUtils.isEmpty(isShow)&&Clazz.是.equals(isShow.trim());
    }

    /**
     * 判断qq是否可用
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Flag 0 requests basic package info only. The loop returns true at the first package name
        // equal to the fixed one below, and otherwise returns false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq"))
                    return true;
            }
        }
        return false;
    }
}
