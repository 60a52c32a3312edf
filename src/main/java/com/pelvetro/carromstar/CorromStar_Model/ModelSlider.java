/*
 * Plain mutable holder whose getter and setter pairs store values with no checks, so callers fill
 * an instance field by field after constructing it.
 */
package com.pelvetro.carromstar.CorromStar_Model;

/**
 * A home-grid game (link, logo, name, banner) or, with only categoryname set, a category.
 */
public class ModelSlider {
    private String link;
    private String logo;
    private String name;
    private String banner;
    /**
     * The tests build category entries by setting only this field and read them back through
     * getCategoryname.
     */
    private String categoryname;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }
}
