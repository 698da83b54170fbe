package com.app.storyteller.ui.dashboard.settings.appearance;

/**
 * AppearanceRepository: An interface of data source for the appearance settings
 * (Java getters and setters, so callers may use the property or the call form).
 */

public interface AppearanceRepository {
    /**
     * The activity reads "auto", "light" or "dark" from here.
     */
    String getTheme();
    void setTheme(String theme);
    /**
     * This is the base size in sp. The title and subtitle add to it.
     */
    int getTextSize();
    void setTextSize(int textSize);
}
