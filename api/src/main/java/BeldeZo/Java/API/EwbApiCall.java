package BeldeZo.Java.API;

/**
 * The API calls that EWBSession.ExecuteApi and callers make, as SharedApiMethod holds them.
 */
public class EwbApiCall extends SharedApiMethod {
}
