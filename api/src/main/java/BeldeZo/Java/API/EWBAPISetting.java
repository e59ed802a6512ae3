/*
 * Serializable record of one provider setting: credentials, client ID and secret, and base URL.
 */
package BeldeZo.Java.API;

import java.io.Serializable;

public class EWBAPISetting implements Serializable {
    public int ID;
    public String GSPName;
    public String AspUserId;
    public String AspPassword;
    public String EWBClientId;
    public String EWBClientSecret;
    public String EWBGSPUserID;
    public String BaseUrl;
}
