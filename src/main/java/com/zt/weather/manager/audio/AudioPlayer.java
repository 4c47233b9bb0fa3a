/*
 * Process-wide singleton that toggles a spoken broadcast: play either stops the one in progress or
 * starts a new one. The TextToSpeech engine is built lazily on the first play and kept for later
 * calls; text given before its asynchronous init finishes waits in pendingText and is spoken once
 * init succeeds. The speaker view doubles as the playing flag: it is selected and held while
 * speaking, and release deselects and drops it when speech ends, errors or is stopped. An init
 * failure marks the engine so the next play shuts it down and builds a fresh one.
 */
package com.zt.weather.manager.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.widget.ImageView;

import com.zt.weather.entity.original.weathers.AliTtsBean;

import java.util.Locale;

/**
 * Speaks the weather broadcast through the device's text-to-speech engine. The speaker icon is
 * selected while speaking; tapping it again (or stop) ends the broadcast.
 */
public class AudioPlayer {
    private static final String UTTERANCE_ID = "weather_broadcast";
    /**
     * volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile AudioPlayer instance;

    private TextToSpeech tts;
    private ImageView speaker;
    /**
     * Latest text waiting for the engine's init callback; cleared after that callback runs and by
     * stop.
     */
    private String pendingText;
    /**
     * ready means init reported SUCCESS; failed means it reported anything else, which makes the
     * next play rebuild the engine.
     */
    private boolean ready;
    private boolean failed;

    public static AudioPlayer getInstance() {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                if (instance == null) {
                    instance = new AudioPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * Playing means a speaker icon is held; the engine's own speaking state is not consulted.
     */
    public boolean isPlaying() {
        return speaker != null;
    }

    /**
     * Starts speaking text. While a broadcast is playing the same call stops it instead.
     */
    public void play(Context context, ImageView speaker, AliTtsBean ttsBean, String text) {
        // A tap on any speaker while one is held ends the broadcast instead of starting another.
        if (isPlaying()) {
            stop();
            return;
        }
        this.speaker = speaker;
        speaker.setSelected(true);
        // Discard an engine whose init failed so a new one is created just below.
        if (tts != null && failed) {
            tts.shutdown();
            tts = null;
        }
        if (tts == null) {
            failed = false;
            pendingText = text;
            // The application context keeps the long-lived engine from holding on to the calling
            // activity.
            tts = new TextToSpeech(context.getApplicationContext(), status -> {
                // Runs later, once the engine has initialised; until then play only records the
                // text.
                ready = status == TextToSpeech.SUCCESS;
                if (ready) {
                    tts.setLanguage(Locale.CHINA);
                    tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            // Progress callbacks may arrive off the main thread, so release is
                            // posted to the main looper before it touches the view.
                            new Handler(Looper.getMainLooper()).post(AudioPlayer.this::release);
                        }

                        @Override
                        public void onError(String utteranceId) {
                            new Handler(Looper.getMainLooper()).post(AudioPlayer.this::release);
                        }
                    });
                    // pendingText may have been replaced by a later play during init, or cleared
                    // by stop, in which case nothing is spoken.
                    if (pendingText != null) {
                        speak(pendingText);
                    }
                } else {
                    failed = true;
                    release();
                }
                pendingText = null;
            });
        } else if (ready) {
            // Engine already initialised: speak now, with QUEUE_FLUSH in speak dropping anything
            // still queued.
            speak(text);
        } else {
            // Engine still initialising: keep only the newest text for the init callback.
            pendingText = text;
        }
    }

    private void speak(String text) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID);
    }

    public void stop() {
        // stop is sent only to an initialised engine; dropping pendingText keeps a still-running
        // init from speaking afterwards.
        if (tts != null && ready) {
            tts.stop();
        }
        pendingText = null;
        release();
    }

    private void release() {
        if (speaker != null) {
            speaker.setSelected(false);
            speaker = null;
        }
    }
}
