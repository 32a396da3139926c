/*
 * Main menu screen: it shows its layout, and each click handler starts one screen (Pregunta,
 * SprintGameIndividual or MaratonIntro) through an explicit intent. The menu is not finished, so
 * it stays under the screen it starts.
 */
package com.qualerex.triviathlonpretemporada;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Bienvenida extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bienvenida);
	}

	public void buttonJugarTriviathlon(View v) {
		Intent intent = new Intent (this, Pregunta.class);
		startActivity(intent);
	}

	public void buttonElegirSprint(View v) {
		Intent intent = new Intent (this, SprintGameIndividual.class);
		startActivity(intent);
	}

	/**
	 * Marathon opens its intro screen, not the game itself.
	 */
	public void buttonElegirMaraton(View v) {
		Intent intent = new Intent (this, MaratonIntro.class);
		startActivity(intent);
	}
}
