package com.qualerex.triviathlonpretemporada;

import android.content.Context;
import android.content.SharedPreferences;

public class utils {

	// Preferencias de la app: usuario, contraseña, marcas y récords
	private static SharedPreferences preferencias(Context context) {
		return context.getSharedPreferences("triviathlon", Context.MODE_PRIVATE);
	}

	public static String getSetting(Context context, String clave) {
		return preferencias(context).getString(clave, "");
	}

	public static int getSettingInt(Context context, String clave) {
		// En sprint gana el tiempo más bajo: sin récord guardado, cualquier marca lo es
		int porDefecto = clave.equals("sprint") ? Integer.MAX_VALUE : 0;
		return preferencias(context).getInt(clave, porDefecto);
	}

	public static void setSettingInt(Context context, String clave, int valor) {
		preferencias(context).edit().putInt(clave, valor).commit();
	}
}
