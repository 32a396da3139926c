package com.qualerex.triviathlonpretemporada;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Button;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/** The host's part of the device: its network, the stand-in quiz server, the passing of time. */
class Host {
	private static HttpServer server;

	/** The device's Wi-Fi and mobile networks, Wi-Fi connected or none; AsyncTasks run in turn. */
	static void network(boolean connected) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, "WIFI", connected));
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, "MOBILE", false));
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private static NetworkInfo info(int type, String name, boolean connected) {
		NetworkInfo info = ShadowNetworkInfo.newInstance(null, type, 0, true,
				connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
		// Robolectric's NetworkInfo has no type name, which the app reads
		ReflectionHelpers.setField(info, "mTypeName", name);
		return info;
	}

	static void server(boolean running) throws IOException {
		if (running && server == null) {
			server = quizserver.QuizServer.start(80, Paths.get("stubs/server/preguntas.txt"));
		} else if (!running && server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** A connected device, the server up with no records or passwords kept, and a signed-in player. */
	static void game() throws IOException {
		network(true);
		server(true);
		quizserver.QuizServer.records.clear();
		quizserver.QuizServer.claves.clear();
		user("Ana Pérez", "clave&1");
	}

	/** The player that the app's settings hold. */
	static void user(String name, String password) {
		RuntimeEnvironment.getApplication().getSharedPreferences("triviathlon", Context.MODE_PRIVATE).edit()
				.putString("username", name).putString("password", password).commit();
	}

	/** The right answer's button, where {@code buena} is its index, or a wrong one. */
	static Button answer(boolean right, int buena, Button... buttons) {
		return buttons[right ? buena : (buena + 1) % 4];
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static <T extends Activity> T start(Class<T> activity) {
		return start(activity, null);
	}

	private static <T extends Activity> T start(Class<T> activity, Intent intent) {
		T a = Robolectric.buildActivity(activity, intent).setup().get();
		idle(0);
		return a;
	}

	/** The class name of the activity that {@code from} started last. */
	static String started(Activity from) {
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	/** The activity that {@code from} started, brought up. */
	static Activity next(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}
}
