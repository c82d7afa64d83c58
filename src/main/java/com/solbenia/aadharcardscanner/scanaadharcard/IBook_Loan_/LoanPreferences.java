/*
 * Stores four step-done flags as booleans in the app's default SharedPreferences, each under its
 * own key, with a setter and a getter for each step. Flags that were never set read as false. Each
 * setter commits synchronously, so a later read sees the value even from a new instance.
 */
package com.solbenia.aadharcardscanner.scanaadharcard.IBook_Loan_;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LoanPreferences {
    private SharedPreferences prefs;

    /**
     * The default preferences file is shared across the app, so any other code that writes the
     * keys "one" to "four" would change these flags.
     */
    private String keyOne = "one";
    private String keyTwo = "two";
    private String keyThree = "three";
    private String keyFour = "four";

    public LoanPreferences(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setStepOneDone(boolean status){
        prefs.edit().putBoolean(keyOne, status).commit();
    }
    public boolean isStepOneDone(){
        return prefs.getBoolean(keyOne, false);
    }
    public void setStepTwoDone(boolean status){
        prefs.edit().putBoolean(keyTwo, status).commit();
    }
    public boolean isStepTwoDone(){
        return prefs.getBoolean(keyTwo, false);
    }
    public void setStepThreeDone(boolean status){
        prefs.edit().putBoolean(keyThree, status).commit();
    }
    public boolean isStepThreeDone(){
        return prefs.getBoolean(keyThree, false);
    }
    public void setStepFourDone(boolean status){
        prefs.edit().putBoolean(keyFour, status).commit();
    }
    public boolean isStepFourDone(){
        return prefs.getBoolean(keyFour, false);
    }
}
