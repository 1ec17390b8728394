package com.netease.yzs.resources;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int uni_gm_img_pick_dlg_items=0x7f010000;

    public static final int unisdk_country_codes=0x7f010001;
  }

  public static final class bool {
    private bool() {}

    public static final int unisdk__config_landscape=0x7f030001;

    public static final int unisdk_common_isTablet=0x7f030002;
  }

  public static final class color {
    private color() {}

    public static final int uni_gm_text_color=0x7f040007;

    public static final int uni_gm_text_focus_color=0x7f040008;

    public static final int unisdk__anti_addiction_font_13=0x7f040009;

    public static final int unisdk__anti_addiction_font_15=0x7f04000a;

    public static final int unisdk__font_h15=0x7f04000b;

    public static final int unisdk__font_h15_pressed=0x7f04000c;

    public static final int unisdk__font_h16=0x7f04000d;

    public static final int unisdk__transparent=0x7f04000e;

    public static final int unisdk_alert_dialog__selector_font_h15=0x7f04000f;

    public static final int unisdk_protocol_color_dark_green=0x7f040010;

    public static final int unisdk_protocol_color_dark_red=0x7f040011;

    public static final int unisdk_protocol_color_light_green=0x7f040012;

    public static final int unisdk_protocol_color_light_red=0x7f040013;

    public static final int unisdk_protocol_color_white=0x7f040014;
  }

  public static final class dimen {
    private dimen() {}

    public static final int uni_gm_f_confirm_dialog_height=0x7f050014;

    public static final int uni_gm_f_confirm_dialog_width=0x7f050015;

    public static final int uni_gm_f_expand_item_line_height=0x7f050016;

    public static final int uni_gm_f_expand_item_line_width=0x7f050017;

    public static final int uni_gm_f_expand_item_margin=0x7f050018;

    public static final int uni_gm_top_bar_margin=0x7f050019;

    public static final int unisdk__anti_addiction_dialog_width=0x7f05001a;

    public static final int unisdk__anti_addiction_font_13=0x7f05001b;

    public static final int unisdk__anti_addiction_font_15=0x7f05001c;

    public static final int unisdk__btn_02_height=0x7f05001d;

    public static final int unisdk__btn_02_width=0x7f05001e;

    public static final int unisdk__dialog_content_max_height=0x7f05001f;

    public static final int unisdk__font_h15=0x7f050020;

    public static final int unisdk__font_h16=0x7f050021;

    public static final int unisdk__shadow_btn_02_landscape_height=0x7f050022;

    public static final int unisdk__space_10=0x7f050023;

    public static final int unisdk__space_15=0x7f050024;

    public static final int unisdk__space_20=0x7f050025;

    public static final int unisdk__space_5=0x7f050026;

    public static final int unisdk__space_53=0x7f050027;

    public static final int unisdk__space_6=0x7f050028;

    public static final int unisdk__space_9=0x7f050029;

    public static final int unisdk__window_inner_02_height=0x7f05002a;

    public static final int unisdk__window_inner_02_width=0x7f05002b;

    public static final int unisdk_protocol_view_bottom_height=0x7f05002c;

    public static final int unisdk_protocol_view_btn_width=0x7f05002d;

    public static final int unisdk_protocol_view_top_height=0x7f05002e;
  }

  public static final class drawable {
    private drawable() {}

    public static final int uni_comm_btn=0x7f06000e;

    public static final int uni_comm_form_bkg=0x7f06000f;

    public static final int uni_comm_ibtn_close=0x7f060010;

    public static final int uni_comm_ibtn_eyes=0x7f060011;

    public static final int uni_comm_ic_account=0x7f060012;

    public static final int uni_comm_ic_close_normal=0x7f060013;

    public static final int uni_comm_ic_close_pressed=0x7f060014;

    public static final int uni_comm_ic_delete=0x7f060015;

    public static final int uni_comm_ic_eye_close=0x7f060016;

    public static final int uni_comm_ic_eye_open=0x7f060017;

    public static final int uni_comm_ic_password=0x7f060018;

    public static final int uni_comm_tiffany_bkg_normal=0x7f060019;

    public static final int uni_comm_tiffany_bkg_pressed=0x7f06001a;

    public static final int uni_comm_white_bkg=0x7f06001b;

    public static final int uni_gm_back=0x7f06001c;

    public static final int uni_gm_c=0x7f06001d;

    public static final int uni_gm_c_p=0x7f06001e;

    public static final int uni_gm_c_s=0x7f06001f;

    public static final int uni_gm_close=0x7f060020;

    public static final int uni_gm_f_alert_dialog_bg=0x7f060021;

    public static final int uni_gm_f_baoxiang=0x7f060022;

    public static final int uni_gm_f_close=0x7f060023;

    public static final int uni_gm_f_expand_bg=0x7f060024;

    public static final int uni_gm_f_icon=0x7f060025;

    public static final int uni_gm_f_icon_press=0x7f060026;

    public static final int uni_gm_f_jingling=0x7f060027;

    public static final int uni_gm_f_libao=0x7f060028;

    public static final int uni_gm_f_luntan=0x7f060029;

    public static final int uni_gm_f_red=0x7f06002a;

    public static final int uni_gm_f_xiaoxi=0x7f06002b;

    public static final int uni_gm_f_zhuanshu=0x7f06002c;

    public static final int uni_gm_l_b=0x7f06002d;

    public static final int uni_gm_l_b_p=0x7f06002e;

    public static final int uni_gm_l_b_s=0x7f06002f;

    public static final int uni_gm_l_q=0x7f060030;

    public static final int uni_gm_l_q_p=0x7f060031;

    public static final int uni_gm_l_q_s=0x7f060032;

    public static final int uni_gm_p_b=0x7f060033;

    public static final int uni_gm_p_b_p=0x7f060034;

    public static final int uni_gm_p_b_s=0x7f060035;

    public static final int uni_gm_p_q=0x7f060036;

    public static final int uni_gm_p_q_p=0x7f060037;

    public static final int uni_gm_p_q_s=0x7f060038;

    public static final int uni_gm_r=0x7f060039;

    public static final int uni_gm_r_p=0x7f06003a;

    public static final int uni_gm_r_s=0x7f06003b;

    public static final int unisdk_alert_dialog__img_bg=0x7f06003c;

    public static final int unisdk_alert_dialog__negative_btn=0x7f06003d;

    public static final int unisdk_alert_dialog__negative_btn_normal=0x7f06003e;

    public static final int unisdk_alert_dialog__negative_btn_pressed=0x7f06003f;

    public static final int unisdk_alert_dialog__positive_btn=0x7f060040;

    public static final int unisdk_alert_dialog__positive_btn_normal=0x7f060041;

    public static final int unisdk_alert_dialog__positive_btn_pressed=0x7f060042;

    public static final int unisdk_protocol_green_btn_selector=0x7f060043;

    public static final int unisdk_protocol_left=0x7f060044;

    public static final int unisdk_protocol_left_white=0x7f060045;

    public static final int unisdk_protocol_line=0x7f060046;

    public static final int unisdk_protocol_logo=0x7f060047;

    public static final int unisdk_protocol_logo_chs=0x7f060048;

    public static final int unisdk_protocol_logo_cht=0x7f060049;

    public static final int unisdk_protocol_logo_eng=0x7f06004a;

    public static final int unisdk_protocol_logo_long=0x7f06004b;

    public static final int unisdk_protocol_red_btn_selector=0x7f06004c;

    public static final int unisdk_protocol_right=0x7f06004d;

    public static final int unisdk_protocol_right_white=0x7f06004e;

    public static final int unisdk_webview_close=0x7f06004f;
  }

  public static final class id {
    private id() {}

    public static final int back=0x7f070009;

    public static final int bottom_layout=0x7f07000b;

    public static final int cancel_tv=0x7f07000f;

    public static final int close=0x7f070011;

    public static final int confirm1_tv=0x7f070012;

    public static final int content_view=0x7f070013;

    public static final int forward=0x7f070018;

    public static final int icon_iv=0x7f07001b;

    public static final int icon_red_iv=0x7f07001c;

    public static final int progressBar1=0x7f07002c;

    public static final int protocol_agree_tv=0x7f070031;

    public static final int protocol_center_layout=0x7f070032;

    public static final int refresh=0x7f070033;

    public static final int sure_tv=0x7f07003a;

    public static final int uni_comm_btn_exit=0x7f070042;

    public static final int uni_comm_btn_login=0x7f070043;

    public static final int uni_comm_btn_order_fail=0x7f070044;

    public static final int uni_comm_btn_order_suc=0x7f070045;

    public static final int uni_comm_btn_order_unknown=0x7f070046;

    public static final int uni_comm_btn_protocol_agree=0x7f070047;

    public static final int uni_comm_btn_protocol_confirm=0x7f070048;

    public static final int uni_comm_btn_protocol_reject=0x7f070049;

    public static final int uni_comm_btn_todo=0x7f07004a;

    public static final int uni_comm_edit_account=0x7f07004b;

    public static final int uni_comm_edit_psw=0x7f07004c;

    public static final int uni_comm_ibtn_cancel_apis=0x7f07004d;

    public static final int uni_comm_ibtn_cancel_exit=0x7f07004e;

    public static final int uni_comm_ibtn_cancel_manager=0x7f07004f;

    public static final int uni_comm_ibtn_cancel_protocol=0x7f070050;

    public static final int uni_comm_ibtn_cancel_usrinfo=0x7f070051;

    public static final int uni_comm_ic_account_left=0x7f070052;

    public static final int uni_comm_ic_account_right=0x7f070053;

    public static final int uni_comm_ic_cancel_login=0x7f070054;

    public static final int uni_comm_ic_cancel_pay=0x7f070055;

    public static final int uni_comm_ic_psw_left=0x7f070056;

    public static final int uni_comm_ic_psw_right=0x7f070057;

    public static final int uni_comm_id_apis=0x7f070058;

    public static final int uni_comm_id_logout=0x7f070059;

    public static final int uni_comm_id_orders=0x7f07005a;

    public static final int uni_comm_tv_apis1=0x7f07005b;

    public static final int uni_comm_tv_apis2=0x7f07005c;

    public static final int uni_comm_tv_pid=0x7f07005d;

    public static final int uni_comm_tv_price=0x7f07005e;

    public static final int uni_comm_tv_product_info=0x7f07005f;

    public static final int uni_comm_tv_usrinfo=0x7f070060;

    public static final int uni_comm_tv_usrinfo_title=0x7f070061;

    public static final int unisdk__alert_btn_divider=0x7f070062;

    public static final int unisdk__alert_dialog_footer=0x7f070063;

    public static final int unisdk__alert_dialog_selector=0x7f070064;

    public static final int unisdk__alert_message=0x7f070065;

    public static final int unisdk__alert_negative=0x7f070066;

    public static final int unisdk__alert_positive=0x7f070067;

    public static final int unisdk__alert_title=0x7f070068;

    public static final int unisdk_protocol_accept_btn=0x7f070069;

    public static final int unisdk_protocol_accept_ll=0x7f07006a;

    public static final int unisdk_protocol_botttom_layout=0x7f07006b;

    public static final int unisdk_protocol_confirm_btn=0x7f07006c;

    public static final int unisdk_protocol_confirm_ll=0x7f07006d;

    public static final int unisdk_protocol_left_btn=0x7f07006e;

    public static final int unisdk_protocol_logo_iv=0x7f07006f;

    public static final int unisdk_protocol_page_tv=0x7f070070;

    public static final int unisdk_protocol_reject_btn=0x7f070071;

    public static final int unisdk_protocol_reject_ll=0x7f070072;

    public static final int unisdk_protocol_right_btn=0x7f070073;

    public static final int unisdk_protocol_title_tv=0x7f070074;

    public static final int unisdk_protocol_top_layout=0x7f070075;

    public static final int unisdk_protocol_tv=0x7f070076;

    public static final int web=0x7f070078;
  }

  public static final class layout {
    private layout() {}

    public static final int uni_comm_apis=0x7f090011;

    public static final int uni_comm_exit=0x7f090012;

    public static final int uni_comm_login=0x7f090013;

    public static final int uni_comm_manager=0x7f090014;

    public static final int uni_comm_pay=0x7f090015;

    public static final int uni_comm_protocol=0x7f090016;

    public static final int uni_comm_uerinfo=0x7f090017;

    public static final int uni_gm_confirm_dialog=0x7f090018;

    public static final int uni_gm_float_view=0x7f090019;

    public static final int uni_gm_web_dialog_landscape=0x7f09001a;

    public static final int uni_gm_web_dialog_portrait=0x7f09001b;

    public static final int unisdk_alert_dialog_view=0x7f09001c;

    public static final int unisdk_login_loading_progressdialog=0x7f09001d;

    public static final int unisdk_protocol_view=0x7f09001e;

    public static final int unisdk_webview_progressdialog=0x7f09001f;
  }

  public static final class string {
    private string() {}

    public static final int app_name=0x7f0b0000;

    public static final int export_ef_alert_cancel=0x7f0b0001;

    public static final int export_ef_alert_confirm=0x7f0b0002;

    public static final int export_ef_alert_message=0x7f0b0003;

    public static final int export_ef_alert_title=0x7f0b0004;

    public static final int uni_gm_f_close=0x7f0b0029;

    public static final int uni_gm_f_close_cancel=0x7f0b002a;

    public static final int uni_gm_f_close_confirm1=0x7f0b002b;

    public static final int uni_gm_f_close_confirm2=0x7f0b002c;

    public static final int uni_gm_f_close_sure=0x7f0b002d;

    public static final int uni_gm_f_msg=0x7f0b002e;

    public static final int uni_gm_f_private=0x7f0b002f;

    public static final int uni_gm_img_pick_dlg_title=0x7f0b0030;

    public static final int unisdk_alert_dialog_info=0x7f0b0031;

    public static final int unisdk_alert_dialog_positive=0x7f0b0032;

    public static final int unisdk_alert_dialog_tips=0x7f0b0033;

    public static final int unisdk_protocol_accept=0x7f0b0034;

    public static final int unisdk_protocol_confirm=0x7f0b0035;

    public static final int unisdk_protocol_reject=0x7f0b0036;

    public static final int unisdk_protocol_title=0x7f0b0037;
  }

  public static final class style {
    private style() {}

    public static final int UniAlertDialog=0x7f0c0010;

    public static final int UniAlertDialog_AntiAddiction=0x7f0c0011;

    public static final int UniAlertDialog_AntiAddiction_FontTheme=0x7f0c0012;

    public static final int UniAlertDialog_AntiAddiction_FontTheme_H13=0x7f0c0013;

    public static final int UniAlertDialog_AntiAddiction_FontTheme_H15=0x7f0c0014;

    public static final int UniAlertDialog_FontTheme=0x7f0c0015;

    public static final int UniAlertDialog_FontTheme_H15=0x7f0c0016;

    public static final int UniAlertDialog_FontTheme_H16=0x7f0c0017;

    public static final int UniAlertDialog_Shadow=0x7f0c0018;

    public static final int UniAlertDialog_Shadow_02=0x7f0c0019;

    public static final int UniAlertDialog_Window=0x7f0c001a;

    public static final int UniAlertDialog_Window_02=0x7f0c001b;

    public static final int UniAlertDialog_Window_02_Dialog=0x7f0c001c;

    public static final int UniAlertDialog_AlertDialog=0x7f0c001d;

    public static final int UniCommTransparent=0x7f0c001e;

    public static final int uni_gm_dialog=0x7f0c0023;

    public static final int unisdk_protocol_dialog=0x7f0c0024;

    public static final int unisdk_webview_dialog=0x7f0c0025;
  }

  public static final class xml {
    private xml() {}

    public static final int gm_provider_paths=0x7f0e0002;

    public static final int provider_paths=0x7f0e0003;
  }
}
