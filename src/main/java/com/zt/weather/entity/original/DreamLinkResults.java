package com.zt.weather.entity.original;

/**
 * DreamLink接口数据实体类
 */

public class DreamLinkResults {
}
