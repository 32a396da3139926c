/*
 * Shows the marathon intro screen in fullscreen with no title bar and applies a custom font to its
 * texts. The individual button opens MaratonGameIndividual; the competition button only shows an
 * informational dialog.
 */
package com.qualerex.triviathlonpretemporada;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class MaratonIntro extends Activity {
	/**
	 * The dialog cannot be dismissed by back or an outside touch; its single button just closes it
	 * and leaves the user on this screen.
	 */
	private void noSeasImpaciente(){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MaratonIntro.this);
		alertDialogBuilder.setTitle("'Un poquito de ponfabó'");
		alertDialogBuilder.setMessage("Todavía estamos desarrollando el juego. Esta parte no la tenemos en marcha, aunque trabajamos a tope para que lo puedas disfrutar lo antes posible.\n\nPractica de forma individual. ").setCancelable(false).setNegativeButton("Vaaaale...",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int id) {dialog.cancel();}});
		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
		// show it
		alertDialog.show();
	}
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, otherwise Android throws an
		// exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		  this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_maraton_intro);

		Typeface letra = Typeface.createFromAsset(getAssets(), "fonts/zekton.ttf");
		Button botonIndividual = (Button) findViewById(R.id.buttonMaratonIndividual);
		botonIndividual.setTypeface(letra);
		TextView triviathlon = (TextView) findViewById(R.id.textViewMaratonIntroTriviathlon);
		triviathlon.setTypeface(letra);
		TextView sportsQuiz = (TextView) findViewById(R.id.textViewMaratonIntroBienvenida_sq);
		sportsQuiz.setTypeface(letra);
		TextView descripcion = (TextView) findViewById(R.id.textViewMaratonDescripcion);
		descripcion.setTypeface(letra);

	}

	/**
	 * Only shows the notice dialog; no game is started from this button.
	 */
	public void buttonMaratonCompeticion(View v) {
		noSeasImpaciente();
	}

	public void buttonMaratonIndividual(View v) {
		// The intro is not finished, so it stays on the back stack beneath the game.
		Intent intent = new Intent (this, MaratonGameIndividual.class);
		startActivity(intent);
	}
}
