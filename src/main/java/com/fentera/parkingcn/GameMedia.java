package com.fentera.parkingcn;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

/**
 * Static sound helper: effects are R.raw sounds played through a SoundPool, the background music
 * is an asset file played through a MediaPlayer. Volumes are on the game's 0 to 100 scale. No
 * Context is handed in, so it uses MainAct.instance, which onCreate sets before the first call.
 */
public final class GameMedia {
	static SoundPool soundPool;
	/** R.raw id to the SoundPool's sound id. */
	static Map<Integer, Integer> sounds = new HashMap<Integer, Integer>();
	static MediaPlayer musicPlayer;
	static String musicAsset;
	static boolean musicPaused;
	static float musicVolume = 0.5f;
	static float soundVolume = 0.5f;

	public static synchronized void loadSounds(int[] resIds) {
		if (soundPool == null)
			soundPool = new SoundPool.Builder().setMaxStreams(4).build();
		for (int resId : resIds)
			sounds.put(resId, soundPool.load(MainAct.instance, resId, 1));
	}

	/** Called from the UI thread and from the game thread; SoundPool.play does not block. */
	public static synchronized void playSound(int resId, boolean loop) {
		Integer id = sounds.get(resId);
		if (soundPool != null && id != null)
			soundPool.play(id, soundVolume, soundVolume, 1, loop ? -1 : 0, 1f);
	}

	/**
	 * keepIfPlaying: a call for the track that is already playing leaves it running, so that the
	 * music slider, which calls this on every move, does not restart it.
	 */
	public static synchronized void playMusic(String asset, boolean loop, boolean keepIfPlaying) {
		if (keepIfPlaying && asset.equals(musicAsset) && musicPlayer != null && musicPlayer.isPlaying())
			return;
		releaseMusic();
		try {
			AssetFileDescriptor fd = MainAct.instance.getAssets().openFd(asset);
			musicPlayer = new MediaPlayer();
			musicPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
			musicPlayer.setLooping(loop);
			musicPlayer.setVolume(musicVolume, musicVolume);
			musicPlayer.prepare();
			musicPlayer.start();
			musicAsset = asset;
		} catch (Exception e) {
			e.printStackTrace();
			releaseMusic();
		}
	}

	public static synchronized void pauseMusic() {
		if (musicPlayer != null && musicPlayer.isPlaying()) {
			musicPlayer.pause();
			musicPaused = true;
		}
	}

	/** Goes on from where pauseMusic stopped; does nothing if the music was not paused. */
	public static synchronized void resumeMusic() {
		if (musicPlayer != null && musicPaused) {
			musicPlayer.start();
			musicPaused = false;
		}
	}

	public static synchronized void setMusicVolume(int volume) {
		musicVolume = toUnit(volume);
		if (musicPlayer != null)
			musicPlayer.setVolume(musicVolume, musicVolume);
	}

	public static synchronized void setSoundVolume(int volume) {
		soundVolume = toUnit(volume);
	}

	public static synchronized void dealloc() {
		releaseMusic();
		if (soundPool != null)
			soundPool.release();
		soundPool = null;
		sounds.clear();
	}

	/** The sliders can give a little below 0, so the game's volume is clamped to 0 to 100. */
	static float toUnit(int volume) {
		return Math.max(0, Math.min(100, volume)) / 100f;
	}

	static void releaseMusic() {
		if (musicPlayer != null)
			musicPlayer.release();
		musicPlayer = null;
		musicAsset = null;
		musicPaused = false;
	}
}
