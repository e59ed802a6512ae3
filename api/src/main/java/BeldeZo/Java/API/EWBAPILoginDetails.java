/*
 * Serializable holder for one login's IRP numbers, GSTIN, credentials, app key, token and SEK.
 */
package BeldeZo.Java.API;

import java.io.Serializable;

public class EWBAPILoginDetails implements Serializable {
    public int IRP;
    public int IRPURL;
    public String EwbGstin;
    public String EwbUserID;
    public String EwbPassword;
    public String EwbAppKey;
    public String EwbAuthToken;
    public String EwbSEK;
}
