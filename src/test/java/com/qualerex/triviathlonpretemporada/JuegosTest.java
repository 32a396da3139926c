/*
 * Robolectric tests of the sprint and marathon games against the local QuizServer. Each test
 * starts from Host.game(): a connected device, emptied server records and passwords, and a
 * signed-in player. Tests pick answers through each game's public buttons and buena index, and
 * they move the main looper clock by hand. They then check the end dialog text, the best mark kept
 * in settings, what the server received, and where the dialog button and Up lead.
 */
package com.qualerex.triviathlonpretemporada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import quizserver.QuizServer;

@RunWith(RobolectricTestRunner.class)
public class JuegosTest {

	@Before
	public void setUp() throws Exception {
		Host.game();
	}

	/** Plays {@code rights} right answers and then wrong ones, one every {@code ms}. */
	private static SprintGameIndividual sprint(int rights, long ms) {
		SprintGameIndividual s = Host.start(SprintGameIndividual.class);
		for (int i = 0; i < 10; i++) {
			Host.idle(ms);
			// Host.answer clicks buttons[buena] for a right answer and the next button modulo 4
			// otherwise, so the first rights answers are right and the rest wrong.
			Host.answer(i < rights, s.buena, s.btnA, s.btnB, s.btnC, s.btnD).performClick();
		}
		Host.idle(0);
		return s;
	}

	private static void answer(MaratonGameIndividual m, boolean right) {
		Host.answer(right, m.buena, m.btnA, m.btnB, m.btnC, m.btnD).performClick();
		Host.idle(0);
	}

	/**
	 * Clicks the end dialog's negative button and checks that the game starts the menu and is
	 * finishing.
	 */
	private static void dialogButtonGoesToTheMenu(Activity game) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Host.idle(0);
		assertEquals(Bienvenida.class.getName(), Host.started(game));
		assertTrue(game.isFinishing());
	}

	private static String dialogText() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void sprintMarkAddsTenSecondsForEachWrongAnswerAndOnlyABetterMarkIsARecord() {
		long clock = sprint(7, 1000).Chrono.getTimeElapsed();
		assertTrue(clock >= 10000 && clock < 11000);
		// the clock and 10 s for each of the 3 wrong answers
		int mark = (int) clock + 30000;
		// Worked example: a clock of 10000 ms gives a mark of 40000, shown as "40s 0ms", with
		// seconds from mark / 1000 and the rest from mark % 1000.
		assertTrue(dialogText().contains("7 respuestas correctas.\n\nHas obtenido una marca de "
				+ mark / 1000 + "s " + mark % 1000 + "ms."));
		assertTrue(dialogText().contains("nuevo récord personal"));
		// Sprint keeps the lowest mark, and utils returns Integer.MAX_VALUE when none is stored,
		// so this first mark is a record.
		assertEquals(mark, utils.getSettingInt(RuntimeEnvironment.getApplication(), "sprint"));
		assertEquals(Integer.valueOf(mark), QuizServer.records.get("sprint/Ana Pérez"));
		assertEquals("clave&1", QuizServer.claves.get("Ana Pérez"));

		// Server records are emptied so that a second, worse run can be seen to push nothing.
		QuizServer.records.clear();
		// Ten right answers at 4500 ms each take about 45 s, slower than the first mark of about
		// 40 s, so neither settings nor server change.
		sprint(10, 4500);
		assertTrue(dialogText().startsWith("10 respuestas correctas.\n\nHas obtenido una marca de 45s "));
		assertFalse(dialogText().contains("récord"));
		assertEquals(mark, utils.getSettingInt(RuntimeEnvironment.getApplication(), "sprint"));
		assertFalse(QuizServer.records.containsKey("sprint/Ana Pérez"));
	}

	@Test
	public void sprintDialogButtonGoesToTheMenu() {
		dialogButtonGoesToTheMenu(sprint(10, 100));
	}

	@Test
	public void marathonCountsRightsAndWrongsUntilTwoMinutesAndStoresABetterScore() {
		MaratonGameIndividual m = Host.start(MaratonGameIndividual.class);
		for (int i = 0; i < 3; i++) answer(m, true);
		answer(m, false);
		// After three rights and one wrong, 119 s of idling leaves the game just under two
		// minutes, and the right answer given then still counts with no dialog yet.
		Host.idle(119000);
		answer(m, true);
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// One more second brings the game to two minutes; the counter stays at 4, the three first
		// rights plus the one at 119 s.
		Host.idle(1000);
		answer(m, true);
		assertEquals("4", ((TextView) m.findViewById(R.id.marcador_preguntasnumero)).getText().toString());
		assertTrue(dialogText().startsWith("4 respuestas correctas.\n\n¡Enhorabuena!, has conseguido un nuevo récord"));
		// Marathon keeps the highest score, and utils returns 0 when none is stored, so 4 is a new
		// record.
		assertEquals(4, utils.getSettingInt(RuntimeEnvironment.getApplication(), "maraton"));
		assertEquals(Integer.valueOf(4), QuizServer.records.get("maraton/Ana Pérez"));
		assertEquals("clave&1", QuizServer.claves.get("Ana Pérez"));
		dialogButtonGoesToTheMenu(m);
	}

	@Test
	public void upGoesToTheParentThatTheManifestNames() {
		SprintGameIndividual s = Host.start(SprintGameIndividual.class);
		// Up is enabled in the action bar; clicking home starts Bienvenida from sprint and
		// MaratonIntro from marathon.
		assertTrue((s.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		shadowOf(s).clickMenuItem(android.R.id.home);
		assertEquals(Bienvenida.class.getName(), Host.started(s));
		MaratonGameIndividual m = Host.start(MaratonGameIndividual.class);
		shadowOf(m).clickMenuItem(android.R.id.home);
		assertEquals(MaratonIntro.class.getName(), Host.started(m));
	}

	@Test
	public void noQuestionsShowsTheErrorAndFinishes() throws Exception {
		// With the server stopped, neither game gets questions, so each shows the connection error
		// toast with code 12 and finishes.
		Host.server(false);
		for (Class<? extends Activity> game : Arrays.asList(SprintGameIndividual.class, MaratonGameIndividual.class)) {
			Activity a = Host.start(game);
			assertEquals("Ha ocurrido un error de conexión (12)", ShadowToast.getTextOfLatestToast());
			assertTrue(a.isFinishing());
		}
	}
}
