/*
 * Stand-in for gr.antoniom.chronometer.Chronometer, a third-party view that no
 * package registry here serves. Written from the app's own calls: a TextView that
 * shows the running time in minutes, seconds and milliseconds, with start(), stop()
 * and getTimeElapsed(), timed with SystemClock.elapsedRealtime().
 */
package gr.antoniom.chronometer;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

public class Chronometer extends TextView {
	private long base, elapsed;
	private boolean running;
	private final Runnable tick = new Runnable() {
		public void run() {
			update();
			postDelayed(this, 50);
		}
	};

	public Chronometer(Context context, AttributeSet attrs) {
		super(context, attrs);
		update();
	}

	public void start() {
		base = SystemClock.elapsedRealtime();
		running = true;
		removeCallbacks(tick);
		tick.run();
	}

	public void stop() {
		elapsed = getTimeElapsed();
		running = false;
		removeCallbacks(tick);
		update();
	}

	// Milisegundos desde start(), o hasta stop() si ya se ha parado
	public long getTimeElapsed() {
		return running ? SystemClock.elapsedRealtime() - base : elapsed;
	}

	private void update() {
		long t = getTimeElapsed();
		setText(String.format("%02d:%02d.%03d", t / 60000, t / 1000 % 60, t % 1000));
	}
}
