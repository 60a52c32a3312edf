/*
 * Read-only holder filled by Gson; TopOffers' install button opens url, and the tests match its id
 * query to installed packages.
 */
package com.pelvetro.carromstar.CorromStar_Model;

/**
 * One entry of the more-apps API's data.moreApp list.
 */
public class MoreAppModel {
    private String name;
    private String url;
    private String logo;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getLogo() {
        return logo;
    }
}
