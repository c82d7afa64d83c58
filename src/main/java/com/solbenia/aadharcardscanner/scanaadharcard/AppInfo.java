/*
 * Holds one promoted app as parsed from the update JSON: display name, description, icon URL, and
 * the value used as a package name in store links. In the shown code the fields are filled only
 * through the setters.
 */
package com.solbenia.aadharcardscanner.scanaadharcard;

public class AppInfo {
    String description;
    String iconUrl;
    String name;
    String packageName;

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
