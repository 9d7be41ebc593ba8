package com.belnelor.fusedpay.libsdk;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int transparent = 2131100503;

        private color() {
        }
    }

    public static final class layout {
        public static final int activity_common_pay = 2131558433;
        public static final int activity_union_pay = 2131558461;

        private layout() {
        }
    }

    public static final class string {
        public static final int bill99_app_name = 2131820649;

        private string() {
        }
    }

    public static final class style {
        public static final int UPPay = 2131886844;

        private style() {
        }
    }
}
