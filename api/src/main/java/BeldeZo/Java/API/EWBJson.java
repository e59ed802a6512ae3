/*
 * Describes the request and response bodies for e-way bill work as nested classes with public
 * fields only: generation, vehicle and transporter updates, consolidation, cancellation,
 * rejection, validity extension, multi-vehicle movement, lookups and balance. Names starting with
 * Req and Resp mark requests and responses, often in pairs such as ReqCancelEwbPl with
 * RespCancelEwbPl. Several nested classes are declared without static, so creating one needs an
 * enclosing instance. Only EWBJson itself declares Serializable, and nested classes do not inherit
 * that.
 */
package BeldeZo.Java.API;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class EWBJson implements Serializable {

    /**
     * Body for generating one bill: document identity, consignor and consignee, value and tax
     * totals, transport data and item lines. Pincodes and state codes are int, while dates,
     * distance and vehicle fields are String.
     */
    public static class ReqGenEwbPl {
        public String supplyType;
        public String subSupplyType;
        public String subSupplyDesc;
        public String docType;
        public String docNo;
        public String docDate;
        public String fromGstin;
        public String fromTrdName;
        public String fromAddr1;
        public String fromAddr2;
        public String fromPlace;
        public int fromPincode;
        public int fromStateCode;
        public int actFromStateCode;
        public String toGstin;
        public String toTrdName;
        public String toAddr1;
        public String toAddr2;
        public String toPlace;
        public int toPincode;
        public int toStateCode;
        public int actToStateCode;
        public int transactionType;
        public String dispatchFromGSTIN;
        public String dispatchFromTradeName;
        public String shipToGSTIN;
        public String shipToTradeName;
        public double otherValue;
        public double totalValue;
        public double totInvValue;
        public double cgstValue;
        public double sgstValue;
        public double igstValue;
        public double cessValue;
        public double cessNonAdvolValue;
        public String transMode;
        public String transDistance;
        public String transporterName;
        public String transporterId;
        public String transDocNo;
        public String transDocDate;
        public String vehicleNo;
        public String vehicleType;
        /**
         * Nothing here creates the list, so it is null until a caller assigns one.
         */
        public List<ItemList> itemList;


        /**
         * Static nested, so items can be built without an outer instance. Rates are double and
         * hsnCode is int.
         */
        public static class ItemList {
            public String productName;
            public String productDesc;
            public int hsnCode;
            public double quantity;
            public String qtyUnit;
            public double taxableAmount;
            public double sgstRate;
            public double cgstRate;
            public double igstRate;
            public double cessRate;
            public double cessNonAdvol;
        }
    }

    /**
     * The bill number and dates come back as text, while later requests pass the bill number as a
     * long.
     */
    public static class RespGenEwbPl {
        public String ewayBillNo;
        public String ewayBillDate;
        public String validUpto;
        public String alert;
    }

    public static class ReqVehicleNoUpdtPl {
        /**
         * This is a boxed Long, unlike the primitive long in other requests, so it can be null
         * when unset.
         */
        public Long ewbNo;
        public String vehicleNo;
        public String fromPlace;
        public int fromState;
        public String reasonCode;
        public String reasonRem;
        public String transDocNo;
        public String transDocDate;
        public String transMode;
        public String vehicleType;
    }

    public static class RespVehicleNoUpdtPl {
        public String vehUpdDate;
    }

    /**
     * A single vehicle movement covering the bills in tripSheetEwbBills. fromState is String here,
     * while most other requests hold it as int.
     */
    public static class ReqGenCEwbPl{
        public String fromPlace;
        public String fromState;
        public String vehicleNo;
        public String transMode;
        /**
         * TransDocNo and TransDocDate start with a capital letter here, unlike transDocNo in the
         * other requests.
         */
        public String TransDocNo;
        public String TransDocDate;
        public List<TripSheetEwbBills> tripSheetEwbBills;
        /**
         * One entry per bill to consolidate, holding only its number.
         */
        public static class TripSheetEwbBills{
            public long ewbNo;
        }
    }
    /**
     * The consolidated bill number is a long and its date is text.
     */
    public static class RespGenCEwbPl {
        public long cEwbNo;
        public String cEWBDate;
    }

    /**
     * cancelRsnCode is an int, while reasonCode in ReqVehicleNoUpdtPl is a String.
     */
    public static class ReqCancelEwbPl {
        public long ewbNo;
        public int cancelRsnCode;
        public String cancelRmrk;
    }

    public static class RespCancelEwbPl {
        public long ewayBillNo;
        public String cancelDate;
    }

    /**
     * Rejection needs only the bill number; RespRejectEwbPl carries the result.
     */
    public static class ReqRejectEwbPl {
        public long ewbNo;
    }

    /**
     * Pairs a bill number with a transporter ID; the response echoes both and adds an update date.
     */
    public static class ReqUpdtTransporterPl {
        public long ewbNo;
        public String transporterId;
    }

    public static class RespUpdtTransporterPl {
        public long ewayBillNo;
        public String transporterId;
        public String transUpdateDate;
    }

    /**
     * fromPincode and remainingDistance are int, and the status, transit type and three address
     * lines are text.
     */
    public static class ReqExtendValidityEWBPl {
        public long ewbNo;
        public String vehicleNo;
        public String fromPlace;
        public int fromState;
        public int remainingDistance;
        public String transDocNo;
        public String transDocDate;
        public String transMode;
        public int extnRsnCode;
        public String extnRemarks;
        public int fromPincode;
        public String consignmentStatus;
        public String transitType;
        public String addressLine1;
        public String addressLine2;
        public String addressLine3;
    }

    /**
     * ewayBillNo is a String here, although requests pass the number as a long, so a caller
     * matching the two must convert between them.
     */
    public static class RespExtendValidityEWBPl {
        public String ewayBillNo;
        public String extendedDate;
        public String validUpto;
    }

    /**
     * Carries a trip sheet number with new vehicle and transport details; reasonCode is an int
     * here.
     */
    public static class ReqReGenerateCEWBPl {
        public long tripSheetNo;
        public String vehicleNo;
        public String fromPlace;
        public int fromState;
        public String transDocNo;
        public String transDocDate;
        public String transMode;
        public int reasonCode;
        public String reasonRem;
    }

    public static class RespReGenerateCEWBPl {
        public long tripSheetNo;
        public List<TripSheetEWB> tripSheetEwayBills;
        /**
         * Not static, so an instance needs an enclosing RespReGenerateCEWBPl; it holds only a bill
         * number.
         */
        public class TripSheetEWB{
            public long ewbNo;
        }
    }

    public static class RespRejectEwbPl {
        public long ewayBillNo;
        public String ewbRejectedDate;
    }

    /**
     * Mixes bill-level fields with a VehiclListDetails list whose element class is non-static, so
     * each element needs a ReqGetEWBDetail instance.
     */
    public static class ReqGetEWBDetail {
        public String actualDist;
        public String productId;
        public double cessAdvol;
        public int noValidDays;
        public List<VehiclList> VehiclListDetails;

        public class VehiclList {
            public long ewbNo;
            public String updMode;
            public String vehicleNo;
            public String fromPlace;
            public String fromState;
            public long tripshtNo;
            public String userGSTINTransin;
            public int transMode;
            public String transDocNo;
            public String transDocDate;
        }
    }

    /**
     * Full bill record returned by a detail lookup, with item and vehicle lists that stay null
     * unless they are filled.
     */
    public static class RespGetEWBDetail {
        public long ewbNo;
        public String ewayBillDate;
        public String genMode;
        public String userGstin;
        public String supplyType;
        public String subSupplyType;
        public String docType;
        public String docNo;
        public String docDate;
        public String fromGstin;
        public String fromTrdName;
        public String fromAddr1;
        public String fromAddr2;
        public String fromPlace;
        /**
         * fromPincode is a long while toPincode is an int, so copying between them needs a cast in
         * one direction.
         */
        public long fromPincode;
        public int fromStateCode;
        public String toGstin;
        public String toTrdName;
        public String toAddr1;
        public String toAddr2;
        public String toPlace;
        public int toPincode;
        public int toStateCode;
        public double totalValue;
        public double totInvValue;
        public double cgstValue;
        public double sgstValue;
        public double igstValue;
        public double cessValue;
        public String transporterId;
        public String transporterName;
        public String status;
        public int actualDist;
        public int noValidDays;
        public String VehicleType;
        public String validUpto;
        public String extendedTimes;
        public String rejectStatus;
        public int actFromStateCode;
        public int actToStateCode;
        public int transactionType;
        public double otherValue;

        public double cessNonAdvolValue;
        /**
         * Both element classes are non-static inner classes, so each element is created through a
         * RespGetEWBDetail instance.
         */
        public List<ItmList> itemList;
        public List<vehiclListDetails> VehiclListDetails;

        public class ItmList {
            public int itemNo;
            public int productId;
            public String productName;
            public String productDesc;
            public int hsnCode;
            public double quantity;
            public String qtyUnit;
            public double cgstRate;
            public double sgstRate;
            public double igstRate;
            public double cessRate;
            public double cessNonAdvol;
            public double taxableAmount;
        }

        public class vehiclListDetails {
            public String updMode;
            public String vehicleNo;
            public String fromPlace;
            public int fromState;
            public long tripshtNo;
            public String userGSTINTransin;
            public String enteredDate;
            /**
             * transMode is a String here but an int in ReqGetEWBDetail.VehiclList.
             */
            public String transMode;
            public String transDocNo;
            public String transDocDate;
            public String groupNo;
        }
    }

    /**
     * One listed bill with delivery place, pincode and state; delPinCode is a String here.
     */
    public static class AssignedEWBItem {
        public long ewbNo;
        public String ewbDate;
        public String genGstin;
        public String docNo;
        public String docDate;
        public String delPlace;
        public String delPinCode;
        public int delStateCode;
        public String validUpto;
        public String extendedTimes;
        public String status;
        public String rejectStatus;
    }

    /**
     * Not static, unlike its neighbours, so creating one requires an EWBJson instance.
     */
    public class EwayBillsofOtherParty {
        public long ewbNo;
        public String ewayBillDate;
        public String genMode;
        public String genGstin;
        public String docNo;
        public String docDate;
        public String fromgstin;
        public String fromTradename;
        public String togstin;
        public String toTradename;
        public double totInvValue;
        public int hsnCode;
        public String hsnDesc;
        public String status;
        public String rejectStatus;
    }

    /**
     * tripSheetNo is a String here, while ReqReGenerateCEWBPl holds it as a long.
     */
    public static class GetConsolidatedEWB {
        public String tripSheetNo;
        public String fromPlace;
        public String fromState;
        public String toPlace;
        public String toPincode;
        public int actToStateCode;
        public String vehicleNo;
        public int transMode;
        public String userGstin;
        public String enteredDate;
        public String transDocNo;
        public String transDocDate;
        public List<TripSheetEwbBills> tripSheetEwbBills;

        public class TripSheetEwbBills {
            public long ewbNo;
            public String ewbDate;
            public String userGstin;
            public String docNo;
            public String docDate;
            public String fromGstin;
            public String fromTradeName;
            public String toGstin;
            public String toTradeName;
            public double totInvValue;
            public String validUpto;
        }
    }

    /**
     * Lookup result whose every field, stateCode and pinCode included, is a String.
     */
    public static class GSTINDetail {
        public String gstin;
        public String tradeName;
        public String legalName;
        public String address1;
        public String address2;
        public String stateCode;
        public String pinCode;
        public String blkStatus;
        public String txpType;
        public String status;
    }

    public static class TransinDetail {
        public String transin;
        public String tradeName;
        public String legalName;
        public String address1;
        public String address2;
        public String stateCode;
        public String pinCode;
    }

    public static class HSNDetail {
        public String hsnCode;
        public String hsnDesc;
    }


    /**
     * totalQuantity is an int, so only whole quantities fit.
     */
    public static class ReqIniMultiVehicleMov {
        public long ewbNo;
        public String reasonCode;
        public String reasonRem;
        public String fromPlace;
        public int fromState;
        public String toPlace;
        public int toState;
        public String transMode;
        public int totalQuantity;
        public String unitCode;
    }

    /**
     * The groupNo returned here is the same field that ReqMultiVehAdd and ReqMultiVehUpdt carry.
     */
    public static class RespIniMultiVehicleMov {
        public long ewbNo;
        public String groupNo;
        public String createdDate;
    }

    public static class ReqMultiVehAdd {
        public long ewbNo;
        public String groupNo;
        public String vehicleNo;
        public String transDocNo;
        public String transDocDate;
        public int quantity;
    }

    public static class RespMultiVehAdd {
        public long ewbNo;
        public String groupNo;
        public String vehAddedDate;
    }

    /**
     * Holds the old and new vehicle numbers and the old and new transport document numbers as
     * pairs, with a reason and a place.
     */
    public static class ReqMultiVehUpdt {
        public long ewbNo;
        public String groupNo;
        public String oldvehicleNo;
        public String newVehicleNo;
        public String oldTranNo;
        public String newTranNo;
        public String fromPlace;
        public int fromState;
        public String reasonRem;
        public String reasonCode;
    }

    public static class RespMultiVehUpdt {
        public long ewbNo;
        public String groupNo;
        public String vehUpdDate;
    }

    /**
     * Error shape with errorCode and errorDesc, separate from the error classes in EC.
     */
    public static class RespError {
        public String errorCode;
        public String errorDesc;
    }

    public class RespEwbDetGenByConsigner{
        public long ewayBillNo;
        public String ewayBillDate;
        public String validUpto;
        public String alert;
    }


    /**
     * Non-static; each of the three balances pairs a double amount with a Joda DateTime expiry.
     */
    public class EwbApiBalance{
        public double PubApiBal;
        public DateTime PubApiBalExpDt;
        public double EWBApiBal;
        public DateTime EWBApiBalExpDt;
        public double GSTApiBal;
        public DateTime GSTApiBalExpDt;
    }

    public class RespGetEwayBillsByDate{
        public long ewbNo;
        public String ewbDate;
        public String status;
        public String genGstin;
        public String docNo;
        public String docDate;
        /**
         * delPinCode is an int here but a String in AssignedEWBItem.
         */
        public int delPinCode;
        public int delStateCode;
        public String delPlace;
        public String validUpto;
        public int extendedTimes;
        /**
         * rejectStatus is a char here but a String in AssignedEWBItem and
         * RespGetEwayBillsForTranByState.
         */
        public char rejectStatus;
    }

    public class RespGetEwayBillsRejectedByOthers{
        public long ewbNo;
        public String ewbDate;
        public String status;
        public String genGstin;
        public String docNo;
        public String docDate;
        public String validUpto;
        public char rejectStatus;
        public String rejectedDate;
    }

    public class RespGetEwayBillsForTranByState{
        public long ewbNo;
        public String ewbDate;
        public String status;
        public String genGstin;
        public String docNo;
        public String docDate;
        public int delStateCode;
        public String delPinCode;
        public String delPlace;
        public String validUpto;
        public int extendedTimes;
        public String rejectStatus;
    }

    /**
     * Inherits every RespGetEWBDetail field and adds Irn. Since a ReqPrintEWB is a
     * RespGetEWBDetail, it can serve as the enclosing instance for ItmList and vehiclListDetails
     * elements.
     */
    public static class ReqPrintEWB extends RespGetEWBDetail {
        public String Irn;
    }
}
