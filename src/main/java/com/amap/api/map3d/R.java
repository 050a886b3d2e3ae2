package com.amap.api.map3d;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int amap_map3d_progressColor = 2130968629;
        public static final int amap_map3d_progressText = 2130968630;
        public static final int amap_map3d_progressTextColor = 2130968631;
        public static final int amap_map3d_progressTextSize = 2130968632;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int amap_map3d_collapse;
        public static final int amap_map3d_divider_vertical_bright_opaque = 2131230816;
        public static final int amap_map3d_down;
        public static final int amap_map3d_downarrow = 2131230818;
        public static final int amap_map3d_expand;
        public static final int amap_map3d_group_collapse;
        public static final int amap_map3d_group_expand;
        public static final int amap_map3d_offline_common_bar_bg = 2131230822;
        public static final int amap_map3d_offlinearrow_start = 2131230823;
        public static final int amap_map3d_offlinearrow_stop = 2131230824;
        public static final int amap_map3d_rightarrow = 2131230825;
        public static final int amap_map3d_route_history_close = 2131230826;
        public static final int amap_map3d_shape = 2131230827;
        public static final int amap_map3d_sousuo = 2131230828;
        public static final int amap_map3d_title_back = 2131230829;

        static {
            amap_map3d_collapse = 2131230815;
            amap_map3d_down = 2131230817;
            amap_map3d_expand = 2131230819;
            amap_map3d_group_collapse = 2131230820;
            amap_map3d_group_expand = 2131230821;
        }

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int amap_map3d_city_name_size = 2131165265;
        public static final int amap_map3d_city_progress_size = 2131165266;
        public static final int amap_map3d_city_size_size = 2131165267;
        public static final int amap_map3d_font_160 = 2131165268;
        public static final int amap_map3d_font_170 = 2131165269;
        public static final int amap_map3d_font_22 = 2131165270;
        public static final int amap_map3d_font_24 = 2131165271;
        public static final int amap_map3d_font_26 = 2131165272;
        public static final int amap_map3d_font_28 = 2131165273;
        public static final int amap_map3d_font_30 = 2131165274;
        public static final int amap_map3d_font_32 = 2131165275;
        public static final int amap_map3d_font_34 = 2131165276;
        public static final int amap_map3d_font_58 = 2131165277;
        public static final int amap_map3d_margin_left = 2131165278;
        public static final int amap_map3d_margin_padding = 2131165279;
        public static final int amap_map3d_margin_right = 2131165280;
        public static final int amap_map3d_normal_margin = 2131165281;
        public static final int amap_map3d_offline_down_title_hight = 2131165282;
        public static final int amap_map3d_offset_title = 2131165283;
        public static final int amap_map3d_offset_title_left = 2131165284;
        public static final int amap_map3d_poi_field_size = 2131165285;
        public static final int amap_map3d_poi_title_size = 2131165286;
        public static final int amap_map3d_title_text_size = 2131165287;
        public static final int amap_map3d_trace_spinner_padding = 2131165288;
        public static final int amap_map3d_width_title_leftImg = 2131165289;
        public static final int amap_map3d_zero = 2131165290;

        private dimen() {
        }
    }

    public static final class id {
        public static final int amap_map3d_city_header;
        public static final int amap_map3d_city_header_image;
        public static final int amap_map3d_city_listview;
        public static final int amap_map3d_dialog_cancle;
        public static final int amap_map3d_dialog_delete;
        public static final int amap_map3d_dialog_status;
        public static final int amap_map3d_dialog_title;
        public static final int amap_map3d_divider1;
        public static final int amap_map3d_download_header;
        public static final int amap_map3d_download_header_image;
        public static final int amap_map3d_download_header_text = 2131296472;
        public static final int amap_map3d_download_listview;
        public static final int amap_map3d_download_progress_status;
        public static final int amap_map3d_download_status_image;
        public static final int amap_map3d_download_status_layout = 2131296476;
        public static final int amap_map3d_download_title_back;
        public static final int amap_map3d_download_title_layout = 2131296478;
        public static final int amap_map3d_download_title_text = 2131296479;
        public static final int amap_map3d_footer;
        public static final int amap_map3d_group_image;
        public static final int amap_map3d_group_text;
        public static final int amap_map3d_header = 2131296483;
        public static final int amap_map3d_name;
        public static final int amap_map3d_name_size;
        public static final int amap_map3d_progress;
        public static final int amap_map3d_search_input;
        public static final int amap_map3d_search_input_clean;
        public static final int amap_map3d_search_input_searchimg;
        public static final int amap_map3d_search_listview;

        static {
            amap_map3d_city_header = 2131296462;
            amap_map3d_city_header_image = 2131296463;
            amap_map3d_city_listview = 2131296464;
            amap_map3d_dialog_cancle = 2131296465;
            amap_map3d_dialog_delete = 2131296466;
            amap_map3d_dialog_status = 2131296467;
            amap_map3d_dialog_title = 2131296468;
            amap_map3d_divider1 = 2131296469;
            amap_map3d_download_header = 2131296470;
            amap_map3d_download_header_image = 2131296471;
            amap_map3d_download_listview = 2131296473;
            amap_map3d_download_progress_status = 2131296474;
            amap_map3d_download_status_image = 2131296475;
            amap_map3d_download_title_back = 2131296477;
            amap_map3d_footer = 2131296480;
            amap_map3d_group_image = 2131296481;
            amap_map3d_group_text = 2131296482;
            amap_map3d_name = 2131296484;
            amap_map3d_name_size = 2131296485;
            amap_map3d_progress = 2131296486;
            amap_map3d_search_input = 2131296487;
            amap_map3d_search_input_clean = 2131296488;
            amap_map3d_search_input_searchimg = 2131296489;
            amap_map3d_search_listview = 2131296490;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int amap_map3d_expand_header;
        public static final int amap_map3d_mapdialog_layout;
        public static final int amap_map3d_offlinemap_child;
        public static final int amap_map3d_offlinemap_group;
        public static final int amap_map3d_service_offlinemap_layout;

        static {
            amap_map3d_expand_header = 2131493112;
            amap_map3d_mapdialog_layout = 2131493113;
            amap_map3d_offlinemap_child = 2131493114;
            amap_map3d_offlinemap_group = 2131493115;
            amap_map3d_service_offlinemap_layout = 2131493116;
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int amap_map3d_app_name = 2131820597;
        public static final int app_name = 2131820599;

        private string() {
        }
    }

    public static final class style {
        public static final int amap_map3d_AppBaseTheme = 2131886822;
        public static final int amap_map3d_AppTheme = 2131886823;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] amap_map3d_DownloadProgressView;
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressColor = 0;
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressText = 1;
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextColor = 2;
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextSize = 3;

        static {
            int[] iArr = new int[]{R.attr.amap_map3d_progressColor, R.attr.amap_map3d_progressText, R.attr.amap_map3d_progressTextColor, R.attr.amap_map3d_progressTextSize};
            amap_map3d_DownloadProgressView = iArr;
        }

        private styleable() {
        }
    }
}
