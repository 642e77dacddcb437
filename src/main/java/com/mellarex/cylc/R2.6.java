package com.mellarex.cylc;

import android.support.annotation.IdRes;

// Nested id constants for view identifiers, each annotated with IdRes.
public final class R2 {
  /**
   * Each field is a static final int set from a literal, so it is a compile-time constant. Java
   * copies the value into every class that reads it, and it can appear in annotation arguments and
   * switch case labels. If a value here changes, every class that uses it must be recompiled, or
   * it keeps the old number.
   */
  public static final class id {
    /**
     * Entries are sorted by name, not by value: goods_layout is 0x7f0f00d0 and the next entry,
     * goods_list, is 0x7f0f023d. Position in this list says nothing about numeric order, so
     * nothing should iterate or range-check over it.
     */
    @IdRes public static final int goods_layout=0x7f0f00d0;
    @IdRes public static final int goods_list=0x7f0f023d;
    @IdRes public static final int goods_name=0x7f0f01ac;
    @IdRes public static final int goods_name_txt=0x7f0f0174;
    @IdRes public static final int goods_price=0x7f0f01ae;
    @IdRes public static final int goods_price_txt=0x7f0f0176;
    /**
     * goods_start1 to goods_start5 happen to hold the consecutive values 0x7f0f01a6 to 0x7f0f01aa.
     * Other numbered groups in this class do not follow that pattern, so look each one up by name
     * rather than adding an offset to the first.
     */
    @IdRes public static final int goods_start1=0x7f0f01a6;
    @IdRes public static final int goods_start2=0x7f0f01a7;
    @IdRes public static final int goods_start3=0x7f0f01a8;
    @IdRes public static final int goods_start4=0x7f0f01a9;
    @IdRes public static final int goods_start5=0x7f0f01aa;
    @IdRes public static final int goods_title_txt=0x7f0f014f;
    @IdRes public static final int grid=0x7f0f02c4;
    @IdRes public static final int grid_layout=0x7f0f0109;
    @IdRes public static final int grid_view=0x7f0f0142;
    @IdRes public static final int gridview=0x7f0f0011;
    @IdRes public static final int group_buy_layout=0x7f0f0153;
    @IdRes public static final int group_buy_list=0x7f0f014d;
    @IdRes public static final int guideto_layout=0x7f0f0289;
    @IdRes public static final int hap_pay_txt=0x7f0f01b7;
    @IdRes public static final int has_pay_img=0x7f0f01b8;
    @IdRes public static final int has_pay_layout=0x7f0f01b6;
    @IdRes public static final int has_pay_txt=0x7f0f01da;
    @IdRes public static final int has_receive_img=0x7f0f01bb;
    @IdRes public static final int has_receive_layout=0x7f0f01b9;
    @IdRes public static final int has_receive_txt=0x7f0f01ba;
    @IdRes public static final int has_refused_img=0x7f0f02c3;
    @IdRes public static final int has_refused_layout=0x7f0f02c1;
    @IdRes public static final int has_refused_txt=0x7f0f02c2;
    @IdRes public static final int has_take_img=0x7f0f013c;
    @IdRes public static final int has_take_layout=0x7f0f013a;
    @IdRes public static final int has_take_txt=0x7f0f013b;
    @IdRes public static final int has_through_img=0x7f0f02c0;
    @IdRes public static final int has_through_layout=0x7f0f02be;
    @IdRes public static final int has_through_txt=0x7f0f02bf;
    @IdRes public static final int head_img=0x7f0f0114;
    @IdRes public static final int head_img1=0x7f0f0219;
    @IdRes public static final int head_layout=0x7f0f0160;
    @IdRes public static final int hear_img=0x7f0f01c8;
    @IdRes public static final int heart_txt=0x7f0f01c7;
    @IdRes public static final int home=0x7f0f0012;
    @IdRes public static final int homeAsUp=0x7f0f002e;
    @IdRes public static final int home_view_pager_item_img=0x7f0f0371;
    @IdRes public static final int home_view_pager_item_imgB=0x7f0f0372;
    @IdRes public static final int home_view_pager_item_root_view=0x7f0f0370;
    @IdRes public static final int hour=0x7f0f035f;
    @IdRes public static final int hour_pv=0x7f0f025f;
    @IdRes public static final int hour_text=0x7f0f0260;
    @IdRes public static final int house=0x7f0f033e;
    @IdRes public static final int house_img=0x7f0f01c4;
    @IdRes public static final int icon=0x7f0f007c;
    @IdRes public static final int icon_group=0x7f0f0353;
    @IdRes public static final int icon_img=0x7f0f0238;
    /**
     * A field may share its name with the enclosing class in Java, so this constant is read as
     * R2.id.id. Inside this class, the bare name id means the field wherever an int is expected.
     */
    @IdRes public static final int id=0x7f0f030a;
    @IdRes public static final int id_card_delete_img=0x7f0f01e2;
    @IdRes public static final int id_card_edit=0x7f0f01e1;
    @IdRes public static final int id_card_layout=0x7f0f01df;
    @IdRes public static final int id_txt=0x7f0f01e0;
    @IdRes public static final int ifRoom=0x7f0f005e;
    @IdRes public static final int image=0x7f0f0079;
    @IdRes public static final int img=0x7f0f00f2;
    /**
     * The img series is not sequential. img1 is 0x7f0f0298, img2 is 0x7f0f021d, img7 is 0x7f0f0225
     * and img10 is 0x7f0f029b. Code that picks one of these by index needs an explicit array or
     * switch of these constants, not img1 + n.
     */
    @IdRes public static final int img1=0x7f0f0298;
    @IdRes public static final int img10=0x7f0f029b;
    @IdRes public static final int img11=0x7f0f029f;
    @IdRes public static final int img12=0x7f0f02a1;
    @IdRes public static final int img13=0x7f0f02a2;
    @IdRes public static final int img2=0x7f0f021d;
    @IdRes public static final int img3=0x7f0f0220;
    @IdRes public static final int img4=0x7f0f0223;
    @IdRes public static final int img5=0x7f0f022f;
    @IdRes public static final int img6=0x7f0f0232;
    @IdRes public static final int img7=0x7f0f0225;
    @IdRes public static final int img8=0x7f0f0228;
    @IdRes public static final int img9=0x7f0f022b;
    @IdRes public static final int imgRichpushBtnBack=0x7f0f02df;
    @IdRes public static final int imgView=0x7f0f02e0;
    @IdRes public static final int in_txt=0x7f0f0254;
    @IdRes public static final int indication=0x7f0f0341;
    @IdRes public static final int indicatorInside=0x7f0f0013;
    @IdRes public static final int info=0x7f0f034f;
    @IdRes public static final int info_layout=0x7f0f0253;
    @IdRes public static final int info_txt=0x7f0f0239;
    @IdRes public static final int initiator_txt=0x7f0f00fd;
    /**
     * integer is an ordinary field name here; it is not a keyword and does not clash with the
     * Integer type, because Java names are case-sensitive.
     */
    @IdRes public static final int integer=0x7f0f016e;
    @IdRes public static final int integer_grid_view=0x7f0f016b;
    @IdRes public static final int integer_integer_txt=0x7f0f02c6;
    @IdRes public static final int integer_layout=0x7f0f0169;
    @IdRes public static final int integer_price=0x7f0f016f;
    @IdRes public static final int integer_title=0x7f0f016c;
    @IdRes public static final int integer_txt=0x7f0f016d;
    @IdRes public static final int integer_type_txt=0x7f0f02c7;
    @IdRes public static final int integer_value_txt=0x7f0f02c5;
    @IdRes public static final int integer_values_txt=0x7f0f0168;
    @IdRes public static final int integral_layout=0x7f0f02aa;
    @IdRes public static final int integral_txt=0x7f0f0296;
    @IdRes public static final int introduce_edit=0x7f0f0101;
    @IdRes public static final int is_read_img=0x7f0f0326;
    @IdRes public static final int is_read_view=0x7f0f0328;
    @IdRes public static final int is_time_out_txt=0x7f0f0318;
    @IdRes public static final int italic=0x7f0f0062;
    @IdRes public static final int item_touch_helper_previous_elevation=0x7f0f0014;
    @IdRes public static final int jifen_ll=0x7f0f0295;
    @IdRes public static final int ke_fu_layout=0x7f0f02a8;
    @IdRes public static final int key_delete_img=0x7f0f0311;
    @IdRes public static final int key_detail_img=0x7f0f017b;
    @IdRes public static final int key_detail_name_txt=0x7f0f017a;
    @IdRes public static final int key_detail_total_layout=0x7f0f0177;
    @IdRes public static final int key_layout=0x7f0f029c;
    @IdRes public static final int key_list_layout=0x7f0f017d;
    @IdRes public static final int key_list_total_layout=0x7f0f017c;
    @IdRes public static final int key_name_txt=0x7f0f0310;
    @IdRes public static final int key_rename_txt=0x7f0f0312;
    @IdRes public static final int key_time_txt=0x7f0f0313;
    @IdRes public static final int label=0x7f0f036c;
    @IdRes public static final int label_txt=0x7f0f01af;
    @IdRes public static final int label_txt1=0x7f0f0306;
    @IdRes public static final int label_txt2=0x7f0f0307;
    @IdRes public static final int largeLabel=0x7f0f0264;
    @IdRes public static final int launch_product_query=0x7f0f0015;
    @IdRes public static final int lay_down=0x7f0f006d;
    @IdRes public static final int layout=0x7f0f00aa;
    @IdRes public static final int layout1=0x7f0f033c;
    @IdRes public static final int layout2=0x7f0f033d;
    @IdRes public static final int left=0x7f0f004e;
    @IdRes public static final int level_txt=0x7f0f0207;
    @IdRes public static final int limit_num_delete_img=0x7f0f00fa;
    @IdRes public static final int limit_num_edit=0x7f0f00f9;
    @IdRes public static final int limit_time_txt=0x7f0f0317;
    @IdRes public static final int line1=0x7f0f0354;
    @IdRes public static final int line3=0x7f0f0356;
    @IdRes public static final int line_view=0x7f0f036f;
    @IdRes public static final int linear_layout=0x7f0f0309;
    @IdRes public static final int list=0x7f0f02e8;
    @IdRes public static final int listMode=0x7f0f002a;
    @IdRes public static final int list_item=0x7f0f007b;
    @IdRes public static final int list_layout=0x7f0f0245;
    @IdRes public static final int list_view=0x7f0f00b4;
    @IdRes public static final int ll=0x7f0f02f8;
    @IdRes public static final int llll=0x7f0f02ae;
    @IdRes public static final int loadView=0x7f0f02e6;
    @IdRes public static final int login_txt=0x7f0f0184;
    @IdRes public static final int login_verify_code_txt=0x7f0f0216;
    @IdRes public static final int logo_img=0x7f0f0202;
    @IdRes public static final int mBarChart=0x7f0f00b8;
    @IdRes public static final int mPieChart=0x7f0f00ba;
    @IdRes public static final int mPieChart2=0x7f0f00bb;
    @IdRes public static final int manualOnly=0x7f0f0065;
    @IdRes public static final int masked=0x7f0f0374;
    @IdRes public static final int matrix=0x7f0f0047;
    @IdRes public static final int media_actions=0x7f0f0349;
    @IdRes public static final int middle=0x7f0f005b;
    @IdRes public static final int min=0x7f0f0360;
    @IdRes public static final int mini=0x7f0f0059;
    @IdRes public static final int minute_pv=0x7f0f0261;
    @IdRes public static final int minute_text=0x7f0f0262;
    @IdRes public static final int mode_delete_img=0x7f0f00fc;
    @IdRes public static final int mode_edit=0x7f0f00fb;
    @IdRes public static final int money=0x7f0f033f;
    @IdRes public static final int money_layout=0x7f0f028b;
    @IdRes public static final int money_txt=0x7f0f02f4;
    @IdRes public static final int month=0x7f0f024f;
    @IdRes public static final int month_price=0x7f0f0251;
    @IdRes public static final int month_pv=0x7f0f025d;
    @IdRes public static final int mount_end_txt=0x7f0f031c;
    @IdRes public static final int mount_layout=0x7f0f02a5;
    @IdRes public static final int mount_region_txt=0x7f0f031a;
    @IdRes public static final int mount_start_txt=0x7f0f031b;
    @IdRes public static final int mount_status_txt=0x7f0f031d;
    @IdRes public static final int mount_title_txt=0x7f0f0319;
    @IdRes public static final int msg_count=0x7f0f0283;
    @IdRes public static final int msg_count_txt=0x7f0f00d8;
    @IdRes public static final int msg_img=0x7f0f01c6;
    @IdRes public static final int msg_layout=0x7f0f0209;
    @IdRes public static final int msg_title_txt=0x7f0f0208;
    @IdRes public static final int msg_txt=0x7f0f01c5;
    @IdRes public static final int multiply=0x7f0f003a;
    /**
     * The n_ series skips n_7 to n_9, and its values do not follow the suffix: n_1 is 0x7f0f011e,
     * n_11 is 0x7f0f0127 and n_10 is 0x7f0f0134. A loop from 1 to 12 over these names would reach
     * names that do not exist, so any mapping has to list the defined ones explicitly.
     */
    @IdRes public static final int n_1=0x7f0f011e;
    @IdRes public static final int n_10=0x7f0f0134;
    @IdRes public static final int n_11=0x7f0f0127;
    @IdRes public static final int n_12=0x7f0f012a;
    @IdRes public static final int n_2=0x7f0f0121;
    @IdRes public static final int n_3=0x7f0f0124;
    @IdRes public static final int n_4=0x7f0f012d;
    @IdRes public static final int n_5=0x7f0f012f;
    @IdRes public static final int n_6=0x7f0f0131;
    @IdRes public static final int name=0x7f0f024b;
    @IdRes public static final int name_delete_img=0x7f0f00ac;
    @IdRes public static final int name_edit=0x7f0f00ab;
    @IdRes public static final int name_img=0x7f0f012e;
    @IdRes public static final int name_layout=0x7f0f01de;
    @IdRes public static final int name_txt=0x7f0f0115;
    @IdRes public static final int nanny_layout=0x7f0f029a;
    @IdRes public static final int navigation_header_container=0x7f0f0269;
    @IdRes public static final int neighborhood_layout=0x7f0f02ab;
    @IdRes public static final int never=0x7f0f005f;
    @IdRes public static final int new_price_delete_img=0x7f0f020d;
    @IdRes public static final int new_price_edit=0x7f0f020c;
    @IdRes public static final int nick_name_txt=0x7f0f01d4;
    @IdRes public static final int no_txt=0x7f0f01dc;
    @IdRes public static final int none=0x7f0f002f;
    @IdRes public static final int normal=0x7f0f002b;
    @IdRes public static final int not_audit_img=0x7f0f02bd;
    @IdRes public static final int not_audit_layout=0x7f0f02bb;
    @IdRes public static final int not_audit_txt=0x7f0f02bc;
    @IdRes public static final int not_take_img=0x7f0f0139;
    @IdRes public static final int not_take_layout=0x7f0f0137;
    @IdRes public static final int not_take_txt=0x7f0f0138;
    @IdRes public static final int notice_img=0x7f0f0282;
    @IdRes public static final int notice_layout=0x7f0f0297;
    @IdRes public static final int notice_list_view=0x7f0f00b7;
    @IdRes public static final int notice_search=0x7f0f00b6;
    @IdRes public static final int notice_title_txt=0x7f0f0327;
    @IdRes public static final int notice_txt=0x7f0f0173;
    @IdRes public static final int notification_background=0x7f0f0351;
    @IdRes public static final int notification_main_column=0x7f0f034c;
    @IdRes public static final int notification_main_column_container=0x7f0f034b;
    @IdRes public static final int numIndicator=0x7f0f0016;
    @IdRes public static final int numIndicatorInside=0x7f0f0017;
    @IdRes public static final int number=0x7f0f033b;
    @IdRes public static final int number_layout=0x7f0f0161;
    @IdRes public static final int number_txt=0x7f0f0305;
    @IdRes public static final int numleft_txt=0x7f0f01f1;
    @IdRes public static final int numright_txt=0x7f0f01f2;
    @IdRes public static final int oder_status_txt=0x7f0f0325;
    @IdRes public static final int ok_layout=0x7f0f0278;
    @IdRes public static final int old_price_delete_img=0x7f0f020b;
    @IdRes public static final int old_price_edit=0x7f0f020a;
    @IdRes public static final int one_price=0x7f0f0250;
    @IdRes public static final int online_age=0x7f0f032b;
    @IdRes public static final int online_detail=0x7f0f032f;
    @IdRes public static final int online_layout=0x7f0f02b4;
    @IdRes public static final int online_lv=0x7f0f01c9;
    @IdRes public static final int online_name=0x7f0f032a;
    @IdRes public static final int online_pic=0x7f0f0329;
    @IdRes public static final int online_range=0x7f0f032e;
    @IdRes public static final int online_star=0x7f0f032c;
    @IdRes public static final int online_type=0x7f0f032d;
    @IdRes public static final int onlinedetails_commentll=0x7f0f01cf;
    @IdRes public static final int onlinedetails_contentll=0x7f0f01ce;
    @IdRes public static final int open_img=0x7f0f0314;
    @IdRes public static final int options1=0x7f0f035a;
    @IdRes public static final int options2=0x7f0f035b;
    @IdRes public static final int options3=0x7f0f035c;
    @IdRes public static final int optionspicker=0x7f0f0359;
    @IdRes public static final int orange_price_txt=0x7f0f0206;
    @IdRes public static final int order_edit=0x7f0f00d1;
    @IdRes public static final int order_layout=0x7f0f029d;
    @IdRes public static final int order_no=0x7f0f00ce;
    @IdRes public static final int order_no_txt=0x7f0f01b0;
    @IdRes public static final int order_price_txt=0x7f0f01b3;
    @IdRes public static final int order_status_txt=0x7f0f01b2;
    @IdRes public static final int order_time_txt=0x7f0f01b1;
    @IdRes public static final int org_price_txt=0x7f0f0157;
    @IdRes public static final int outmost_container=0x7f0f02e4;
    @IdRes public static final int owner_investigate_layout=0x7f0f0286;
    @IdRes public static final int parallax=0x7f0f0052;
    @IdRes public static final int parentPanel=0x7f0f0080;
    @IdRes public static final int park_end_time_txt=0x7f0f0276;
    @IdRes public static final int park_start_time_txt=0x7f0f0275;
    @IdRes public static final int park_time_txt=0x7f0f02f3;
    @IdRes public static final int pay_method_edit=0x7f0f015b;
    @IdRes public static final int pay_method_txt=0x7f0f02f1;
    @IdRes public static final int pay_time_txt=0x7f0f02f2;
    @IdRes public static final int pay_txt=0x7f0f014c;
    @IdRes public static final int pei_price_txt=0x7f0f023f;
    @IdRes public static final int person_address_txt=0x7f0f0147;
    @IdRes public static final int person_name_txt=0x7f0f0145;
    @IdRes public static final int person_num=0x7f0f030b;
    @IdRes public static final int person_num_txt=0x7f0f0155;
    @IdRes public static final int person_phone_txt=0x7f0f0146;
    @IdRes public static final int personal_type_img=0x7f0f0200;
    @IdRes public static final int phone=0x7f0f024c;
    @IdRes public static final int phone_back_img=0x7f0f00a7;
    @IdRes public static final int phone_delete_img=0x7f0f00ae;
    @IdRes public static final int phone_edit=0x7f0f00ad;
    @IdRes public static final int phone_img=0x7f0f0130;
    @IdRes public static final int phone_layout=0x7f0f01f0;
    @IdRes public static final int phone_line=0x7f0f017e;
    @IdRes public static final int phone_ll=0x7f0f01d7;
    @IdRes public static final int phone_txt=0x7f0f00a8;
    @IdRes public static final int pic_list_index_txt=0x7f0f0235;
    @IdRes public static final int pic_list_view_pager=0x7f0f0234;
    @IdRes public static final int pin=0x7f0f0053;
    @IdRes public static final int point_img=0x7f0f030f;
    @IdRes public static final int popLayoutId=0x7f0f02db;
    @IdRes public static final int price_txt=0x7f0f0154;
    @IdRes public static final int progressDeterminate=0x7f0f0248;
    @IdRes public static final int progress_circular=0x7f0f0018;
    @IdRes public static final int progress_horizontal=0x7f0f0019;
    @IdRes public static final int progress_txt=0x7f0f027b;
    @IdRes public static final int progress_view=0x7f0f027a;
    @IdRes public static final int promptTV=0x7f0f0342;
    @IdRes public static final int property_appraisal_layout=0x7f0f0285;
    @IdRes public static final int property_complaints_layout=0x7f0f0281;
    @IdRes public static final int property_txt=0x7f0f01a2;
    @IdRes public static final int province_delete_img=0x7f0f00b0;
    @IdRes public static final int province_edit=0x7f0f00af;
    /**
     * These four names differ only in their trailing digits. ptwf31 and ptwf32 are 0x7f0f0162 and
     * 0x7f0f0163, and ptwf41 and ptwf42 are 0x7f0f0164 and 0x7f0f0165, so swapping two of them
     * compiles without complaint and only shows up at runtime.
     */
    @IdRes public static final int ptwf31=0x7f0f0162;
    @IdRes public static final int ptwf32=0x7f0f0163;
    @IdRes public static final int ptwf41=0x7f0f0164;
    @IdRes public static final int ptwf42=0x7f0f0165;
    @IdRes public static final int public_type_img=0x7f0f01f6;
    /**
     * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom hold 0x7f0f0066 to
     * 0x7f0f0069, right after manualOnly at 0x7f0f0065. Still, no rule in this class ties their
     * order to those values, so compare against the named constants rather than a range.
     */
    @IdRes public static final int pullDownFromTop=0x7f0f0066;
    @IdRes public static final int pullFromEnd=0x7f0f0067;
    @IdRes public static final int pullFromStart=0x7f0f0068;
    @IdRes public static final int pullUpFromBottom=0x7f0f0069;
    @IdRes public static final int pull_out=0x7f0f006e;
    @IdRes public static final int pull_refresh_webview=0x7f0f0249;
    @IdRes public static final int pull_to_refresh_image=0x7f0f0363;
    @IdRes public static final int pull_to_refresh_progress=0x7f0f0365;
    @IdRes public static final int pull_to_refresh_sub_text=0x7f0f0368;
    @IdRes public static final int pull_to_refresh_text=0x7f0f0367;
    @IdRes public static final int pull_to_refresh_text_layout=0x7f0f0366;
    @IdRes public static final int pull_to_refresh_view=0x7f0f0364;
  }
}
