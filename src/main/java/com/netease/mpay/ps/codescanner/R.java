package com.netease.mpay.ps.codescanner;

public final class R {
    public static final class attr {
    }
    public static final class bool {
        public static final int unisdk__config_landscape = 0x7f030001;
        public static final int unisdk_common_isTablet = 0x7f030002;
    }
    public static final class color {
        public static final int netease_mpay_ps_codescanner__alert_background_color = 0x7f0400e2;
        public static final int netease_mpay_ps_codescanner__alert_button_font_color = 0x7f0400e4;
        public static final int netease_mpay_ps_codescanner__alert_divider_color = 0x7f0400e5;
        public static final int netease_mpay_ps_codescanner__alert_message_color = 0x7f0400e3;
        public static final int netease_mpay_ps_codescanner__background_color_black_transparent_09 = 0x7f0400df;
        public static final int netease_mpay_ps_codescanner__button_white_background_pressed_color = 0x7f0400e1;
        public static final int netease_mpay_ps_codescanner__color_black_transparent_09 = 0x7f0400db;
        public static final int netease_mpay_ps_codescanner__color_gray_66 = 0x7f0400dd;
        public static final int netease_mpay_ps_codescanner__color_green = 0x7f0400de;
        public static final int netease_mpay_ps_codescanner__color_white = 0x7f0400dc;
        public static final int netease_mpay_ps_codescanner__font_color_gray = 0x7f0400e0;
        public static final int unisdk__anti_addiction_font_13 = 0x7f040009;
        public static final int unisdk__anti_addiction_font_15 = 0x7f04000a;
        public static final int unisdk__font_h15 = 0x7f04000b;
        public static final int unisdk__font_h15_pressed = 0x7f04000c;
        public static final int unisdk__font_h16 = 0x7f04000d;
        public static final int unisdk__transparent = 0x7f04000e;
        public static final int unisdk_alert_dialog__selector_font_h15 = 0x7f04000f;
    }
    public static final class dimen {
        public static final int netease_mpay_ps_codescanner__alert_dialog_button_height = 0x7f05010f;
        public static final int netease_mpay_ps_codescanner__login_alert_dialog_button_margin_top = 0x7f050115;
        public static final int netease_mpay_ps_codescanner__login_alert_dialog_corner = 0x7f050116;
        public static final int netease_mpay_ps_codescanner__login_alert_dialog_message_margin_top = 0x7f050114;
        public static final int netease_mpay_ps_codescanner__login_alert_dialog_message_text = 0x7f050118;
        public static final int netease_mpay_ps_codescanner__login_alert_dialog_paddding_left = 0x7f050112;
        public static final int netease_mpay_ps_codescanner__login_alert_dialog_paddding_right = 0x7f050113;
        public static final int netease_mpay_ps_codescanner__login_alert_dialog_paddding_top = 0x7f050111;
        public static final int netease_mpay_ps_codescanner__login_alert_dialog_title_text = 0x7f050117;
        public static final int netease_mpay_ps_codescanner__login_alert_dialog_width = 0x7f050110;
        public static final int netease_mpay_ps_codescanner__login_panel_padding_horizontal = 0x7f050119;
        public static final int netease_mpay_ps_codescanner__login_panel_padding_vertical = 0x7f05011a;
        public static final int netease_mpay_ps_codescanner__login_scancode_err_dialog_width = 0x7f05011c;
        public static final int netease_mpay_ps_codescanner__login_text_normal = 0x7f05011b;
        public static final int unisdk__anti_addiction_dialog_width = 0x7f05001a;
        public static final int unisdk__anti_addiction_font_13 = 0x7f05001b;
        public static final int unisdk__anti_addiction_font_15 = 0x7f05001c;
        public static final int unisdk__btn_02_height = 0x7f05001d;
        public static final int unisdk__btn_02_width = 0x7f05001e;
        public static final int unisdk__dialog_content_max_height = 0x7f05001f;
        public static final int unisdk__font_h15 = 0x7f050020;
        public static final int unisdk__font_h16 = 0x7f050021;
        public static final int unisdk__shadow_btn_02_landscape_height = 0x7f050022;
        public static final int unisdk__space_10 = 0x7f050023;
        public static final int unisdk__space_15 = 0x7f050024;
        public static final int unisdk__space_20 = 0x7f050025;
        public static final int unisdk__space_5 = 0x7f050026;
        public static final int unisdk__space_53 = 0x7f050027;
        public static final int unisdk__space_6 = 0x7f050028;
        public static final int unisdk__space_9 = 0x7f050029;
        public static final int unisdk__window_inner_02_height = 0x7f05002a;
        public static final int unisdk__window_inner_02_width = 0x7f05002b;
    }
    public static final class drawable {
        /**
         * Bg
         */
        public static final int netease_mpay_ps_codescanner__alert_dialog_background = 0x7f06022c;
        public static final int netease_mpay_ps_codescanner__alert_dialog_left_button = 0x7f06022d;
        public static final int netease_mpay_ps_codescanner__alert_dialog_left_button_state_pressed = 0x7f06022e;
        public static final int netease_mpay_ps_codescanner__alert_dialog_right_button = 0x7f06022f;
        public static final int netease_mpay_ps_codescanner__alert_dialog_right_button_state_pressed = 0x7f060230;
        public static final int netease_mpay_ps_codescanner__alert_dialog_single_button = 0x7f060231;
        public static final int netease_mpay_ps_codescanner__alert_dialog_single_button_state_pressed = 0x7f060232;
        public static final int unisdk_alert_dialog__img_bg = 0x7f06003c;
        public static final int unisdk_alert_dialog__negative_btn = 0x7f06003d;
        public static final int unisdk_alert_dialog__negative_btn_normal = 0x7f06003e;
        public static final int unisdk_alert_dialog__negative_btn_pressed = 0x7f06003f;
        public static final int unisdk_alert_dialog__positive_btn = 0x7f060040;
        public static final int unisdk_alert_dialog__positive_btn_normal = 0x7f060041;
        public static final int unisdk_alert_dialog__positive_btn_pressed = 0x7f060042;
        public static final int unisdk_webview_close = 0x7f06004f;
    }
    public static final class id {
        public static final int netease_mpay_ps_codescanner__alert_message = 0x7f070469;
        public static final int netease_mpay_ps_codescanner__alert_negative = 0x7f07046a;
        public static final int netease_mpay_ps_codescanner__alert_positive = 0x7f07046c;
        public static final int netease_mpay_ps_codescanner__alert_title = 0x7f070468;
        public static final int netease_mpay_ps_codescanner__button_dividing_line = 0x7f07046b;
        public static final int netease_mpay_ps_codescanner__login_alert_dialog = 0x7f070467;
        public static final int netease_mpay_ps_codescanner__login_text = 0x7f07046d;
        public static final int progressBar1 = 0x7f07002c;
        public static final int unisdk__alert_btn_divider = 0x7f070062;
        public static final int unisdk__alert_dialog_footer = 0x7f070063;
        public static final int unisdk__alert_dialog_selector = 0x7f070064;
        public static final int unisdk__alert_message = 0x7f070065;
        public static final int unisdk__alert_negative = 0x7f070066;
        public static final int unisdk__alert_positive = 0x7f070067;
        public static final int unisdk__alert_title = 0x7f070068;
    }
    public static final class layout {
        public static final int netease_mpay_ps_codescanner__login_alert_dialog = 0x7f090111;
        public static final int netease_mpay_ps_codescanner__login_progress_dialog = 0x7f090112;
        public static final int unisdk_alert_dialog_view = 0x7f09001c;
        public static final int unisdk_webview_progressdialog = 0x7f09001f;
    }
    public static final class string {
        public static final int netease_mpay_ps_codescanner__attention = 0x7f0b026b;
        public static final int netease_mpay_ps_codescanner__cancel = 0x7f0b026d;
        public static final int netease_mpay_ps_codescanner__confirmed = 0x7f0b026c;
        public static final int netease_mpay_ps_codescanner__in_login_progress = 0x7f0b026f;
        public static final int netease_mpay_ps_codescanner__in_progress = 0x7f0b026e;
        public static final int netease_mpay_ps_codescanner__login_confirms = 0x7f0b0270;
        public static final int netease_mpay_ps_codescanner__network_err_client_protocol = 0x7f0b0275;
        public static final int netease_mpay_ps_codescanner__network_err_cmwap_bad_network = 0x7f0b0279;
        public static final int netease_mpay_ps_codescanner__network_err_data_parsing = 0x7f0b0278;
        public static final int netease_mpay_ps_codescanner__network_err_fetchurl_others = 0x7f0b0277;
        public static final int netease_mpay_ps_codescanner__network_err_illegal_param = 0x7f0b0271;
        public static final int netease_mpay_ps_codescanner__network_err_invalid_url_address = 0x7f0b027c;
        public static final int netease_mpay_ps_codescanner__network_err_no_perr_certificate = 0x7f0b027a;
        public static final int netease_mpay_ps_codescanner__network_err_no_perr_certificate_date_error = 0x7f0b027b;
        public static final int netease_mpay_ps_codescanner__network_err_param_encoding = 0x7f0b0272;
        public static final int netease_mpay_ps_codescanner__network_err_request_method = 0x7f0b0276;
        public static final int netease_mpay_ps_codescanner__network_err_server_read = 0x7f0b0274;
        public static final int netease_mpay_ps_codescanner__network_err_server_status = 0x7f0b0273;
        public static final int netease_mpay_ps_codescanner__scan_err_payment_uid = 0x7f0b027d;
        public static final int netease_mpay_ps_codescanner__scan_err_qrcode = 0x7f0b027e;
        public static final int unisdk_alert_dialog_info = 0x7f0b0031;
        public static final int unisdk_alert_dialog_positive = 0x7f0b0032;
        public static final int unisdk_alert_dialog_tips = 0x7f0b0033;
    }
    public static final class style {
        /**
         * 登录对话框 样式
         */
        public static final int NeteaseMpayCodeScanner_AlertDialog = 0x7f0c01ef;
        public static final int NeteaseMpayCodeScanner_Login_ProgressDialog = 0x7f0c01f0;
        /**
         * UniSdk 公共主题
         */
        public static final int NeteaseUniSDK = 0x7f0c01f1;
        public static final int NeteaseUniSDK_AlertDialog = 0x7f0c01f5;
        public static final int NeteaseUniSDK_AntiAddiction = 0x7f0c01fb;
        public static final int NeteaseUniSDK_AntiAddiction_FontTheme = 0x7f0c01fc;
        public static final int NeteaseUniSDK_AntiAddiction_FontTheme_H13 = 0x7f0c01fd;
        public static final int NeteaseUniSDK_AntiAddiction_FontTheme_H15 = 0x7f0c01fe;
        public static final int NeteaseUniSDK_FontTheme = 0x7f0c01f6;
        public static final int NeteaseUniSDK_FontTheme_H15 = 0x7f0c01f7;
        public static final int NeteaseUniSDK_FontTheme_H16 = 0x7f0c01f8;
        public static final int NeteaseUniSDK_Shadow = 0x7f0c01f9;
        public static final int NeteaseUniSDK_Shadow_02 = 0x7f0c01fa;
        public static final int NeteaseUniSDK_Window = 0x7f0c01f2;
        public static final int NeteaseUniSDK_Window_02 = 0x7f0c01f3;
        public static final int NeteaseUniSDK_Window_02_Dialog = 0x7f0c01f4;
        /**
         * Web 对话框
         */
        public static final int unisdk_webview_dialog = 0x7f0c0025;
    }
}
