/*
 * Robolectric tests of the Pregunta quiz screen, which holds one question per activity. An answer
 * colours the clicked button, updates the streak ("marca") and the best streak ("record") in
 * settings, and reports the hit or miss and the record to QuizServer. The screen then finishes, so
 * the next question opens as a new Pregunta. setUp gives a connected device, a running server and
 * a signed-in player.
 */
package com.qualerex.triviathlonpretemporada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.TextView;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import quizserver.QuizServer;

@RunWith(RobolectricTestRunner.class)
public class PreguntaTest {

	@Before
	public void setUp() throws Exception {
		Host.game();
	}

	/**
	 * Picks the button at the question's buena index for a right answer, or the one after it
	 * modulo 4 for a wrong one.
	 */
	private static Button answer(Pregunta p, boolean right) {
		return Host.answer(right, p.buena, p.btnA, p.btnB, p.btnC, p.btnD);
	}

	private static String id(Pregunta p) {
		return String.valueOf(p.idpregunta);
	}

	@Test
	public void rightAnswerRaisesStreakAndRecordWrongAnswerResetsStreak() {
		Pregunta first = Host.start(Pregunta.class);
		Button right = answer(first, true);
		right.performClick();
		assertEquals(Color.GREEN, ((ColorDrawable) right.getBackground()).getColor());
		// With nothing stored, utils returns 0 for both keys, so one right answer takes the streak
		// and the record from 0 to 1.
		assertEquals(1, utils.getSettingInt(first, "marca"));
		assertEquals(1, utils.getSettingInt(first, "record"));
		assertEquals(Integer.valueOf(1), QuizServer.aciertos.get(id(first)));
		assertEquals(Integer.valueOf(1), QuizServer.records.get("pretemporada/Ana Pérez"));
		// the password goes in the POST body, not in the URL
		assertEquals("clave&1", QuizServer.claves.get("Ana Pérez"));
		assertTrue(first.isFinishing());

		// Host.next brings up the question the finished one started; it opens with the streak of
		// 1.
		Pregunta next = (Pregunta) Host.next(first);
		assertEquals(1, next.marca);
		Button wrong = answer(next, false);
		wrong.performClick();
		assertEquals(Color.RED, ((ColorDrawable) wrong.getBackground()).getColor());
		// A wrong answer resets the streak to 0 but keeps the record at the best streak, 1.
		assertEquals(0, utils.getSettingInt(next, "marca"));
		assertEquals(1, utils.getSettingInt(next, "record"));
		assertTrue(QuizServer.errores.containsKey(id(next)));
		assertTrue(next.isFinishing());
	}

	@Test
	public void opensWithTheStoredScoresAndAQuestionAtTheStreaksLevel() {
		utils.setSettingInt(RuntimeEnvironment.getApplication(), "marca", 12);
		utils.setSettingInt(RuntimeEnvironment.getApplication(), "record", -1);
		Pregunta p = Host.start(Pregunta.class);
		// A stored record of -1 is shown as "-" in marcador_l2.
		assertEquals("-", ((TextView) p.findViewById(R.id.marcador_l2)).getText().toString());
		// ids 6 to 10 are the stand-in's level 1 questions, the level of a streak of 12
		assertTrue(p.idpregunta >= 6 && p.idpregunta <= 10);
		String[] shown = {p.btnA.getText().toString(), p.btnB.getText().toString(),
				p.btnC.getText().toString(), p.btnD.getText().toString()};
		// The four buttons show four different texts, so the right answer and the three wrong ones
		// each got a button.
		assertEquals(4, Arrays.stream(shown).distinct().count());
		assertTrue(((TextView) p.findViewById(R.id.pregunta)).getText().length() > 0);
	}

	@Test
	public void reportingAWrongQuestionSendsItsId() {
		Pregunta p = Host.start(Pregunta.class);
		// The preguntaMal menu item sends the shown question's id to the server's review set and
		// thanks the player with a toast.
		shadowOf(p).clickMenuItem(R.id.preguntaMal);
		assertTrue(QuizServer.revisar.contains(id(p)));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("¡Gracias por ayudarnos!"));
	}

	@Test
	public void noNetworkOrNoQuestionShowsTheErrorAndFinishes() throws Exception {
		// With no connected network the screen shows code 9 and finishes. With a network but the
		// server stopped it shows code e77, finishes, and leaves no dialog showing.
		Host.network(false);
		Pregunta p = Host.start(Pregunta.class);
		assertEquals("Ha ocurrido un error de conexión (9)", ShadowToast.getTextOfLatestToast());
		assertTrue(p.isFinishing());

		Host.network(true);
		Host.server(false);
		p = Host.start(Pregunta.class);
		assertEquals("Ha ocurrido un error de conexión (e77)", ShadowToast.getTextOfLatestToast());
		assertTrue(p.isFinishing());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void levelChangesAtStreaksTenAndTwenty() {
		// The activity is only built, not set up, so dameNivel is called without loading a
		// question.
		Pregunta p = Robolectric.buildActivity(Pregunta.class).get();
		// At the streaks checked, 0 and 9 give level 4, 10 and 19 give level 1, and 20 gives level
		// 3.
		assertEquals(4, p.dameNivel(0));
		assertEquals(4, p.dameNivel(9));
		assertEquals(1, p.dameNivel(10));
		assertEquals(1, p.dameNivel(19));
		assertEquals(3, p.dameNivel(20));
	}
}
