/*
 * Reads values from the request parcel behind an ad response, reaching it by casting
 * requestInfo.config to AdRequestConfig, and returns a fixed default when the response is null. It
 * also starts, stops or checks a group of Animatable objects together.
 */
package app.utils;

import android.os.Bundle;
import android.text.TextUtils;

import android.graphics.drawable.Animatable;

import app.bridge.AdRequestConfig;
import app.bridge.AdRequestParcel;
import app.bridge.AdResponse;

public class AdQueryUtils {
    /**
     * Maps the query_info_type extra to a short code, so requester_type_3 becomes 3. A null
     * response, missing extras, or an absent or empty value all give unspecified.
     */
    public static String getRequesterType(AdResponse adResponse) {
        String requestType = "unspecified";
        if (isNonNull(adResponse)) {
            Bundle customData = ((AdRequestConfig) adResponse.requestInfo.config).requestParcel.extras;
            requestType = customData == null ? "unspecified"
                    : customData.getString("query_info_type");
            // getString yields null when the key is absent, and TextUtils.isEmpty treats null like
            // an empty string, so both cases fall to the else branch.
            if (!TextUtils.isEmpty(requestType)) {
                switch (requestType) {
                    case "requester_type_0":
                        requestType = "0";
                        break;
                    case "requester_type_1":
                        requestType = "1";
                        break;
                    case "requester_type_2":
                        requestType = "2";
                        break;
                    case "requester_type_3":
                        requestType = "3";
                        break;
                    case "requester_type_4":
                        requestType = "4";
                        break;
                    case "requester_type_5":
                        requestType = "5";
                        break;
                    case "requester_type_6":
                        requestType = "6";
                        break;
                    // Any other non-empty value is returned unchanged rather than mapped.
                    default:
                        break;
                }
            } else {
                requestType = "unspecified";
            }
        }
        return requestType;
    }

    /**
     * Returns true at the first running animation; called with no arguments it returns false.
     */
    public static boolean isAnyRunning(Animatable... animators) {
        for(Animatable animator: animators){
            if(animator.isRunning())return true;
        }
        return false;
    }

    public static void startAll(Animatable... animators){
        for(Animatable animator: animators){
            animator.start();
        }
    }
    public static void stopAll(Animatable... animators){
        for(Animatable animator: animators){
            animator.stop();
        }
    }

    public static boolean hasAdContent(AdResponse adResponse) {
        boolean hasContent = false;
        if (!isNonNull(adResponse)) {
            return false;
        }
        AdRequestParcel responseData = ((AdRequestConfig) adResponse.requestInfo.config).requestParcel;
        // True when at least one of the two content fields is set, and false only when both are
        // null.
        if (!(responseData.primaryContent == null && responseData.secondaryContent == null)) {
            hasContent = true;
        }
        return hasContent;
    }

    public static String getResponseString(AdResponse adResponse) {
        // A null response yields an empty string rather than null.
        return isNonNull(adResponse) ? ((AdRequestConfig) adResponse.requestInfo.config).requestParcel.responseString : "";
    }

    public static boolean isNonNull(AdResponse adResponse) {
        return adResponse != null;
    }
}
