/*
 * Builds the endpoint strings once, when the class loads, so later changes to the property have no
 * effect. The base needs a trailing slash because paths are appended directly.
 */
package com.video.etit2.common;

/**
 * 处理接口地址，基地址取系统属性 vtb.api.base，默认本机。
 */
public class VtbConstants {
    public static final String API_BASE = System.getProperty("vtb.api.base", "http://127.0.0.1:8090/");
    public static final String VideoBg = API_BASE + "video/matting";
    public static final String VideoBgResult = API_BASE + "video/matting/result";
    public static final String Bianhuo = API_BASE + "picture/template";
    public static final String BianhuoResult = API_BASE + "picture/template/result";
}
