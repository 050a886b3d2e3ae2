package com.module.zxing;

@SuppressWarnings("all")
public final class R {
	private R() {
	}

	public static final class layout {
		private layout() {
		}

		public static final int activity_result = 2131493071;
		public static final int view_qr_code = 2131494000;
		public static final int activity_capture = 2131492914;
		public static final int title = 2131493960;
	}

	public static final class id {
		private id() {
		}

		public static final int view_qr_top = 2131300464;
		public static final int view_qr_surface_view = 2131300463;
		public static final int view_qr_bottom = 2131300458;
		public static final int capture_title = 2131296620;
		public static final int restart_preview = 2131299612;
		public static final int return_scan_result = 2131299627;
		public static final int result_image = 2131299613;
		public static final int quit = 2131299160;
		public static final int result_text = 2131299614;
		public static final int im_right = 2131298036;
		public static final int view_qr_left = 2131300460;
		public static final int view_qr_right = 2131300461;
		public static final int view_qr_container = 2131300459;
		public static final int decode_failed = 2131297225;
		public static final int capture_preview = 2131296618;
		public static final int decode_succeeded = 2131297226;
		public static final int tv_title = 2131300389;
		public static final int capture_crop_view = 2131296612;
		public static final int capture_scan_line = 2131296619;
		public static final int view_qr_scan = 2131300462;
		public static final int capture_container = 2131296611;
		public static final int decode = 2131297224;
	}

    public static final class mipmap {
        private mipmap() {
        }

        public static final int left = 2131624272;
        public static final int shadow = 2131624416;
    }

	public static final class raw {
		private raw() {
		}

		public static final int beep = 2131755008;
	}

	public static final class string {
		private string() {
		}

		public static final int app_name = 2131820599;
	}
    public static final class style {
        private style() {
        }

        public static final int AppBaseTheme = 2131886093;

        public static final int AppTheme = 2131886094;
    }
}
