/*
 * Groups the payload shapes for authentication requests and responses, generic encrypted calls and
 * errors as nested classes with public fields and no behaviour. Two auth styles sit side by side:
 * lowercase fields such as status, authtoken and sek, and PascalCase fields such as Status,
 * AuthToken and Sek, the latter with structured error and info lists.
 */
package BeldeZo.Java.API;

import java.util.List;

public class EC {
    public static class AuthReqPl {
        public String action;
        public String username;
        public String password;
        public String app_key;
    }

    public static class AuthReqPlData {
        public String data;
    }

    public static class eInvReqPl {
        public eINVAuthReqPl data;
    }

    public static class eINVAuthReqPl {
        public String UserName;
        public String Password;
        public String AppKey;
        /**
         * Stays false unless a caller sets it.
         */
        public boolean ForceRefreshAccessToken = false;
    }

    public static class ReqPlData {
        public String Data;
    }

    public static class AuthRespPl {
        public String status;
        public String authtoken;
        public String sek;
    }

    public static class eINVRespAuthPl {
        public int Status;
        public AuthSuccessRespPl Data;
        public List<RespErrDetailsPl> ErrorDetails;
        public List<RespInfoDtlsPl> InfoDtls;
    }

    public static class AuthSuccessRespPl {
        public String ClientId;
        public String UserName;
        public String AuthToken;
        public String Sek;
        public String TokenExpiry;
    }

    public static class RespErrDetailsPl {
        public String ErrorCode;
        public String ErrorMessage;
    }

    public static class RespInfoDtlsPl {
        public String InfCd;
        /**
         * Typed as Object, so it can hold any value shape, and readers must check its runtime type
         * before using it.
         */
        public Object Desc;
    }

    public static class ReqPl {
        public String action;
        public String data;
    }

    public static class RespPl {
        public String status;
        public String data;
    }

    public static class GetRespPl {
        public String status;
        public String data;
        /**
         * Among these shapes, only GetRespPl carries rek and hmac next to the data.
         */
        public String rek;
        public String hmac;
    }

    public static class RespErrPl {
        public String status;
        public String error;
        public String info;
    }

    public static class RespInfoPl {
        public String fromPinCode;
        public String toPinCode;
        public String distance;
    }

    public static class RespErrCodePl {
        public String errorCodes;
    }

    //GST App Errors
    public class RespGSPErr {
        public String status_cd;
        public GSPErr error;

        public class GSPErr {
            public String error_cd;
            public String message;
        }
    }
}
