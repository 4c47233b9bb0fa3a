/*
 * Plain static fields shared by the whole process, with no synchronisation. Booleans start false,
 * ints 0 and strings empty. So any code that reads them before they are filled sees every switch
 * off and every slot id empty.
 */
package com.xy.xylibrary.utils;

/**
 * The app's run-time switches and ad slot ids. SplashActivity fills them from the server's module
 * switches ("on_off" by module name) and ad slots ("switch_state" and "ssp_ad_slot_id" by slot id);
 * BasicApp sets the channel code, the task centre the current task's state.
 */
public class RomUtils {
    /**
     * Start empty until some other code assigns them; nothing here checks that they are set.
     */
    public static String APPID = "";
    public static String APPKEY = "";
    public static boolean AirQualityCustomAdSwitch;
    public static boolean AirQualityStencilAdSwitch;
    public static boolean CalendarInfoAdSwitch;
    public static boolean CityManagerBottomAdSwitch;
    public static boolean DetailsWeather15AdSwitch;
    public static boolean FortDayWeatherBottomAdSwitch;
    public static boolean FortDayWeatherTopAdSwitch;
    public static boolean HomeHeaderIconAdSwitch;
    public static boolean HomeIndexInfoAdSwitch;
    public static boolean HomeInsertAdSwitch;
    public static boolean HomeInsertAdSwitch2;
    public static boolean HomeReportInfoAdSwitch;
    public static boolean HomeWeatherLeftAdSwitch;
    public static boolean MainQuitAdSwitch;
    public static boolean MineInfoAdSwitch;
    public static boolean ModuleNameGEZ;
    public static boolean ModuleNameKKZ;
    public static boolean ModuleNameXSZ;
    public static boolean ModuleNameYXZ;
    public static boolean ModuleNamerGRZXSHFW;
    public static boolean ModuleNamerNews;
    public static boolean ModuleNamerSHZSICON;
    public static boolean ModuleNamerWBRS;
    public static boolean ModuleNamerZGJM;
    public static boolean ModuleNamerZYBG;
    public static boolean TailidAdSwitch;
    public static boolean TailidRulesSwitch;
    public static boolean TaskDouble;
    /**
     * An int that defaults to 0 until the task centre writes it.
     */
    public static int TaskType;
    public static String Videoid2 = "";
    public static String Videoid4 = "";
    public static boolean WeatherAlertAdSwitch;
    public static boolean WeatherRtPagesAdSwitch;
    public static String app_youm_code = "";
    public static String calendar_info = "";
    public static String city_manager_bottom_ad = "";
    public static String details_weather_15 = "";
    public static String fort_day_weather_bottom_ad = "";
    public static String fort_day_weather_top_ad = "";
    /**
     * Another int that also starts at 0 and keeps its last written value until the process ends.
     */
    public static int gold;
    public static String home_header_icon = "";
    public static String home_index_info = "";
    public static String home_insert = "";
    public static String home_insert2 = "";
    public static String home_report_info = "";
    public static String home_weather_left_ad = "";
    public static String infoid1 = "";
    public static String infoid2 = "";
    /**
     * False until assigned, like every boolean here.
     */
    public static boolean isOpenAd;
    public static String main_quit_ad = "";
    public static String mine_info_ad = "";
    public static String qir_quality_custom_ad = "";
    public static String qir_quality_stencil_ad = "";
    public static String tailid = "";
    public static String title = "";
    public static String weather_alert_ad = "";
    public static String weather_rt_pages = "";
}
