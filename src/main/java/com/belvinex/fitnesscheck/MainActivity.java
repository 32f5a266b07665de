/*
 * Runs the main screen of a body-measurement app. It hosts a navigation drawer whose items either
 * swap a fresh DatosFragment into content_frame or open other activities. It also holds static
 * state (preferences, app context, number format and the last measurement) that fragments read, so
 * onCreate must run before DatosFragment builds its view. The fragment validates the entered
 * measurements and parses them with either comma or dot as the decimal mark. It then builds a
 * FitnessCalculator, keeps it in lastMeasurement and hands it to ResultadosActivity, showing an
 * interstitial ad first when one is loaded.
 */
package com.belvinex.fitnesscheck;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that also acts as the drawer's item listener; onCreate registers it with the
 * NavigationView, so every drawer tap arrives in onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    //Variables comunes
    public static AppPreferences prefs;
    /**
     * Set only by DatosFragment after a calculation passes validation, and null until then; being
     * static, it outlives the fragment that set it.
     */
    public static FitnessCalculator lastMeasurement;
    /**
     * Default-locale NumberFormat assigned in onCreate; null before the first onCreate runs.
     */
    public static java.text.NumberFormat numberFormat;
    /**
     * Holds this activity, assigned in onCreate; DatosFragment builds its InterstitialAd with it,
     * so the fragment relies on onCreate having run first.
     */
    public static Context appContext;

    //Funcion de compartir app
    public Boolean shareApp(Integer peticion){
        // Never reassigned, so shareApp always returns true.
        boolean bContinue = true;

        // A plain-text ACTION_SEND intent lets any app that accepts shared text receive the
        // message.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        // The body is the share text, a blank line, then the link string, so the link sits on its
        // own line.
        String share_text = this.getResources().getString(R.string.share_text) + "\n\n" +
                this.getResources().getString(R.string.share_app_link);

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, this.getResources().getString(R.string.share_subject));
        sendIntent.putExtra(Intent.EXTRA_TEXT,share_text);

        // Wrapping in a chooser makes the user pick the target app each time; peticion is the
        // request code reported back to onActivityResult, and the drawer passes 0.
        startActivityForResult(Intent.createChooser(sendIntent, getResources().getText(R.string.menu_share)),peticion);

        return bContinue;
    }

    //Gestionar la navegación del los menu
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Compared against each menu id in turn; an id matching none of them just falls through to
        // closing the drawer.
        int id = item.getItemId();

        // Handle navigation view item clicks here.
        if (id == R.id.nav_calculate) {
            // Fragment principal, donde introducir los datos
            DatosFragment fragment = new DatosFragment();
            // Replacing rather than adding discards the current fragment and its typed values;
            // without addToBackStack, Back does not return to the previous fragment.
            FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
            fragTransaction.replace(R.id.content_frame, fragment);
            fragTransaction.commit();
        } else if (id == R.id.nav_settings) {
            //Preferencias
            Intent iPrefs = new Intent(this,SettingsActivity.class);
            // When the user comes back from settings, DatosFragment.onResume refreshes the unit
            // label, so a changed length unit shows at once.
            startActivity(iPrefs);

        } else if (id == R.id.nav_help) {
            //Ayuda
            Intent iAyuda = new Intent(this, AyudaActivity.class);
            startActivity(iAyuda);
        } else if (id == R.id.nav_other_apps) {
            //Otras aplicaciones
            Intent iOtros = new Intent(this, OtherAppsActivity.class);
            startActivity(iOtros);
        } else if (id == R.id.nav_share) {
            //Compartir
            shareApp(0);

        } else if (id == R.id.nav_about) {
            //Acerca de...
            Intent iAcerca = new Intent(this, AboutActivity.class);
            startActivity(iAcerca);
        }

        // The drawer is closed for every item, after its action has been started; returning true
        // marks the item as handled so it is shown as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // The first Back press only closes an open drawer; only a press with the drawer closed
        // reaches the default handling, which may finish the activity.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup would return null.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar before the drawer toggle is attached to it.
        setSupportActionBar(toolbar);

        //Interfaz menu drawer
        appContext = this;

        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to the drawer; registering it as a drawer
        // listener keeps the icon animated as the drawer slides.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Syncs the icon with the drawer's current open or closed state, which matters after
        // re-creation.
        drawerToggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Drawer taps are routed to onNavigationItemSelected above.
        navigationView.setNavigationItemSelectedListener(this);

        //Cargar Preferencias de la aplicación
        prefs = new AppPreferences(this);

        //Formato de numeros para mostrar los valores
        numberFormat = java.text.NumberFormat.getInstance();

        //Lanzar inicialización de AdMob
        AdInitTask myInitTask = new AdInitTask();
        // Runs the Mobile Ads initialisation on a background thread so onCreate does not wait for
        // it.
        myInitTask.execute();

        //Load Rate Dialog Request
        RateDialog.init(new RateDialog.Config(6,10));

        // Called after init so the Config set just above is already in place when this launch is
        // handled and showIfNeeded runs.
        RateDialog.registerLaunch(this);

        RateDialog.showIfNeeded(this);

        //Mostrar fragment Datos por defecto
        MainActivity.DatosFragment fragment = new MainActivity.DatosFragment();
        // The data-entry fragment is installed on every onCreate, including re-creation after a
        // configuration change, since savedInstanceState is not checked; any restored fragment is
        // replaced by a fresh, empty one.
        FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
        fragTransaction.replace(R.id.content_frame, fragment);
        fragTransaction.commit();
    }

    /**
     * A non-static inner class, so it keeps a reference to the activity until doInBackground
     * finishes.
     */
    private class AdInitTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            // Passes params through, though initAds does not read them.
            return this.initAds(params);
        }

        protected Boolean initAds(String... params) {
            //Inicializar AdMob con los identificadores de la aplicacion
            try {
                // Any exception is printed and swallowed, so the task finishes normally even if
                // initialisation fails.
                MobileAds.initialize(getApplicationContext(),
                        "YOUR_ADMOB_APP_ID");
            } catch (Exception ex) {
                ex.printStackTrace();
            }



            // The Boolean result is null; this task defines no onPostExecute that reads it.
            return null;
        }
    }

    /**
     * Static nested fragment, so it can be re-instantiated by the framework without an enclosing
     * activity; it reaches shared state only through MainActivity's static fields.
     */
    public static class DatosFragment extends Fragment {

        /**
         * The input views below are looked up in onCreateView, so they are null until the view has
         * been created.
         */
        private EditText ageInput;
        private EditText weightInput;
        private EditText heightInput;
        private EditText neckInput;
        private EditText waistInput;
        private EditText hipInput;
        private EditText wristInput;
        private EditText elbowInput;
        private RadioButton maleRadio;
        private Spinner activitySpinner;

        //Interstitial
        private static InterstitialAd mInterstitialAd;

        public DatosFragment() {
            // Required empty public constructor
        }

        /**
         * Checks run in a fixed order and stop at the first failure, showing just one toast:
         * activity choice, then each required field being non-empty, then wrist-or-elbow, then the
         * numeric format of each field. For example, an empty age together with a bad weight
         * reports only the age.
         */
        private Boolean validateInputs(){
            boolean bRetorno = true;
            //Obtenemos el activity
            Context context = this.getActivity().getApplicationContext();
            Integer duration = Toast.LENGTH_SHORT;

            // Position 5 is the hidden hint entry, so leaving the spinner at its initial selection
            // fails here; a missing spinner or selection is treated the same way.
            if (activitySpinner == null
                    || activitySpinner.getSelectedItem() == null
                    || activitySpinner.getSelectedItemPosition() == 5){
                Toast errorToast = Toast.makeText(context, getResources().getString(R.string.error_datos_actividad), duration);
                errorToast.show();
                bRetorno = false;
            }else if (TextUtils.isEmpty(ageInput.getText().toString())) {
                Toast errorToast = Toast.makeText(context, getResources().getString(R.string.error_datos_edad), duration);
                errorToast.show();
                bRetorno = false;
            } else if (TextUtils.isEmpty(weightInput.getText().toString())) {
                Toast errorToast = Toast.makeText(context, getResources().getString(R.string.error_datos_peso), duration);
                errorToast.show();
                bRetorno = false;
            } else if (TextUtils.isEmpty(heightInput.getText().toString())) {
                Toast errorToast = Toast.makeText(context, getResources().getString(R.string.error_datos_altura), duration);
                errorToast.show();
                bRetorno = false;
            } else if (TextUtils.isEmpty(waistInput.getText().toString())) {
                Toast errorToast = Toast.makeText(context, getResources().getString(R.string.error_datos_cintura), duration);
                errorToast.show();
                bRetorno = false;
            } else if (TextUtils.isEmpty(hipInput.getText().toString())) {
                Toast errorToast = Toast.makeText(context, getResources().getString(R.string.error_datos_cadera), duration);
                errorToast.show();
                bRetorno = false;
            } else if (TextUtils.isEmpty(neckInput.getText().toString())) {
                Toast errorToast = Toast.makeText(context, getResources().getString(R.string.error_datos_cuello), duration);
                errorToast.show();
                bRetorno = false;
            }else if (TextUtils.isEmpty(wristInput.getText().toString()) && TextUtils.isEmpty(elbowInput.getText().toString())) {
                Toast errorToast = Toast.makeText(context, getResources().getString(R.string.error_datos_muneca_codo), duration);
                errorToast.show();
                bRetorno = false;
            } else if (!isInteger(ageInput.getText().toString())) {
                Toast errorToast = Toast.makeText(context, getResources().getString(R.string.error_datos_numero_1) + " " + getResources().getString(R.string.datos_edad) + " " + getResources().getString(R.string.error_datos_numero_2), duration);
                errorToast.show();
                bRetorno = false;
            } else if (!isDecimal(weightInput.getText().toString())) {
                Toast errorToast = Toast.makeText(context, getResources().getString(R.string.error_datos_numero_1) + " " + getResources().getString(R.string.datos_peso) + " " + getResources().getString(R.string.error_datos_numero_2), duration);
                errorToast.show();
                bRetorno = false;
            } else if (!isDecimal(heightInput.getText().toString())) {
                Toast errorToast = Toast.makeText(context, getResources().getString(R.string.error_datos_numero_1) + " " + getResources().getString(R.string.datos_altura) + " " + getResources().getString(R.string.error_datos_numero_2), duration);
                errorToast.show();
                bRetorno = false;
            } else if (!isDecimal(waistInput.getText().toString())) {
                Toast errorToast = Toast.makeText(context, getResources().getString(R.string.error_datos_numero_1) + " " + getResources().getString(R.string.datos_cintura) + " " + getResources().getString(R.string.error_datos_numero_2), duration);
                errorToast.show();
                bRetorno = false;
            } else if (!isDecimal(hipInput.getText().toString())) {
                Toast errorToast = Toast.makeText(context, getResources().getString(R.string.error_datos_numero_1) + " " + getResources().getString(R.string.datos_cadera) + " " + getResources().getString(R.string.error_datos_numero_2), duration);
                errorToast.show();
                bRetorno = false;
            } else if (!isDecimal(neckInput.getText().toString())) {
                Toast errorToast = Toast.makeText(context, getResources().getString(R.string.error_datos_numero_1) + " " + getResources().getString(R.string.datos_cuello) + " " + getResources().getString(R.string.error_datos_numero_2), duration);
                errorToast.show();
                bRetorno = false;
            }else if (!(TextUtils.isEmpty(wristInput.getText().toString())) && !isDecimal(wristInput.getText().toString())) {
                Toast errorToast = Toast.makeText(context, getResources().getString(R.string.error_datos_numero_1) + " " + getResources().getString(R.string.datos_muneca) + " " + getResources().getString(R.string.error_datos_numero_2), duration);
                errorToast.show();
                bRetorno = false;
            }else if (!(TextUtils.isEmpty(elbowInput.getText().toString())) && !isDecimal(elbowInput.getText().toString())) {
                Toast errorToast = Toast.makeText(context, getResources().getString(R.string.error_datos_numero_1) + " " + getResources().getString(R.string.datos_codo) + " " + getResources().getString(R.string.error_datos_numero_2), duration);
                errorToast.show();
                bRetorno = false;
            }

            return bRetorno;
        }

        /**
         * Commas are turned into dots before parsing, so "72,5" passes as 72.5, while "1,2,3"
         * becomes "1.2.3" and fails. Callers pass getText().toString(), which is never null.
         */
        private Boolean isDecimal(String numero){
            boolean bDecimal = true;

            try {
                Double.parseDouble(numero.replace(",","."));
            } catch (NumberFormatException nfe) {
                //Se lanza excepcion y se setea a false
                bDecimal = false;
            }

            return bDecimal;
        }

        /**
         * No separator conversion is done here, so only whole numbers pass: "30" is accepted and
         * "30,5" is not.
         */
        private Boolean isInteger(String numero){
            boolean bInteger = true;

            try {
                Integer.parseInt(numero);
            } catch (NumberFormatException nfe) {
                //Se lanza excepcion y se setea a false
                bInteger = false;
            }

            return bInteger;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                                 Bundle savedInstanceState) {
            // Create the InterstitialAd and set the adUnitId.

            mInterstitialAd = new InterstitialAd(appContext);
            mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            // Loading starts now, so that an ad may be ready by the time Calculate is first
            // tapped.
            mInterstitialAd.loadAd(new AdRequest.Builder().build());

            // Inflate the layout for this fragment
            View vistaActual = inflater.inflate(R.layout.fragment_datos, container, false);

            //Nuestras variables de Entrada de datos
            ageInput = (EditText) vistaActual.findViewById(R.id.txtDatosEdad);
            weightInput = (EditText) vistaActual.findViewById(R.id.txtDatosPeso);
            heightInput = (EditText) vistaActual.findViewById(R.id.txtDatosAltura);
            neckInput = (EditText) vistaActual.findViewById(R.id.txtDatosCuello);
            waistInput = (EditText) vistaActual.findViewById(R.id.txtDatosCintura);
            hipInput = (EditText) vistaActual.findViewById(R.id.txtDatosCadera);
            wristInput = (EditText) vistaActual.findViewById(R.id.txtDatosMuneca);
            elbowInput = (EditText) vistaActual.findViewById(R.id.txtDatosCodo);
            maleRadio = (RadioButton) vistaActual.findViewById(R.id.radioM);
            activitySpinner = (Spinner) vistaActual.findViewById(R.id.spinnerActividad);

            // Only digits and the default locale's decimal separator can be typed in the decimal
            // fields; in a comma locale "72,5" is typed, and the comma-to-dot replace before
            // parsing turns it into 72.5.
            char sep = DecimalFormatSymbols.getInstance().getDecimalSeparator();
            // Age accepts digits only, with no separator, matching the integer check in
            // validateInputs.
            ageInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            weightInput.setKeyListener(DigitsKeyListener.getInstance("0123456789" + sep));
            heightInput.setKeyListener(DigitsKeyListener.getInstance("0123456789" + sep));
            neckInput.setKeyListener(DigitsKeyListener.getInstance("0123456789" + sep));
            waistInput.setKeyListener(DigitsKeyListener.getInstance("0123456789" + sep));
            hipInput.setKeyListener(DigitsKeyListener.getInstance("0123456789" + sep));
            wristInput.setKeyListener(DigitsKeyListener.getInstance("0123456789" + sep));
            elbowInput.setKeyListener(DigitsKeyListener.getInstance("0123456789" + sep));

            //Boton de Calcular
            Button btnCalculate = (Button) vistaActual.findViewById(R.id.btnCalculate);
            //Boton de informacion Medidas
            ImageButton btnInfoMedidas = (ImageButton) vistaActual.findViewById(R.id.btnInfoMedidas);

            //Cargar Spinner desde el resource con String Array en xml
            String[] actividadArray = getResources().getStringArray(R.array.datos_nivel_actividad_list);
            // The array is copied into a mutable list so the prompt can be appended; it has to be
            // the last entry because SpinnerHintAdapter hides only the last one.
            List<String> actividadList = new ArrayList<>();
            for (int i = 0; i < actividadArray.length; i++){
                actividadList.add(actividadArray[i]);
            }
            //Añadir hint al Spinner
            actividadList.add(getResources().getString(R.string.datos_nivel_actividad_prompt));

            //Crear un adapter
            SpinnerHintAdapter adapterActividad = new SpinnerHintAdapter(this.getActivity(),actividadList,android.R.layout.simple_spinner_item);

            // Drop-down rows use the framework's standard layout; the adapter's reduced count also
            // keeps the prompt out of the drop-down list.
            adapterActividad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            //Establecer adapter al spinner
            activitySpinner.setAdapter(adapterActividad);
            // The adapter hides its last entry, the hint, so selecting index getCount() selects
            // that hidden hint. With five activity levels the list holds six entries, getCount()
            // returns 5, and index 5 is the hint, which validateInputs rejects.
            activitySpinner.setSelection(adapterActividad.getCount());

            //Texto de informacion Datos
            TextView txtDatosInfo = (TextView) vistaActual.findViewById(R.id.txtDatosInfo);
            // Shows the pref_in text only when the length unit is exactly "in"; any other value
            // shows the centimetre text.
            txtDatosInfo.setText(getResources().getString(R.string.datos_info) + " "
                    + (prefs.getLengthUnit().equals("in")?getResources().getString(R.string.pref_in):getResources().getString(R.string.pref_cm)));

            //Acciones
            btnCalculate.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {

                    //Preparar datos de entrada
                    String sexo = maleRadio.isChecked()?"H":"M";

                    //Validar los datos
                    if (validateInputs()) {
                        // Units are read at click time, so a change made in settings applies to
                        // the next calculation without rebuilding the fragment.
                        String unidadL = prefs.getLengthUnit();
                        String unidadP = prefs.getWeightUnit();
                        // Parsing cannot throw here, since validateInputs has already run the same
                        // parse on each field with the same comma-to-dot rule.
                        Integer edad = Integer.parseInt(ageInput.getText().toString());
                        Double altura = Double.parseDouble(heightInput.getText().toString().replace(",","."));
                        Double peso = Double.parseDouble(weightInput.getText().toString().replace(",","."));
                        Double cuello = Double.parseDouble(neckInput.getText().toString().replace(",","."));
                        Double cintura = Double.parseDouble(waistInput.getText().toString().replace(",","."));
                        Double cadera = Double.parseDouble(hipInput.getText().toString().replace(",","."));
                        // An empty optional field becomes 0: wrist "" and elbow "7,1" give muneca
                        // 0.0 and codo 7.1.
                        Double muneca = (TextUtils.isEmpty(wristInput.getText().toString()))?0:Double.parseDouble(wristInput.getText().toString().replace(",","."));
                        Double codo = (TextUtils.isEmpty(elbowInput.getText().toString()))?0:Double.parseDouble(elbowInput.getText().toString().replace(",","."));
                        // Only positions 0 to 4 can reach this point, because position 5, the
                        // hint, fails validation.
                        Integer actividad = activitySpinner.getSelectedItemPosition();

                        // Crear objeto con nuestro Fitness Calculator
                        FitnessCalculator mFitnessCalc = new FitnessCalculator(unidadL, unidadP, sexo, edad, altura, peso, cuello, cintura, cadera, muneca, codo, actividad);
                        //Asignar a ultimo resultado para mantenerlo en memoria y acceder a los respectivos fragments
                        lastMeasurement = mFitnessCalc;

                        //Ocultar el teclado
                        InputMethodManager inputManager = (InputMethodManager)
                                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                        // Hides the soft keyboard from the focused view's window before leaving
                        // the screen.
                        inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);

                        //Enviar al intent de Resultados

                        Intent iDatosResults = new Intent(getContext(),ResultadosActivity.class);
                        // This putExtra overload only accepts a Serializable or Parcelable value,
                        // so FitnessCalculator must be one of those.
                        iDatosResults.putExtra("DatosMedida",lastMeasurement);

                        //mostrar anuncio interstitial
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                            //Load anuncio para proximos intentos
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    ///Load anuncio para proximos intentos
                                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                                    //Ir a la siguiente actividad
                                    DatosFragment.this.getContext().startActivity(iDatosResults);
                                }
                            });
                        } else {
                            // With no ad ready, the results open at once, and the default listener
                            // keeps handling load events.
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                            //Mostrar el siguiente Activity con los resultados directamente
                            getContext().startActivity(iDatosResults);
                        }
                    }

                }
            });
            // The info button opens the same help activity as the drawer's help entry.
            btnInfoMedidas.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    Intent iAyudaMedida = new Intent(getContext(),AyudaActivity.class);
                    getContext().startActivity(iAyudaMedida);
                }
            });

            // Default listener: after an ad closes it loads the next one, and a failed load is
            // only logged, so isLoaded stays false and Calculate skips the ad. The click handler
            // overwrites this listener whenever it shows an ad.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    ///Load anuncio para proximos intentos
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());

                }
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    //Error al cargar la publicidad
                    Log.d("TAG", "The interstitial failed to load.");
                }
            });

            return vistaActual;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            // Adds nothing beyond the default behaviour.
            super.onActivityCreated(savedInstanceState);
        }

        @Override
        public void onResume() {
            // getView is non-null here because onCreateView has already returned the layout.
            super.onResume();
            //Texto de informacion Datos
            TextView txtDatosInfo = (TextView) getView().findViewById(R.id.txtDatosInfo);
            // Repeats the label logic from onCreateView so the unit text follows a setting changed
            // while this fragment was paused.
            txtDatosInfo.setText(getResources().getString(R.string.datos_info) + " "
                    + (prefs.getLengthUnit().equals("in")?getResources().getString(R.string.pref_in):getResources().getString(R.string.pref_cm)));
        }
    }

    /**
     * ArrayAdapter that reports one item fewer than it holds, so the list's last entry (the
     * prompt) can be selected in code but never appears in the drop-down or counts as a real
     * choice.
     */
    public static class SpinnerHintAdapter extends ArrayAdapter<String> {

        public SpinnerHintAdapter(Context context, List<String> lista, int view_layout) {
            // The list is handed to ArrayAdapter, which backs its items with it.
            super(context, view_layout, lista);
        }

        @Override
        public int getCount() {
            // Worked case: six stored entries give a count of 5, so positions 0 to 4 are listed
            // and position 5 stays hidden; an empty list returns 0 rather than -1.
            int count = super.getCount();

            // The last item is the hint and is not listed
            return count > 0 ? count - 1 : count;
        }
    }
}
