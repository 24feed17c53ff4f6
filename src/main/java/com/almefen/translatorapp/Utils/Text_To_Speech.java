/*
 * Wraps one TextToSpeech engine per instance. The constructor starts binding the engine, and
 * onInit, called back by it, applies the locale and then the pitch and speed read from
 * Shared_Pref. The settings are read only at init, so a change made later takes effect only
 * through a new instance or direct calls to pitch and speedTTS.
 */
package com.almefen.translatorapp.Utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * A TextToSpeech engine set to the given locale, and to the saved pitch and speed, once it is
 * ready. Text spoken before the engine is ready is dropped by the engine.
 */
public class Text_To_Speech implements TextToSpeech.OnInitListener {
    private final Locale locale;
    private final Shared_Pref sharedPref;
    private final TextToSpeech textToSpeech;

    public Text_To_Speech(Context context, Locale locale) {
        this.locale = locale;
        this.sharedPref = new Shared_Pref(context);
        this.textToSpeech = new TextToSpeech(context, this);
    }

    @Override
    public void onInit(int status) {
        // An engine that fails to bind reports ERROR from inside the constructor, before the field
        // is set; only SUCCESS comes later.
        if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
            textToSpeech.setLanguage(locale);
            pitch(fromProgress(sharedPref.getPitchv()));
            speedTTS(fromProgress(sharedPref.getSpeedv()));
        }
    }

    // The settings dialogs' mapping of a seek bar's progress: progress / 50, under 0.1 gives 0.5.
    private static float fromProgress(int progress) {
        // Example: progress 50 gives 1.0 and 100 gives 2.0. Progress 0 to 4 falls under 0.1 and
        // becomes 0.5, while 5 gives exactly 0.1 and is kept.
        float value = progress / 50f;
        return value < 0.1 ? 0.5f : value;
    }

    // Replaces anything still being spoken.
    public void speak(String text) {
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    public void stop() {
        textToSpeech.stop();
    }

    public void shutdown() {
        textToSpeech.shutdown();
    }

    public boolean isSpeaking() {
        return textToSpeech.isSpeaking();
    }

    // 1.0 is the normal pitch.
    public void pitch(float pitch) {
        textToSpeech.setPitch(pitch);
    }

    // 1.0 is the normal speech rate.
    public void speedTTS(float speed) {
        textToSpeech.setSpeechRate(speed);
    }
}
