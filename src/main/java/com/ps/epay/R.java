package com.ps.epay;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int SWW = 2131820544;
        public static final int alert = 2131820578;
        public static final int amount_decimal_check = 2131820579;
        public static final int amount_empty = 2131820580;
        public static final int amount_invalid = 2131820581;
        public static final int amount_null = 2131820582;
        public static final int app_name = 2131820584;
        public static final int customermobilenumber_invalid = 2131820623;
        public static final int customermobilenumber_null = 2131820624;
        public static final int data_mismatch = 2131820625;
        public static final int email_invalid = 2131820641;
        public static final int exit_message = 2131820645;
        public static final int interrupted_io_exception = 2131820654;
        public static final int invalid_requestdata = 2131820655;
        public static final int merchantid_null = 2131820665;
        public static final int merchantrefno_invalid = 2131820666;
        public static final int merchantrefno_null = 2131820667;
        public static final int no = 2131820680;
        public static final int s100 = 2131820701;
        public static final int s101 = 2131820702;
        public static final int s200 = 2131820703;
        public static final int s201 = 2131820704;
        public static final int s202 = 2131820705;
        public static final int s203 = 2131820706;
        public static final int s204 = 2131820707;
        public static final int s205 = 2131820708;
        public static final int s206 = 2131820709;
        public static final int s400 = 2131820710;
        public static final int s401 = 2131820711;
        public static final int s402 = 2131820712;
        public static final int s403 = 2131820713;
        public static final int s404 = 2131820714;
        public static final int s405 = 2131820715;
        public static final int s406 = 2131820716;
        public static final int s407 = 2131820717;
        public static final int s408 = 2131820718;
        public static final int s409 = 2131820719;
        public static final int s500 = 2131820720;
        public static final int s501 = 2131820721;
        public static final int s502 = 2131820722;
        public static final int s503 = 2131820723;
        public static final int s504 = 2131820724;
        public static final int s505 = 2131820725;
        public static final int secretkey_null = 2131820729;
        public static final int server_connection_timeout_exception = 2131820733;
        public static final int service_io_exception = 2131820735;
        public static final int service_unknown_exception = 2131820736;
        public static final int something_went_wrong = 2131820738;
        public static final int ssl_handshake_exception = 2131820741;
        public static final int title_activity_payment_page = 2131820752;
        public static final int trnscancel = 2131820757;
        public static final int yes = 2131820765;
    }

    public static final class color {
        private color() {
        }

        public static final int bg_clr = 2131099683;
        public static final int button_bg = 2131099695;
        public static final int text_clr = 2131099821;
    }

}
