package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the single-string results of three password operations, each in its own inner class:
 * changing the login password, changing the security password, and resetting a password through an
 * OTP.
 */
public class ChangePasswordModel {
    public class ChangeLoginPass {
        private String changeLoginPass;


        public String getChangeLoginPass() {
            return changeLoginPass;
        }
    }

    public class ChangeSecurityPass {
        @SerializedName("ChangeEPasswordResult")
        private String changeSecurityPass;



        public String getChangeSecurityPass() {
            return changeSecurityPass;
        }
    }

    public class ForgotPassword {
        @SerializedName("_OtpResetPassResult")
        private String frgotpass;


        public String getFrgotpass() {
            return frgotpass;
        }
    }
}
