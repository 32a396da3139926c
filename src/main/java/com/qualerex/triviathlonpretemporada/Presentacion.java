package com.qualerex.triviathlonpretemporada;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class Presentacion extends Activity {
	
     // Tiempo de retraso..
    // te lo representa hacia 3000 = 3segundos
    private static int SPLASH_TIME_OUT = 3000;
    private Handler handler = new Handler();
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_presentacion);
        
        Typeface letra = Typeface.createFromAsset(getAssets(), "fonts/zekton.ttf");
        TextView titulo = (TextView) findViewById(R.id.intro_textView1);
        titulo.setTypeface(letra);
        titulo = (TextView) findViewById(R.id.intro_textView2);
        titulo.setTypeface(letra);
		
        ImageView logogira = (ImageView) findViewById(R.id.intro_imageView1);

		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.rotate);
		logogira.startAnimation(animation);
		
		// uso de handler para lanzar la siguiente activity en un tiempo tiempo
		handler.postDelayed(new Runnable() {

	        /*
	         * Esto mostrará la pantalla de "splash" de inicio :)     
	         */

			@Override
	        public void run() {
	            // This method will be executed once the timer is over
	            Intent i = new Intent(Presentacion.this,
	                    Bienvenida.class);
	            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            startActivity(i);	 
	            // close this activity
	            finish();
	 
	        }
	    }, SPLASH_TIME_OUT);
		
	}
	
	@Override
	protected void onDestroy() {
		// si se sale antes de tiempo, ya no se abre el menú
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	
}
