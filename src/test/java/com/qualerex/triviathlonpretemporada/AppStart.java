package com.qualerex.triviathlonpretemporada;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a device would: the launcher activity Presentacion, on Robolectric, against
 * the stand-in quiz server; prints each screen it reaches. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Host.network(true);
		Host.server(true);
		Activity splash = Host.start(Presentacion.class);
		print(splash);
		Host.idle(3000);
		Activity menu = Host.next(splash);
		print(menu);
		menu.findViewById(R.id.bienvenida_jugar_triviathlon).performClick();
		print(Host.next(menu));
	}

	private static void print(Activity screen) {
		System.out.println("== " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("   " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
		}
	}
}
