/*
 * Builds a .jpg path under a given directory. The file name is the first 24 characters of an MD5
 * of the current time, and createFileName and generateName just delegate to buildJpgPath.
 */
package com.solretro.app.util;

import android.text.TextUtils;

import com.selvenor.util.DateUtil;
import com.selvenor.util.Md5Utils;

public class FileNameUtil {
    public static String buildJpgPath(String path){
        String temp = "" + DateUtil.getCurrentTime();
        temp = Md5Utils.md5(temp);
        if(!TextUtils.isEmpty(temp)){
            // A non-empty hash must be at least 24 characters long here. An empty hash leaves just
            // "/.jpg" appended to path.
            temp = temp.substring(0,24);
        }else{
            temp="";
        }
        return path+"/"+ temp +".jpg";
    }

    public static String createFileName(String path) {
        return buildJpgPath(path);
    }

    public static String generateName(String path) {
        return buildJpgPath(path);
    }
}
