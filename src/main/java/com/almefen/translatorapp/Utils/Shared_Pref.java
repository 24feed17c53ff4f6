/*
 * Wraps one private SharedPreferences file with typed getters and setters, and each key is read
 * with its own default. Voice-screen languages are stored twice, by name and by code, and getLang1
 * and getLang2 turn a saved code back into a position in List. Spinner positions are stored
 * separately as plain ints. Text_To_Speech, the billing helper and the ad classes each make their
 * own instance, and all of them share the file because they open it by the same name.
 */
package com.almefen.translatorapp.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file. Each setter writes at once with apply(),
 * so a new Shared_Pref on the same context reads the value straight away.
 *
 * The defaults make a first start work: English to French (the first two entries of List) for
 * both the voice and the text screens, the first two phrasebook languages, and speech at normal
 * pitch and speed (seek-bar progress 50, which the settings dialogs map to 1.0).
 */
public class Shared_Pref {
    /**
     * Renaming this makes every user start again from the defaults, because the old file is no
     * longer read.
     */
    private static final String PREF_NAME = "translator_settings";
    private static final int DEFAULT_FROM = 0;
    private static final int DEFAULT_TO = 1;
    private static final int NORMAL_PROGRESS = 50;

    private final SharedPreferences sharedPreferences;

    public Shared_Pref(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public int getPitchv() {
        return sharedPreferences.getInt("pitchv", NORMAL_PROGRESS);
    }

    public void setPitchv(int pitchv) {
        // Stores the raw seek-bar progress, not the rate; Text_To_Speech.fromProgress maps it, so
        // 75 becomes 1.5.
        sharedPreferences.edit().putInt("pitchv", pitchv).apply();
    }

    public int getSpeedv() {
        return sharedPreferences.getInt("speedv", NORMAL_PROGRESS);
    }

    public void setSpeedv(int speedv) {
        sharedPreferences.edit().putInt("speedv", speedv).apply();
    }

    // True once the ads package has been bought; only a purchase sets it.
    public boolean getInsPurchase() {
        return sharedPreferences.getBoolean("insPurchase", false);
    }

    public void setInsPurchase(boolean insPurchase) {
        sharedPreferences.edit().putBoolean("insPurchase", insPurchase).apply();
    }

    // Nothing in the app writes this count, so it always reads the default, 1.
    public int getCountAds() {
        return sharedPreferences.getInt("countAds", 1);
    }

    // Position in List of the voice source language, found from its saved code.
    public int getLang1() {
        // indexOf gives -1 when the saved code is not in List, so callers then get -1 rather than
        // a default position.
        return List.INSTANCE.getCountriesCode().indexOf(getMyStringCodefrom());
    }

    // Position in List of the voice target language, found from its saved code.
    public int getLang2() {
        return List.INSTANCE.getCountriesCode().indexOf(getMyStringCodeto());
    }

    public String getMyStringfrom() {
        // The default is taken from List on each call, so reordering List changes what a first
        // start shows.
        return sharedPreferences.getString("myStringfrom", List.INSTANCE.getCountriesName().get(DEFAULT_FROM));
    }

    public void setMyStringfrom(String myStringfrom) {
        sharedPreferences.edit().putString("myStringfrom", myStringfrom).apply();
    }

    public String getMyStringto() {
        return sharedPreferences.getString("myStringto", List.INSTANCE.getCountriesName().get(DEFAULT_TO));
    }

    public void setMyStringto(String myStringto) {
        sharedPreferences.edit().putString("myStringto", myStringto).apply();
    }

    public String getMyStringCodefrom() {
        // The code and the name are written by separate setters, so they match only if callers set
        // both together.
        return sharedPreferences.getString("myStringCodefrom", List.INSTANCE.getCountriesCode().get(DEFAULT_FROM));
    }

    public void setMyStringCodefrom(String myStringCodefrom) {
        sharedPreferences.edit().putString("myStringCodefrom", myStringCodefrom).apply();
    }

    public String getMyStringCodeto() {
        return sharedPreferences.getString("myStringCodeto", List.INSTANCE.getCountriesCode().get(DEFAULT_TO));
    }

    public void setMyStringCodeto(String myStringCodeto) {
        sharedPreferences.edit().putString("myStringCodeto", myStringCodeto).apply();
    }

    public int getSpinnerlang1() {
        // The stored position is returned as it is, with no check against the size of List.
        return sharedPreferences.getInt("spinnerlang1", DEFAULT_FROM);
    }

    public void setSpinnerlang1(int spinnerlang1) {
        sharedPreferences.edit().putInt("spinnerlang1", spinnerlang1).apply();
    }

    public int getSpinnerLang2() {
        return sharedPreferences.getInt("spinnerLang2", DEFAULT_TO);
    }

    public void setSpinnerLang2(int spinnerLang2) {
        sharedPreferences.edit().putInt("spinnerLang2", spinnerLang2).apply();
    }

    // Phrasebook positions index the languages of the phrasebook asset, not List.
    public int getSpinnerlangphrases1() {
        return sharedPreferences.getInt("spinnerlangphrases1", 0);
    }

    public void setSpinnerlangphrases1(int spinnerlangphrases1) {
        sharedPreferences.edit().putInt("spinnerlangphrases1", spinnerlangphrases1).apply();
    }

    public int getSpinnerLangphrases2() {
        return sharedPreferences.getInt("spinnerLangphrases2", 1);
    }

    public void setSpinnerLangphrases2(int spinnerLangphrases2) {
        sharedPreferences.edit().putInt("spinnerLangphrases2", spinnerLangphrases2).apply();
    }
}
