/*
 * Robolectric tests of moving between screens. Each test checks only which activity a screen asked
 * to start, read from its shadow, without bringing that activity up.
 */
package com.qualerex.triviathlonpretemporada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NavegacionTest {

	@Test
	public void splashOpensTheMenuAfterThreeSecondsAndFinishes() {
		Presentacion splash = Robolectric.buildActivity(Presentacion.class).setup().get();
		// Nothing is started before the clock moves; once 3000 ms have passed, the splash has
		// started the menu and is finishing.
		assertNull(shadowOf(splash).peekNextStartedActivity());
		Host.idle(3000);
		assertEquals(Bienvenida.class.getName(), Host.started(splash));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void menuButtonsOpenTheThreeGames() {
		Bienvenida menu = Host.start(Bienvenida.class);
		// Host.started takes the next intent from the shadow's queue of started activities, so
		// each click is checked against its own intent in turn.
		menu.findViewById(R.id.bienvenida_jugar_triviathlon).performClick();
		assertEquals(Pregunta.class.getName(), Host.started(menu));
		menu.findViewById(R.id.buttonElegirSprint).performClick();
		assertEquals(SprintGameIndividual.class.getName(), Host.started(menu));
		menu.findViewById(R.id.buttonElegirMaraton).performClick();
		assertEquals(MaratonIntro.class.getName(), Host.started(menu));
	}

	@Test
	public void marathonCompetitionIsNotReadyAndIndividualStartsTheMarathon() {
		MaratonIntro intro = Host.start(MaratonIntro.class);
		// "Competición" has no id of its own: it is the last button of the screen
		ViewGroup screen = (ViewGroup) intro.findViewById(R.id.buttonMaratonIndividual).getParent();
		screen.getChildAt(screen.getChildCount() - 1).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Todavía estamos desarrollando"));

		// After the competition option has only shown its dialog, the individual button starts the
		// marathon game.
		intro.findViewById(R.id.buttonMaratonIndividual).performClick();
		assertEquals(MaratonGameIndividual.class.getName(), Host.started(intro));
	}
}
