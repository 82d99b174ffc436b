package com.melnotec;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int Transparent = 0x7f050000;
        public static final int adminchatcolor = 0x7f05001c;
        public static final int bgcolor = 0x7f050023;
        public static final int black = 0x7f050024;
        public static final int blue = 0x7f050025;
        public static final int login_bg = 0x7f050072;
        public static final int movielist = 0x7f050095;
        public static final int pagebgcolor = 0x7f0500cc;
        public static final int profileiconcolor = 0x7f0500d5;
        public static final int purple_200 = 0x7f0500d6;
        public static final int purple_500 = 0x7f0500d7;
        public static final int purple_700 = 0x7f0500d8;
        public static final int red = 0x7f0500da;
        public static final int stsbar = 0x7f0500e1;
        public static final int teal_200 = 0x7f0500e8;
        public static final int teal_700 = 0x7f0500e9;
        public static final int textcolor = 0x7f0500ec;
        public static final int userchatcolor = 0x7f0500ef;
        public static final int white = 0x7f0500f0;
        public static final int yellow = 0x7f0500f1;
    }

    public static final class dimen {
        private dimen() {}

        public static final int fab_margin = 0x7f060093;
    }

    public static final class drawable {
        private drawable() {}

        public static final int admin_round = 0x7f070056;
        public static final int bg_button = 0x7f070059;
        public static final int chat_bg = 0x7f070062;
        public static final int circle_img = 0x7f070063;
        public static final int circle_text_bg = 0x7f070064;
        public static final int gogo192 = 0x7f07007d;
        public static final int gogo48 = 0x7f07007e;
        public static final int home_bg = 0x7f070081;
        public static final int ic_baseline_arrow_forward_24 = 0x7f070082;
        public static final int ic_baseline_chat_24 = 0x7f070083;
        public static final int ic_baseline_content_copy_24 = 0x7f070084;
        public static final int ic_baseline_home_24 = 0x7f070085;
        public static final int ic_baseline_mail_24 = 0x7f070086;
        public static final int ic_baseline_movie_24 = 0x7f070087;
        public static final int ic_baseline_send_24 = 0x7f070088;
        public static final int ic_baseline_touch_app_24 = 0x7f070089;
        public static final int ic_exit = 0x7f07008b;
        public static final int ic_launcher_background = 0x7f07008d;
        public static final int ic_launcher_foreground = 0x7f07008e;
        public static final int inputtext_round = 0x7f070093;
        public static final int login_bg = 0x7f070094;
        public static final int menu_bg = 0x7f07009f;
        public static final int menu_bg2 = 0x7f0700a0;
        public static final int movies2018 = 0x7f0700a1;
        public static final int movies2019 = 0x7f0700a2;
        public static final int movies2021 = 0x7f0700a3;
        public static final int movies2022 = 0x7f0700a4;
        public static final int movies_list_edge = 0x7f0700a5;
        public static final int progressbar_bg = 0x7f0700bd;
        public static final int rounded_edge = 0x7f0700be;
    }

    public static final class id {
        private id() {}

        public static final int First2Fragment = 0x7f080005;
        public static final int First3Fragment = 0x7f080006;
        public static final int First4Fragment = 0x7f080007;
        public static final int FirstFragment = 0x7f080008;
        public static final int LLtoolbar = 0x7f080009;
        public static final int Live_Request = 0x7f08000a;
        public static final int Second2Fragment = 0x7f080012;
        public static final int Second3Fragment = 0x7f080013;
        public static final int Second4Fragment = 0x7f080014;
        public static final int SecondFragment = 0x7f080015;
        public static final int Sname = 0x7f080016;
        public static final int action_First2Fragment_to_Second2Fragment = 0x7f08003c;
        public static final int action_First3Fragment_to_Second3Fragment = 0x7f08003d;
        public static final int action_First4Fragment_to_Second4Fragment = 0x7f08003e;
        public static final int action_FirstFragment_to_SecondFragment = 0x7f08003f;
        public static final int action_Second2Fragment_to_First2Fragment = 0x7f080040;
        public static final int action_Second3Fragment_to_First3Fragment = 0x7f080041;
        public static final int action_Second4Fragment_to_First4Fragment = 0x7f080042;
        public static final int action_SecondFragment_to_FirstFragment = 0x7f080043;
        public static final int admin_msg = 0x7f08005a;
        public static final int admin_msg_time = 0x7f08005b;
        public static final int admin_name = 0x7f08005c;
        public static final int age_text = 0x7f08005d;
        public static final int bannerContainer = 0x7f08006b;
        public static final int banner_container_on_chat = 0x7f08006c;
        public static final int banner_container_on_profile = 0x7f08006d;
        public static final int cat_text = 0x7f08007e;
        public static final int chat_recycle = 0x7f080084;
        public static final int copy_msg = 0x7f080099;
        public static final int copy_url = 0x7f08009a;
        public static final int drawer = 0x7f0800ba;
        public static final int enter_Mname = 0x7f0800c6;
        public static final int firstname_text = 0x7f0800cf;
        public static final int frame_container = 0x7f0800d6;
        public static final int lastname_text = 0x7f0800f4;
        public static final int lates_movie_frame = 0x7f0800f5;
        public static final int latest_movie_recycle = 0x7f0800f6;
        public static final int link_recycle = 0x7f0800fe;
        public static final int list_of_group_recycle = 0x7f080101;
        public static final int list_of_movie_recycle = 0x7f080102;
        public static final int menu_home = 0x7f080118;
        public static final int menu_setting = 0x7f080119;
        public static final int movie_click = 0x7f080124;
        public static final int movie_name = 0x7f080125;
        public static final int movie_request = 0x7f080126;
        public static final int nav_graph = 0x7f080140;
        public static final int nav_graph2 = 0x7f080141;
        public static final int nav_graph3 = 0x7f080142;
        public static final int nav_graph4 = 0x7f080143;
        public static final int nav_graph5 = 0x7f080144;
        public static final int nav_host_fragment_content_groups_list = 0x7f080146;
        public static final int navmenu = 0x7f08014c;
        public static final int note = 0x7f080151;
        public static final int open_link = 0x7f080157;
        public static final int profile_next = 0x7f080168;
        public static final int progress_bar = 0x7f080169;
        public static final int send_msg = 0x7f08018d;
        public static final int textView = 0x7f0801c8;
        public static final int textview = 0x7f0801d2;
        public static final int toolbar = 0x7f0801d8;
        public static final int tvVallidUserName = 0x7f0801e4;
        public static final int urls = 0x7f0801e9;
        public static final int user_msg = 0x7f0801eb;
        public static final int user_msg_time = 0x7f0801ec;
        public static final int user_sname = 0x7f0801ed;
        public static final int username = 0x7f0801ee;
        public static final int year_2018 = 0x7f0801fa;
        public static final int year_2019 = 0x7f0801fb;
        public static final int year_2020 = 0x7f0801fc;
        public static final int year_2021 = 0x7f0801fd;
        public static final int yearlist = 0x7f0801fe;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_groups_list = 0x7f0b001c;
        public static final int activity_main = 0x7f0b001d;
        public static final int admin_msg_list = 0x7f0b001e;
        public static final int chat_list = 0x7f0b0021;
        public static final int content_groups_list = 0x7f0b0022;
        public static final int fragment_bolly_wood = 0x7f0b0033;
        public static final int fragment_latest_movies = 0x7f0b0034;
        public static final int fragment_list_of_movie = 0x7f0b0035;
        public static final int group_chat = 0x7f0b0036;
        public static final int list_item = 0x7f0b0037;
        public static final int list_of_cat = 0x7f0b0038;
        public static final int list_of_groups = 0x7f0b0039;
        public static final int list_of_movies = 0x7f0b003a;
        public static final int list_of_urls = 0x7f0b003b;
        public static final int nav_header = 0x7f0b0067;
        public static final int profile = 0x7f0b0077;
        public static final int url_list = 0x7f0b008b;
    }

    public static final class menu {
        private menu() {}

        public static final int menu_main = 0x7f0c0000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_round = 0x7f0d0001;
    }

    public static final class navigation {
        private navigation() {}

        public static final int nav_graph = 0x7f0e0000;
        public static final int nav_graph2 = 0x7f0e0001;
        public static final int nav_graph3 = 0x7f0e0002;
        public static final int nav_graph4 = 0x7f0e0003;
        public static final int nav_graph5 = 0x7f0e0004;
    }

    public static final class string {
        private string() {}

        public static final int Enter_Mname = 0x7f100000;
        public static final int action_settings = 0x7f10001c;
        public static final int app_name = 0x7f10001e;
        public static final int close = 0x7f100027;
        public static final int default_web_client_id = 0x7f10003a;
        public static final int feedback = 0x7f100040;
        public static final int firebase_database_url = 0x7f100041;
        public static final int first_fragment_label = 0x7f100042;
        public static final int form_username = 0x7f100043;
        public static final int gcm_defaultSenderId = 0x7f100044;
        public static final int google_api_key = 0x7f100045;
        public static final int google_app_id = 0x7f100046;
        public static final int google_crash_reporting_api_key = 0x7f100047;
        public static final int google_storage_bucket = 0x7f100048;
        public static final int hello_blank_fragment = 0x7f100049;
        public static final int hello_first_fragment = 0x7f10004a;
        public static final int hello_second_fragment = 0x7f10004b;
        public static final int next = 0x7f100088;
        public static final int open = 0x7f100090;
        public static final int previous = 0x7f100096;
        public static final int profile = 0x7f100097;
        public static final int project_id = 0x7f100098;
        public static final int second_fragment_label = 0x7f1000a1;
        public static final int title_activity_bolly_wood_list = 0x7f1000a3;
        public static final int title_activity_groups_list = 0x7f1000a4;
        public static final int title_activity_list_of_urls = 0x7f1000a5;
        public static final int title_activity_main3 = 0x7f1000a6;
        public static final int username = 0x7f1000a7;
        public static final int yourname = 0x7f1000a8;
    }

    public static final class style {
        private style() {}

        public static final int MyEditTextStyle = 0x7f1100f2;
        public static final int ShapeAppearanceOverlay = 0x7f110118;
        public static final int Theme_FourMovierulz = 0x7f1101a7;
        public static final int ToolbarColoredBackArrow = 0x7f11020b;
        public static final int progressBarBlue = 0x7f1102da;
    }

    public static final class xml {
        private xml() {}

        public static final int network_security_config = 0x7f130000;
    }
}
