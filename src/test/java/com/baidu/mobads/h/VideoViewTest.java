/*
 * Robolectric tests of class a, played through ShadowMediaPlayer. Each test registers a d listener
 * that appends completion, error or first frame to told, in the order they arrive. The tests then
 * assert on told, on a's accessors and on the shadow player's state. media() must run before any
 * load that should succeed; without it, the load in the error test is expected to report an error.
 */
package com.baidu.mobads.h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoViewTest {
	private static final String URL = "http://localhost/ad.mp4";
	private final List<String> told = new ArrayList<String>();
	private final a view = new a(RuntimeEnvironment.getApplication());

	/** Loads the URL into a new player and render view. */
	private void load(String url) {
		view.a(new d() {
			@Override
			public void a() {
				told.add("completion");
			}

			@Override
			public void b() {
				told.add("error");
			}

			@Override
			public void c() {
				told.add("first frame");
			}
		});
		view.g();
		view.b(url);
	}

	private void play() {
		view.a(URL);
		// idle(0) runs what is already due on the main looper, so callbacks the player posted
		// arrive before the asserts.
		idle(0);
	}

	private static void media() {
		// Registers the URL as a 3000 ms clip with no preparation delay; the first test expects
		// that 3000 back as the duration and idles 3000 ms to reach its end.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(3000, 0));
	}

	private static void idle(long ms) {
		// With the paused looper, idleFor advances the clock by ms and runs every task that comes
		// due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void playsMutesPausesAndTellsCompletion() {
		media();
		load(URL);
		play();
		assertTrue(view.d());
		assertEquals(3000, view.f());
		view.a(true);
		// The left volume is read from the shadow player and must be 0 after the call with true.
		assertEquals(0f, shadowOf(view.a.player).getLeftVolume(), 0f);
		view.a();
		assertFalse(view.d());
		play();
		// Advancing the full 3000 ms after a fresh play reaches the end; told then holds only
		// completion, with no first frame or error.
		idle(3000);
		assertEquals("[completion]", told.toString());
	}

	@Test
	public void errorsTellTheListenerAndTheNextLoadRetries() {
		load(URL);
		// The URL has no media info yet, so the first load fails and the listener hears exactly
		// one error.
		assertEquals("[error]", told.toString());
		media();
		play();
		// Once the URL is registered, the same view plays, so the earlier failure does not block a
		// later load.
		assertTrue(view.d());

		// An empty URL is expected to add a second error to the list.
		view.b("");
		assertEquals("[error, error]", told.toString());
	}

	@Test
	public void spinnerShowsWhileBuffering() {
		media();
		load(URL);
		play();
		// The info listener is fired by hand with buffering start, then end, and the spinner e
		// must go visible, then gone.
		shadowOf(view.a.player).invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
		assertEquals(View.VISIBLE, view.e.getVisibility());
		shadowOf(view.a.player).invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
		assertEquals(View.GONE, view.e.getVisibility());
	}
}
