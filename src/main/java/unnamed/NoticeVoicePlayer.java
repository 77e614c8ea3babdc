/*
 * Single shared player for the looping voice prompt of the current motion. playNotice maps a
 * motion type to a raw clip, and playAudio replaces any playing clip and takes audio focus.
 * release stops playback and gives focus back.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.cytarix.money.R;

public final class NoticeVoicePlayer {
    /**
     * Holder class: INSTANCE is built on the first getInstance call, and JVM class initialization
     * keeps it to one instance.
     */
    static class InstanceHolder {
        private static final NoticeVoicePlayer INSTANCE = new NoticeVoicePlayer();

        private InstanceHolder() {}
    }

    private MediaPlayer mediaPlayer = null;
    private AudioManager audioManager = null;
    /**
     * Focus changes are ignored; the field exists because abandonAudioFocus needs the same
     * listener object that was passed to requestAudioFocus.
     */
    private final AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

        }
    };
    private NoticeVoicePlayer() {}

    public static NoticeVoicePlayer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (audioManager != null) {
            audioManager.abandonAudioFocus(focusListener);
        }
    }

    // motion types: 0 blink, 1 mouth, 2 yaw, 3 nod
    public void playNotice(Context context, int motionType) {
        switch (motionType) {
            case 0:
                playAudio(context,R.raw.common_notice_blink);
                break;
            case 1:
                playAudio(context,R.raw.common_notice_mouth);
                break;
            case 2:
                playAudio(context,R.raw.common_notice_yaw);
                break;
            case 3:
                playAudio(context,R.raw.common_notice_nod);
                break;
            // Unknown types leave any current clip playing.
            default:
                break;
        }
    }

    private void playAudio(Context context, int id) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        mediaPlayer = MediaPlayer.create(context, id);
        // Looping means the clip repeats until the next playNotice or release.
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

}
