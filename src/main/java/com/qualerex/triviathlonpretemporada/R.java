package com.qualerex.triviathlonpretemporada;

public final class R {
    public static final class anim {
        public static final int rotate=0x7f040000;
    }
    public static final class attr {
        public static final int buttonBarButtonStyle=0x7f010001;
        public static final int buttonBarStyle=0x7f010000;
    }
    public static final class color {
        public static final int black_overlay=0x7f060000;
        public static final int blau=0x7f060005;
        public static final int fosfi=0x7f060001;
        public static final int groc=0x7f060003;
        public static final int lila=0x7f060006;
        public static final int taronja=0x7f060004;
        public static final int verd=0x7f060002;
        public static final int vermell=0x7f060007;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int botonmenu_item=0x7f020000;
        public static final int botonmenu_item_evento=0x7f020001;
        public static final int bronze=0x7f020002;
        public static final int configuracio=0x7f020003;
        public static final int evento1_boton=0x7f020004;
        public static final int events_internacionals=0x7f020005;
        public static final int facebook=0x7f020006;
        public static final int fondo=0x7f020007;
        public static final int fondo_buid=0x7f020008;
        public static final int fondo_titol=0x7f020009;
        public static final int golden=0x7f02000a;
        public static final int google_plus=0x7f02000b;
        public static final int ic_launcher=0x7f02000c;
        public static final int info=0x7f02000d;
        public static final int intro=0x7f02000e;
        public static final int jugar_triviathlon=0x7f02000f;
        public static final int laurel=0x7f020010;
        public static final int logo=0x7f020011;
        public static final int partida_rapida=0x7f020012;
        public static final int partidas_guardadas=0x7f020013;
        public static final int podium=0x7f020014;
        public static final int pregunta2_item=0x7f020015;
        public static final int pregunta_item=0x7f020016;
        public static final int scoreboard_item=0x7f020017;
        public static final int silver=0x7f020018;
        public static final int sprint=0x7f020019;
        public static final int triviathlonsq=0x7f02001a;
        public static final int twitter=0x7f02001b;
    }
    public static final class id {
        public static final int ImageViewTab01=0x7f0b0053;
        public static final int ImageViewTab03=0x7f0b0058;
        public static final int ImageViewTab11=0x7f0b0073;
        public static final int ImageViewTab13=0x7f0b0078;
        public static final int ImageViewTab21=0x7f0b0093;
        public static final int ImageViewTab22=0x7f0b0096;
        public static final int ImageViewTab23=0x7f0b0099;
        public static final int ImageViewTab31=0x7f0b00b4;
        public static final int ImageViewTab32=0x7f0b00b7;
        public static final int ImageViewTab33=0x7f0b00ba;
        public static final int LinearLayout00=0x7f0b0052;
        public static final int LinearLayout01=0x7f0b0072;
        public static final int LinearLayout02=0x7f0b0092;
        public static final int LinearLayout03=0x7f0b00b3;
        public static final int LinearLayout1=0x7f0b0000;
        public static final int LinearLayout2=0x7f0b0034;
        public static final int LinearLayoutFondo=0x7f0b000a;
        public static final int RelativeLayout1=0x7f0b0030;
        public static final int TextViewTab01=0x7f0b0054;
        public static final int TextViewTab010=0x7f0b006e;
        public static final int TextViewTab010N=0x7f0b006d;
        public static final int TextViewTab010R=0x7f0b006f;
        public static final int TextViewTab01R=0x7f0b0055;
        public static final int TextViewTab02=0x7f0b0056;
        public static final int TextViewTab02R=0x7f0b0057;
        public static final int TextViewTab03=0x7f0b0059;
        public static final int TextViewTab03R=0x7f0b005a;
        public static final int TextViewTab04=0x7f0b005c;
        public static final int TextViewTab04N=0x7f0b005b;
        public static final int TextViewTab04R=0x7f0b005d;
        public static final int TextViewTab05=0x7f0b005f;
        public static final int TextViewTab05N=0x7f0b005e;
        public static final int TextViewTab05R=0x7f0b0060;
        public static final int TextViewTab06=0x7f0b0062;
        public static final int TextViewTab06N=0x7f0b0061;
        public static final int TextViewTab06R=0x7f0b0063;
        public static final int TextViewTab07=0x7f0b0065;
        public static final int TextViewTab07N=0x7f0b0064;
        public static final int TextViewTab07R=0x7f0b0066;
        public static final int TextViewTab08=0x7f0b0068;
        public static final int TextViewTab08N=0x7f0b0067;
        public static final int TextViewTab08R=0x7f0b0069;
        public static final int TextViewTab09=0x7f0b006b;
        public static final int TextViewTab09N=0x7f0b006a;
        public static final int TextViewTab09R=0x7f0b006c;
        public static final int TextViewTab0Eres=0x7f0b0070;
        public static final int TextViewTab11=0x7f0b0074;
        public static final int TextViewTab110=0x7f0b008e;
        public static final int TextViewTab110N=0x7f0b008d;
        public static final int TextViewTab110R=0x7f0b008f;
        public static final int TextViewTab11R=0x7f0b0075;
        public static final int TextViewTab12=0x7f0b0076;
        public static final int TextViewTab12R=0x7f0b0077;
        public static final int TextViewTab13=0x7f0b0079;
        public static final int TextViewTab13R=0x7f0b007a;
        public static final int TextViewTab14=0x7f0b007c;
        public static final int TextViewTab14N=0x7f0b007b;
        public static final int TextViewTab14R=0x7f0b007d;
        public static final int TextViewTab15=0x7f0b007f;
        public static final int TextViewTab15N=0x7f0b007e;
        public static final int TextViewTab15R=0x7f0b0080;
        public static final int TextViewTab16=0x7f0b0082;
        public static final int TextViewTab16N=0x7f0b0081;
        public static final int TextViewTab16R=0x7f0b0083;
        public static final int TextViewTab17=0x7f0b0085;
        public static final int TextViewTab17N=0x7f0b0084;
        public static final int TextViewTab17R=0x7f0b0086;
        public static final int TextViewTab18=0x7f0b0088;
        public static final int TextViewTab18N=0x7f0b0087;
        public static final int TextViewTab18R=0x7f0b0089;
        public static final int TextViewTab19=0x7f0b008b;
        public static final int TextViewTab19N=0x7f0b008a;
        public static final int TextViewTab19R=0x7f0b008c;
        public static final int TextViewTab1Eres=0x7f0b0090;
        public static final int TextViewTab21=0x7f0b0094;
        public static final int TextViewTab210=0x7f0b00af;
        public static final int TextViewTab210N=0x7f0b00ae;
        public static final int TextViewTab210R=0x7f0b00b0;
        public static final int TextViewTab21R=0x7f0b0095;
        public static final int TextViewTab22=0x7f0b0097;
        public static final int TextViewTab22R=0x7f0b0098;
        public static final int TextViewTab23=0x7f0b009a;
        public static final int TextViewTab23R=0x7f0b009b;
        public static final int TextViewTab24=0x7f0b009d;
        public static final int TextViewTab24N=0x7f0b009c;
        public static final int TextViewTab24R=0x7f0b009e;
        public static final int TextViewTab25=0x7f0b00a0;
        public static final int TextViewTab25N=0x7f0b009f;
        public static final int TextViewTab25R=0x7f0b00a1;
        public static final int TextViewTab26=0x7f0b00a3;
        public static final int TextViewTab26N=0x7f0b00a2;
        public static final int TextViewTab26R=0x7f0b00a4;
        public static final int TextViewTab27=0x7f0b00a6;
        public static final int TextViewTab27N=0x7f0b00a5;
        public static final int TextViewTab27R=0x7f0b00a7;
        public static final int TextViewTab28=0x7f0b00a9;
        public static final int TextViewTab28N=0x7f0b00a8;
        public static final int TextViewTab28R=0x7f0b00aa;
        public static final int TextViewTab29=0x7f0b00ac;
        public static final int TextViewTab29N=0x7f0b00ab;
        public static final int TextViewTab29R=0x7f0b00ad;
        public static final int TextViewTab2Eres=0x7f0b00b1;
        public static final int TextViewTab31=0x7f0b00b5;
        public static final int TextViewTab310=0x7f0b00d0;
        public static final int TextViewTab310N=0x7f0b00cf;
        public static final int TextViewTab310R=0x7f0b00d1;
        public static final int TextViewTab31R=0x7f0b00b6;
        public static final int TextViewTab32=0x7f0b00b8;
        public static final int TextViewTab32R=0x7f0b00b9;
        public static final int TextViewTab33=0x7f0b00bb;
        public static final int TextViewTab33R=0x7f0b00bc;
        public static final int TextViewTab34=0x7f0b00be;
        public static final int TextViewTab34N=0x7f0b00bd;
        public static final int TextViewTab34R=0x7f0b00bf;
        public static final int TextViewTab35=0x7f0b00c1;
        public static final int TextViewTab35N=0x7f0b00c0;
        public static final int TextViewTab35R=0x7f0b00c2;
        public static final int TextViewTab36=0x7f0b00c4;
        public static final int TextViewTab36N=0x7f0b00c3;
        public static final int TextViewTab36R=0x7f0b00c5;
        public static final int TextViewTab37=0x7f0b00c7;
        public static final int TextViewTab37N=0x7f0b00c6;
        public static final int TextViewTab37R=0x7f0b00c8;
        public static final int TextViewTab38=0x7f0b00ca;
        public static final int TextViewTab38N=0x7f0b00c9;
        public static final int TextViewTab38R=0x7f0b00cb;
        public static final int TextViewTab39=0x7f0b00cd;
        public static final int TextViewTab39N=0x7f0b00cc;
        public static final int TextViewTab39R=0x7f0b00ce;
        public static final int TextViewTab3Eres=0x7f0b00d2;
        public static final int action_exit=0x7f0b00d9;
        public static final int action_settings=0x7f0b00da;
        public static final int adView=0x7f0b0015;
        public static final int alta_triviathlon=0x7f0b0001;
        public static final int bienvenida_configuracio=0x7f0b0013;
        public static final int bienvenida_evento=0x7f0b0011;
        public static final int bienvenida_eventos_internacionales=0x7f0b000e;
        public static final int bienvenida_info=0x7f0b0012;
        public static final int bienvenida_jugar_triviathlon=0x7f0b0010;
        public static final int bienvenida_partida_rapida=0x7f0b000f;
        public static final int bienvenida_sq=0x7f0b000c;
        public static final int bienvenida_triviathlon=0x7f0b000b;
        public static final int buttonAlta=0x7f0b002a;
        public static final int buttonElegirEntrenamiento=0x7f0b0018;
        public static final int buttonElegirMaraton=0x7f0b001a;
        public static final int buttonElegirSprint=0x7f0b0019;
        public static final int buttonEntra=0x7f0b0029;
        public static final int buttonEntranamientoSprintIndividual=0x7f0b001e;
        public static final int buttonFacebook=0x7f0b002d;
        public static final int buttonGPlus=0x7f0b002e;
        public static final int buttonInfoSprintIndividual=0x7f0b0022;
        public static final int buttonMaratonIndividual=0x7f0b0042;
        public static final int buttonNewUser=0x7f0b0009;
        public static final int buttonTwitter=0x7f0b002c;
        public static final int chrono_maraton=0x7f0b003e;
        public static final int chrono_sprint=0x7f0b00d8;
        public static final int editTextNewPassword=0x7f0b0006;
        public static final int editTextNewPassword2=0x7f0b0008;
        public static final int editTextNewUsername=0x7f0b0004;
        public static final int editTextPassword=0x7f0b0028;
        public static final int editTextUsername=0x7f0b0026;
        public static final int intro_imageView1=0x7f0b004f;
        public static final int intro_textView1=0x7f0b004e;
        public static final int intro_textView2=0x7f0b0050;
        public static final int login_logo=0x7f0b000d;
        public static final int login_triviathlon=0x7f0b0023;
        public static final int logo=0x7f0b0031;
        public static final int marcador_l1=0x7f0b004a;
        public static final int marcador_l2=0x7f0b004d;
        public static final int marcador_marca=0x7f0b0049;
        public static final int marcador_plusmarca=0x7f0b004c;
        public static final int marcador_preguntas=0x7f0b003b;
        public static final int marcador_preguntasnumero=0x7f0b003c;
        public static final int marcador_tiempo=0x7f0b003d;
        public static final int marcadores=0x7f0b003a;
        public static final int marcal1=0x7f0b0048;
        public static final int marcal2=0x7f0b004b;
        public static final int pregunta=0x7f0b0043;
        public static final int preguntaMal=0x7f0b00db;
        public static final int preguntam=0x7f0b0035;
        public static final int preguntas=0x7f0b00d3;
        public static final int respuestaA=0x7f0b0044;
        public static final int respuestaAm=0x7f0b0036;
        public static final int respuestaAs=0x7f0b00d4;
        public static final int respuestaB=0x7f0b0045;
        public static final int respuestaBm=0x7f0b0037;
        public static final int respuestaBs=0x7f0b00d5;
        public static final int respuestaC=0x7f0b0046;
        public static final int respuestaCm=0x7f0b0038;
        public static final int respuestaCs=0x7f0b00d6;
        public static final int respuestaD=0x7f0b0047;
        public static final int respuestaDm=0x7f0b0039;
        public static final int respuestaDs=0x7f0b00d7;
        public static final int tab0=0x7f0b0051;
        public static final int tab1=0x7f0b0071;
        public static final int tab2=0x7f0b0091;
        public static final int tab3=0x7f0b00b2;
        public static final int textViewElegirPartidaRapidaBienvenida_sq=0x7f0b0017;
        public static final int textViewElegirPartidaRapidaTriviathlon=0x7f0b0016;
        public static final int textViewEntrenamientoDescripcion=0x7f0b001d;
        public static final int textViewEntrenamientoIntroBienvenida_sq=0x7f0b001c;
        public static final int textViewEntrenamientoIntroTriviathlon=0x7f0b001b;
        public static final int textViewInfoSprint=0x7f0b0021;
        public static final int textViewMaratonDescripcion=0x7f0b0041;
        public static final int textViewMaratonIntroBienvenida_sq=0x7f0b0040;
        public static final int textViewMaratonIntroTriviathlon=0x7f0b003f;
        public static final int textViewMarquesinaNews=0x7f0b0014;
        public static final int textViewNewPassword=0x7f0b0005;
        public static final int textViewNewPassword2=0x7f0b0007;
        public static final int textViewNewUsername=0x7f0b0003;
        public static final int textViewPassword=0x7f0b0027;
        public static final int textViewPreguntaBienvenida_sq=0x7f0b0033;
        public static final int textViewPreguntaTriviathlon=0x7f0b0032;
        public static final int textViewSiguenosEn=0x7f0b002b;
        public static final int textViewSprintIntroBienvenida_sq=0x7f0b0020;
        public static final int textViewSprintIntroTriviathlon=0x7f0b001f;
        public static final int textViewTextoIntro=0x7f0b0024;
        public static final int textViewTextoNewLogin=0x7f0b0002;
        public static final int textViewUsername=0x7f0b0025;
        public static final int textViewVersion=0x7f0b002f;
    }
    public static final class layout {
        public static final int activity_alta=0x7f030000;
        public static final int activity_bienvenida=0x7f030001;
        public static final int activity_eleccion_rival=0x7f030002;
        public static final int activity_elegir_partida_rapida=0x7f030003;
        public static final int activity_entrenamiento_intro=0x7f030004;
        public static final int activity_info_sprint=0x7f030005;
        public static final int activity_login=0x7f030006;
        public static final int activity_maraton_game_individual=0x7f030007;
        public static final int activity_maraton_intro=0x7f030008;
        public static final int activity_pregunta=0x7f030009;
        public static final int activity_presentacion=0x7f03000a;
        public static final int activity_rankings=0x7f03000b;
        public static final int activity_sprint_game_individual=0x7f03000c;
        public static final int activity_sprint_game_individual_evento=0x7f03000d;
    }
    public static final class menu {
        public static final int alta=0x7f0a0000;
        public static final int bienvenida=0x7f0a0001;
        public static final int eleccion_rival=0x7f0a0002;
        public static final int elegir_partida_rapida=0x7f0a0003;
        public static final int entrenamiento_intro=0x7f0a0004;
        public static final int info_sprint=0x7f0a0005;
        public static final int login=0x7f0a0006;
        public static final int maraton_game_individual=0x7f0a0007;
        public static final int maraton_intro=0x7f0a0008;
        public static final int presentacion=0x7f0a0009;
        public static final int pretemporada=0x7f0a000a;
        public static final int rankings=0x7f0a000b;
        public static final int sprint_game_individual=0x7f0a000c;
        public static final int sprint_game_individual_evento=0x7f0a000d;
    }
    public static final class string {
        public static final int action_settings=0x7f080002;
        public static final int admob=0x7f080000;
        public static final int app_name=0x7f080001;
        public static final int changelog_close=0x7f080014;
        public static final int desc_competiciones=0x7f08001b;
        public static final int desc_configuracion=0x7f08001a;
        public static final int desc_entrenamiento=0x7f080015;
        public static final int desc_maraton=0x7f080017;
        public static final int desc_rankings=0x7f080019;
        public static final int desc_sprint=0x7f080016;
        public static final int desc_trivathlon=0x7f080018;
        public static final int dummy_button=0x7f08001f;
        public static final int dummy_content=0x7f080020;
        public static final int hello_world=0x7f080003;
        public static final int title_activity_alta=0x7f08000f;
        public static final int title_activity_bienvenida=0x7f080004;
        public static final int title_activity_eleccion_rival=0x7f080011;
        public static final int title_activity_elegir_partida_rapida=0x7f080022;
        public static final int title_activity_entrenamiento_intro=0x7f080025;
        public static final int title_activity_info_sprint=0x7f080012;
        public static final int title_activity_intro=0x7f08001e;
        public static final int title_activity_login=0x7f08000d;
        public static final int title_activity_maraton_game_individual=0x7f080024;
        public static final int title_activity_maraton_intro=0x7f080023;
        public static final int title_activity_presentacion=0x7f080021;
        public static final int title_activity_rankings=0x7f08001c;
        public static final int title_activity_sprint_game_individual=0x7f08001d;
        public static final int title_activity_sprint_game_individual_evento=0x7f080026;
        public static final int title_changelog=0x7f080013;
        public static final int txt_acercade=0x7f080008;
        public static final int txt_bienvenidoatriviathlon=0x7f08000a;
        public static final int txt_configuracion=0x7f080009;
        public static final int txt_login=0x7f08000e;
        public static final int txt_newlogin=0x7f080010;
        public static final int txt_nota=0x7f080005;
        public static final int txt_notificarpreguntamal=0x7f080006;
        public static final int txt_podium=0x7f08000b;
        public static final int txt_presentacion=0x7f08000c;
        public static final int txt_salir=0x7f080007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int ButtonBar=0x7f090003;
        public static final int ButtonBarButton=0x7f090004;
        public static final int FullscreenActionBarStyle=0x7f090005;
        public static final int FullscreenTheme=0x7f090002;
    }
    public static final class styleable {
        /**
           Attributes of ButtonBarContainerTheme.
           @see #ButtonBarContainerTheme_buttonBarButtonStyle
           @see #ButtonBarContainerTheme_buttonBarStyle
         */
        public static final int[] ButtonBarContainerTheme = {
            0x7f010000, 0x7f010001
        };
        /**
          <p>This symbol is the offset where the {@link com.qualerex.triviathlonpretemporada.R.attr#buttonBarButtonStyle}
          attribute's value can be found in the {@link #ButtonBarContainerTheme} array.
          @attr name com.qualerex.triviathlonpretemporada:buttonBarButtonStyle
        */
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 1;
        /**
          <p>This symbol is the offset where the {@link com.qualerex.triviathlonpretemporada.R.attr#buttonBarStyle}
          attribute's value can be found in the {@link #ButtonBarContainerTheme} array.
          @attr name com.qualerex.triviathlonpretemporada:buttonBarStyle
        */
        public static final int ButtonBarContainerTheme_buttonBarStyle = 0;
    };
    public static final class xml {
        public static final int changelog=0x7f050000;
    }
}
